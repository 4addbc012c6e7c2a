package monitor1;

import com.adventnet.snmp.snmp2.SnmpClient;
import privozo.sutil;

// SNMP agent replies: builds the reply strings for ATS data and applies incoming
// SNMP set requests to UPS and system settings.
public class replySNMPAgent  implements SnmpClient 
{
	
    // get ATS control data
    public void funsusATSControl(int portIndex, int upsIndex)
    {
	String tmpStr = "";
	int tmpInt;
     // each value is followed by a comma
		tmpInt =util.cclgetUPSInfoInt(Monitor1.osName,712 ,portIndex,upsIndex,-1,0);  
		tmpStr += String.valueOf(tmpInt);
		tmpStr += ","; 
     // ATS logic mode
		tmpInt =util.cclgetUPSInfoInt(Monitor1.osName,722 ,portIndex,upsIndex,-1,0);
		tmpStr += String.valueOf(tmpInt);
		tmpStr += ",";   
		tmpInt =util.cclgetUPSInfoInt(Monitor1.osName,713 ,portIndex,upsIndex,-1,0);
		tmpStr += String.valueOf(tmpInt);
		tmpStr += ","; 
		tmpInt =util.cclgetUPSInfoInt(Monitor1.osName,714 ,portIndex,upsIndex,-1,0);
		tmpStr += String.valueOf(tmpInt);
		tmpStr += ","; 
		tmpInt =util.cclgetUPSInfoInt(Monitor1.osName,715 ,portIndex,upsIndex,-1,0);
		tmpStr += String.valueOf(tmpInt);
		tmpStr += ","; 
		tmpInt =util.cclgetUPSInfoInt(Monitor1.osName,716 ,portIndex,upsIndex,-1,0);
		tmpStr += String.valueOf(tmpInt);
		tmpStr += ",";   
    // priority logic mode
		tmpInt =util.cclgetUPSInfoInt(Monitor1.osName,504 ,portIndex,upsIndex,-1,0);
		tmpStr += String.valueOf(tmpInt);
		tmpStr += ","; 				
		
	// final
		SNMPAgent.dataString = tmpStr;
		SNMPAgent.dataType = "STRING";
    }
    // get ATS Input data
    public void funsusATSInputData(int portIndex, int upsIndex)
    {
	String tmpStr = "";
	int tmpInt;
     // Input Current Max
		tmpInt =util.cclgetUPSInfoInt(Monitor1.osName,904 ,portIndex,upsIndex,-1,0);
		tmpStr += String.valueOf(tmpInt);
		tmpStr += ",";
    // Input Current Min
		tmpInt =util.cclgetUPSInfoInt(Monitor1.osName,905,portIndex,upsIndex,-1,0);
		tmpStr += String.valueOf(tmpInt);
		tmpStr += ",";
    // Input Voltage Max
		tmpInt =util.cclgetUPSInfoInt(Monitor1.osName,906 ,portIndex,upsIndex,-1,0);
		tmpStr += String.valueOf(tmpInt);
		tmpStr += ",";  
	// Input Voltage Min
		tmpInt =util.cclgetUPSInfoInt(Monitor1.osName,907 ,portIndex,upsIndex,-1,0);
		tmpStr += String.valueOf(tmpInt);
		tmpStr += ",";  				
	// final
		SNMPAgent.dataString = tmpStr;
		SNMPAgent.dataType = "STRING";
    }
     // get ATS Output data
    public void funsusATSOutputData(int portIndex, int upsIndex)
    {
	String tmpStr = "";
	int tmpInt;
     // Output Current Max
		tmpInt =util.cclgetUPSInfoInt(Monitor1.osName,1002 ,portIndex,upsIndex,-1,0);
		tmpStr += String.valueOf(tmpInt);
		tmpStr += ",";
    // Output Current Min
		tmpInt =util.cclgetUPSInfoInt(Monitor1.osName,1003,portIndex,upsIndex,-1,0);
		tmpStr += String.valueOf(tmpInt);
		tmpStr += ",";
    // Output Voltage Max
		tmpInt =util.cclgetUPSInfoInt(Monitor1.osName,1004 ,portIndex,upsIndex,-1,0);
		tmpStr += String.valueOf(tmpInt);
		tmpStr += ",";  
     // Output Voltage Min
		tmpInt =util.cclgetUPSInfoInt(Monitor1.osName,1005 ,portIndex,upsIndex,-1,0);
		tmpStr += String.valueOf(tmpInt);
		tmpStr += ",";  				
	// final
		SNMPAgent.dataString = tmpStr;
		SNMPAgent.dataType = "STRING";
    }  
    // get ATS Info Status data
    public void funsusATSInfoStatus(int portIndex, int upsIndex)
    {
	String tmpStr = "";
	int tmpInt;
     // ATS connection status
		tmpInt =util.cclgetUPSInfoInt(Monitor1.osName,765 ,portIndex,upsIndex,-1,0);
		tmpStr += String.valueOf(tmpInt);
		tmpStr += ",";
    // ATS logic mode
		tmpInt =util.cclgetUPSInfoInt(Monitor1.osName,722,portIndex,upsIndex,-1,0);
		tmpStr += String.valueOf(tmpInt);
		tmpStr += ",";
   // ATS input sources
		tmpStr += util.cclgetUPSInfoString(Monitor1.osName,2210, portIndex, upsIndex, -1 ,0);
		tmpStr += ","; 
		tmpStr += util.cclgetUPSInfoString(Monitor1.osName,2212, portIndex, upsIndex, -1 ,0);
		tmpStr += ",";
		//group name
		tmpStr += util.cclgetUPSInfoString(Monitor1.osName, 502, portIndex, upsIndex, -1 ,0);
		tmpStr += ",";  	
		//networkCard name
		tmpStr += util.cclgetUPSInfoString(Monitor1.osName, 503, portIndex, upsIndex, -1 ,0);
		tmpStr += ",";  				
	// final
		SNMPAgent.dataString = tmpStr;
		SNMPAgent.dataType = "STRING";
    }
       
    // set BroadcastAllUser 
	public void setsusBroadcastAllUser(String setDataString,int remoteProtocol,int remoteBuffer){
		int tmpInt = 0;
		try { 
			tmpInt = Integer.parseInt(setDataString); 
		} catch(NumberFormatException f) { 
			return; 
		}
		util.cclsetData(Monitor1.osName,2101,tmpInt,"",-1,remoteBuffer); 
	}	

    // set BroadcastDomainUser 
	public void setsusBroadcastDomainUser(String setDataString,int remoteProtocol,int remoteBuffer){
		int tmpInt = 0;
		try { 
			tmpInt = Integer.parseInt(setDataString); 
		} catch(NumberFormatException f) { 
			return; 
		}
		util.cclsetData(Monitor1.osName,2102,tmpInt,"",-1,remoteBuffer); 
	}	

    // set counter down delay time, one comma-terminated value per UPS
	public void setsusCountdownSetting(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex ,int upsNo){
		int tmpInt = 0,count = 0,from = 0,to = 0,tmpInt2 = 0;
		if ((from = setDataString.indexOf(',',to)) == -1){ return; }

		while(from != -1){
			if ((from = setDataString.indexOf(',',to)) == -1){ break; }
			String tmpStr = setDataString.substring(to, from);
			try { 
				tmpInt = Integer.parseInt(tmpStr); 
			} catch(NumberFormatException f) { 
				return; 
			}
			if ( tmpInt < 60 || tmpInt > 86400 ){ //check
				tmpInt = 600; 
			}
			tmpInt2 = util.cclgetUPSInfoInt(Monitor1.osName, 809, portIndex, count, -1 ,remoteBuffer);
			if( tmpInt != tmpInt2 ){
			util.cclsetUPSInfoData(Monitor1.osName,809, tmpInt, "" ,-1,portIndex, count, -1, remoteBuffer);
			// move the running countdown by the change
			util inst = new util();
			inst.updateCountdownTimer(tmpInt2, (tmpInt - tmpInt2), remoteBuffer, portIndex, count);
			}
			count++;
			to = from + 1;	
		}
	}

    // set server control OffDelayTime
	public void setsusOffDelayTime(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex){
		int tmpInt = 0,count = 0,from = 0,to = 0;
		if ((from = setDataString.indexOf(',')) == -1){ return; }
		while(from != -1){
			if ((from = setDataString.indexOf(',',to)) == -1){ break; }
			String tmpStr = setDataString.substring(to, from);
			try { 
				tmpInt = Integer.parseInt(tmpStr); 
			} catch(NumberFormatException f) { 
				return; 
			}
			if ( tmpInt < 60 || tmpInt > 5940 ){ //check
				tmpInt = 120; 
			}
			util.cclsetUPSInfoData(Monitor1.osName,810, tmpInt, "" ,-1, portIndex, count, -1, remoteBuffer);
			count++;
			to = from + 1;	
		}
	}
    // set server control MultipleInputSupport
	public void setsusMultiplyInput(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex){
		int tmpInt = 0,count = 0,from = 0,to = 0;
		if ((from = setDataString.indexOf(',')) == -1){ return; }
		while(from != -1){
			if ((from = setDataString.indexOf(',',to)) == -1){ break; }
			String tmpStr = setDataString.substring(to, from);
			try { 
				tmpInt = Integer.parseInt(tmpStr); 
			} catch(NumberFormatException f) { 
				return; 
			}
			if ( tmpInt != 1){ //check
				tmpInt = 0; 
			}
			util.cclsetUPSInfoData(Monitor1.osName,816, tmpInt, "" ,-1, portIndex, count, -1, remoteBuffer);
			count++;
			to = from + 1;	
		}
	}
    // set MultiInOff Type
	public void setsusMultiplyOffType(String setDataString,int remoteProtocol,int remoteBuffer ,int portIndex,int upsIndex){
		String[] tmpArr = sutil.splitString(setDataString,"~");
		if ( tmpArr.length < 1 ){
			for(int j = 0 ; j < 129 ; j++){
				util.cclsetUPSInfoData(Monitor1.osName, 220, -1, "", -1, portIndex, j, -1, remoteBuffer);
			}
			return;
		}
		for(int j = 0 ; j < tmpArr.length ; j++){
			if(tmpArr[j].equals("*")){
				tmpArr[j] = "";
			}
			//set the string to shutdown
			util.cclsetUPSInfoData(Monitor1.osName, 220, -1, tmpArr[j], -1, portIndex, j, -1, remoteBuffer);
		}
	}
    // set server control RemoteDownDelay
	public void setsusRemoteDownDelay(String setDataString,int remoteProtocol,int remoteBuffer){
		int tmpInt = 0;
		// Server As Slave
		util.cclsetData(Monitor1.osName,116,7,"",-1,remoteBuffer);
		// step2	
		try { 
			tmpInt = Integer.parseInt(setDataString); 
		} catch(NumberFormatException f) { 
			return; 
		} 
		if ( tmpInt < 0 || tmpInt > 86400 ){ //check
			tmpInt = 0; 
		}
		util.cclsetData(Monitor1.osName,210,tmpInt,"",-1,remoteBuffer);
	}
    // set AlarmDelay
	public void setsusAlarmDelay(String setDataString,int remoteProtocol,int remoteBuffer){
		int tmpInt = 0;
		try { 
			tmpInt = Integer.parseInt(setDataString); 
		} catch(NumberFormatException f) { 
			return; 
		} 
		if ( tmpInt < 60 || tmpInt > 3600 ){ //check
			tmpInt = 600; 
		}
		util.cclsetData(Monitor1.osName,212,tmpInt,"",-1,remoteBuffer);
	}		
    // set AlarmInterval
	public void setsusAlarmInterval(String setDataString,int remoteProtocol,int remoteBuffer){
		int tmpInt = 0;
		try { 
			tmpInt = Integer.parseInt(setDataString); 
		} catch(NumberFormatException f) { 
			return; 
		} 
		if ( tmpInt < 60 || tmpInt > 3600 ){ //check
			tmpInt = 60; 
		}
		util.cclsetData(Monitor1.osName,211,tmpInt,"",-1,remoteBuffer);
	}
    // set ShutdownFile
	public void setsusShutdownFile(String setDataString,int remoteProtocol,int remoteBuffer){
		util.cclsetData(Monitor1.osName, 235, -1, setDataString ,-1,remoteBuffer);	
	}
    // set AppOffDelay
	public void setsusAppOffDelay(String setDataString,int remoteProtocol,int remoteBuffer){
		int tmpInt = 0;
		try { 
			tmpInt = Integer.parseInt(setDataString); 
		} catch(NumberFormatException f) { 
			return; 
		} 
		if ( tmpInt < 60 || tmpInt > 3600 ){ //check
			tmpInt = 60; 
		}
		util.cclsetData(Monitor1.osName,236,tmpInt,"",-1,remoteBuffer);
	}
    // set BatlowShutdown
	public void setsusEnableBatlowShutdown(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex){
		int tmpInt = 0,count = 0,from = 0,to = 0;
		if ((from = setDataString.indexOf(',')) == -1){ return; }
		while(from != -1){
			if ((from = setDataString.indexOf(',',to)) == -1){ break; }
			String tmpStr = setDataString.substring(to, from);
			try { 
				tmpInt = Integer.parseInt(tmpStr); 
			} catch(NumberFormatException f) { 
				return; 
			}
			if ( tmpInt != 1){ //check
				tmpInt = 0; 
			}
			util.cclsetUPSInfoData(Monitor1.osName,811, tmpInt, "" ,-1, portIndex, count, -1, remoteBuffer);
			count++;
			to = from + 1;	
		}
	}
    // set BackupTime
	public void setsusEnableBackupTime(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex){
		int tmpInt = 0,count = 0,from = 0,to = 0;
		if ((from = setDataString.indexOf(',')) == -1){ return; }
		while(from != -1){
			if ((from = setDataString.indexOf(',',to)) == -1){ break; }
			String tmpStr = setDataString.substring(to, from);
			try { 
				tmpInt = Integer.parseInt(tmpStr); 
			} catch(NumberFormatException f) { 
				return; 
			}
			if ( tmpInt != 1){ //check
				tmpInt = 0; 
			}
			util.cclsetUPSInfoData(Monitor1.osName,815, tmpInt, "" ,-1, portIndex, count, -1, remoteBuffer);
			count++;
			to = from + 1;	
		}
	}
    // set ShutdownSystem
	public void setsusEnableShutdownSystem(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex){
		int tmpInt = 0,count = 0,from = 0,to = 0;
		if ((from = setDataString.indexOf(',')) == -1){ return; }
		while(from != -1){
			if ((from = setDataString.indexOf(',',to)) == -1){ break; }
			String tmpStr = setDataString.substring(to, from);
			try { 
				tmpInt = Integer.parseInt(tmpStr); 
			} catch(NumberFormatException f) { 
				return; 
			}
			if ( tmpInt != 1){ //check
				tmpInt = 0; 
			}
			util.cclsetUPSInfoData(Monitor1.osName,812, tmpInt, "" ,-1, portIndex, count, -1, remoteBuffer);
			count++;
			to = from + 1;	
		}
	}
    // set server control AdministratorPassword
	public void setsusAdministratorPassword(String setDataString,int remoteProtocol,int remoteBuffer){
		util.cclsetData(Monitor1.osName,1304,-1,setDataString,-1,remoteBuffer);
	}

    // set server control LastEvent
	public void setsusLastEvent2(String setDataString,int remoteProtocol,int remoteBuffer, int portIndex, int upsIndex){
		int tmpInt = 0;
		try { 
			tmpInt = Integer.parseInt(setDataString); 
		} catch(NumberFormatException f) { 
			return; 
		} 
		if(portIndex == 100){
			util inst = new util();
			inst.setGeneralLastEvent(tmpInt,remoteBuffer);
			return;
		}
		if ( portIndex < 0 || portIndex >= 5 ){
			return;
		}
		if ( upsIndex < 0 ){
			return;
		}		
		int tmpInt2 = util.cclgetDataInt(Monitor1.osName,2203,portIndex,remoteBuffer);		
		if ( upsIndex >= tmpInt2 ){
			return;
		}
		util.cclwriteLastEvent(tmpInt,portIndex,upsIndex);
	}

    // set server control EventActionID
	public void setsusEventActionID(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex, int upsIndex){
		int tmpInt = 0;
		try { 
			tmpInt = Integer.parseInt(setDataString); 
		} catch(NumberFormatException f) { 
			return; 
		} 
		util.cclsetUPSInfoData(Monitor1.osName,138, tmpInt,"",-1,portIndex,upsIndex,-1,remoteBuffer);
	}

    // set server control TestEMail
	public void setsusTestEMail(String setDataString,int remoteProtocol,int remoteBuffer){
		util.cclsetData(Monitor1.osName,215,-1,setDataString,-1,remoteBuffer);
		util.cclsetData(Monitor1.osName, 116, 14, "" ,-1,remoteBuffer);
	}
    // set server control EMailSMTPServer
	public void setsusEMailSMTPServer(String setDataString,int remoteProtocol,int remoteBuffer){
		util.cclsetData(Monitor1.osName,216,-1,setDataString,-1,remoteBuffer);
	}
    // set server control EnableEMailAuth
	public void setsusEnableEMailAuth(String setDataString,int remoteProtocol,int remoteBuffer){
		int  tmpInt = 0;
		try { 
			tmpInt = Integer.parseInt(setDataString); 
		} catch(NumberFormatException f) { 
			return; 
		}
		util.cclsetData(Monitor1.osName,217,tmpInt,"",-1,remoteBuffer);
	}
    // set server control EMailPassword
	public void setsussEMailPassword(String setDataString,int remoteProtocol,int remoteBuffer){
		util.cclsetData(Monitor1.osName,218,-1,setDataString,-1,remoteBuffer);
	}
    // set server control EMailSMTPPort
	public void setsusEMailSMTPPort(String setDataString,int remoteProtocol,int remoteBuffer){
		int tmpInt = 0;
		try { 
			tmpInt = Integer.parseInt(setDataString); 
		} catch(NumberFormatException f) { 
			return; 
		} 
		util.cclsetData(Monitor1.osName,213,tmpInt,"",-1,remoteBuffer);
	}
    // set server control EMailSMTPEncryption
	public void setsusEMailSMTPEncryption(String setDataString,int remoteProtocol,int remoteBuffer){
		int tmpInt = 0;
		try { 
			tmpInt = Integer.parseInt(setDataString); 
		} catch(NumberFormatException f) { 
			return; 
		} 
		util.cclsetData(Monitor1.osName,219,tmpInt,"",-1,remoteBuffer);
	}

    // config server control MaxEventFileLength
	public void setsusMaxEventFileLength(String setDataString,int remoteProtocol,int remoteBuffer){
		int tmpInt = 0;
		try { 
			tmpInt = Integer.parseInt(setDataString); 
		} catch(NumberFormatException f) { 
			return; 
		} 
		if ( tmpInt < 1000 || tmpInt > 1000000 ){ 
	
			tmpInt = 32000; 
		}
		util.cclsetData(Monitor1.osName,304,tmpInt,"",-1,remoteBuffer);
	}
    // config server control EventNumRecords
	public void setsusEventNumRecords(String setDataString,int remoteProtocol,int remoteBuffer){
		int tmpInt = 0;
		try { 
			tmpInt = Integer.parseInt(setDataString); 
		} catch(NumberFormatException f) { 
			return; 
		} 
		if ( tmpInt < 0 ){ 
			tmpInt = 0; 
		}
		util.cclsetData(Monitor1.osName,309,tmpInt,"",-1,remoteBuffer);
	}
    // config server control DataRecordInterval
	public void setsusDataRecordInterval(String setDataString,int remoteProtocol,int remoteBuffer){
		int tmpInt = 0;
		try { 
			tmpInt = Integer.parseInt(setDataString); 
		} catch(NumberFormatException f) { 
			return; 
		}
		if ( tmpInt < 1 || tmpInt > 3600 ){ 
			tmpInt = 60; 
		}
		util.cclsetData(Monitor1.osName,302,tmpInt,"",-1,remoteBuffer);
	}
    // config server control MaxDataFileLength
	public void setsusMaxDataFileLength(String setDataString,int remoteProtocol,int remoteBuffer){
		int  tmpInt = 0;
		try { 
			tmpInt = Integer.parseInt(setDataString); 
		} catch(NumberFormatException f) { 
			return; 
		}
		if ( tmpInt < 1000 || tmpInt > 1000000 ){ 
			tmpInt = 32000; 
		}
		util.cclsetData(Monitor1.osName,303,tmpInt,"",-1,remoteBuffer);
	}
}
