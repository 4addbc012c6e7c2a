package monitor1;

import com.adventnet.snmp.snmp2.SnmpClient;

import privozo.LogClass;
import privozo.sutil;

/**
* <p> <b>Builds SNMP reply values from UPS, data, event and e-mail settings and stores
* them in SNMPAgent.dataString and SNMPAgent.dataType.</b> </p>
*/
public class replySNMPAgent implements SnmpClient {

	static int EventLogLines = 0;

	static int DataLogLines = 0;

	/*****************************************************************************************
	* susEnableBackupTime - 
	****************************************************************************************/
	public void funsusEnableBackupTime(int portIndex, int upsNo){
			int tmpInt = 0;
			StringBuffer tmpBuffer = new StringBuffer("");
			int realNo = util.cclgetDataInt(Monitor1.osName, 2203, portIndex,0);
			if(realNo > upsNo) {
				upsNo = realNo;
			}
			for(int i = 0;i < upsNo ;i++){
				tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 815, portIndex, i, -1,0);
				tmpBuffer.append(String.valueOf(tmpInt) + ",");
			}
			
			SNMPAgent.dataString = String.valueOf(tmpBuffer.toString());
			SNMPAgent.dataType = "STRING";
	}
	
	/*****************************************************************************************
	* susMultiplyInput - 
	****************************************************************************************/
	public void funsusMultiplyInput(int portIndex, int upsNo){
			int tmpInt = 0;
			StringBuffer tmpBuffer = new StringBuffer("");
			int realNo = util.cclgetDataInt(Monitor1.osName, 2203, portIndex,0);
			if(realNo > upsNo) {
				upsNo = realNo;
			}
			for(int i = 0;i < upsNo ;i++){
				tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 816, portIndex, i, -1, 0);
				tmpBuffer.append(String.valueOf(tmpInt) + ",");
			}
			
			SNMPAgent.dataString = String.valueOf(tmpBuffer.toString());
			SNMPAgent.dataType = "STRING";
	}
	
	/*****************************************************************************************
	* susMultiplyOffType - 
	****************************************************************************************/
	public void funsusMultiplyOffType(int portIndex, int upsNo){
			String string = "";
			int realNo = util.cclgetDataInt(Monitor1.osName, 2203, portIndex,0);
			if(realNo > upsNo) {
				upsNo = realNo;
			}
			for(int i = 0; i < upsNo; i++){
				if (!"".equals(string)) {
					string +=  "~";
				}
				String t = util.cclgetUPSInfoString(Monitor1.osName, 220,
					portIndex, i, -1,0);
				if(t.equals("")) {
					t = "*";
				}
				string += t;
			}
			
			SNMPAgent.dataString = string;
			SNMPAgent.dataType = "STRING";
	}
	
    /*****************************************************************************************
	* EnableShutdownSystem - 
	****************************************************************************************/
	public void funsusEnableShutdownSystem(int portIndex, int upsNo){
			int tmpInt = 0;
			StringBuffer tmpBuffer = new StringBuffer("");
			upsNo = util.cclgetDataInt(Monitor1.osName, 2203, portIndex,0);
			for(int i = 0;i < upsNo ;i++){
				tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 812, portIndex, i, -1,0);
				tmpBuffer.append(String.valueOf(tmpInt) + ",");
			}
			
			SNMPAgent.dataString = String.valueOf(tmpBuffer.toString());
			SNMPAgent.dataType = "STRING";
	}
	
	/*****************************************************************************************
	* susAdministratorPassword - 
	****************************************************************************************/
	public void funsusAdministratorPassword(){
			int tmpInt = 0;
			String tmpString = "";
			
			tmpString = util.cclgetDataString(Monitor1.osName,1304, -1,0);
			SNMPAgent.dataString = tmpString;
			SNMPAgent.dataType = "STRING";
	}
	
	/*****************************************************************************************
	* susLastEvent2 - 
	****************************************************************************************/
	public void funsusLastEvent2(int portIndex, int upsIndex){
			int tmpInt = 0;
			long tmpLong = 0; 
			
			// 705, 709, 706, 710
			tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 705, portIndex, upsIndex, -1,0); 
			String tmpString = String.valueOf(tmpInt) + ",";
			
			tmpLong = util.cclgetUPSInfoLong(Monitor1.osName, 709, portIndex, upsIndex,0); 
			
			tmpString = tmpString + String.valueOf(tmpLong);
			tmpString += ",";
			
			tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 706, portIndex, upsIndex, -1,0); 
			tmpString = tmpString + String.valueOf(tmpInt);
			tmpString += ",";
			
			tmpLong = util.cclgetUPSInfoLong(Monitor1.osName, 710, portIndex, upsIndex,0); 
			tmpString = tmpString + String.valueOf(tmpLong);
		
			SNMPAgent.dataString = tmpString;
			SNMPAgent.dataType = "STRING";
	}
	
	/*****************************************************************************************
	* susEMailSMTPServer - 
	****************************************************************************************/
	public void funsusEMailSMTPServer(){
			int tmpInt = 0;
			String tmpString = "";
			
			tmpString = util.cclgetDataString(Monitor1.osName,216, -1,0);
			SNMPAgent.dataString = tmpString;
			SNMPAgent.dataType = "STRING";
	}
	
	/*****************************************************************************************
	* susEnableEMailAuth - 
	****************************************************************************************/
	public void funsusEnableEMailAuth(){
			int tmpInt = 0;
			
			tmpInt = util.cclgetDataInt(Monitor1.osName,217, -1,0);
			SNMPAgent.dataString = String.valueOf(tmpInt);
			SNMPAgent.dataType = "STRING";
	}
	
	/*****************************************************************************************
	* susEMailPassword - 
	****************************************************************************************/
	public void funsusEMailPassword(){
			String tmpString = "";
			
			tmpString = util.cclgetDataString(Monitor1.osName, 218,-1,0);
			SNMPAgent.dataString = tmpString;
			SNMPAgent.dataType = "STRING";
	}
	
	/*****************************************************************************************
	* susEMailSMTPPort - 
	****************************************************************************************/ 
	public void funsusEMailSMTPPort(){
			int tmpInt = 0;
		
			tmpInt = util.cclgetDataInt(Monitor1.osName,213, -1,0);
			SNMPAgent.dataString = String.valueOf(tmpInt);
			SNMPAgent.dataType = "STRING";
	}
	
	/*****************************************************************************************
	* susEMailSMTPEncryption - 
	****************************************************************************************/
	public void funsusEMailSMTPEncryption(){
			int tmpInt = 0;
			
			tmpInt = util.cclgetDataInt(Monitor1.osName,219, -1,0);
			SNMPAgent.dataString = String.valueOf(tmpInt);
			SNMPAgent.dataType = "STRING";
	}
	
	/*****************************************************************************************
	* susMaxEventFileLength - 
	****************************************************************************************/
	public void funsusMaxEventFileLength(){
			int tmpInt = 0;
			String tmpString = "";
			tmpInt = util.cclgetDataInt(Monitor1.osName,304, -1,0);
			SNMPAgent.dataString = String.valueOf(tmpInt);
			SNMPAgent.dataType = "INTEGER";

	}

	/*****************************************************************************************
	* susEventNumRecords - 
	****************************************************************************************/
	public void funsusEventNumRecords(){
			int tmpInt = 0;
			tmpInt = (new LogClass()).getLogLines2(Monitor1.osName,util.cclgetDataString(Monitor1.osName,103, -1,0));
			util.cclsetData(Monitor1.osName,309, tmpInt, "",-1L,0);
			
			EventLogLines = tmpInt;
			SNMPAgent.dataString = String.valueOf(tmpInt);
			SNMPAgent.dataType = "INTEGER";
	}

	/*****************************************************************************************
	* susEventRecord - 
	****************************************************************************************/
	public void funsusEventRecord(){
			int tmpInt = 0;
			String tmpString = "";
			String tmpString2 = "";
			if(SNMPAgent.dataIndex > EventLogLines){
				SNMPAgent.dataString = "NULL";
				SNMPAgent.dataType = "NULL";
				return ;
			}
			tmpString = (new LogClass()).getLogRecord(Monitor1.osName,util.cclgetDataString(Monitor1.osName,103, -1,0),SNMPAgent.dataIndex);
			if(tmpString != null){
				if (!tmpString.equals("")){
					SNMPAgent.dataString = tmpString;
					SNMPAgent.dataType = "STRING";
				}else{
					SNMPAgent.dataString = "NULL";
					SNMPAgent.dataType = "NULL";
				}
			}else{
				SNMPAgent.dataString = "NULL";
				SNMPAgent.dataType = "NULL";
			}
	}// susEventRecord end
	
	
	/*****************************************************************************************
	* susDataRecordInterval - 
	****************************************************************************************/
	public void funsusDataRecordInterval(){
			int tmpInt = 0;
			String tmpString = "";
			tmpInt = util.cclgetDataInt(Monitor1.osName,302, -1,0);
			SNMPAgent.dataString = String.valueOf(tmpInt);
			SNMPAgent.dataType = "INTEGER";

	}
	
	/*****************************************************************************************
	* susMaxDataFileLength - 
	****************************************************************************************/
	public void funsusMaxDataFileLength(){
			int tmpInt = 0;
			String tmpString = "";
			tmpInt = util.cclgetDataInt(Monitor1.osName,303, -1 ,0);
			SNMPAgent.dataString = String.valueOf(tmpInt);
			SNMPAgent.dataType = "INTEGER";

	}
	
	/*****************************************************************************************
	* susDataNumRecords - 
	****************************************************************************************/
	public void funsusDataNumRecords(){
			int tmpInt = 0;
			String tmpString = "";
			tmpInt = (new LogClass()).getLogLines2(Monitor1.osName,util.cclgetDataString(Monitor1.osName,102, -1 ,0));
			DataLogLines = tmpInt;
			SNMPAgent.dataString = String.valueOf(tmpInt);
			SNMPAgent.dataType = "INTEGER";

	}
	
	/*****************************************************************************************
	* susRemoteDownTaskNumber - 
	****************************************************************************************/
	public void funsusRemoteDownTaskNumber(){
			int tmpInt = 0;
			String tmpString = "";
			tmpInt = util.cclgetDataInt(Monitor1.osName,219, -1 ,0);
			SNMPAgent.dataString = String.valueOf(tmpInt);
			SNMPAgent.dataType = "INTEGER";
	}
	
	/*****************************************************************************************
	* susDataRecord - 
	****************************************************************************************/
	public void funsusDataRecord(){
			String tmpString = "";
			if(SNMPAgent.dataIndex > DataLogLines){
				SNMPAgent.dataString = "NULL";
				SNMPAgent.dataType = "NULL";
				return ;
			}
			tmpString = (new LogClass()).getLogRecord(Monitor1.osName, util.cclgetDataString(Monitor1.osName,102, -1,0), SNMPAgent.dataIndex);
			if(tmpString != null){
				if (!tmpString.equals("")){
					SNMPAgent.dataString = tmpString;
					SNMPAgent.dataType = "STRING";
				}else{
					SNMPAgent.dataString = "NULL";
					SNMPAgent.dataType = "NULL";
				}
			}else{
				SNMPAgent.dataString = "NULL";
				SNMPAgent.dataType = "NULL";
			}
	}
	
	/*****************************************************************************************
	* susNoTestEntry - 
	****************************************************************************************/
	public void funsusNoTestEntry(){
			int tmpInt = 0;
			String tmpString = "";
			
			tmpInt = util.cclgetDataInt(Monitor1.osName,1601, -1,0);
			SNMPAgent.dataString = String.valueOf(tmpInt);
			SNMPAgent.dataType = "INTEGER";
	}
	
	/*****************************************************************************************
	* susSchTestOperator - 
	****************************************************************************************/
	public void funsusSchTestOperator(){
			int tmpInt = 0;
			String tmpString = "";
			
			SNMPAgent.dataString = "CCLCCL";
			SNMPAgent.dataType = "STRING";
	}
	
	/*****************************************************************************************
	* susSchTestSetting - 
	****************************************************************************************/
	public void funsusSchTestSetting(){
			int tmpInt = 0;
			String tmpString = "";
			
			
			sutil susutil = new sutil();
			
			tmpString = susutil.toSNMPSchTestString(1,
				util.cclgetDataInt(Monitor1.osName,1602, SNMPAgent.dataIndex - 1,0),       //scbEnable
				util.cclgetDataInt(Monitor1.osName,1609, SNMPAgent.dataIndex - 1,0),       //scbPeriod
				util.cclgetDataInt(Monitor1.osName,1603, SNMPAgent.dataIndex - 1,0),       //scbDay
				util.cclgetDataInt(Monitor1.osName,1604, SNMPAgent.dataIndex - 1,0),       //scbHour
				util.cclgetDataInt(Monitor1.osName,1605, SNMPAgent.dataIndex - 1,0),       //scbMin
				util.cclgetDataInt(Monitor1.osName,1606, SNMPAgent.dataIndex - 1,0),       //scbLBWarning
				util.cclgetDataInt(Monitor1.osName,1607, SNMPAgent.dataIndex - 1,0),       //scbShutdown
				util.cclgetDataInt(Monitor1.osName,1608, SNMPAgent.dataIndex - 1,0),       //scbImmediateShutdown
				util.cclgetDataInt(Monitor1.osName,1610, SNMPAgent.dataIndex - 1,0),       //scbAbnormal
				util.cclgetDataInt(Monitor1.osName,1611, SNMPAgent.dataIndex - 1,0),       //scbAlways      
				util.cclgetDataInt(Monitor1.osName,1612, SNMPAgent.dataIndex - 1,0),       //scbOperatingTime     
				util.cclgetDataString(Monitor1.osName,1613, SNMPAgent.dataIndex - 1,0));  //sedBackupTime
		
			SNMPAgent.dataString = tmpString;
			SNMPAgent.dataType = "STRING";
	}
	
	/*****************************************************************************************
	* susNoOnOffEntry - 
	****************************************************************************************/
	public void funsusNoOnOffEntry(){
			int tmpInt = 0;
			String tmpString = "";
			
			tmpInt = util.cclgetDataInt(Monitor1.osName,1501, -1,0);
			SNMPAgent.dataString = String.valueOf(tmpInt);
			SNMPAgent.dataType = "INTEGER";
	}
	
	/*****************************************************************************************
	* susSchOnOffSetting - 
	****************************************************************************************/
	public void funsusSchOnOffSetting(){
			int tmpInt = 0;
			String tmpString = "";
		
		sutil susutil = new sutil();
		
		tmpString = susutil.toSNMPSchTestString(1,
			util.cclgetDataInt(Monitor1.osName,1502, SNMPAgent.dataIndex - 1,0),       //scbEnable
			util.cclgetDataInt(Monitor1.osName, 1509, SNMPAgent.dataIndex - 1,0),       //scbPeriod
			util.cclgetDataInt(Monitor1.osName, 1503, SNMPAgent.dataIndex - 1,0),       //scbDay
			util.cclgetDataInt(Monitor1.osName, 1504, SNMPAgent.dataIndex - 1,0),       //scbHour
			util.cclgetDataInt(Monitor1.osName, 1505, SNMPAgent.dataIndex - 1,0),       //scbMin
			util.cclgetDataInt(Monitor1.osName, 1506, SNMPAgent.dataIndex - 1,0),       //scbLBWarning
			util.cclgetDataInt(Monitor1.osName, 1507, SNMPAgent.dataIndex - 1,0),       //scbShutdown
			util.cclgetDataInt(Monitor1.osName, 1508, SNMPAgent.dataIndex - 1,0),       //scbImmediateShutdown
			util.cclgetDataInt(Monitor1.osName, 1510, SNMPAgent.dataIndex - 1,0),       //scbAbnormal
			util.cclgetDataInt(Monitor1.osName, 1511, SNMPAgent.dataIndex - 1,0),       //scbAlways      
			0,       //scbOperatingTime     
			util.cclgetDataString(Monitor1.osName, 1512, SNMPAgent.dataIndex - 1,0));  //sedBackupTime
		
			SNMPAgent.dataString = tmpString;
			SNMPAgent.dataType = "STRING";
	}
	
	/*****************************************************************************************
	* susEPRC - 
	****************************************************************************************/
	public void funsusEPRC(){
			int tmpInt = 0;
			String tmpString = "";
			
			tmpInt = util.cclgetDataInt(Monitor1.osName, 312, SNMPAgent.dataIndex - 1,0);
			tmpString = tmpString + String.valueOf(tmpInt);
			tmpString += ",";
			
			tmpInt = util.cclgetDataInt(Monitor1.osName, 315, SNMPAgent.dataIndex - 1,0);
			tmpString = tmpString + String.valueOf(tmpInt);
			tmpString += ",";
			
			tmpInt = util.cclgetDataInt(Monitor1.osName, 316, SNMPAgent.dataIndex - 1,0);
			tmpString = tmpString + String.valueOf(tmpInt);
			tmpString += ",";
			
			tmpInt = util.cclgetDataInt(Monitor1.osName, 319, SNMPAgent.dataIndex - 1,0);
			tmpString = tmpString + String.valueOf(tmpInt);
			tmpString += ",";
			
			tmpInt = util.cclgetDataInt(Monitor1.osName, 320, SNMPAgent.dataIndex - 1,0);
			tmpString = tmpString + String.valueOf(tmpInt);
			tmpString += ",";
			
			tmpInt = util.cclgetDataInt(Monitor1.osName, 321, SNMPAgent.dataIndex - 1,0);
			tmpString = tmpString + String.valueOf(tmpInt);
			tmpString += ",";
			
			SNMPAgent.dataString = tmpString;
			SNMPAgent.dataType = "STRING";

	}
	
	/*****************************************************************************************
	* susCustomerCnt - 
	****************************************************************************************/
	public void funsusCustomerCnt(){
			int tmpInt = 0;
			String tmpString = "";
		
			tmpInt = util.cclgetDataInt(Monitor1.osName, 2103, -1,0);
			tmpString = String.valueOf(tmpInt);
			
			SNMPAgent.dataString = tmpString;
			SNMPAgent.dataType = "INTEGER";

	}
	
	/*****************************************************************************************
	* susCustomer - 
	****************************************************************************************/
	public void funsusCustomer(){
			int tmpInt = 0;
			String tmpString = "";
			
			String string = util.cclgetDataString(Monitor1.osName, 2104, SNMPAgent.dataIndex - 1,0);
			tmpString = string;
			string = String.valueOf(util.cclgetDataInt(Monitor1.osName, 2105, SNMPAgent.dataIndex - 1,0));
			tmpString += ",";
			tmpString = tmpString + string;
			
			
			SNMPAgent.dataString = tmpString;
			SNMPAgent.dataType = "STRING";

	}
	
	/*****************************************************************************************
	* susEMailToCnt - 
	****************************************************************************************/
	public void funsusEMailToCnt(){
			int tmpInt = 0;
			String tmpString = "";
		
			tmpInt = util.cclgetDataInt(Monitor1.osName, 2106, -1,0);
			tmpString = String.valueOf(tmpInt);
			SNMPAgent.dataString = tmpString;
			SNMPAgent.dataType = "INTEGER";

	}
	
	/*****************************************************************************************
	* susEMailToAddress - 
	****************************************************************************************/
	public void funsusEMailToAddress(){
			int tmpInt = 0;
			String tmpString = "";
			
			String string = util.cclgetDataString(Monitor1.osName, 2107, SNMPAgent.dataIndex - 1,0);
			tmpString = string;
			string = String.valueOf(util.cclgetDataInt(Monitor1.osName, 2108, SNMPAgent.dataIndex - 1,0));
			tmpString += ",";
			tmpString = tmpString + string;
			
			SNMPAgent.dataString = tmpString;
			SNMPAgent.dataType = "STRING";

	}
	
	/*****************************************************************************************
	* susBroadcastEPRC - 
	****************************************************************************************/
	public void funsusBroadcastEPRC(){
			int tmpInt = 0;
			StringBuffer tmpString = new StringBuffer("");
			
			for(int i = 0 ;i < 191 ;i++){
				tmpString.append(String.valueOf(util.cclgetDataInt(Monitor1.osName, 315, i,0)) + ",");
			}
			
			SNMPAgent.dataString = tmpString.toString();
			SNMPAgent.dataType = "STRING";

	}
	
	/*****************************************************************************************
	* susEMailEPRC - 
	****************************************************************************************/
	public void funsusEMailEPRC(){
			int tmpInt = 0;
			StringBuffer tmpString = new StringBuffer("");

			for(int i = 0 ;i < 191 ;i++){
				tmpString.append(String.valueOf(util.cclgetDataInt(Monitor1.osName, 316, i,0)) + ",");
			}

			SNMPAgent.dataString = tmpString.toString();
			SNMPAgent.dataType = "STRING";

	}
	
	/*****************************************************************************************
	* susConfigBatteryVoltage - 
	****************************************************************************************/
	public void funsusConfigBatteryVoltage(int portIndex, int upsIndex){
			int tmpInt = 0;
			tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 808, portIndex, upsIndex, -1,0); 
			SNMPAgent.dataString = String.valueOf(tmpInt);
			SNMPAgent.dataType = "INTEGER";
	}
	
	/*****************************************************************************************
	* susProtocol - 
	****************************************************************************************/
	public void funsusProtocol(int portIndex, int upsIndex){
			int tmpInt = util.cclgetDataIntExt(Monitor1.osName, 2205, portIndex, 0, upsIndex);
			String tmpString = String.valueOf(tmpInt);
			SNMPAgent.dataString = tmpString;
			SNMPAgent.dataType = "STRING";

	}
	
	
	/*****************************************************************************************
	* susAutoSearchComPort - 
	****************************************************************************************/
	public void funsusAutoSearchComPort(){
			int tmpInt = 0;
			SNMPAgent.dataString = "0";
			SNMPAgent.dataType = "INTEGER";
	}
	
	/*****************************************************************************************
	* susAutoSearchEnable - 
	****************************************************************************************/
	public void funsusAutoSearchEnable(){
			int tmpInt = 0;
			tmpInt = util.cclgetDataInt(Monitor1.osName, 145, -1,0);
			SNMPAgent.dataString = String.valueOf(tmpInt);
			SNMPAgent.dataType = "INTEGER";
	}
	
	/*****************************************************************************************
	* susMailFrom - 
	****************************************************************************************/
	public void funsusMailFrom(){
			String tmpString = "";
			tmpString = util.cclgetDataString(Monitor1.osName, 214, -1,0);
			SNMPAgent.dataString = tmpString;
			SNMPAgent.dataType = "STRING";

	}
	
	
	/*****************************************************************************************
	* susLineType - 
	****************************************************************************************/
	public void funsusLineType(int portIndex, int upsIndex){
			int tmpInt = 0;
			tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 712, portIndex, upsIndex, -1,0); 
			SNMPAgent.dataString = String.valueOf(tmpInt);
			SNMPAgent.dataType = "INTEGER";
	}
	
	/*****************************************************************************************
	* susPhaseType - 
	****************************************************************************************/
	public void funsusPhaseType(int portIndex, int upsIndex){
			int tmpInt = 0;
			tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 911, portIndex, upsIndex, -1,0);
			SNMPAgent.dataString = String.valueOf(tmpInt);
			SNMPAgent.dataType = "INTEGER";
	}
	
	/*****************************************************************************************
	*susOutputPhaseType  - 
	****************************************************************************************/
	public void funsusOutputPhaseType (int portIndex, int upsIndex) {
		
	   	int tmpInt1 = util.cclgetUPSInfoInt(Monitor1.osName, 1020, portIndex, upsIndex, -1,0); 
	   	int tmpInt2	= util.cclgetUPSInfoInt(Monitor1.osName, 1023, portIndex, upsIndex, -1,0); 
	   	String tmpString = String.valueOf(tmpInt1) + "," + tmpInt2;
			SNMPAgent.dataString =tmpString;
			SNMPAgent.dataType = "STRING";
	}
} // end class
