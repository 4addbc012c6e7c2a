package monitor1;

import com.adventnet.snmp.snmp2.SnmpClient;

/**
 * Each fun* getter returns nothing. It leaves its result in the static fields SNMPAgent.dataString
 * and SNMPAgent.dataType, which the caller must read right after the call and before any other
 * getter runs. Those fields are shared by every call, so the most recent call's result replaces
 * any earlier one.
 */
public class replySNMPAgent implements SnmpClient {

  /**
   * Reads one integer for a single UPS, selected by port and unit index, and reports it as INTEGER
   * text. For example, a value of 45 is stored as "45".
   */
  public void funsusCountdownTimer(int portIndex,int upsIndex) {
  	 int tmpInt=0;
  	 String tmpString="";
  	 tmpInt =util.cclgetUPSInfoInt(Monitor1.osName,702,portIndex,upsIndex,-1,0);
  	 SNMPAgent.dataString=String.valueOf(tmpInt);
  	 SNMPAgent.dataType="INTEGER";
  }


/**
 * Reads a string value for a single UPS and passes it through unchanged, typed as STRING.
 */
public void funsusFaultCode(int portIndex,int upsIndex) {
	String tmpString="";
	tmpString=util.cclgetUPSInfoString(Monitor1.osName,725,portIndex,upsIndex,-1,0);
	SNMPAgent.dataString=tmpString;
	SNMPAgent.dataType="STRING";
}


/**
 * Reads a value that is not tied to any port or UPS, so it takes no indexes. The result is stored
 * as INTEGER text.
 */
public void funsusBroadcastAllUser() {
	int tmpInt=0;
	tmpInt=util.cclgetDataInt(Monitor1.osName,2101,-1,0);
	SNMPAgent.dataString=String.valueOf(tmpInt);
	SNMPAgent.dataType="INTEGER";
}


public void funsusBroadcastDomainUser() {
	int tmpInt=0;
	tmpInt=util.cclgetDataInt(Monitor1.osName,2102,-1,0);
	SNMPAgent.dataString=String.valueOf(tmpInt);
	SNMPAgent.dataType="INTEGER";
}


/**
 * Builds one entry per UPS on the port, for units 0 through upsIndex-1. Each value is followed by
 * a comma, including the last one, so values 30 and 60 give "30,60,". If upsIndex is zero or
 * negative, the loop never runs and dataString is "".
 */
public void funsusCountdownSetting(int portIndex,int upsIndex) {
  	  int tmpInt=0;
  	  StringBuffer tmpBuffer=new StringBuffer("");
  	  // upsIndex is the number of UPS units on the port
  	  for (int i=0;i<upsIndex;i++) {
  	    tmpInt =util.cclgetUPSInfoInt(Monitor1.osName,809,portIndex,i,-1,0);
  	    // The trailing comma is added on every pass, so anything that parses this list has to
  	    // allow for an empty final field.
  	    tmpBuffer.append(new StringBuffer(String.valueOf(tmpInt)).append(","));
  	  }
  	// The list is typed as STRING rather than INTEGER because it can hold several values.
  	SNMPAgent.dataString=tmpBuffer.toString();
  	 SNMPAgent.dataType="STRING";
}


/**
 * Uses the same per-unit list format as funsusCountdownSetting, with upsNo as the unit count. For
 * example, three units reporting 0, 10 and 20 give "0,10,20,", and upsNo of 0 gives "".
 */
public void funsusOffDelayTime(int portIndex,int upsNo) {
  	  int tmpInt=0;
  	  StringBuffer tmpBuffer=new StringBuffer("");
  	  for (int i=0;i<upsNo;i++) {
  	    tmpInt =util.cclgetUPSInfoInt(Monitor1.osName,810,portIndex,i,-1,0);
  	    tmpBuffer.append(new StringBuffer(String.valueOf(tmpInt)).append(","));
  	  }
  	SNMPAgent.dataString=tmpBuffer.toString();
  	 SNMPAgent.dataType="STRING";
}


/**
 * Reads a global integer setting and stores it as decimal text in dataString.
 */
public void funsusRemoteDownDelay() {
  	 int tmpInt=0;
  	 String tmpString="";
  	 tmpInt =util.cclgetDataInt(Monitor1.osName,210,-1,0);
  	 SNMPAgent.dataString=String.valueOf(tmpInt);
  	 SNMPAgent.dataType="INTEGER";
}


public void funsusAlarmDelay() {
  	 int tmpInt=0;
  	 String tmpString="";
  	 tmpInt =util.cclgetDataInt(Monitor1.osName,212,-1,0);
  	 SNMPAgent.dataString=String.valueOf(tmpInt);
  	 SNMPAgent.dataType="INTEGER";
}


public void funsusAlarmInterval() {
  	 int tmpInt=0;
  	 tmpInt =util.cclgetDataInt(Monitor1.osName,	211,-1,0);
  	 SNMPAgent.dataString=String.valueOf(tmpInt);
  	 SNMPAgent.dataType="INTEGER";
}


/**
 * Returns a global string setting as is, typed as STRING. No integer conversion is applied.
 */
public void funsusShutdownFile() {
	int tmpInt =0; 
  	 String tmpString="";
  	 tmpString=util.cclgetDataString(Monitor1.osName,235,-1,0);
  	 SNMPAgent.dataString=tmpString;
  	 SNMPAgent.dataType="STRING";
  
  }


public void funsusAppOffDelay() {
	
	 int tmpInt =0; 
  	 String tmpString="";
  	 tmpInt =util.cclgetDataInt(Monitor1.osName,236,-1,0);
  	 SNMPAgent.dataString=String.valueOf(tmpInt);
  	 SNMPAgent.dataType="INTEGER";   
}


/**
 * Reads a single global integer with no port or unit index, even though the value is
 * per-countdown. It is reported as INTEGER.
 */
public void funsusParallelCountdownTimer() {
  	 int tmpInt=0;
  	 String tmpString="";
  	 tmpInt =util.cclgetDataInt(Monitor1.osName,766,-1,0);
  	 SNMPAgent.dataString=String.valueOf(tmpInt);
  	 SNMPAgent.dataType="INTEGER";
  
  }


/**
 * The value is fetched and reported as an integer, not as a string.
 */
public void funsusOsName() {
	int tmpInt =0; 
	String tmpString="";
	tmpInt=util.cclgetDataInt(Monitor1.osName,107,-1,0);
	SNMPAgent.dataString=String.valueOf(tmpInt);
	SNMPAgent.dataType="INTEGER";
}


/**
 * Uses the per-unit comma list format, with one entry for each unit 0 through upsNo-1 and a comma
 * after each entry.
 */
public void funsusEnableBatlowShutdown(int portIndex,int upsNo) {
	int tmpInt=0;
	StringBuffer tmpBuffer=new StringBuffer("");
	for (int i=0;i<upsNo;i++) {
		tmpInt =util.cclgetUPSInfoInt(Monitor1.osName,811,portIndex,i,-1,0);
		tmpBuffer.append(new StringBuffer(String.valueOf(tmpInt)).append(","));
	}
	SNMPAgent.dataString=tmpBuffer.toString();
	SNMPAgent.dataType="STRING";
}


/**
 * Uses the per-unit comma list format, so with upsNo of 2 the result looks like "1,0,", including
 * the trailing comma.
 */
public void funsusEnableRemainingTimeShut(int portIndex,int upsNo) {
	int tmpInt=0;
	StringBuffer tmpBuffer=new StringBuffer("");
	for (int i = 0; i < upsNo; i++) {
		tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 819,portIndex, i, -1, 0);
		tmpBuffer.append(new StringBuffer(String.valueOf(tmpInt)).append(","));
	}
	SNMPAgent.dataString=tmpBuffer.toString();
	SNMPAgent.dataType="STRING";
}


/**
 * Uses the per-unit comma list format. A unit count of zero or less produces an empty string
 * rather than a missing result.
 */
public void funsusRemainingTimeShut(int portIndex,int upsNo) {
	int tmpInt=0;
	StringBuffer tmpBuffer=new StringBuffer("");
	for (int i = 0; i < upsNo; i++) {
		tmpInt=util.cclgetUPSInfoInt(Monitor1.osName,820,portIndex,i,-1,0);
		tmpBuffer.append(new StringBuffer(String.valueOf(tmpInt)).append(","));
	}
	SNMPAgent.dataString=tmpBuffer.toString();
	SNMPAgent.dataType="STRING";
}


	/**
	 * Dispatches a set request by its numeric index to the matching setter. It returns 1 for every
	 * index listed here, whether or not the setter did anything, and -1 only for an index with no
	 * case. The setters' own outcomes are not passed back through this return value.
	 */
	public int setCommandNoData(int index,String setDataString
			,int remoteProtocol,int remoteBuffer,int portIndex,int upsIndex) {
		int returnBoo=1;   
		// Case labels are matched by value, so their textual order (for example 902 after 905, or
		// 5909 after 5911) has no effect. Adding a label that already exists will not compile.
		switch (index) 
        {
            case 100:
              setsusBroadcastAllUser(setDataString,remoteProtocol,remoteBuffer);
              break; 
            case 101:
              setsusBroadcastDomainUser(setDataString,remoteProtocol,remoteBuffer);
              break;
             
            case 103:
              setsusCountdownSetting(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex); 
	     	  break;
            case 105:
              setsusEventActionID(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);   
   		      break;                    

	    	case 106:
	    	  setsusOffDelayTime(setDataString,remoteProtocol,remoteBuffer,portIndex);
	    	  break;  
	    	case 107:
				setsusAlarmDelay(setDataString,remoteProtocol,remoteBuffer);
				break;
	    	case 108:
				setsusAlarmInterval(setDataString,remoteProtocol,remoteBuffer);
				break;	 
	    	case 110:
				setsusShutdownFile(setDataString,remoteProtocol,remoteBuffer);
				break;
	    	case 111:
				setsusAppOffDelay(setDataString,remoteProtocol,remoteBuffer);
				break;
			// Index 112 is accepted and reports 1 but performs no action.
			case 112:
				break;
	    	case 113:
    	        setsusRemoteDownDelay(setDataString,remoteProtocol,remoteBuffer);
				break;
	    	case 114:
              setsusEnableBatlowShutdown(setDataString,remoteProtocol,remoteBuffer,portIndex);	
	          break;	
	    	case 116:
			  setsusEnableShutdownFile(setDataString,remoteProtocol,remoteBuffer);
	          break;	
	    	case 117:
              setsusAcceptRemoteDown(setDataString,remoteProtocol,remoteBuffer);
	          break;	 
	    	case 118:
              setsusRemoteDownAgentIP(setDataString,remoteProtocol,remoteBuffer);  
 	          break;
	    	case 119:
 	          setsusAcceptRemoteDownIP(setDataString,remoteProtocol,remoteBuffer);
 	          break;
	    	case 120:
	    	  setupsAutoTest(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
	    	  break;
	    	case 121:
	    	  setupsInputType(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
	    	  break;
	    	case 122:
	    	  setupsEBM(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
	    	  break;
	    	case 124:
	    	  setupsModeEnable(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
	    	  break;
	    	case 125:
	    		setupsSlewRate(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
	    	  break;
	    	case 126:
	    		setupsBypassVoltRange(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
	    	  break;
	    	case 127:
	    		setupsBypassFreqRange(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
	    	  break;
	    	case 128:
	    		setupsECOVoltRange(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
	    	  break;
	    	case 129:
	    		setupsECOFreqRange(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
	    	  break;
	    	case 151:
	    		setsusEnableCapacitySd(setDataString,remoteProtocol,remoteBuffer,portIndex);
          	    break; 
	    	case 152:
	    		setsusCapacitySdValue(setDataString,remoteProtocol,remoteBuffer,portIndex);
          	    break; 	
	    	case 204:
              setsusAdministratorPassword(setDataString,remoteProtocol,remoteBuffer);  
 	          break; 	
	    	case 211:
              setsusPagerContentCFG(setDataString,remoteProtocol,remoteBuffer);  
 	          break; 
	    	case 212:
              setsusTestPager(setDataString,remoteProtocol,remoteBuffer);  
 	          break;
	    	case 213:
              setsusTestEMail(setDataString,remoteProtocol,remoteBuffer);
 	          break;
	    	case 214:
              setsusEnableEMailAuth(setDataString,remoteProtocol,remoteBuffer); 
 	          break;
	    	case 215:
              setsussEMailPassword(setDataString,remoteProtocol,remoteBuffer);  
 	          break;
	    	case 217:
              setsusEMailToCnt(setDataString,remoteProtocol,remoteBuffer);
 	          break;
	    	case 218:
              setsusLastEvent2(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
 	          break;	  	        
	    	case 219:
              setsusEMailSMTPServer(setDataString,remoteProtocol,remoteBuffer);
 	          break;	
	    	case 221:
              setsusEMailSMTPPort(setDataString,remoteProtocol,remoteBuffer); 
 	          break;
	    	case 222:
              setsusEMailSMTPEncryption(setDataString,remoteProtocol,remoteBuffer);
 	          break;	
 	        case 300:
              setsusMaxEventFileLength(setDataString,remoteProtocol,remoteBuffer); 
 	          break;
	    	case 301:
              setsusEventNumRecords(setDataString,remoteProtocol,remoteBuffer);    
 	          break;
	    	case 302:
               setsusEMailToAddress(setDataString,remoteProtocol,remoteBuffer);
 	          break;	
	    	case 304:
              setsusDataRecordInterval(setDataString,remoteProtocol,remoteBuffer); 
 	          break;	
	    	case 305:
              setsusMaxDataFileLength(setDataString,remoteProtocol,remoteBuffer);
 	          break;
	    	case 306:
               setsusDataNumRecords(setDataString,remoteProtocol,remoteBuffer); 
 	          break;
	    	case 307:
              setsusEnableShutdownSystem(setDataString,remoteProtocol,remoteBuffer,portIndex); 
 	          break;	
	        case 309:
              setsusBroadcastEPRC(setDataString,remoteProtocol,remoteBuffer);
 	          break; 	
	    	case 310:
              setsusEMailEPRC(setDataString,remoteProtocol,remoteBuffer);
 	          break;
             case 400:
              setsusNoTestEntry(setDataString,remoteProtocol,remoteBuffer);
  	          break;
             case 401:
              setsusSchTestOperator(setDataString,remoteProtocol,remoteBuffer);
  	          break;
             case 402:
              setsusRemoteDownTaskNumber(setDataString,remoteProtocol,remoteBuffer); 
  	          break;
             case 403:
              setsusSchTestSetting(setDataString,remoteProtocol,remoteBuffer);
  	          break;
             case 500:
              setsusNoOnOffEntry(setDataString,remoteProtocol,remoteBuffer); 
  	          break;
             case 501:
              setsusSchOnOffOperator(setDataString,remoteProtocol,remoteBuffer);
  	          break;
             case 503:
              setsusSchOnOffSetting(setDataString,remoteProtocol,remoteBuffer); 
  	          break;
             case 606:
              setsusSMSNeedPinCode(setDataString,remoteProtocol,remoteBuffer);
  	          break; 
             case 608:
              setsusSMSRecvPhone(setDataString,remoteProtocol,remoteBuffer); 
  	          break; 
             case 609:
              setsusSMSPinCode(setDataString,remoteProtocol,remoteBuffer); 
  	          break;  
	        case 610:
              setsusSMSPort(setDataString,remoteProtocol,remoteBuffer);
  	          break;  
	        case 611:
              setsusSMSBaudrate(setDataString,remoteProtocol,remoteBuffer); 
  	          break;
	        case 612:
              setsusSMSSendArea(setDataString,remoteProtocol,remoteBuffer); 
  	          break;
	        case 700:
	    	  setsusConfigBatteryVoltage(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
	    	  break; 
	    	case 701:
              setsusSMSContentCFG(setDataString,remoteProtocol,remoteBuffer); 
  	          break; 
	        case 800:
              setsusSMSTest(setDataString,remoteProtocol,remoteBuffer); 
  	          break; 	
	        case 801:
              setsusPagerDialOutWay(setDataString,remoteProtocol,remoteBuffer); 
  	          break; 	
         case 900:
              setsusPagerExteriorWait(setDataString,remoteProtocol,remoteBuffer);
  	          break;  	
	     case 903:
              setsusPagerMsgBeforeWait(setDataString,remoteProtocol,remoteBuffer); 
  	          break;
         case 904:
              setsusPagerExteriorCode(setDataString,remoteProtocol,remoteBuffer);  
  	          break;
         case 905:
	    	  setsusPagerAccessNumber(setDataString,remoteProtocol,remoteBuffer);
	    	  break;	
	     case 902:
              setsusPagerAccessWait(setDataString,remoteProtocol,remoteBuffer);
 	          break;
         case 906:
              setsusPagerNumber(setDataString,remoteProtocol,remoteBuffer);
  	          break; 
         case 907:
              setsusPagerMsgEndCode(setDataString,remoteProtocol,remoteBuffer); 
 	          break;
        case 1000:
              setsusPagerPort(setDataString,remoteProtocol,remoteBuffer); 
  	          break; 	
         case 2705:
              setsusRemoteCtl(setDataString,remoteProtocol,remoteBuffer); 
  	          break; 	  	          
         case 2000:
	    	   setupsIdentCellNo(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
	    	   break;
	     case 2001:
	    	   setupsIdentModel(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
	    	   break;	    
	     case 2006:
	    	   setupsIdentModelTITAN(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
	    	   break;
	     case 2100:
	    	   setupsOutputRating(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
	    	   break;			    	 	    	 		
	     case 2600:
	    	   setupsTestId(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
	    	   break;	
	     case 2601:
	    	   setupsTestSpinLock(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
	    	   break;
	     case 5000:
		       setsusAutoSearchComPort(setDataString,remoteProtocol,remoteBuffer);  
			   break;    
	     case 5001:
		       setsusAutoSearchEnable(setDataString,remoteProtocol,remoteBuffer);  
			   break;    
	     case 5100:
		       setsusMailFrom(setDataString,remoteProtocol,remoteBuffer);  
			   break;    
	     case 5105:
		       setsusChgBatAlarm(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);  
			   break;    
	     case 5530:
	    	 setsusWriteCFG(setDataString,remoteProtocol,remoteBuffer);
	    	   break; 
		 case 5502:
			setsusVoltLowLimit(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
			break;
         case 5503:
			setsusVoltHighLimit(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
			break;
         case 5500:
			setsusFreqLowLimit(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
			break;
         case 5501:
			setsusFreqHighLimit(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
			break;
         case 5514:
             setsusEnableBuzerAlarm(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
             break;
         case 5505:
			setsusKeyOn(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
			break;
         case 5507:
			setsusBatAlarm(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
			break;
         case 5508:
			setsusEnableBypass(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
			break;
         case 5509:
			setsusEnableReboot(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
			break;
         case 5511:
			setsusEnableECO(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
			break;
         case 5512:
        	setsusEnableEPO(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
        	break;
         case 5513:
			setsusEnableConverter(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
			break;
         case 5515:
			setsusEnableAutoDetectFreq(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
			break;
         case 5516:
			setsusEnableAutoTransfer(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
			break;
         case 5517:
			setsusEnablePowerSement(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
			break;
         case 5518:
			setsusEnableParallel(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
			break;
         case 5519:
			setsusEnableShortCurcultClear(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
			break;
         case 5520:
			setsusEnableDeepSchager(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
			break;
         case 5521:
			setupsLineFreqRange(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
	    	break;
         case 5522:
			setsusOutputVoltAjust(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
	    	break;
         case 5523:
			setsusOutputVolt(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
			break;
         case 5524:
			setsusOutputFreq(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
			break;
         case 5527:
			setsusMaxChager(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
			break;
         case 5528:
			setsusBatteryUnix(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
			break;
         case 5529:
			setsusEnableAutoBypass(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
			break;
         case 5566:
			setsusEnableBackupTime(setDataString,remoteProtocol,remoteBuffer,portIndex);
			break;
         case 5600:
			setsusUPSCtlPara(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
			break;
         case 5700:
		     setsusEPRC(setDataString,remoteProtocol,remoteBuffer);    	  
			 break;                  
        case 5800:
		    setsusCustomerCnt(setDataString,remoteProtocol,remoteBuffer);
		    break;
        case 5801:
			setsusCustomer(setDataString,remoteProtocol,remoteBuffer);
			break;
        case 5902:
			setsusSystemDownType(setDataString,remoteProtocol,remoteBuffer);
			break;
       
   	    case 5905:
           setupsGreenFunction(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
           break;                            
  
        case 5910:
			setsusMultiplyInput(setDataString,remoteProtocol,remoteBuffer,portIndex);
			break;
        case 5911:
			setsusMultiplyOffType(setDataString,remoteProtocol,remoteBuffer,portIndex,upsIndex);
			break;
        case 5909:
		     setsusPCPortInfo(setDataString,remoteProtocol,remoteBuffer);    	  
		     break;
        // Index 5912 is accepted and reports 1 but performs no action.
        case 5912:
			break;
    	case 5918:
    	   setsusEnableRemainingTimeShut(setDataString,remoteProtocol,remoteBuffer,portIndex);
    	   break;	
    	case 5919:
    	   setsusRemainingTimeShut(setDataString,remoteProtocol,remoteBuffer,portIndex); 
    	   break;		   		               
          // An unknown index is the only path that yields -1, so adding a setter without a case
          // here makes its requests report failure.
          default:
            returnBoo=-1;
            break;
        }
		return returnBoo;
	}
	
}
