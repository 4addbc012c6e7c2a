/*
 * Holds the program's shared display state as public static fields, so one copy of each value is
 * seen everywhere. The fields cover device readings kept both as numbers and as text, unit labels,
 * touch-button states, per-module arrays, and ATS and environment-sensor values. Any code can read
 * or overwrite these fields directly, and nothing here guards or orders those accesses, so a
 * reader sees whatever value was assigned last. The four static helpers at the end decide whether
 * a value is fit to display. A number of -1 counts as missing, and so does a string that is null,
 * empty or "NULL". showEmd combines two of the sensor fields.
 */
package manager2;

public class Variables {

	/*
	 * 数据
	 */
	
	 public static String IdentModel = "";
    public static String IdentModelData="";
	public static String SerialNumberData="";
	
    /**
     * Numeric fields that start at 0 pass showData as real values before anything is stored. Only
     * the fields given -1 further down read as missing until they are assigned.
     */
    public static int CountdownTimerData = 0;
    public static String CountdownTimerString="";
	public static int LastEvent1Data = 0;
	public static int LastEvent2Data = 0;
	public static String LastEvent1String = "";
	public static String LastEvent2String = "";
	
	public static String InputVolt = "";
	public static String InputFreq = "";
	 
	public static int InputVoltData = 0;
	public static String InputVoltString = "";
	 
	public static int InputFreqData = 0;
	public static String InputFreqString = "";
	
	public static int InputStatusData = 0;
	 
	/**
	 * This is an int. A separate String field named UpsStatusData, differing only in letter case,
	 * is declared further down, so the two are easy to mix up when reading or assigning.
	 */
	public static int UPSStatusData = 0;	
	public static String InputVoltR = "";
	public static int InputVoltDataR =0;
	public static String InputVoltStringR = "";
	 
	 
	public static String InputVoltT = "";
	public static int InputVoltDataT =0;
	public static String InputVoltStringT = "";
	
	 
	public static String InputVoltS = "";
	public static int InputVoltDataS =0;
	public static String InputVoltStringS = "";
	
	public static String InputVoltRS = "";
	public static String InputVoltST = "";
	public static String InputVoltTR = "";
	public static int  InputSourceNum = 0;
	public static String InputBpsVoltStringR = "";
	public static String InputBpsVoltStringS = "";
	public static String InputBpsVoltStringT = "";
	public static String InputBpsFreqString = "";
	
	 
	 
	public static String BatteryV = "";
	 
	public static String BatteryTemp = "";
	 
	public static String BatteryCF = "";
	public static int BatteryCFData = 0;
	public static int BatteryVData = 0;
	public static String BatteryVString = "";
	 
	public static int BatteryTempData = 0;
	public static String BatteryTempString = "";
	 
	public static String BatteryCapacity = "";
	public static int BatteryCapacityPData = 0;
	public static String BatteryCapacityPString = "";
	
	 
	/**
	 * These lowercase battery fields are separate from the capitalised BatteryTemp fields above,
	 * and each set holds its own value.
	 */
	public static String batterytempData ="";
	public static String batterytmpDataString="";
	
	public static String batterynumberDataString = "";
	public static String batterynumberData="";
	 
	/**
	 * Starts true before any reading has been stored.
	 */
	public static boolean isCharging = true;
	/**
	 * Has no initializer, so as a static int it starts at 0.
	 */
	public static int batterRemainTimeData ;
	/**
	 * These two strings have no initializer and start null, unlike the neighbouring strings, which
	 * start empty. showString returns false for null, so they count as not shown until assigned.
	 */
	public static String batteryRemainTimeDataString ;
	public static String batteryRemainTime ;
	
	public static int OutputVoltData = 0;
	 
	public static String OutputVoltString = "";
	 
	public static int OutputFreqData = 0;
	 
	public static String OutputFreqString = "";
	 
	public static int OutputStatusData = 0;
	public static String OutputLoad = "";
	
	public static int OutputLoadData = 0;
	public static String OutputLoadString = "";
	
	public static int OutputVoltDataR =0;
	public static String OutputVoltStringR = "";
	 
	public static int OutputVoltDataS =0;
	public static String OutputVoltStringS = "";
	 
	public static int OutputVoltDataT =0;
	public static String OutputVoltStringT = "";
	 
	public static String OnBattery = "";
	 
	public static int OnBatteryData = 0;
	 
	public static String OnBatteryString = "";
	 
	public static String SecsBattery = "";
	 
	public static int SecsBatteryData = 0;
	 
	public static String SecsBatteryDataString = "";
	 
	 
	public static String BpsVoltageStringRS = "";
	public static String BpsVoltageStringST = "";
	public static String BpsVoltageStringTR = "";
	 
	public static String BpsVoltageStringR = "";
	public static String BpsVoltageStringS = "";
	public static String BpsVoltageStringT = "";
	 
	public static String BpsFrequencyString = "";
	 
	public static String BpsVoltageString = "";
	 
	public static String VoltageString = "";
	 
	public static String VoltageStringR = "";
	public static String VoltageStringS = "";
	public static String VoltageStringT = "";
	 
	public static String VoltageStringRS = "";
	public static String VoltageStringST = "";
	public static String VoltageStringTR = "";

	public static String FrequencyString = "";
	 
	public static String MaxVolt = "";
	 
	public static String MinVolt = "";
	 
	public static String LoadString = "";
	 
	public static String CurrentString = "";
	 
	public static String CurrentStringR = "";
	public static String CurrentStringS = "";
	public static String CurrentStringT = "";
	 
	public static String LoadWStringR = "";
	public static String LoadWStringS = "";
	public static String LoadWStringT = "";
	 
	public static String LoadVAStringR = "";
	public static String LoadVAStringS = "";
	public static String LoadVAStringT = "";
	 
	public static String LoadWString = "";
	 
	public static String LoadVAString = "";
	 
	public static String ModelString = "";
	 
	public static String SerialNumberString = "";
	 
	public static String ComPortString = "";
	 
	public static String OutputCapacityString = "";
	 
	public static String TemperatureString = "";
	 
	public static String PositiveBUSVolt = "";
	 
	public static String NegativeBUSVolt = "";
	 
	public static String StandardVolt = "";
	 
	// Unit String
	public static String CapacityString = "";
	public static String HzString = "";
	public static String PercentString = "";
	public static String KWString = "";
	public static String KVAString = "";
	public static String AString = "";
	
	public static int MaxVoltData = 0;
	public static String MaxVoltDataString = "";
	 
	public static int MinVoltData = 0;
	 
	public static String MinVoltDataString = "";
	 
	public static String ComPortDataString = "";
	 
	public static int PositiveBUSVoltData = 0;
	 
	public static String PositiveBUSVoltDataString = "";
	 
	public static int NegativeBUSVoltData = 0;
	 
	public static String NegativeBUSVoltDataString = "";
	 
	public static int CurrentData = 0;
	 
	public static String CurrentDataString = "";
	 
	public static int CurrentDataR = 0;
	 
	public static String CurrentDataStringR = "";
	 
	public static int CurrentDataS = 0;
	 
	public static String CurrentDataStringS = "";
	 
	public static int CurrentDataT = 0;
	 
	public static String CurrentDataStringT = "";
	 
	public static int LoadWR = 0;
	 
	public static String LoadWDataStringR = "";
	 
	public static int LoadWS = 0;
	 
	public static String LoadWDataStringS = "";
	 
	public static int LoadWT = 0;
	 
	public static String LoadWDataStringT = "";
	 
	public static int LoadVAR = 0;
	 
	public static String LoadVADataStringR = "";
	 
	public static int LoadVAS = 0;
	 
	public static String LoadVADataStringS = "";
	 
	public static int LoadVAT = 0;
	 
	public static String LoadVADataStringT = "";
	 
	public static int LoadW = 0;
	 
	public static String LoadWDataString = "";
	 
	public static int LoadVA = 0;
	 
	public static String LoadVADataString = "";
	 
	public static int cfgPowerKVA = 0;
	 
	public static String cfgPowerKVADataString = "";
	 
	public static int BatteryStandardVoltData = 0;
	 
	public static String BatteryStandardVoltDataString = "";
	 
	public static String BatteryCapacityPString2 = "";
	 
	public static String OutputLoadString2 = "";
	 
	
	/*
	 * 触屏按钮的状态
	 */
	// 0:Normal 1:Press 
	public static int button_acline_press = 0;
	public static int button_battery_press = 0;
	public static int button_ups2_press = 0;
	public static int button_load_press = 0;
	public static int button_output_press = 0;
	public static int button_input_press = 0;
	public static int button_pelrenex_press = 0;
	public static int button_batdata_press = 0;
	public static int button_infosec_press = 0;

	
	public static String UpsStatusString = "";
	/**
	 * This is a String, distinct from the int UPSStatusData declared earlier. Assigning one does
	 * not change the other.
	 */
	public static String UpsStatusData = "";
	public static int LastEvent1_1Data = 0;
	public static int LastEvent2_1Data = 0;
	public static String LastEvent1_1String = "";
	public static String LastEvent2_1String = "";
	/**
	 * Long fields that start at 0 until an event time is stored.
	 */
	public static long LastEvent1_1Time = 0;
	public static long LastEvent2_1Time = 0;	
	public static String WarningString = "";
		
	public static String timeString = "";
	/**
	 * Starts at 999 rather than 0. showData rejects only -1, so showData(timeData) is true even
	 * before a real value is set.
	 */
	public static int timeData = 999;	
		
	// 0:單相機種,1:三相機種
	public static int iLineType = 0;
	// 0:單相Input,1:三相Input
	public static int InputPhaseType = 0;
	// 0:單相Output,1:三相Output
	public static int OutputPhaseType = 0;
	
	public static int OutputVoltFlag = 0;		
	/**
	 * Plain int flags such as this one start at 0 and pass showData.
	 */
	public static int NoModule = 0;
	public static int loadStatusData = 0;
	public static int batteryStatusData = 0;
	public static String BatteryPosVoltDataString = "";
	public static String BatteryNegVoltDataString = "";
	public static int BatteryPosVoltData = 0;
	public static int BatteryNegVoltData = 0;
	
	//0 - right bypass , 1 - left bypass
	public static int bypassStatusData = 0;
	public static String PositiveVolt = "";
	public static String NegativeVolt = "";
	
	/**
	 * Starts at 0x03, which is 3, not 0 like the other int fields.
	 */
	public static int iWorkingMode = 0x03 ;
	/**
	 * Every per-module array below has 52 slots, valid indices 0 to 51. Int slots start at 0, and
	 * String slots start null. For example, showString(upsStatusArray[5]) is false until slot 5 is
	 * filled.
	 */
	public static String[] upsStatusArray = new String[52];
	public static int[] moduleStatus = new int[52];
	public static int[] mainsInputVolt = new int[52];
	public static String systemName = "" ;
	public static String[] runTime = new String[52];
	public static int stsType = 0;
	public static int isOffline = 0;
	/**
	 * Int arrays start with every slot at 0, so showNotZeroData(isModuleExist[i]) is false for any
	 * slot that has not been written.
	 */
	public static int[] isModuleExist = new int[52];
	public static String[] serialNumber = new String[52];
	public static int[] temperature = new int[52];
	public static int[] mainsInputFreq = new int[52];
	public static int[] ratingOutputVolt = new int[52];
	public static int[] outputHighLossVolt = new int[52];
	public static int[] outputLowLossVolt = new int[52];
	public static int[] ratingOutputPower = new int[52];
	public static int[] ratingOutputFreq = new int[52];
	public static String[] hardwareVersion = new String[52];
	public static String[] softwareVersion = new String[52];
	public static int[] isThreePhrase = new int[52];
	public static int[] outputVolt = new int[52];
	public static int[] outputCurrent = new int[52];
	public static int[] batteryVolt = new int[52];
	public static int[] outputFreq = new int[52];
	public static int[] outputPower = new int[52];
	public static int[] maxOutputPower = new int[52];
	public static int[] ratingInputVolt = new int[52];
	public static int[] lineVoltage = new int[52];
	public static int[] lineFrequency = new int[52];
	public static int[] MBSPosition = new int[52];
	public static int[] currentRunMode = new int[52];
	public static int[] inverterPriority = new int[52];
	/**
	 * Starts at -1, so showData and showNotZeroData both return false for it until a real value
	 * replaces it.
	 */
	public static int INVInputVolt = -1;
	public static int INVOutputFreq = -1;	//InverterOutputFreq
	public static String MBSStstus = "" ;
	/**
	 * The same -1 start applies to moduleType and to the four loss-voltage limits that follow, so
	 * each one reads as missing until assigned.
	 */
	public static int moduleType = -1;
	public static int mainsLowLossVolt = -1;
	public static int mainsHighLossVolt = -1;
	public static int INVHighLossVolt = -1;
	public static int INVLowLossVolt = -1;
	// ATS Variables
	public static String modelName = "";
	public static String modelNameData = "";
	// Serial Number On ATS
	public static String serialNumberATS = "";
	public static String serialNumberATSData = "";
	// Firmware Version on ATS
	public static String firmwareVersion = "";
	public static String firmwareVersionData = "";
	// Manufacturer on ATS
	public static String manufacturer = "";
	public static String manufacturerData = "";
	public static String masterSourceString = "";
	
	// 第一路主電源電壓
	public static String inputVoltS1Data = "";
	// 第一路主電源頻率
	public static String inputFreqS1Data = "";
	// 第二路主電源電壓
	public static String inputVoltS2Data = "";
	// 第二路主電源頻率
	public static String inputFreqS2Data = "";
	// OUTPUT電壓
	public static String outputVoltData = "";
	// OUTPUT頻率
	public static String outputFreqData = "";
	public static String outputCurrentData = "";
	// OUTPUT Total Load
	public static String outputLoadData = "";
	/**
	 * statusATS starts at 0, while masterSource on the next line starts at 1.
	 */
	public static int statusATS = 0;
	public static int masterSource = 1;
	
	public static int iStatusColor = 0;
	
	public static String UPSGroupString = "";
	public static String ACGroupString = "";
	public static String LoadGroupString = "";
	public static String BatteryGroupString = "";
	
	/**
	 * These two are the only final fields. Every other field in the class can be reassigned from
	 * anywhere.
	 */
	public static final String ONLINE =  "On-Line";
	public static final String OFFLINE = "Line-Interactive";
	
	public static String TypeDataString = "";
	public static String VendorDataString = "";
	public static String VersionDataString = "";
	
	// For three Output Load
	public static int OutputLoadDataS = 0;
	public static String OutputLoadStringS = "";
	public static int OutputLoadDataT = 0;
	public static String OutputLoadStringT = "";
	public static int InputBpsFreqData = 0;
	
	
	// BPS Exist Flag 
	public static int iInputBpsFlag = 0;
	
	public static int iTestStatus = 0;
	
	public static long dellExtendStatus = 0;
	public static int iUPSBaseStatus = 0;
	public static int sysStatusData = 0;
	
	public static String PeakHeadroomDataString = "";
	public static String PresentHeadroomDataString ="";
	
	public static String sMessengerUser = "";
	public static String sNewEmailAddress = "";
	public static int button_ups_press = 0;
	
	public static String sManufacture = "";
	
	public static int InputCurrentDataR = 0;
	public static String InputCurrentDataStringR = "";
	public static int InputCurrentDataS = 0;
	public static String InputCurrentDataStringS = "";
	
	public static int InputCurrentDataT = 0;
	public static String InputCurrentDataStringT = "";
	public static String RTCDataString = "";
	
	public static String PeakTimestampDataString = "";
	public static String PeakHeadroomTimestampDataString = "";
	
	public static String CumulativeConsumptionDataString = "";
	public static String CumulativeTimestampDataString = "";
	public static String PresentConsumptionDataString = "";
	public static String PeakConsumptionDataString = "";
	
	public static String SerialNumberDataString = "";
	
	public static int InputBpsVoltDataR = 0;
	public static int InputBpsVoltDataS = 0;
	public static int InputBpsVoltDataT = 0;
	public static int ratedVoltData = 0;
	public static String ratedVoltDataString = "";
	public static int ratedFrequencyData = 0;
	public static String ratedFrequencyDataString="";
	public static String cfgPowerKVAString="";
	public static String ratedVolt = "";
	public static String ratedFrequency = "";
	
	public static String SecString ="";
	// Info Line added Address string
	public static String AddressString  ="";
	// 0:False 1:True ---> Address
	public static int showAddress = 0;
	// Data corresponding to Device Address
	public static String AddressDataString = "";
	
	// Info Line added Rename String
	public static String RenameString  ="";
	// 0:False 1:True ---> Rename
	public static int showRename = 0;
	// Data corresponding to Name
	public static String RenameDataString = "";
	
	/**
	 * Empty until assigned, so showString returns false for both.
	 */
	public static String WString  ="";
	public static String VAString  ="";
	
	public static int upsStatusCount = 0;
	
	//Data corresponding to Kilo Watt Hours(KWH)
	public static String KWHString  ="";

	//Data corresponding to EMD[EnviromentSensor]String
	public static String sEMDTempString = "";
	public static String sEMDHumString = "";
	public static String sEMDAlarm1String = "";
	public static String sEMDAlarm2String = "";
	
	//Data corresponding to EMD[EnviromentSensor] 
	public static int iEMDTempData = 0;
	public static String sEMDTempDataString = "";
	public static int iEMDHumData = 0;
	public static String sEMDHumDataString = "";
	public static String sEMDAlarm1DataString = "";
	public static String sEMDAlarm2DataString = "";
	
	/**
	 * Each colour field starts at 0 until assigned.
	 */
	public static int iEMDTempColor = 0;
	public static int iEMDHumColor = 0;
	public static int iEMDAlarm1Color = 0;
	public static int iEMDAlarm2Color = 0;
	
	/**
	 * Starts at 0, which showEmd accepts. Types 1 and 2 make showEmd return false whatever the
	 * humidity.
	 */
	public static int iEMDType = 0;
	
	public static int  SysTempData = 0;	
	public static String  SysTempString = "";

	// -1 marks data that is not available
	public static boolean showData(int data) {
		// Only an exact -1 is rejected. For example, showData(0) and showData(-2) both return
		// true.
		boolean show = true;
		if (data == -1)
			show = false;
		else
			show = true;
		return show;
	}
	
	/**
	 * Both checks must pass. showNotZeroData(-1) fails in showData, showNotZeroData(0) fails the
	 * zero test, and showNotZeroData(5) returns true.
	 */
	public static boolean showNotZeroData(int data) {
		if(showData(data))
			if(0 != data)
				return true;
		return false;	
	}
	
	public static boolean showString(String data) {
		boolean show = true;
		// The null test comes first, so equalsIgnoreCase is never called on null. "null" or "Null"
		// in any letter case counts as missing, as does "". A string of only spaces, such as " ",
		// still returns true.
		if (data == null || "".equals(data) || data.equalsIgnoreCase("NULL"))
			show = false;
		else
			show = true;
		return show;
	}
	
	public static boolean showEmd() {
		// Takes no arguments and reads the shared iEMDHumData and iEMDType fields. Humidity 45
		// with type 0 gives true. Humidity 45 with type 2 gives false. Humidity 0 gives false
		// whatever the type.
		if(iEMDHumData>0 && iEMDType!=2 && iEMDType!=1)
			return true;
		else return false;
	}
}
