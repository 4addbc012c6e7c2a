package jalnono;
import java.rmi.server.UnicastRemoteObject;
import pelrenex.UB;
import pelrenex.UpsTools;


/**
 * Remote object exported by UnicastRemoteObject; the shared state in UB is read and written
 * directly by these methods without any locking shown here.
 */
@SuppressWarnings("serial")

public abstract class SimpleRMIImpl extends UnicastRemoteObject implements SimpleRMIInterface
{
	// Sums the outputs of every active module (bits of bModuleStatus) into block 0 of the port
	public void setAUPSMasterData(int portIndex)  {
		int iCntCurrentR = 0;
		int iCntPowerWR = 0;
		int iCntPowerVAR = 0;
		int iCntcfgPowerW = 0;
		int iCntcfgPowerVA = 0;
		
		int iCntCurrentS = 0;
		int iCntPowerWS = 0;
		int iCntPowerVAS = 0;
		
		
		int iCntCurrentT = 0;
		int iCntPowerWT = 0;
		int iCntPowerVAT = 0;
		
		int iCntPowerW = 0;
		int iCntPowerVA = 0;
		
		
		int iAupsinfo = 0;
		iAupsinfo = UB.Local.UPSWorking.bModuleStatus[portIndex];
		// Bit n of bModuleStatus selects module block n+1; block 0 is the total, so bits above 5
		// are ignored and a status of 0 sets every total to 0.
		if((iAupsinfo &(1<<0)) !=0){
			iCntCurrentR +=   UB.Local.Output.iOutputCurrentR[portIndex][1];	
			iCntCurrentS +=   UB.Local.Output.iOutputCurrentS[portIndex][1];
			iCntCurrentT +=   UB.Local.Output.iOutputCurrentT[portIndex][1];
			iCntPowerWR +=    UB.Local.Output.iOutputWR[portIndex][1];
			iCntPowerWS +=    UB.Local.Output.iOutputWS[portIndex][1];
			iCntPowerWT +=    UB.Local.Output.iOutputWT[portIndex][1];
			iCntPowerVAR+=    UB.Local.Output.iOutputVAR[portIndex][1];
			iCntPowerVAS+=    UB.Local.Output.iOutputVAS[portIndex][1];
			iCntPowerVAT+=    UB.Local.Output.iOutputVAT[portIndex][1];
			iCntPowerW  +=   UB.Local.Output.iOutputTotalKW[portIndex][1];
			iCntPowerVA	+=   UB.Local.Output.iOutputTotalKVA[portIndex][1];
			// Each active module adds a fixed 32 W and 40 VA to the configured capacity; three
			// active modules give 96 and 120.
			iCntcfgPowerW += 32;
			iCntcfgPowerVA += 40;

		}
		if((iAupsinfo &(1<<1)) !=0){
			iCntCurrentR +=   UB.Local.Output.iOutputCurrentR[portIndex][2];	
			iCntCurrentS +=   UB.Local.Output.iOutputCurrentS[portIndex][2];
			iCntCurrentT +=   UB.Local.Output.iOutputCurrentT[portIndex][2];
			iCntPowerWR +=    UB.Local.Output.iOutputWR[portIndex][2];
			iCntPowerWS +=    UB.Local.Output.iOutputWS[portIndex][2];
			iCntPowerWT +=    UB.Local.Output.iOutputWT[portIndex][2];
			iCntPowerVAR+=    UB.Local.Output.iOutputVAR[portIndex][2];
			iCntPowerVAS+=    UB.Local.Output.iOutputVAS[portIndex][2];
			iCntPowerVAT+=    UB.Local.Output.iOutputVAT[portIndex][2];
			iCntPowerW  +=   UB.Local.Output.iOutputTotalKW[portIndex][2];
			iCntPowerVA	+=   UB.Local.Output.iOutputTotalKVA[portIndex][2];
			iCntcfgPowerW += 32;
			iCntcfgPowerVA += 40;
		}
		if((iAupsinfo &(1<<2)) !=0){
			iCntCurrentR +=   UB.Local.Output.iOutputCurrentR[portIndex][3];	
			iCntCurrentS +=   UB.Local.Output.iOutputCurrentS[portIndex][3];
			iCntCurrentT +=   UB.Local.Output.iOutputCurrentT[portIndex][3];
			iCntPowerWR +=    UB.Local.Output.iOutputWR[portIndex][3];
			iCntPowerWS +=    UB.Local.Output.iOutputWS[portIndex][3];
			iCntPowerWT +=    UB.Local.Output.iOutputWT[portIndex][3];
			iCntPowerVAR+=    UB.Local.Output.iOutputVAR[portIndex][3];
			iCntPowerVAS+=    UB.Local.Output.iOutputVAS[portIndex][3];
			iCntPowerVAT+=    UB.Local.Output.iOutputVAT[portIndex][3];
			iCntPowerW  +=    UB.Local.Output.iOutputTotalKW[portIndex][3];
			iCntPowerVA	+=    UB.Local.Output.iOutputTotalKVA[portIndex][3];
			iCntcfgPowerW += 32;
			iCntcfgPowerVA += 40;
		}
		if((iAupsinfo &(1<<3)) !=0){
			iCntCurrentR +=   UB.Local.Output.iOutputCurrentR[portIndex][4];	
			iCntCurrentS +=   UB.Local.Output.iOutputCurrentS[portIndex][4];
			iCntCurrentT +=   UB.Local.Output.iOutputCurrentT[portIndex][4];
			iCntPowerWR +=    UB.Local.Output.iOutputWR[portIndex][4];
			iCntPowerWS +=    UB.Local.Output.iOutputWS[portIndex][4];
			iCntPowerWT +=    UB.Local.Output.iOutputWT[portIndex][4];
			iCntPowerVAR+=    UB.Local.Output.iOutputVAR[portIndex][4];
			iCntPowerVAS+=    UB.Local.Output.iOutputVAS[portIndex][4];
			iCntPowerVAT+=    UB.Local.Output.iOutputVAT[portIndex][4];
			iCntPowerW  +=    UB.Local.Output.iOutputTotalKW[portIndex][4];
			iCntPowerVA	+=   UB.Local.Output.iOutputTotalKVA[portIndex][4];
			iCntcfgPowerW += 32;
			iCntcfgPowerVA += 40;
		}
		if((iAupsinfo &(1<<4)) !=0){
			iCntCurrentR +=   UB.Local.Output.iOutputCurrentR[portIndex][5];	
			iCntCurrentS +=    UB.Local.Output.iOutputCurrentS[portIndex][5];
			iCntCurrentT +=    UB.Local.Output.iOutputCurrentT[portIndex][5];
			iCntPowerWR +=    UB.Local.Output.iOutputWR[portIndex][5];
			iCntPowerWS +=    UB.Local.Output.iOutputWS[portIndex][5];
			iCntPowerWT +=    UB.Local.Output.iOutputWT[portIndex][5];
			iCntPowerVAR+=    UB.Local.Output.iOutputVAR[portIndex][5];
			iCntPowerVAS+=    UB.Local.Output.iOutputVAS[portIndex][5];
			iCntPowerVAT+=    UB.Local.Output.iOutputVAT[portIndex][5];
			iCntPowerW  +=   UB.Local.Output.iOutputTotalKW[portIndex][5];
			iCntPowerVA	+=   UB.Local.Output.iOutputTotalKVA[portIndex][5];
			iCntcfgPowerW += 32;
			iCntcfgPowerVA += 40;
		}
		if((iAupsinfo &(1<<5)) !=0){
			iCntCurrentR +=   UB.Local.Output.iOutputCurrentR[portIndex][6];	
			iCntCurrentS +=    UB.Local.Output.iOutputCurrentS[portIndex][6];
			iCntCurrentT +=    UB.Local.Output.iOutputCurrentT[portIndex][6];
			iCntPowerWR +=    UB.Local.Output.iOutputWR[portIndex][6];
             iCntPowerWS +=    UB.Local.Output.iOutputWS[portIndex][6];
             iCntPowerWT +=    UB.Local.Output.iOutputWT[portIndex][6];
             iCntPowerVAR+=    UB.Local.Output.iOutputVAR[portIndex][6];
             iCntPowerVAS+=    UB.Local.Output.iOutputVAS[portIndex][6];
             iCntPowerVAT+=    UB.Local.Output.iOutputVAT[portIndex][6];
             iCntPowerW  +=   UB.Local.Output.iOutputTotalKW[portIndex][6];
             iCntPowerVA	+=   UB.Local.Output.iOutputTotalKVA[portIndex][6];
             iCntcfgPowerW += 32;
             iCntcfgPowerVA += 40;
		}
		// Block 0 is written only when the sum differs, and any change raises
		// iLayout_High[portIndex][0], so an unchanged total leaves the flag as it was rather than
		// clearing it.
		if( UB.Local.Output.iOutputCurrentR[portIndex][0] != iCntCurrentR )
		{
			 UB.Local.Output.iOutputCurrentR[portIndex][0] = iCntCurrentR;
			 UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
		} 
		if( UB.Local.Output.iOutputCurrentS[portIndex][0] != iCntCurrentS )
		{
			 UB.Local.Output.iOutputCurrentS[portIndex][0] = iCntCurrentS;
			 UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
		} 
		if( UB.Local.Output.iOutputCurrentT[portIndex][0] != iCntCurrentT )
		{
			 UB.Local.Output.iOutputCurrentT[portIndex][0] = iCntCurrentT;
			 UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
		}
		if( UB.Local.Output.iOutputWR[portIndex][0] != iCntPowerWR )
		{
			 UB.Local.Output.iOutputWR[portIndex][0] = iCntPowerWR;
			 UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
		}
		if( UB.Local.Output.iOutputWS[portIndex][0] != iCntPowerWS )
		{
			 UB.Local.Output.iOutputWS[portIndex][0] = iCntPowerWS;
			 UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
		}
		if( UB.Local.Output.iOutputWT[portIndex][0] != iCntPowerWT )
		{
			 UB.Local.Output.iOutputWT[portIndex][0] = iCntPowerWT;
			 UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
		}
		
		if( UB.Local.Output.iOutputVAR[portIndex][0] != iCntPowerVAR )
		{
			 UB.Local.Output.iOutputVAR[portIndex][0] = iCntPowerVAR;
			 UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
		}
		if( UB.Local.Output.iOutputVAS[portIndex][0] != iCntPowerVAS )
		{
			 UB.Local.Output.iOutputVAS[portIndex][0] = iCntPowerVAS;
			 UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
		}
		if( UB.Local.Output.iOutputVAT[portIndex][0] != iCntPowerVAT )
		{
			 UB.Local.Output.iOutputVAT[portIndex][0] = iCntPowerVAT;
			 UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
		}
		if( UB.Local.Output.iOutputTotalKW[portIndex][0] != iCntPowerW )
		{
			 UB.Local.Output.iOutputTotalKW[portIndex][0] = iCntPowerW;
			 UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
		}
		if( UB.Local.Output.iOutputTotalKVA[portIndex][0] != iCntPowerVA )
		{
			 UB.Local.Output.iOutputTotalKVA[portIndex][0] = iCntPowerVA;
			 UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
		}	
		if( UB.Local.Ident.iConfigPowerW[portIndex][0] != iCntcfgPowerW )
		{
			 UB.Local.Ident.iConfigPowerW[portIndex][0] = iCntcfgPowerW;
			 UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
		}
		if( UB.Local.Ident.iConfigPowerVA[portIndex][0] != iCntcfgPowerVA )
		{
			 UB.Local.Ident.iConfigPowerVA[portIndex][0] = iCntcfgPowerVA;
			 UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
		}
		

		// Blocks 1 to 6 each get the same fixed 32 and 40 per module, matching the amounts added
		// to block 0 above, and are rewritten every call whether or not the module is active.
		for( int i = 1; i < 7; i++ ) {   
			if( UB.Local.Ident.iConfigPowerW[portIndex][i] != 32 )
			{
				UB.Local.Ident.iConfigPowerW[portIndex][i] = 32;
				UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
			}
			
			if(UB.Local.Ident.iConfigPowerVA[portIndex][i] != 40 )
			{
				UB.Local.Ident.iConfigPowerVA[portIndex][i] = 40;
				UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
			}
		}
		
	}
	/**
	 * Resets the configuration for ports 0 to 4 and UPS slots 0 to 128; arrays must hold at least
	 * those sizes or this throws ArrayIndexOutOfBoundsException.
	 */
	public void initPortInfo()
	{
		int   i;
	
		UB.Local.UPSConfig.iPortNo = 0;

		for( i = 0; i < 5; i++)	
		{
			UB.Local.UPSConfig.sComPort[i] = " ";
			UB.Local.UPSConfig.UPSNumber[i] = 0;
			
			for(int j = 0; j < 129; j++) {
				// 999 marks an unassigned address; the battery defaults of 600 and 120 are set per
				// slot alongside it.
				UB.Local.UPSConfig.UPSAddress[i][j] = 999;
				UB.Local.UPSConfig.Protocol[i][j] = 0;
				UB.Local.Battery.iBatteryBackupTime[i][j] = 600;
				UB.Local.Battery.iUPSOffDelayTime[i][j] = 120;
				UB.Local.Battery.iShutdownBatteryLow[i][j] = 1;
				UB.Local.Battery.iShutdownByUPS[i][j] = 1;
				UB.Local.Battery.isParallel[i][j] = 0;
				
			}
		}
	}

	
	
	
	/**
	 * The long command text goes out first with index -1 as message 119, then message 112 carries
	 * the index, so the receiver holds the text before the follow-up arrives. Always returns 1,
	 * whatever setData does.
	 */
	public int SendLongCommand(int platform,int index , String longCommand, int bIndex, int portIndex){
		
		setData(platform, 119, -1, longCommand, portIndex, bIndex);	
		setData(platform, 112, index, "", portIndex, bIndex);
		
		return 1;
	}
	
	/**
	 * Same two-step order as the overload above, addressed to a single UPS through upsIndex.
	 */
	public int SendLongCommand(int platform,int index , String longCommand, int bIndex, int portIndex, int upsIndex)
	{
		setUPSInfoData(platform, 119, -1, longCommand, -1L, portIndex, upsIndex, -1, bIndex);	
		setDataIntExt(platform, 112, portIndex, index, upsIndex, bIndex);
		
		return 1;
	}
	
	
	public int DataLogRecord(int platform )
	{
		return new UpsTools().uDataLogRecord(platform);
	}
	
	public int EventLogRecord( int platform , int event_id , String string , String sPort, String sUPS ,String sFaultCode ,int iModuleIndex)
	{
		return new UpsTools().uEventLogRecord(platform,event_id, string, sPort,sUPS, sFaultCode ,iModuleIndex);
	}
	
	public int WriteMsgFile( String msg )
	{
		return new UpsTools().uWriteMsgFile(msg);
	}
	
	public void deleteWanAgent(int index) {
		UB.Local.Network.deleteWanAgent(index);
	}
	
	
	
	public int ReadSNMPCFG(int platform) {
		return new UpsTools().uReadSNMPCFG(platform);
	}

	public void InitSNMPCFG(int platform) {
		new UpsTools().uInitSNMPCFG(platform);
	}
	
	/**
	 * The general configuration is written before the SNMP one, and only the result of the SNMP
	 * write is returned.
	 */
	public	int	WriteSNMPCFG( int platform )
	{
		new UpsTools().uWriteCFG(platform);
		return new UpsTools().uWriteSNMPCFG(platform);
	}
	
	public int SNMPEventLog(int platform, String areaName,
			String deviceName, String sIP, String sDate,
			String sTime, String sEvent, int evId) {
		return new UpsTools().uSNMPEventLog(
				platform, areaName,
				deviceName, sIP, sDate,
				sTime, sEvent, evId);
	}
	
	/**
	 * Looks up SNMP strings by message ID, using Index0 as the entry; Port and Index are not read.
	 * An unknown ID returns null, while known IDs return whatever is stored, so callers must
	 * handle null.
	 */
	public String getDataString3(int Port, int MessageID, int Index0, int Index) {

		String Ret=""; 
         
        switch( MessageID ) {
            case 4002: 
                Ret =UB.SNMP.SNMPConfig.sAreaName[Index0];
           break; 
           case 4005: 
               Ret =UB.SNMP.SNMPConfig.sDeviceName[Index0];
              break; 
           case 4006: 
               Ret =UB.SNMP.SNMPConfig.sDeviceIP[Index0];
              break; 
           case 4055: 
               Ret =UB.SNMP.SNMPConfig.sCommunity[Index0];
              break; 
           case 4058: 
               // 4058 ignores Index0 because sEvent is a single value.
               Ret =UB.SNMP.SNMPConfig.sEvent;
              break; 
           case 4102: 
               Ret =UB.SNMP.SNMPData.upsModel[Index0];
              break; 
           case 4164: 
               Ret =UB.SNMP.SNMPData.sEmdAlarm1Name[Index0];
              break; 
           case 4166: 
               Ret =UB.SNMP.SNMPData.sEmdAlarm2Name[Index0];
              break; 
           case 4180: 
               Ret =UB.SNMP.SNMPData.vendor[Index0];
              break; 
           case 4181: 
               Ret =UB.SNMP.SNMPData.version[Index0];
              break; 
           case 4183: 
               Ret =UB.SNMP.SNMPData.serialNo[Index0];
              break; 
           case 4312: 
               Ret =UB.SNMP.SNMPData.upsFaultCode[Index0];
              break; 
          
           default: 
        	   Ret=null;
          }
         
		return Ret;
	}
}
