package monitor1;

import sclass.ResConstants;

public class util
{

	/**
	 * These stay null until their ports are started, so every use has to check for null first.
	 */
	static ThreadCom1 tCom1=null;
	static ThreadCom1 tCom2=null;
	static ThreadCom1 tCom3=null;
	static ThreadCom1 tCom4=null;
	static ThreadUSB  tUSB =null;

	/**
	 * Port indices 0 to 3 go to the serial threads tCom1 to tCom4, and 4 goes to the USB thread.
	 * Any other index, or a thread not yet created, silently drops the command.
	 */
	static void addImmediateCommand (int command,int portIndex)
	{
		switch (portIndex)
		{
		case 0:
			if (tCom1!=null) tCom1.addImmediateCommand (command);
			break;
		case 1:
			if (tCom2!=null) tCom2.addImmediateCommand (command);
			break;
		case 2:
			if (tCom3!=null) tCom3.addImmediateCommand (command);
			break;
		case 3:
			if (tCom4!=null) tCom4.addImmediateCommand (command);
			break;
		case 4:
			if (tUSB!=null) tUSB.addImmediateCommand (command);
			break;
		}
	}

	public static void cclwriteLastEvent (int nEventID,int portIndex,int upsIndex)
	{
		// A portIndex of -1 writes the event to every UPS on every configured port, and upsIndex
		// is then ignored. Any other value writes to that one port and UPS only.
		if (portIndex == -1)
		{
			int portNo= (int) (cclgetDataInt (Monitor1.osName,2201,-1,0));
			// The port count is used only in the range 1 to 5, which matches the four serial
			// threads plus the USB one. Out-of-range values write nothing.
			if ( (portNo>0) && (portNo<= 5))
			{
				for (int i=0;i<portNo;i++)
				{
					int iPortIndex= (int) (cclgetDataInt (Monitor1.osName,2209,i,0));
					// A mapped port index of -1 marks an unused slot, and that slot is skipped.
					if (iPortIndex!=-1)
					{
						int upsNo= (int) (cclgetDataInt (Monitor1.osName,2203,iPortIndex,0));
						for (int j=0;j<upsNo;j++)
						{
							//先读最后一笔事件并设为次后一笔事件
							int tmpInt=cclgetUPSInfoInt (Monitor1.osName,706,iPortIndex,j,-1,0);
							cclsetUPSInfoData (Monitor1.osName,705,tmpInt,"",-1,iPortIndex,j,-1,0);
							long tmpLong=cclgetUPSInfoLong (Monitor1.osName,710,iPortIndex,j,0);
							cclsetUPSInfoData (Monitor1.osName,709,-1,"",tmpLong,iPortIndex,j,-1,0);
							cclsetUPSInfoData (Monitor1.osName,706,nEventID,"",-1,iPortIndex,j,-1,0);
							// The previous time is carried over in 709 before 710 is overwritten
							// with the current wall-clock time in milliseconds.
							cclsetUPSInfoData (Monitor1.osName,710,-1,"",System.currentTimeMillis(),iPortIndex,j,-1,0);
						}
					}
				}
			}
		}
		else
		{
			//先读最后一笔事件并设为次后一笔事件
			int tmpInt=cclgetUPSInfoInt (Monitor1.osName,706,portIndex,upsIndex,-1,0);
			cclsetUPSInfoData (Monitor1.osName,705,tmpInt,"",-1,portIndex,upsIndex,-1,0);
			long tmpLong=cclgetUPSInfoLong (Monitor1.osName,710,portIndex,upsIndex,0);
			cclsetUPSInfoData (Monitor1.osName,709,-1,"",tmpLong,portIndex,upsIndex,-1,0);
			cclsetUPSInfoData (Monitor1.osName,706,nEventID,"",-1,portIndex,upsIndex,-1,0);
			cclsetUPSInfoData (Monitor1.osName,710,-1,"",System.currentTimeMillis(),portIndex,upsIndex,-1,0);
		}
	}

	/**
	 * This builds the log text for an event: a UPS label made of the UPS name, an optional module
	 * and the port, plus the resource message for the event ID. It then records the result.
	 */
	public static void writeEventLog (int Event_ID,String sPort,String sUPS,String sFaultCode,int iModuleIndex)
	{
		String sMsg="";
		String s2="";

		// A null or empty UPS name leaves only the "in port" text and the port name in the label.
		if (sUPS!=null && !sUPS.equals(""))
		{
			// Event 16 (the UPS-fail event) names the module only for indices 1 through 6. Any
			// other index gets the plain UPS label.
			if (Event_ID == 16 && iModuleIndex>0&& iModuleIndex<= 6)
			{
				s2=sUPS+mgetResourceMsg("ModuleName")+String.valueOf(iModuleIndex);
			    s2 += mgetResourceMsg("EVENT_UPSINPORT");
			    s2+=sPort;
			}
			else
			{
				s2= sUPS;
				s2+=mgetResourceMsg("EVENT_UPSINPORT");
				s2+=sPort;
			}
		}
		else
		{
			s2 = mgetResourceMsg("EVENT_UPSINPORT");
			s2+=sPort;
		}


		switch (Event_ID)
		{
		case 0:
		 	sMsg=mgetResourceMsg("EVENT_POWER_FAILURE");
		   break;
		case 1:
			sMsg=mgetResourceMsg("EVENT_BATTERY_LOW");
		   break;
		case 2:
			sMsg=mgetResourceMsg("EVENT_SHUTDOWN");
		   break;
		case 3:
			sMsg=mgetResourceMsg("EVENT_POWER_RESTORE");
		   break;
		case 4:
			sMsg=mgetResourceMsg("EVENT_COMM_LOST");
		   break;
		case 5:
			sMsg=mgetResourceMsg("EVENT_COMM_NORMAL");
		   break;
		case 6:
			sMsg=mgetResourceMsg("EVENT_OVERLOAD");
		   break;
		case 7:
			sMsg=mgetResourceMsg("EVENT_OUTPUT_NORMAL");
		   break;
		case 8:
			sMsg=mgetResourceMsg("EVENT_BATTERY_EXHAUST");
		   break;
		case 9:
			sMsg=mgetResourceMsg("EVENT_BATTERY_RETURN_NORMAL");
		   break;
		case 10:
			sMsg=mgetResourceMsg("EVENT_BYPASS");
		   break;
		case 11:
			sMsg=mgetResourceMsg("EVENT_ON_BATTERY");
		   break;
		case 12:
			sMsg=mgetResourceMsg("EVENT_TEST_PASSED");
		   break;
		case 13:
			sMsg=mgetResourceMsg("EVENT_TEST_FAILED");
		   break;
		case 14:
			sMsg=mgetResourceMsg("EVENT_TEST_ABORTED");
		   break;
		case 15:
			sMsg=mgetResourceMsg("EVENT_MONITOR_BOOT");
		   break;
		case 16:
		   {
			String s=mgetResourceMsg("EP_UPSFail");
			
			//append the fault code to the UPS fail message
			if ((!s.equals("")) && !sPort.equals(""))
			{
			    s+=sFaultCode;
			}
			
			sMsg = s;
           }
        break;
		case 17:
			sMsg=mgetResourceMsg("EVENT_AGENTSTOP");
		   break;
		case 18:
			sMsg=mgetResourceMsg("EVENT_SHUTDOWNBYOTHER");
		   break;
		case 19:
			sMsg=mgetResourceMsg("EVENT_DAYCLOSE");
		   break;
		case 20:
			sMsg=mgetResourceMsg("EVENT_WEEKCLOSE");
		   break;
		case 21:
			sMsg=mgetResourceMsg("EVENT_TESTSTART");
		   break;
		case 22:
			sMsg=mgetResourceMsg("EVENT_TESTCANCEL");
		   break;
		case 23:
			sMsg=mgetResourceMsg("EVENT_DAYTESTSTART");
		   break;
		case 24:
			sMsg=mgetResourceMsg("EVENT_DAYTESTCANCEL");
		   break;
		case 25:
			sMsg=mgetResourceMsg("EVENT_DAYTESTEND");
		   break;
		case 26:
			sMsg=mgetResourceMsg("EVENT_MONTHTESTBEGIN");
		   break;
		case 27:
			sMsg=mgetResourceMsg("EVENT_MONTHTESTCANCEL");
		   break;
		case 28:
			sMsg=mgetResourceMsg("EVENT_MONTHTESTEND");
		   break;
		case 29:
			sMsg=mgetResourceMsg("EVENT_LOADHIGH");
		   break;
		case 30:
			sMsg=mgetResourceMsg("EVENT_LOADUNBANLANCE");
		   break;
		case 31:
			sMsg=mgetResourceMsg("EVENT_PHASEWRONG");
		   break;
		case 32:
			sMsg=mgetResourceMsg("EVENT_BATNOTENGAGED");
		   break;
		case 33:
			sMsg=mgetResourceMsg("EVENT_INTERNALWARN");
		   	break;
		case 34:
			sMsg=mgetResourceMsg("EVENT_BYPASS_NO_OUTPUT");
			break;
		case 35:
			sMsg= mgetResourceMsg("EVENT_COVER_OPEN");
			break;
		case 36:
 			sMsg=mgetResourceMsg("EVENT_BYPASS_ABNORMAL");
			break;
		case 37:
			sMsg=mgetResourceMsg("Warning_EpoActive");
			break;
		case 38:
			sMsg=mgetResourceMsg("Warning_ModuleUnLock");
			break;
		case 39:
			sMsg=mgetResourceMsg("Warning_IPNLoss");
           	break;
		case 40:
			sMsg=mgetResourceMsg("Warning_LinePhaseErr");
           	break;
		case 41:
			sMsg=mgetResourceMsg("Warning_OverChg");
           	break;
		case 42:
			sMsg=mgetResourceMsg("Warning_BatReverse");
           	break;
		case 43:
			sMsg=mgetResourceMsg("Warning_FanLock");
           	break;
		case 44:
			sMsg=mgetResourceMsg("Warning_ChgFail");
       		break;
		case 45:
			sMsg=mgetResourceMsg("Warning_ErrorLocation");
           	break;
		case 46:
			sMsg=mgetResourceMsg("Warning_TurnOnAbnormal");
			break;
		case 47:
			sMsg=mgetResourceMsg("Warning_RedundantLoss");
   		break;
		case 48:
			sMsg=mgetResourceMsg("EP_Contrary");
   		break;
		case 61:
			sMsg=mgetResourceMsg("EVENT_INVERTER_FAILURE");
			break;
		case 62:
			sMsg=mgetResourceMsg("EVENT_INVERTER_OVERLOADING");
			break;
		case 63:
			sMsg=mgetResourceMsg("EVENT_INVERTER_FANFAILURE");
			break;
		case 64:
			sMsg=mgetResourceMsg("EVENT_INVERTER_POWERLIMITTEMP");
			break;
		case 65:
			sMsg=mgetResourceMsg("EVENT_INVERTER_INPUTABNORMAL");
			break;
		case 66:
			sMsg=mgetResourceMsg("EVENT_INVERTER_LOWVOLTOFF");
			break;
		case 68:
			sMsg=mgetResourceMsg("EVENT_INVERTER_BUSOVER");
			break;
		case 69:
			sMsg=mgetResourceMsg("EVENT_INVERTER_BUSUNDER");
			break;
		case 70:
			sMsg=mgetResourceMsg("EVENT_INVERTER_BUSSOFTFAIL");
			break;
		case 71:
			sMsg=mgetResourceMsg("EVENT_INVERTER_OUTPUTSHORT");
			break;
		case 72:
			sMsg=mgetResourceMsg("EVENT_INVERTER_VOLTLOW");
			break;
		case 73:
			sMsg=mgetResourceMsg("EVENT_INVERTER_VOLTHIGH");
			break;
		case 74:
			sMsg=mgetResourceMsg("EVENT_INVERTER_OVERTEMPERATURE");
			break;
		case 75:
			sMsg=mgetResourceMsg("EVENT_INVERTER_NEGPOWERPROTECT");
			break;
		case 76:
			sMsg=mgetResourceMsg("EVENT_INVERTER_SYNPULSEFAULT");
			break;
		case 77:
			sMsg=mgetResourceMsg("EVENT_INVERTER_EPO");
			break;
		case 78:
			sMsg=mgetResourceMsg("EVENT_INVERTER_POWERICOVERTEMP");
			break;
		case 79:
			sMsg=mgetResourceMsg("EVENT_INVERTER_SOFTFAIL");
			break;
		case 80:
			sMsg=mgetResourceMsg("EVENT_INVERTER_EPROMFAILURE");
			break;
		case 81:
			sMsg=mgetResourceMsg("EVENT_INVERTER_BYPASSSCRSHORT");
			break;
		case 82:
			sMsg=mgetResourceMsg("EVENT_INVERTER_MBSPOSITIONERROR");
			break;
		case 83:
			sMsg=mgetResourceMsg("EVENT_INVERTER_BACKFEEDRELAYOPEN");
			break;
		case 84:
			sMsg=mgetResourceMsg("EVENT_INVERTER_HARDWAREDETECTIONERROR");
			break;
		case 85:
			sMsg=mgetResourceMsg("EVENT_INVERTER_MAINSUNAVAILABLE");
			break;
		case 86:
			sMsg=mgetResourceMsg("EVENT_INVERTER_MAINTENANCEBYPASS");
			break;
		case 87:
			sMsg=mgetResourceMsg("EVENT_INVERTER_OUTPUT");
			break;
		case 93:
			sMsg=mgetResourceMsg("EVENT_STS_BYPASSNOUSE");
			break;

		case 95:
			sMsg=mgetResourceMsg("EVENT_STS_RELAYOPEN");
			break;
		case 96:
			sMsg=mgetResourceMsg("EVENT_STS_SR1SHORT");
			break;
		case 97:
			sMsg=mgetResourceMsg("EVENT_STS_SR2SHORT");
			break;
		case 98:
			sMsg=mgetResourceMsg("EVENT_STS_FAULTMODE");
			break;
		case 99:
			sMsg=mgetResourceMsg("EVENT_STS_FANFAILURE");
			break;
		case 100:
			sMsg=mgetResourceMsg("EVENT_STS_EPROMFAILURE");
			break;
		case 102:
			sMsg=mgetResourceMsg("EVENT_STS_INVERTERNOTUSE");
			break;
		case 103:
			sMsg=mgetResourceMsg("EVENT_STS_MAINSNOTUSE");
			break;
		case 104:
			sMsg=mgetResourceMsg("EVENT_STS_OUTPUTOVERLOAD");
			break;
		case 105:
			sMsg=mgetResourceMsg("EVENT_STS_OUTPUTSHORTCIRCUIT");
			break;
		case 106:
			sMsg=mgetResourceMsg("EVENT_STS_INVCAPABLIMIT");
			break;
		case 107:
			sMsg=mgetResourceMsg("EVENT_STS_INVERTERBYPASS");
			break;
		case 108:
			sMsg=mgetResourceMsg("EVENT_STS_OVERTEMPERATURE");
			break;
		case 109:
			sMsg=mgetResourceMsg("EVENT_STS_MBSABNORMAL");
			break;
		case 110:
			sMsg=mgetResourceMsg("EVENT_STS_CONTROLPOWERFAIL");
			break;
		case 112:
			sMsg=mgetResourceMsg("EVENT_STS_OUTPUTABNORMAL");
			break;
			//systemctr
		case 125:
			sMsg=mgetResourceMsg("EVENT_SYSTEM_BATTERY_LOW");
			break;
		case 126:
			sMsg=mgetResourceMsg("EVENT_SYSTEM_OVER_TEMPERATURE");
			break;
		case 127:
			sMsg=mgetResourceMsg("EVENT_SYSTEM_EPROM_FAIL");
			break;
		case 128:
			sMsg=mgetResourceMsg("EVENT_SYSTEM_BATTERY_HIGH");
			break;
		case 129:
			sMsg=mgetResourceMsg("EVENT_SYSTEM_CANBUS_OFF");
			break;
			//Rect
		case 157:
			sMsg=mgetResourceMsg("EVENT_RECTIFIER_OVERVOLT");
			break;
		case 158:
			sMsg=mgetResourceMsg("EVENT_RECTIFIER_OVERTEMPERATURE");
			break;
		case 159:
			sMsg=mgetResourceMsg("EVENT_RECTIFIER_FUSEBROKEN");
			break;
		case 160:
			sMsg=mgetResourceMsg("EVENT_RECTIFIER_PROTECTION");
			break;
		case 161:
			sMsg=mgetResourceMsg("EVENT_RECTIFIER_FANFAILURE");
			break;
		case 162:
			sMsg=mgetResourceMsg("EVENT_RECTIFIER_EPROMFAILURE");
			break;
		case 163:
			sMsg=mgetResourceMsg("EVENT_RECTIFIER_ACPOWERLIMIT");
			break;
		case 164:
			sMsg=mgetResourceMsg("EVENT_RECTIFIER_POWERLIMITTEMP");
			break;
		case 165:
			sMsg=mgetResourceMsg("EVENT_RECTIFIER_ACFAULT");
			break;
        case 172:
            sMsg=mgetResourceMsg("EVENT_SYSTEM_COMMUNICATION_LOST");
            break;
        case 173:
            sMsg=mgetResourceMsg("EVENT_INVERTER_LOST");
            break;
        case 174:
            sMsg=mgetResourceMsg("EVENT_STS_LOST");
            break;
        case 175:
            sMsg=mgetResourceMsg("EVENT_RECTIFIER_LOST");
            break;
        case 176:
            sMsg=mgetResourceMsg("EVENT_SYSTEM_COMMUNICATION_RESTORE");
            break;
        case 177:
            sMsg=mgetResourceMsg("EVENT_S1_VOLT_OUT");
            break;
        case 178:
            sMsg=mgetResourceMsg("EVENT_S1_FREQ_OUT");
            break;
        case 179:
            sMsg=mgetResourceMsg("EVENT_S1_UNSTABLE");
            break;
        case 180:
            sMsg=mgetResourceMsg("EVENT_S2_VOLT_OUT");
            break;
        case 181:
            sMsg=mgetResourceMsg("EVENT_S2_FREQ_OUT");
            break;
        case 182:
            sMsg=mgetResourceMsg("EVENT_S2_UNSTABLE");
            break;
        case 183:
            sMsg=mgetResourceMsg("EVENT_OVERLOAD_ALARM");
            break;
        case 184:
            sMsg=mgetResourceMsg("EVENT_OVER_CURRENT");
            break;
        case 185:
            sMsg=mgetResourceMsg("EVENT_EPO_ACTIVE");
            break;
        case 186:
            sMsg=mgetResourceMsg("EVENT_OVERLOAD_FAULT");
            break;
        case 187:
            sMsg=mgetResourceMsg("EVENT_STICK_FAULT");
            break;
        case 188:
            sMsg=mgetResourceMsg("EVENT_OVER_TEMP");
            break;
        case 189:
            sMsg=mgetResourceMsg("EVENT_NO_OUT");
            break;
        case 190:
            sMsg=mgetResourceMsg("EVENT_BUZZER_SILENCE");
            break;

		// IDs with no case of their own, such as 49 to 60 or 67, go through
		// ResConstants.getEPEventResID. Any new explicit case added above takes priority over that
		// lookup.
		default:
			sMsg=mgetResourceMsg(ResConstants.getEPEventResID(Event_ID));
			break;
		}
		// An empty message, whether from a missing resource or an event ID that maps to nothing,
		// is never recorded or logged.
		if (!sMsg.equals(""))
		{
			String tmpStr=mgetResourceMsg("UPS_NAME");
			int len=tmpStr.length();
         	// The UPS_NAME resource text marks where the UPS and port text goes inside the event
         	// message. Only the first occurrence is replaced, for example "X UPS_NAME Y" becomes
         	// "X " + s2 + " Y".
         	int i= sMsg.indexOf(tmpStr,0);  //search substr position
			if (i!=-1)							//if find sub substr
			{	sMsg=sMsg.substring(0,i)+s2+sMsg.substring(i+len,sMsg.length());}
   	        	else
	           	{	s2=s2+" ";
    	        	sMsg=s2+sMsg;
	           	}
			mEventLogRecord (Monitor1.osName,Event_ID,sMsg,sPort,sUPS,sFaultCode,iModuleIndex);
		}
	}
}
