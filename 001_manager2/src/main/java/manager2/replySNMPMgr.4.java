package manager2;

import com.adventnet.snmp.snmp2.SnmpClient;

/**
 * Receives replies for the manager through the AdventNet SnmpClient interface and can also run as
 * a Runnable. The dispatcher below routes each reply by a numeric receiver code.
 */
public class replySNMPMgr
    implements SnmpClient, Runnable

{


/**
 * Routes one reply to its setter according to receiverType. Every handler gets strTemp, id and
 * totalObject. Only some also get boardID, or boardID and mode, and the rest ignore those two
 * arguments. The return value only says whether the code was recognised: 1 for any listed case
 * (including the no-op ones) and -1 for anything else. Nothing a handler does changes it, so a
 * caller cannot learn from it whether the handler succeeded.
 */
public int setCommandNoData(int receiverType, String strTemp, int id, int totalObject, int boardID, int mode)   
{
  // Starts as "recognised". Only the default branch changes it, and no handler's result is read.
  int result = 1;
    switch(receiverType) 
    {
    // The codes are not contiguous. Unlisted values such as 102, 105, 112 or 5914 go to default
    // and return -1, so adding a handler needs both a case label and a break.
    case 100: 
        setsusBroadcastAllUser(strTemp, id, totalObject); 
    break;
    case 101: 
        setsusBroadcastDomainUser(strTemp, id, totalObject);                 
    break;  
     case 103: 
        setsusCountdownSetting(strTemp, id, totalObject, boardID, mode);
    break;
    case 104: 
        setsusCountdownTimer(strTemp, id, totalObject, boardID, mode);
    break;
    case 106: 
        // This is one of the handlers that takes boardID but not mode, like 114, 151, 152, 207,
        // 307, 5566, 5910, 5911, 5918 and 5919. Passing mode to them would not match their
        // parameter lists.
        setsusOffDelayTime(strTemp, id, totalObject, boardID);    
    break;      
    case 107: 
        setsusAlarmDelay(strTemp, id, totalObject);     
    break;
   case 108:  
       setsusAlarmInterval(strTemp, id, totalObject);     
    break;
    case 109: 
        setsusFaultCode(strTemp, id, totalObject, boardID, mode);
    break;           
    case 110:        
        setsusShutdownFile(strTemp, id, totalObject);                     
    break;
    case 111:        
        setsusAppOffDelay(strTemp, id, totalObject);                     
    break;
    case 113:        
        setsusRemoteDownDelay(strTemp, id, totalObject);                     
    break;
    case 114:        
        setsusEnableBatlowShutdown(strTemp, id, totalObject, boardID);                     
    break;
    case 115:        
        setsusOsName(strTemp, id, totalObject);                     
    break;
    case 116:        
        setsusEnableShutdownFile(strTemp, id, totalObject);                     
    break; 
    case 117:        
        setsusAcceptRemoteDown(strTemp, id, totalObject);                     
    break;
    case 118:        
        setsusRemoteDownAgentIP(strTemp, id, totalObject);                     
    break;  
    case 119:        
        setsusAcceptRemoteDownIP(strTemp, id, totalObject);                     
    break; 
    case 120:        
        // From this point the ups-prefixed and sus-prefixed setters are mixed within the same
        // numeric ranges. The prefix does not predict which block a code falls in, so look up the
        // code, not the name, when adding a case.
        setupsAutoTest(strTemp, id, totalObject, boardID, mode);                     
    break; 
    case 121:        
        setupsInputType(strTemp, id, totalObject, boardID, mode);                     
    break;      
    case 122:        
        setupsEBM(strTemp, id, totalObject, boardID, mode);                     
    break; 
    case 123:        
        setsusBatteryVoltNeg(strTemp, id, totalObject, boardID, mode);                     
    break;       
    case 124:        
        setupsModeEnable(strTemp, id, totalObject, boardID, mode);                     
    break; 
    case 125:        
        setupsSlewRate(strTemp, id, totalObject, boardID, mode);                     
    break;
    case 126:        
        setupsBypassVoltRange(strTemp, id, totalObject, boardID, mode);                     
    break; 
    case 127:        
        setupsBypassFreqRange(strTemp, id, totalObject, boardID, mode);                     
    break; 
    case 128:        
        setupsECOVoltRange(strTemp, id, totalObject, boardID, mode);                     
    break;
    case 129:        
        setupsECOFreqRange(strTemp, id, totalObject, boardID, mode);                     
    break;  
    case 130:        
        setsusSerialNumber(strTemp, id, totalObject, boardID, mode);                     
    break;
    case 131:        
        setsusModuleExistence(strTemp, id, totalObject, boardID, mode);                     
    break;  
    case 132:        
        setsusInverterStaticInfo(strTemp, id, totalObject, boardID, mode);                     
    break;   
    case 133:        
        setsusInverterDynamicInfo(strTemp, id, totalObject, boardID, mode);                     
    break;   
    case 134:        
        setsusSTSStaticInfo(strTemp, id, totalObject, boardID, mode);                     
    break; 
    case 135:        
        setsusSTSDynamicInfo(strTemp, id, totalObject, boardID, mode);                     
    break; 
    case 136:        
        setsusRectifierStaticInfo(strTemp, id, totalObject, boardID, mode);                     
    break;
    case 137:        
        setsusRectifierDynamicInfo(strTemp, id, totalObject, boardID, mode);                     
    break;
    case 138:        
        setsusSystemPara(strTemp, id, totalObject, boardID, mode);                     
    break; 
    case 139:        
        setsusInverterOnOffPara(strTemp,id, totalObject, boardID, mode);                     
    break;
    case 140:        
        setsusInverterPara(strTemp, id, totalObject, boardID, mode);                     
    break;   
    case 141:        
        setsusSTSPara(strTemp, id, totalObject, boardID, mode);                     
    break;
    case 142:        
        setsusRectifierOnOffPara(strTemp, id, totalObject, boardID, mode);                     
    break;
    case 143:        
        setsusRectifierPara(strTemp, id, totalObject, boardID, mode);                     
    break;
    case 144:        
        setsusModuleOPVolt(strTemp, id, totalObject, boardID, mode);                     
    break;
    case 145:        
        setsusATSInputData(strTemp, id, totalObject, boardID, mode);                     
    break;
    case 146:        
        setsusATSOutputData(strTemp, id, totalObject, boardID, mode);                     
    break;
    case 147:        
        setsusATSInfoStatus(strTemp, id, totalObject, boardID, mode);                     
    break;
    case 148:        
        setsusInverterSystemMode(strTemp, id, totalObject, boardID, mode);                     
    break;
    case 149:        
        setsusInverterSystemMBSPosition(strTemp, id, totalObject, boardID, mode);                     
    break;
    case 150:        
        setsusDeviceInternalAlarm(strTemp, id, totalObject, boardID, mode);                     
    break;
    case 151:        
        // Like most handlers, these two are called with no check on strTemp or totalObject here.
        // Any validation of empty or null input is left to the called method.
        setsusEnableCapacitySd(strTemp, id, totalObject, boardID);                     
    break;
    case 152:        
        setsusCapacitySdValue(strTemp, id, totalObject, boardID);                     
    break;
    case 204:        
        setsusAdministratorPassword(strTemp, id, totalObject);                     
    break;
    case 207:        
        setsusAUPSModuleInfo(strTemp, id, totalObject, boardID);                     
    break;
    case 208:        
        setsusConfigPowerVA(strTemp, id, totalObject, boardID, mode);                     
    break;
    case 209:        
        setsusOutputTotalPowerW(strTemp, id, totalObject, boardID, mode);                     
    break;
    case 210:        
        setsusOutputTotalPowerVA(strTemp, id, totalObject, boardID, mode);                     
    break;
    case 211:        
        setsusPagerContentCFG(strTemp, id, totalObject);                     
    break;
    case 214: 
        setsusEnableEMailAuth(strTemp, id, totalObject);    
    break;
    case 215: 
        // The handler name is spelled this way in the class. Renaming it without also changing
        // this call would break compilation.
        setsussEMailPassword(strTemp, id, totalObject);  
    break;
    case 217: 
        setsusEMailToCnt(strTemp,id, totalObject);
    break;   
    case 218: 
        setsusLastEvent2(strTemp, id, totalObject, boardID, mode);
    break;
    case 219: 
        setsusEMailSMTPServer(strTemp, id, totalObject);
    break;
    case 221: 
        setsusEMailSMTPPort(strTemp, id, totalObject);
    break;
    case 222: 
        setsusEMailSMTPEncryption(strTemp, id, totalObject);
    break;
    case 300: 
        setsusMaxEventFileLength(strTemp, id, totalObject);
    break;   
    case 301: 
        setsusEventNumRecords(strTemp, id, totalObject);
    break;
    case 302: 
        setsusEMailToAddress(strTemp, id, totalObject);
    break;
    case 303: 
        setsusEventRecord(strTemp, id, totalObject);
    break;
    case 304: 
        setsusDataRecordInterval(strTemp, id, totalObject);
    break;
    case 305: 
        setsusMaxDataFileLength(strTemp, id, totalObject);
    break;
    case 306: 
        setsusDataNumRecords(strTemp, id, totalObject);
    break; 
    case 307: 
        setsusEnableShutdownSystem(strTemp, id, totalObject, boardID);
    break; 
  case 308: 
       setsusDataRecord(strTemp, id, totalObject);
    break;
    case 309: 
       setsusBroadcastEPRC(strTemp, id, totalObject);
     break;
    case 310:
       setsusEMailEPRC(strTemp, id, totalObject);   
    break;
    case 400: 
        setsusNoTestEntry(strTemp,id, totalObject);
    break; 
    case 401: 
        setsusSchTestOperator(strTemp, id, totalObject);
    break;   
    case 402: 
        setsusRemoteDownTaskNumber(strTemp, id, totalObject);
    break;        
   case 403: 
        setsusSchTestSetting(strTemp, id, totalObject);
    break;
    case 500: 
        setsusNoOnOffEntry(strTemp,id, totalObject);
    break; 
    case 501: 
        setsusSchOnOffOperator(strTemp, id, totalObject);
    break;
    // Codes 502 and 5912 share this empty branch. They are accepted and ignored, so they return 1
    // instead of -1. Deleting these labels would make callers see them as unknown codes.
    case 502: 
    case 5912: 
    break; 
    case 503: 
        setsusSchOnOffSetting(strTemp, id, totalObject);
    break;   
   case 605: 
       setsusSMSTestResult(strTemp, id, totalObject);
   break;  
    case 606: 
       setsusSMSNeedPinCode(strTemp, id, totalObject);
   break;      
    case 608: 
       setsusSMSRecvPhone(strTemp, id, totalObject);
   break; 
    case 609: 
       setsusSMSPinCode(strTemp, id, totalObject);
   break;
   case 610: 
       setsusSMSPort(strTemp, id, totalObject);
   break;
    case 611: 
       setsusSMSBaudrate(strTemp, id, totalObject);
   break; 	   
   case 612: 
       setsusSMSSendArea(strTemp, id, totalObject);
   break;   
   case 700:
       setsusConfigBatteryVoltage(strTemp, id, totalObject, boardID, mode);
   break;
    case 701:
       setsusSMSContentCFG(strTemp, id, totalObject);
   break;  
    case 801:
       setsusPagerDialOutWay(strTemp, id, totalObject);
    break;        
    case 900:
       setsusPagerExteriorWait(strTemp, id, totalObject);
    break;
    case 902:
       setsusPagerAccessWait(strTemp, id, totalObject);
    break;
    case 903:
       setsusPagerMsgBeforeWait(strTemp, id, totalObject);
    break;
    case 904:
       setsusPagerExteriorCode(strTemp, id, totalObject);
    break;
    case 905:
       setsusPagerAccessNumber(strTemp, id, totalObject);
    break;
    case 906:
       setsusPagerNumber(strTemp, id, totalObject);
    break;
    case 907:
       setsusPagerMsgEndCode(strTemp, id, totalObject);
    break;
    case 1000:
       setsusPagerPort(strTemp, id, totalObject);
    break;
     case 2000:
       // The 2000-series codes are spread over separate hundreds (2000, 2100, 2200, 2300, 2600,
       // 2700). Gaps inside each hundred, such as 2102, 2302 or 2303, return -1.
       setupsIdentCellNo(strTemp, id, totalObject, boardID, mode);
    break;
    case 2001:
       setupsIdentModel(strTemp, id, totalObject, boardID, mode);
    break;
   case 2002:
       setupsIdentAutoDetect(strTemp, id, totalObject, boardID, mode);
    break;
    case 2003:
       setupsIdentAgentSoftwareVersion(strTemp, id, totalObject);
    break;
   case 2005:
       setupsIdentAttachedDevices(strTemp, id, totalObject);
   break;
   case 2006:
       setupsIdentModelTITAN(strTemp, id, totalObject, boardID, mode);
   break;
 case 2100:
       setupsOutputRating(strTemp, id, totalObject, boardID, mode);
   break;
 case 2101:
       setupsSecondsOnBattery(strTemp, id, totalObject, boardID, mode);
   break;
 case 2103:
       setupsEstimatedChargeRemaining(strTemp, id, totalObject, boardID, mode);
   break;
 case 2104:
       setupsBatteryVoltage(strTemp, id, totalObject, boardID, mode);
   break;
 case 2105:
       setupsBatteryTemperature(strTemp, id, totalObject, boardID, mode);
   break;
 case 2106:
       setupsEstimatedTimeRemaining(strTemp, id, totalObject, boardID, mode);
   break;
 case 2107:
       setupsWorkMode(strTemp, id, totalObject, boardID, mode);
   break;
 case 2108:
       setupsIsSuportOutputFrequency(strTemp, id, totalObject, boardID, mode);
   break;
 case 2109:
       setsusATSControl(strTemp, id, totalObject, boardID, mode);
   break;
case 2110:
       setupsBatteryTemperature2(strTemp, id, totalObject, boardID, mode);
   break;
 case 2203:
       setupsInputFrequency(strTemp, id, totalObject, boardID, mode);
   break;
 case 2204:
       setupsInputVoltage(strTemp, id, totalObject, boardID, mode);
   break;
 case 2205:
       setupsInputBpsVoltage(strTemp, id, totalObject, boardID, mode);
   break;
 case 2206:
       setupsInputBpsFrequency(strTemp, id, totalObject, boardID, mode);
   break;
 case 2301:
       setupsOutputFrequency(strTemp, id, totalObject, boardID, mode);
   break;
 case 2304:
       setupsOutputVoltage(strTemp, id, totalObject, boardID, mode);
   break;
 case 2307:
       setupsOutputPercentLoad(strTemp, id, totalObject, boardID, mode);
   break;
 case 2602:
       setupsTestResultsSummary(strTemp, id, totalObject, boardID, mode);
   break;
 case 2705:
       setsusRemoteCtl(strTemp, id, totalObject);
   break;
 // Codes 5001, 5100 and 5114 onward are sparse as well. Only the exact values listed are
 // recognised.
 case 5001:
       setsusAutoSearchEnable(strTemp, id, totalObject);
   break;
 case 5100:
       setsusMailFrom(strTemp, id, totalObject);
   break;
 case 5114:
       setupsStatus(strTemp, id, totalObject, boardID, mode);
   break;
 case 5115:
       setsusOutputPhaseType(strTemp, id, totalObject, boardID, mode);
   break;
 case 5116:
       setsusPhaseType(strTemp, id, totalObject, boardID, mode);
   break;
 case 5117:
       setsusLineType(strTemp, id, totalObject, boardID, mode);
   break;
 case 5118:
       setsusMaxVolt(strTemp, id, totalObject, boardID, mode);
   break;
 case 5119:
       setsusMinVolt(strTemp, id, totalObject, boardID, mode);
   break;
 case 5120:
       setsusPositiveBUSVolt(strTemp, id, totalObject, boardID, mode);
   break;
 case 5121:
       setsusNegativeBUSVolt(strTemp, id, totalObject, boardID, mode);
   break;
 case 5122:
       setsusOutputCurrent(strTemp, id, totalObject, boardID, mode);
   break;
 case 5123:
       setupsExtendStatus(strTemp, id, totalObject, boardID, mode);
   break;
 // 5500 through 5529 is the one fully contiguous run in the switch. Every code in it takes both
 // boardID and mode.
 case 5500:
       setsusFreqLowLimit(strTemp, id, totalObject, boardID, mode);
   break;
 case 5501:
       setsusFreqHighLimit(strTemp, id, totalObject, boardID, mode);
   break;
 case 5502:
       setsusVoltLowLimit(strTemp, id, totalObject, boardID, mode);
   break;
 case 5503:
       setsusVoltHighLimit(strTemp, id, totalObject, boardID, mode);
   break;
 case 5504:
       setsusKeyOff(strTemp, id, totalObject, boardID, mode);
   break;
 case 5505:
       setsusKeyOn(strTemp, id, totalObject, boardID, mode);
   break;
 case 5506:
       setsusBypassAlarm(strTemp, id, totalObject, boardID, mode);
   break;
 case 5507:
       setsusBatAlarm(strTemp, id, totalObject, boardID, mode);
   break;
 case 5508:
       setsusEnableBypass(strTemp, id, totalObject, boardID, mode);
   break;
 case 5509:
       setsusEnableReboot(strTemp, id, totalObject, boardID, mode);
   break;
 case 5510:
	  
       setsusFanLockCheck(strTemp, id, totalObject, boardID, mode);
   break;
 case 5511:
       setsusEnableECO(strTemp, id, totalObject, boardID, mode);
   break;
 case 5512:
       setsusEnableEPO(strTemp, id, totalObject, boardID, mode);
   break;
 case 5513:
       setsusEnableConverter(strTemp, id, totalObject, boardID, mode);
   break;
 case 5514:
       setsusEnableBuzerAlarm(strTemp, id, totalObject, boardID, mode);
   break;
 case 5515:
       setsusEnableAutoDetectFreq(strTemp, id, totalObject, boardID, mode);
   break;
 case 5516:
       setsusEnableAutoTransfer(strTemp, id, totalObject, boardID, mode);
   break;
 case 5517:
       setsusEnablePowerSement(strTemp, id, totalObject, boardID, mode);
   break;
 case 5518:
       setsusEnableParallel(strTemp, id, totalObject, boardID, mode);
   break;
 case 5519:
       setsusEnableShortCurcultClear(strTemp, id, totalObject, boardID, mode);
   break;
 case 5520:
       setsusEnableDeepSchager(strTemp, id, totalObject, boardID, mode);
   break;
 case 5521:
       setupsLineFreqRange(strTemp, id, totalObject, boardID, mode);
   break;
 case 5522:
       setsusOutputVoltAjust(strTemp, id, totalObject, boardID, mode);
   break;
 case 5523:
       setsusOutputVolt(strTemp, id, totalObject, boardID, mode);
   break;
 case 5524:
       setsusOutputFreq(strTemp, id, totalObject, boardID, mode);
   break;
 case 5525:
       setsusMaxActiveW(strTemp, id, totalObject, boardID, mode);
   break;
 case 5526:
       setsusMaxViewV(strTemp, id, totalObject, boardID, mode);
   break;
 case 5527:
       setsusMaxChager(strTemp, id, totalObject, boardID, mode);
   break;
 case 5528:
       setsusBatteryUnix(strTemp, id, totalObject, boardID, mode);
   break;
 case 5529:
       setsusEnableAutoBypass(strTemp, id, totalObject, boardID, mode);
   break;
 case 5566:
       // 5566 is an isolated code outside the 5500–5529 run above it. It takes boardID without
       // mode, unlike its numeric neighbours.
       setsusEnableBackupTime(strTemp, id, totalObject, boardID);
   break;
 case 5700:
       setsusEPRC(strTemp, id, totalObject);
   break;
 case 5800:
       setsusCustomerCnt(strTemp, id, totalObject);
   break;
 case 5801:
       setsusCustomer(strTemp, id, totalObject);
   break;
 // 5900 to 5919 has gaps: 5903, 5904, 5906, 5907 and 5914 to 5917 are unlisted and return -1. 5912
 // is accepted earlier as a no-op, and 5913 is the fall-through case.
 case 5900:
       setsusBypVoltType(strTemp, id, totalObject, boardID, mode);
   break;
 case 5901:
       setupsLongTimeDchgModule(strTemp, id, totalObject, boardID, mode);
   break;
 case 5902:
       setsusSystemDownType(strTemp, id, totalObject);
   break;
 case 5905:
       setupsGreenFunction(strTemp, id, totalObject, boardID, mode);
   break;
 case 5908:
       setsusUPSPortInfo(strTemp, id, totalObject);
   break;
 case 5909:
       setsusPCPortInfo(strTemp, id, totalObject);
   break;
 // This case has no break. After setsusParallelCountdownTimer runs, execution continues into case
 // 5910 and also calls setsusMultiplyInput with boardID before breaking. A 5913 reply therefore
 // triggers both handlers. This only works because 5910 is placed directly below. Moving either
 // case, or inserting a case between them, changes what a 5913 reply does.
 case 5913:
       setsusParallelCountdownTimer(strTemp, id, totalObject);
// Reached two ways: directly for code 5910, or by falling through from 5913. Any change here
// affects both codes.
case 5910:
       setsusMultiplyInput(strTemp, id, totalObject, boardID);
   break;
 case 5911:
       setsusMultiplyOffType(strTemp, id, totalObject, boardID);
   break;
 case 5918:
       setsusEnableRemainingTimeShut(strTemp, id, totalObject, boardID);
   break;
 case 5919:
       setsusRemainingTimeShut(strTemp, id, totalObject, boardID);
   break;

   // Any code without a case label lands here. No handler is called and the caller gets -1.
   default:
       result = -1 ;
  }  
  
    // 1 for every listed code, -1 for an unlisted one. This holds even when the handler that ran
    // did nothing with strTemp.
    return result;
 }
}
