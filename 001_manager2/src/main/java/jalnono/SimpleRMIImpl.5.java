package jalnono;

import beans.Device;
import java.rmi.server.UnicastRemoteObject;

import pelrenex.UB;

// getUPSInfoInt looks up an integer value by index code and returns it
// from either the remote or the local UPS data, depending on the buffer index.
public abstract class SimpleRMIImpl extends UnicastRemoteObject implements SimpleRMIInterface{
      
     /**
      * Resolves an index code to one int field of the remote or the local UPS data and returns it.
      * The caller must keep portIndex and UPSIndex within the bounds of the data arrays, because
      * nothing here checks them. An out-of-range value throws ArrayIndexOutOfBoundsException to
      * the caller, not -1. arrayIndex is read only by the network codes (1934 and above). It is
      * ignored for every array-backed code.
      */
     public int getUPSInfoInt(int platform, int index,int portIndex, int UPSIndex, int arrayIndex,int bufferIndex) {
         
         // -1 is the result for any code with no case, including gaps such as 502, 503, 602 or
         // 1001, and for a network code whose device lookup returns null. A field that really
         // holds -1 looks the same to the caller, so -1 does not always mean the code was not
         // found.
         int Ret=-1;
         
         // buffer indexes 1 to 20 refer to the remote UPS data, all others to the local data
         if(bufferIndex >= 1 && bufferIndex <= 20)
         {
            // Used only by the network cases. Each of those cases assigns it again before reading
            // it, so no value carries over from one case to another.
            Device deviceX=null;
            // This switch and the local one below must list the same codes with the same meaning.
            // A code added to only one branch returns -1 for the other buffer range with no error.
            // Example: a new code 825 added only here would give -1 whenever bufferIndex is 0 or
            // 21.
            switch(index)
            {
               // Codes are grouped by hundreds. 5xx read Ident, 6xx read Test, 7xx read
               // UPSWorking, 8xx read Battery, 9xx read Input, 10xx read Output and 19xx read
               // Network devices. Every array-backed field is indexed first by port and then by
               // UPS.
               case 501:Ret = UB.UpsRemote.Ident.iAutoDetectModel[portIndex][UPSIndex];break;
               case 504:Ret   = UB.UpsRemote.Ident.iConfigVolt[portIndex][UPSIndex];break;
               case 505:Ret = UB.UpsRemote.Ident.iModelDetected[portIndex][UPSIndex];break;
               case 506:Ret = UB.UpsRemote.Ident.iConfigPowerW[portIndex][UPSIndex];break;               
               case 507:Ret = UB.UpsRemote.Ident.iConfigPowerVA[portIndex][UPSIndex];break;   
               case 508:Ret = UB.UpsRemote.Ident.iBypVoltType[portIndex][UPSIndex];break;   
               
               case 601:Ret = UB.UpsRemote.Test.iTestResultsSummary[portIndex][UPSIndex];break;               
               case 604:Ret = UB.UpsRemote.Test.iTestType[portIndex][UPSIndex];break;             
               
               case 701:Ret = UB.UpsRemote.UPSWorking.iUPSStatus[portIndex][UPSIndex];break;             
               case 702:Ret = UB.UpsRemote.UPSWorking.iCountdownTimer[portIndex][UPSIndex];break;             
               case 705:Ret = UB.UpsRemote.UPSWorking.iLastEvent1[portIndex][UPSIndex];break;            
               case 706:Ret = UB.UpsRemote.UPSWorking.iLastEvent2[portIndex][UPSIndex];break; 
               case 711:Ret = UB.UpsRemote.UPSWorking.iLostCount[portIndex][UPSIndex];break; 
               case 712:Ret = UB.UpsRemote.UPSWorking.iLineType[portIndex][UPSIndex];break; 
               case 713:Ret = UB.UpsRemote.UPSWorking.iInputFreqLow[portIndex][UPSIndex];break; 
               case 714:Ret = UB.UpsRemote.UPSWorking.iInputFreqHigh[portIndex][UPSIndex];break;  
               case 715:Ret = UB.UpsRemote.UPSWorking.iInputVoltLow[portIndex][UPSIndex];break; 
               case 716:Ret = UB.UpsRemote.UPSWorking.iInputVoltHigh[portIndex][UPSIndex];break; 
              
               case 717:Ret = UB.UpsRemote.UPSWorking.iEnableOffKey[portIndex][UPSIndex];break; 
               case 718:Ret = UB.UpsRemote.UPSWorking.iEnableOnKey[portIndex][UPSIndex];break; 
               case 719:Ret = UB.UpsRemote.UPSWorking.iAudibleBypAlarm[portIndex][UPSIndex];break; 
               case 720:Ret = UB.UpsRemote.UPSWorking.iAudibleBatAlarm[portIndex][UPSIndex];break;               
               case 721:Ret = UB.UpsRemote.UPSWorking.iEnableBypass[portIndex][UPSIndex];break; 
              
                case 722:Ret = UB.UpsRemote.UPSWorking.iEnableReboot[portIndex][UPSIndex];break; 
                 case 723:Ret = UB.UpsRemote.UPSWorking.iLayout_Low[portIndex][UPSIndex];break; 
                 case 724:Ret = UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex];break; 

               case 728:Ret = UB.UpsRemote.UPSWorking.iEnableGreenFunction[portIndex][UPSIndex];break; 
               case 729:Ret = UB.UpsRemote.UPSWorking.iEnableAutoTest[portIndex][UPSIndex];break; 
               case 730:Ret = UB.UpsRemote.UPSWorking.iDischargeType[portIndex][UPSIndex];break; 
               // Every field named in a case must be assignable to int without a cast, or this
               // line does not compile. A narrower type, such as the one this b-prefixed name may
               // hint at, is widened. A long or double field would need an explicit conversion.
               case 731:Ret = UB.UpsRemote.UPSWorking.bModuleStatus2[portIndex][UPSIndex];break;  
               

               // Code 732 has no case in either branch, so it returns -1.
               case 733:Ret = UB.UpsRemote.UPSWorking.iBypassHighVolt[portIndex][UPSIndex];break;  
               case 734:Ret = UB.UpsRemote.UPSWorking.iBypassLowVolt[portIndex][UPSIndex];break; 
               case 735:Ret = UB.UpsRemote.UPSWorking.iBypassHighFreq[portIndex][UPSIndex];break; 
               case 736:Ret = UB.UpsRemote.UPSWorking.iBypassLowFreq[portIndex][UPSIndex];break; 

               case 737:Ret = UB.UpsRemote.UPSWorking.iECOHighVolt[portIndex][UPSIndex];break;  
               case 738:Ret = UB.UpsRemote.UPSWorking.iECOLowVolt[portIndex][UPSIndex];break; 
               case 739:Ret = UB.UpsRemote.UPSWorking.iECOHighFreq[portIndex][UPSIndex];break; 
               case 740:Ret = UB.UpsRemote.UPSWorking.iECOLowFreq[portIndex][UPSIndex];break; 
               case 741:Ret = UB.UpsRemote.UPSWorking.iFreqSlewRating[portIndex][UPSIndex];break;  
               case 742:Ret = UB.UpsRemote.UPSWorking.iModeEnable[portIndex][UPSIndex];break; 
               case 743:Ret = UB.UpsRemote.UPSWorking.iWorkingMode[portIndex][UPSIndex];break; 
               case 744:Ret = UB.UpsRemote.UPSWorking.iFanLockCheck[portIndex][UPSIndex];break; 
               case 745:Ret = UB.UpsRemote.UPSWorking.iLineLowFreq[portIndex][UPSIndex];break; 
               case 746:Ret = UB.UpsRemote.UPSWorking.iLineHighFreq[portIndex][UPSIndex];break; 
              
               case 747:Ret = UB.UpsRemote.UPSWorking.iEnableECO[portIndex][UPSIndex];break; 
               case 748:Ret = UB.UpsRemote.UPSWorking.iEnableEPO[portIndex][UPSIndex];break; 
               case 749:Ret = UB.UpsRemote.UPSWorking.iEnableConverter[portIndex][UPSIndex];break; 
               case 750:Ret = UB.UpsRemote.UPSWorking.iEnableBuzerAlarm[portIndex][UPSIndex];break; 
               case 751:Ret = UB.UpsRemote.UPSWorking.iEnableAutoTransfer[portIndex][UPSIndex];break;
               case 752:Ret = UB.UpsRemote.UPSWorking.iEnableAutoDetectFreq[portIndex][UPSIndex];break;
               case 753:Ret = UB.UpsRemote.UPSWorking.iEnablePowerSement[portIndex][UPSIndex];break;
               case 754:Ret = UB.UpsRemote.UPSWorking.iEnableParallel[portIndex][UPSIndex];break;
               case 755:Ret = UB.UpsRemote.UPSWorking.iEnableShortCurcultClear[portIndex][UPSIndex];break;
               case 756:Ret = UB.UpsRemote.UPSWorking.iEnableDeepSchager[portIndex][UPSIndex];break;
               case 757:Ret = UB.UpsRemote.UPSWorking.IOutputVoltAjust[portIndex][UPSIndex];break;
               case 758:Ret = UB.UpsRemote.UPSWorking.IMaxActiveW[portIndex][UPSIndex];break;
               case 759:Ret = UB.UpsRemote.UPSWorking.IMaxViewV[portIndex][UPSIndex];break;
         
               case 760:Ret = UB.UpsRemote.UPSWorking.IMaxChager[portIndex][UPSIndex];break;
               case 761:Ret = UB.UpsRemote.UPSWorking.IBatteryUnix[portIndex][UPSIndex];break;
               case 762:Ret = UB.UpsRemote.UPSWorking.IOutputVolt[portIndex][UPSIndex];break;
            
               case 763:Ret = UB.UpsRemote.UPSWorking.IOutputFreq[portIndex][UPSIndex];break;
               case 764:Ret = UB.UpsRemote.UPSWorking.iEnableAutoBypass[portIndex][UPSIndex];break;
               case 765:Ret = UB.UpsRemote.UPSWorking.iATSStatus[portIndex][UPSIndex];break;
               
               // Code 766 has no case in either branch, so it returns -1. Code 767 and the network
               // code 1951 read extended status from different sources: the UPSWorking array here,
               // and the Device object there.
               case 767:Ret = UB.UpsRemote.UPSWorking.iExtendStatus[portIndex][UPSIndex];break;
                       
               case 801:Ret = UB.UpsRemote.Battery.iBatteryVoltNeg[portIndex][UPSIndex];break;             
               case 802:Ret = UB.UpsRemote.Battery.iBatteryVolt[portIndex][UPSIndex];break;             
               case 803:Ret = UB.UpsRemote.Battery.iBatteryTemperature[portIndex][UPSIndex];break;             
               case 804:Ret = UB.UpsRemote.Battery.iSecsOnBattery[portIndex][UPSIndex];break;             
               case 805:Ret = UB.UpsRemote.Battery.iEstTimeRemaining[portIndex][UPSIndex];break;             
               case 806:Ret = UB.UpsRemote.Battery.iEstChargeRemaining[portIndex][UPSIndex];break;             
               case 807:Ret = UB.UpsRemote.Battery.iCellNo[portIndex][UPSIndex];break;             
               case 808:Ret = UB.UpsRemote.Battery.iConfigBattVoltage[portIndex][UPSIndex];break;             
               case 809:Ret = UB.UpsRemote.Battery.iBatteryBackupTime[portIndex][UPSIndex];break;             
               case 810:Ret = UB.UpsRemote.Battery.iUPSOffDelayTime[portIndex][UPSIndex];break;             
               
               case 811:Ret = UB.UpsRemote.Battery.iShutdownBatteryLow[portIndex][UPSIndex];break;             
               case 812:Ret = UB.UpsRemote.Battery.iShutdownByUPS[portIndex][UPSIndex];break;             
               case 813:Ret = UB.UpsRemote.Battery.iBatteryCabinetNum[portIndex][UPSIndex];break;             
               
               // Code 814 has no case in either branch and returns -1. Codes 815 to 819 read
               // fields named with an is prefix, which still have to be int-assignable.
               case 815:Ret = UB.UpsRemote.Battery.isBackupTime[portIndex][UPSIndex];break;             
               case 816:Ret = UB.UpsRemote.Battery.isParallel[portIndex][UPSIndex];break;             
               case 817:Ret = UB.UpsRemote.Battery.iBattTemp[portIndex][UPSIndex];break; 
               case 818:Ret = UB.UpsRemote.Battery.isGetChargeRemainingFromBL[portIndex][UPSIndex];break;  
               case 819:Ret = UB.UpsRemote.Battery.isEnableRemainingTimeShut[portIndex][UPSIndex];break; 
               case 820:Ret = UB.UpsRemote.Battery.remainingTimeShut[portIndex][UPSIndex];break; 
               case 821:Ret = UB.UpsRemote.Battery.iBatteryChargeSec[portIndex][UPSIndex];break; 
               case 822:Ret = UB.UpsRemote.Battery.iBatteryChargeInit[portIndex][UPSIndex];break; 
               case 823:Ret = UB.UpsRemote.Battery.iEnableCapacitySd[portIndex][UPSIndex];break; 
               case 824:Ret = UB.UpsRemote.Battery.iCapacitySdValue[portIndex][UPSIndex];break; 
            
               case 901:Ret = UB.UpsRemote.Input.iInputFreq[portIndex][UPSIndex];break;             
               case 902:Ret = UB.UpsRemote.Input.iInputVolt[portIndex][UPSIndex];break;             
              // Code 903 has no case and returns -1 in both branches. Adding it to only one branch
              // would make the two branches disagree.
              case 904:Ret = UB.UpsRemote.Input.iMaxVolt[portIndex][UPSIndex];break;             
               case 905:Ret = UB.UpsRemote.Input.iMinVolt[portIndex][UPSIndex];break;             
               case 906:Ret = UB.UpsRemote.Input.iPositiveBUSVolt[portIndex][UPSIndex];break;             
               case 907:Ret = UB.UpsRemote.Input.iNegativeBUSVolt[portIndex][UPSIndex];break;             
               case 908:Ret = UB.UpsRemote.Input.iInputVoltR[portIndex][UPSIndex];break;             
               case 909:Ret = UB.UpsRemote.Input.iInputVoltS[portIndex][UPSIndex];break;             
               case 910:Ret = UB.UpsRemote.Input.iInputVoltT[portIndex][UPSIndex];break;
               
               case 911:Ret = UB.UpsRemote.Input.iPhaseType[portIndex][UPSIndex];break;
               case 912:Ret = UB.UpsRemote.Input.iInputRange[portIndex][UPSIndex];break;
               case 913:Ret = UB.UpsRemote.Input.iInputVoltBpsR[portIndex][UPSIndex];break;
               case 914:Ret = UB.UpsRemote.Input.iInputVoltBpsS[portIndex][UPSIndex];break;
               case 915:Ret = UB.UpsRemote.Input.iInputVoltBpsT[portIndex][UPSIndex];break;
               case 916:Ret = UB.UpsRemote.Input.iInputBpsFreq[portIndex][UPSIndex];break;
               
               // Output codes start at 1002. Code 1001 has no case and returns -1 in both
               // branches.
               case 1002:Ret = UB.UpsRemote.Output.iOutputFreq[portIndex][UPSIndex];break;             
               case 1003:Ret = UB.UpsRemote.Output.iOutputVolt[portIndex][UPSIndex];break;               
               case 1004:Ret = UB.UpsRemote.Output.iOutputLoad[portIndex][UPSIndex];break;             
               case 1005:Ret = UB.UpsRemote.Output.iOutputCurrent[portIndex][UPSIndex];break;             
               
               case 1006:Ret = UB.UpsRemote.Output.iOutputVoltR[portIndex][UPSIndex];break;             
               case 1007:Ret = UB.UpsRemote.Output.iOutputVoltS[portIndex][UPSIndex];break;             
               case 1008:Ret = UB.UpsRemote.Output.iOutputVoltT[portIndex][UPSIndex];break;             
               case 1009:Ret = UB.UpsRemote.Output.iOutputCurrentR[portIndex][UPSIndex];break;             
               case 1010:Ret = UB.UpsRemote.Output.iOutputCurrentS[portIndex][UPSIndex];break;             
               case 1011:Ret = UB.UpsRemote.Output.iOutputCurrentT[portIndex][UPSIndex];break; 
               
               case 1012:Ret = UB.UpsRemote.Output.iOutputWR[portIndex][UPSIndex];break; 
               case 1013:Ret = UB.UpsRemote.Output.iOutputWS[portIndex][UPSIndex];break; 
               case 1014:Ret = UB.UpsRemote.Output.iOutputWT[portIndex][UPSIndex];break;
               
               case 1015:Ret = UB.UpsRemote.Output.iOutputVAR[portIndex][UPSIndex];break;
               case 1016:Ret = UB.UpsRemote.Output.iOutputVAS[portIndex][UPSIndex];break;
               case 1017:Ret = UB.UpsRemote.Output.iOutputVAT[portIndex][UPSIndex];break;
               case 1018:Ret = UB.UpsRemote.Output.iOutputTotalKW[portIndex][UPSIndex];break;
               
               case 1019:Ret = UB.UpsRemote.Output.iOutputTotalKVA[portIndex][UPSIndex];break;
               case 1020:Ret = UB.UpsRemote.Output.iOutputPhase[portIndex][UPSIndex];break;
               case 1021:Ret = UB.UpsRemote.Output.iOutputVoltRating[portIndex][UPSIndex];break;
               case 1022:Ret = UB.UpsRemote.Output.isSuportOutputFreq[portIndex][UPSIndex];break;
               case 1023:Ret = UB.UpsRemote.Output.iOutputVoltFlag[portIndex][UPSIndex];break;

               case 1934:{
                   // The device is looked up by all three indexes, so arrayIndex must be valid
                   // here, unlike in the array-backed cases. A null device leaves Ret at -1 and
                   // does not throw.
                   deviceX=UB.UpsRemote.Network.getDevice(arrayIndex,portIndex,UPSIndex);
                   if(deviceX!=null) Ret = deviceX.getCmcAddrInt();
                   break;               
                 }
               // The network cases repeat the lookup and null check instead of sharing one, so
               // each case stands alone. A new network code needs its own lookup and its own null
               // check, or it will throw NullPointerException when no device is found.
               case 1935:{
                   deviceX=UB.UpsRemote.Network.getDevice(arrayIndex,portIndex,UPSIndex);
                   if(deviceX!=null) Ret = deviceX.getProtocol();
                   break;                
                 }
               case 1936:{
                   deviceX=UB.UpsRemote.Network.getDevice(arrayIndex,portIndex,UPSIndex);
                   if(deviceX!=null) Ret = deviceX.getStatus();
                   break;                
                 }
               
               // Codes 1937 to 1940 and 1942 have no case and return -1 in both branches.
               case 1941:{
                   deviceX=UB.UpsRemote.Network.getDevice(arrayIndex,portIndex,UPSIndex);
                   if(deviceX!=null) Ret = deviceX.getLoadPercent();
                   break;                
                 }
               
               case 1943:{
                   deviceX=UB.UpsRemote.Network.getDevice(arrayIndex,portIndex,UPSIndex);
                   if(deviceX!=null) Ret = deviceX.getModuleStatus();
                   break;                
                 }
               // Codes 1944 to 1950 have no case in either branch. 1951 and 1952 are the last
               // network codes read.
               case 1951:{
                   deviceX=UB.UpsRemote.Network.getDevice(arrayIndex,portIndex,UPSIndex);
                   if(deviceX!=null) Ret = deviceX.getExtendStatus();
                   break;                
                 }
               case 1952:{
                   deviceX=UB.UpsRemote.Network.getDevice(arrayIndex,portIndex,UPSIndex);
                   if(deviceX!=null) Ret = deviceX.getWorkingMode();
                   break;                
                 }
               
               // Unknown codes fall through here and leave Ret at -1.
               default: break;
            }
         }
         else
         {
             Device deviceX=null;
             // Mirror of the remote switch, reading UB.Local instead of UB.UpsRemote. Keep the
             // case codes, the field each code reads and the null handling the same as in the
             // remote switch.
             switch(index)
            {
               // Same grouping by hundreds as the remote branch. Each local field is indexed first
               // by port and then by UPS.
               case 501:Ret = UB.Local.Ident.iAutoDetectModel[portIndex][UPSIndex];break;
               case 504:Ret   = UB.Local.Ident.iConfigVolt[portIndex][UPSIndex];break;
               case 505:Ret = UB.Local.Ident.iModelDetected[portIndex][UPSIndex];break;
               case 506:Ret = UB.Local.Ident.iConfigPowerW[portIndex][UPSIndex];break;               
               case 507:Ret = UB.Local.Ident.iConfigPowerVA[portIndex][UPSIndex];break;                  
               case 508:Ret = UB.Local.Ident.iBypVoltType[portIndex][UPSIndex];break;                  
         
               case 601:Ret = UB.Local.Test.iTestResultsSummary[portIndex][UPSIndex];break;  
               case 604:Ret = UB.Local.Test.iTestType[portIndex][UPSIndex];break;  
               
               case 701:Ret = UB.Local.UPSWorking.iUPSStatus[portIndex][UPSIndex];break;             
               case 702:Ret = UB.Local.UPSWorking.iCountdownTimer[portIndex][UPSIndex];break;             
               case 705:Ret = UB.Local.UPSWorking.iLastEvent1[portIndex][UPSIndex];break;            
               case 706:Ret = UB.Local.UPSWorking.iLastEvent2[portIndex][UPSIndex];break; 
               case 711:Ret = UB.Local.UPSWorking.iLostCount[portIndex][UPSIndex];break; 
               case 712:Ret = UB.Local.UPSWorking.iLineType[portIndex][UPSIndex];break; 
               case 713:Ret = UB.Local.UPSWorking.iInputFreqLow[portIndex][UPSIndex];break; 
               case 714:Ret = UB.Local.UPSWorking.iInputFreqHigh[portIndex][UPSIndex];break;  
               case 715:Ret = UB.Local.UPSWorking.iInputVoltLow[portIndex][UPSIndex];break; 
               case 716:Ret = UB.Local.UPSWorking.iInputVoltHigh[portIndex][UPSIndex];break; 
               
               case 717:Ret = UB.Local.UPSWorking.iEnableOffKey[portIndex][UPSIndex];break; 
               case 718:Ret = UB.Local.UPSWorking.iEnableOnKey[portIndex][UPSIndex];break; 
               case 719:Ret = UB.Local.UPSWorking.iAudibleBypAlarm[portIndex][UPSIndex];break; 
               case 720:Ret = UB.Local.UPSWorking.iAudibleBatAlarm[portIndex][UPSIndex];break;               
               case 721:Ret = UB.Local.UPSWorking.iEnableBypass[portIndex][UPSIndex];break; 
 
               case 722:Ret = UB.Local.UPSWorking.iEnableReboot[portIndex][UPSIndex];break; 
               case 723:Ret = UB.Local.UPSWorking.iLayout_Low[portIndex][UPSIndex];break; 
               case 724:Ret = UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex];break; 
               
               case 728:Ret = UB.Local.UPSWorking.iEnableGreenFunction[portIndex][UPSIndex];break; 
               case 729:Ret = UB.Local.UPSWorking.iEnableAutoTest[portIndex][UPSIndex];break; 
               
               case 730:Ret = UB.Local.UPSWorking.iDischargeType[portIndex][UPSIndex];break;                                               
               // Same int-assignability rule as the remote case 731.
               case 731:Ret = UB.Local.UPSWorking.bModuleStatus2[portIndex][UPSIndex];break;
               
               
               case 733:Ret = UB.Local.UPSWorking.iBypassHighVolt[portIndex][UPSIndex];break;  
               case 734:Ret = UB.Local.UPSWorking.iBypassLowVolt[portIndex][UPSIndex];break; 
               case 735:Ret = UB.Local.UPSWorking.iBypassHighFreq[portIndex][UPSIndex];break; 
               case 736:Ret = UB.Local.UPSWorking.iBypassLowFreq[portIndex][UPSIndex];break; 
               
               case 737:Ret = UB.Local.UPSWorking.iECOHighVolt[portIndex][UPSIndex];break;  
               case 738:Ret = UB.Local.UPSWorking.iECOLowVolt[portIndex][UPSIndex];break; 
               case 739:Ret = UB.Local.UPSWorking.iECOHighFreq[portIndex][UPSIndex];break; 
               case 740:Ret = UB.Local.UPSWorking.iECOLowFreq[portIndex][UPSIndex];break; 
               case 741:Ret = UB.Local.UPSWorking.iFreqSlewRating[portIndex][UPSIndex];break;  
               case 742:Ret = UB.Local.UPSWorking.iModeEnable[portIndex][UPSIndex];break; 
               case 743:Ret = UB.Local.UPSWorking.iWorkingMode[portIndex][UPSIndex];break; 
               case 744:Ret = UB.Local.UPSWorking.iFanLockCheck[portIndex][UPSIndex];break; 
               case 745:Ret = UB.Local.UPSWorking.iLineLowFreq[portIndex][UPSIndex];break; 
               case 746:Ret = UB.Local.UPSWorking.iLineHighFreq[portIndex][UPSIndex];break; 
               
               case 747:Ret = UB.Local.UPSWorking.iEnableECO[portIndex][UPSIndex];break; 
               case 748:Ret = UB.Local.UPSWorking.iEnableEPO[portIndex][UPSIndex];break; 
               case 749:Ret = UB.Local.UPSWorking.iEnableConverter[portIndex][UPSIndex];break; 
               case 750:Ret = UB.Local.UPSWorking.iEnableBuzerAlarm[portIndex][UPSIndex];break; 
               case 751:Ret = UB.Local.UPSWorking.iEnableAutoTransfer[portIndex][UPSIndex];break;
               case 752:Ret = UB.Local.UPSWorking.iEnableAutoDetectFreq[portIndex][UPSIndex];break;
               case 753:Ret = UB.Local.UPSWorking.iEnablePowerSement[portIndex][UPSIndex];break;
               case 754:Ret = UB.Local.UPSWorking.iEnableParallel[portIndex][UPSIndex];break;
               case 755:Ret = UB.Local.UPSWorking.iEnableShortCurcultClear[portIndex][UPSIndex];break;
               case 756:Ret = UB.Local.UPSWorking.iEnableDeepSchager[portIndex][UPSIndex];break;
               case 757:Ret = UB.Local.UPSWorking.IOutputVoltAjust[portIndex][UPSIndex];break;
               case 758:Ret = UB.Local.UPSWorking.IMaxActiveW[portIndex][UPSIndex];break;
               case 759:Ret = UB.Local.UPSWorking.IMaxViewV[portIndex][UPSIndex];break;
               case 760:Ret = UB.Local.UPSWorking.IMaxChager[portIndex][UPSIndex];break;
               case 761:Ret = UB.Local.UPSWorking.IBatteryUnix[portIndex][UPSIndex];break;
               case 762:Ret = UB.Local.UPSWorking.IOutputVolt[portIndex][UPSIndex];break;
           
               case 763:Ret = UB.Local.UPSWorking.IOutputFreq[portIndex][UPSIndex];break;
               case 764:Ret = UB.Local.UPSWorking.iEnableAutoBypass[portIndex][UPSIndex];break;
               case 765:Ret = UB.Local.UPSWorking.iATSStatus[portIndex][UPSIndex];break;
               
               // Codes 766 and 732 have no local case, matching the remote branch.
               case 767:Ret = UB.Local.UPSWorking.iExtendStatus[portIndex][UPSIndex];break;
                     
               case 801:Ret = UB.Local.Battery.iBatteryVoltNeg[portIndex][UPSIndex];break;             
               case 802:Ret = UB.Local.Battery.iBatteryVolt[portIndex][UPSIndex];break;             
               case 803:Ret = UB.Local.Battery.iBatteryTemperature[portIndex][UPSIndex];break;             
               case 804:Ret = UB.Local.Battery.iSecsOnBattery[portIndex][UPSIndex];break;             
               case 805:Ret = UB.Local.Battery.iEstTimeRemaining[portIndex][UPSIndex];break;             
               case 806:Ret = UB.Local.Battery.iEstChargeRemaining[portIndex][UPSIndex];break;             
               case 807:Ret = UB.Local.Battery.iCellNo[portIndex][UPSIndex];break;             
               case 808:Ret = UB.Local.Battery.iConfigBattVoltage[portIndex][UPSIndex];break;             
               case 809:Ret = UB.Local.Battery.iBatteryBackupTime[portIndex][UPSIndex];break;             
               case 810:Ret = UB.Local.Battery.iUPSOffDelayTime[portIndex][UPSIndex];break;                                          
               case 811:Ret = UB.Local.Battery.iShutdownBatteryLow[portIndex][UPSIndex];break;             
               
               case 812:Ret = UB.Local.Battery.iShutdownByUPS[portIndex][UPSIndex];break;             
               case 813:Ret = UB.Local.Battery.iBatteryCabinetNum[portIndex][UPSIndex];break;             

               
               // Code 814 has no case here either, matching the remote branch.
               case 815:Ret = UB.Local.Battery.isBackupTime[portIndex][UPSIndex];break;             
               case 816:Ret = UB.Local.Battery.isParallel[portIndex][UPSIndex];break;             
               case 817:Ret = UB.Local.Battery.iBattTemp[portIndex][UPSIndex];break; 
               case 818:Ret = UB.Local.Battery.isGetChargeRemainingFromBL[portIndex][UPSIndex];break;  
             
               case 819:Ret = UB.Local.Battery.isEnableRemainingTimeShut[portIndex][UPSIndex];break; 
               case 820:Ret = UB.Local.Battery.remainingTimeShut[portIndex][UPSIndex];break; 
               case 821:Ret = UB.Local.Battery.iBatteryChargeSec[portIndex][UPSIndex];break; 
               case 822:Ret = UB.Local.Battery.iBatteryChargeInit[portIndex][UPSIndex];break; 
               case 823:Ret = UB.Local.Battery.iEnableCapacitySd[portIndex][UPSIndex];break; 
               case 824:Ret = UB.Local.Battery.iCapacitySdValue[portIndex][UPSIndex];break; 
            
               case 901:Ret = UB.Local.Input.iInputFreq[portIndex][UPSIndex];break;             
               case 902:Ret = UB.Local.Input.iInputVolt[portIndex][UPSIndex];break;             
               case 904:Ret = UB.Local.Input.iMaxVolt[portIndex][UPSIndex];break;             
               case 905:Ret = UB.Local.Input.iMinVolt[portIndex][UPSIndex];break;             
               case 906:Ret = UB.Local.Input.iPositiveBUSVolt[portIndex][UPSIndex];break;             
               case 907:Ret = UB.Local.Input.iNegativeBUSVolt[portIndex][UPSIndex];break;             
               case 908:Ret = UB.Local.Input.iInputVoltR[portIndex][UPSIndex];break;             
               case 909:Ret = UB.Local.Input.iInputVoltS[portIndex][UPSIndex];break;             
               case 910:Ret = UB.Local.Input.iInputVoltT[portIndex][UPSIndex];break; 
               
               case 911:Ret = UB.Local.Input.iPhaseType[portIndex][UPSIndex];break; 
               case 912:Ret = UB.Local.Input.iInputRange[portIndex][UPSIndex];break; 
               case 913:Ret = UB.Local.Input.iInputVoltBpsR[portIndex][UPSIndex];break;
               case 914:Ret = UB.Local.Input.iInputVoltBpsS[portIndex][UPSIndex];break;
               case 915:Ret = UB.Local.Input.iInputVoltBpsT[portIndex][UPSIndex];break;
               case 916:Ret = UB.Local.Input.iInputBpsFreq[portIndex][UPSIndex];break;
                
               // Output codes start at 1002 here too. Code 1001 returns -1.
               case 1002:Ret = UB.Local.Output.iOutputFreq[portIndex][UPSIndex];break;             
               case 1003:Ret = UB.Local.Output.iOutputVolt[portIndex][UPSIndex];break;             
               case 1004:Ret = UB.Local.Output.iOutputLoad[portIndex][UPSIndex];break;             
               case 1005:Ret = UB.Local.Output.iOutputCurrent[portIndex][UPSIndex];break;             
               
               case 1006:Ret = UB.Local.Output.iOutputVoltR[portIndex][UPSIndex];break;             
               case 1007:Ret = UB.Local.Output.iOutputVoltS[portIndex][UPSIndex];break;             
               case 1008:Ret = UB.Local.Output.iOutputVoltT[portIndex][UPSIndex];break;             
               case 1009:Ret = UB.Local.Output.iOutputCurrentR[portIndex][UPSIndex];break;             
               case 1010:Ret = UB.Local.Output.iOutputCurrentS[portIndex][UPSIndex];break;             
               case 1011:Ret = UB.Local.Output.iOutputCurrentT[portIndex][UPSIndex];break; 
               
               case 1012:Ret = UB.Local.Output.iOutputWR[portIndex][UPSIndex];break; 
               case 1013:Ret = UB.Local.Output.iOutputWS[portIndex][UPSIndex];break; 
               case 1014:Ret = UB.Local.Output.iOutputWT[portIndex][UPSIndex];break;
               
               case 1015:Ret = UB.Local.Output.iOutputVAR[portIndex][UPSIndex];break;
               case 1016:Ret = UB.Local.Output.iOutputVAS[portIndex][UPSIndex];break;
               case 1017:Ret = UB.Local.Output.iOutputVAT[portIndex][UPSIndex];break;
               case 1018:Ret = UB.Local.Output.iOutputTotalKW[portIndex][UPSIndex];break;
               
               case 1019:Ret = UB.Local.Output.iOutputTotalKVA[portIndex][UPSIndex];break;
               case 1020:Ret = UB.Local.Output.iOutputPhase[portIndex][UPSIndex];break;
               case 1021:Ret = UB.Local.Output.iOutputVoltRating[portIndex][UPSIndex];break;
               case 1022:Ret = UB.Local.Output.isSuportOutputFreq[portIndex][UPSIndex];break;
               case 1023:Ret = UB.Local.Output.iOutputVoltFlag[portIndex][UPSIndex];break;

               case 1934:{
                   // Same lookup as the remote network cases, but against the local network data.
                   // Null gives -1.
                   deviceX=UB.Local.Network.getDevice(arrayIndex,portIndex,UPSIndex);
                   if(deviceX!=null) Ret = deviceX.getCmcAddrInt();
                   break;               
                 }
               case 1935:{
                   deviceX=UB.Local.Network.getDevice(arrayIndex,portIndex,UPSIndex);
                   if(deviceX!=null) Ret = deviceX.getProtocol();
                   break;                
                 }
               case 1936:{
                   deviceX=UB.Local.Network.getDevice(arrayIndex,portIndex,UPSIndex);
                   if(deviceX!=null) Ret = deviceX.getStatus();
                   break;                
                 }
               
               // Codes 1937 to 1940 and 1942 have no case and return -1, matching the remote
               // branch.
               case 1941:{
                   deviceX=UB.Local.Network.getDevice(arrayIndex,portIndex,UPSIndex);
                   if(deviceX!=null) Ret = deviceX.getLoadPercent();
                   break;                
                 }
              
               case 1943:{
                   deviceX=UB.Local.Network.getDevice(arrayIndex,portIndex,UPSIndex);
                   if(deviceX!=null) Ret = deviceX.getModuleStatus();
                   break;                
                 }
               // Codes 1944 to 1950 have no case, matching the remote branch.
               case 1951:{
                   deviceX=UB.Local.Network.getDevice(arrayIndex,portIndex,UPSIndex);
                   if(deviceX!=null) Ret = deviceX.getExtendStatus();
                   break;                
                 }
               case 1952:{
                   deviceX=UB.Local.Network.getDevice(arrayIndex,portIndex,UPSIndex);
                   if(deviceX!=null) Ret = deviceX.getWorkingMode();
                   break;                
                 }
               
               // Unknown codes fall through here and leave Ret at -1, the same as in the remote
               // branch.
               default: break;
            }
            
         }
         
         // Returns -1 for an unknown code, for a network code with no device, or for a field that
         // stores -1.
         return Ret; 
     } 

}
