package jalnono;

import beans.Device;
import java.rmi.server.UnicastRemoteObject;

import pelrenex.NetworkClass;
import pelrenex.UB;
import pelrenex.UpsTools;

public abstract class SimpleRMIImpl extends UnicastRemoteObject implements SimpleRMIInterface {

  // iRoot values from 1 to 20 address the remote UPS buffers, any other value the local ones.
  public String getUPSInfoString( int iUPSType, int iGetSum, int iDevices, int iPort, int iDevice, int iRoot) {
    String Ret = "";
    switch(iGetSum) {
      case 119/*SUM_DATA_MONITOR_DATA_FROM_REMOTE*/:
        // Reads the next entry from the 128-slot long command ring buffer, or null when it is empty.
        if (iRoot>=1 && iRoot<=20) {
          if (UB.UpsRemote.Working.iLongCommandRead[iDevices][iPort] != UB.UpsRemote.Working.iLongCommandWrite[iDevices][iPort]) {
            UB.UpsRemote.Working.iLongCommandRead[iDevices][iPort]++;
            if (UB.UpsRemote.Working.iLongCommandRead[iDevices][iPort]>=128) {
              UB.UpsRemote.Working.iLongCommandRead[iDevices][iPort]=0;
            }
            Ret=UB.UpsRemote.Working.sLongCommandBuffer[iDevices][iPort][UB.UpsRemote.Working.iLongCommandRead[iDevices][iPort]];
          } else {
            Ret=null;
          }
        } else {
          if (UB.Local.Working.iLongCommandRead[iDevices][iPort] != UB.Local.Working.iLongCommandWrite[iDevices][iPort]) {
            UB.Local.Working.iLongCommandRead[iDevices][iPort]++;
            if (UB.Local.Working.iLongCommandRead[iDevices][iPort]>=128) {
              UB.Local.Working.iLongCommandRead[iDevices][iPort]=0;
            }
            Ret=UB.Local.Working.sLongCommandBuffer[iDevices][iPort][UB.Local.Working.iLongCommandRead[iDevices][iPort]];
          } else {
            Ret=null;
          }
        }
        break;
      case 220/*SUM_DATA_REMOTE_DOWN_TASK*/:
        if (iRoot>=1 && iRoot<=20) {
          Ret=UB.UpsRemote.Settings.iRemoteDownTask[iDevices][iPort];
        } else {
          Ret=UB.Local.Settings.iRemoteDownTask[iDevices][iPort];
        }
        break;
      case 502/*SUM_DATA_MODEL*/:
        if (iRoot>=1 && iRoot<=20) {
          Ret=UB.UpsRemote.Ident.sModel[iDevices][iPort];
        } else {
          Ret=UB.Local.Ident.sModel[iDevices][iPort];
        }
        break;
      case 503/*SUM_DATA_MANUFACTURER*/:
        if (iRoot>=1 && iRoot<=20) {
          Ret=UB.UpsRemote.Ident.sManufacturer[iDevices][iPort];
        } else {
          Ret=UB.Local.Ident.sManufacturer[iDevices][iPort];
        }
        break;
      case 509/*SUM_TITAN_MODEL*/:
        if (iRoot>=1 && iRoot<=20) {
          Ret=UB.UpsRemote.Ident.sModelTITAN[iDevices][iPort];
        } else {
          Ret=UB.Local.Ident.sModelTITAN[iDevices][iPort];
        }
        break;
      case 725/*SUM_DATA_FAULTCODE*/:
        if (iRoot>=1 && iRoot<=20) {
          Ret=UB.UpsRemote.UPSWorking.sFaultCode[iDevices][iPort];
        } else {
          Ret=UB.Local.UPSWorking.sFaultCode[iDevices][iPort];
        }
        break;
      case 1937/*SUM_NET_MODEL*/:
      {
        NetworkClass Netw = null;
        if (iRoot>=1 && iRoot<=20) {
          Netw = UB.UpsRemote.Network;
        } else {
          Netw = UB.Local.Network;
        }
        Device d = Netw.getDevice(iDevice,iDevices,iPort);
        if (d!=null) {
          Ret=d.getModel();
        }
        break;
      }
      case 1939/*SUM_NET_SERIAL*/:
      {
        NetworkClass Netw = null;
        if (iRoot>=1 && iRoot<=20) {
          Netw = UB.UpsRemote.Network;
        } else {
          Netw = UB.Local.Network;
        }
        Device d = Netw.getDevice(iDevice,iDevices,iPort);
        if (d!=null) {
          Ret=d.getSerial();
        }
        break;
      }
      case 2210/*SUM_UPS_CONFIG_SOFTWARE_VERSION*/:
        if (iRoot>=1 && iRoot<=20) {
          Ret=UB.UpsRemote.UPSConfig.sUPSsoftversion[iDevices][iPort];
        } else {
          Ret=UB.Local.UPSConfig.sUPSsoftversion[iDevices][iPort];
        }
        break;
      case 2211/*SUM_UPS_CONFIG_HARDWARE_VERSION*/:
        if (iRoot>=1 && iRoot<=20) {
          Ret=UB.UpsRemote.UPSConfig.sUPShardversion[iDevices][iPort];
        } else {
          Ret=UB.Local.UPSConfig.sUPShardversion[iDevices][iPort];
        }
        break;
      case 2212/*SUM_UPS_CONFIG_SERIAL_NUMBER*/:
        if (iRoot>=1 && iRoot<=20) {
          Ret=UB.UpsRemote.UPSConfig.sUPSserialnum[iDevices][iPort];
        } else {
          Ret=UB.Local.UPSConfig.sUPSserialnum[iDevices][iPort];
        }
        break;
    }
    return Ret;
  }

  public int setData(int iUPSType, int iSetSum, int iValue, String sValue, long lValue, int iRoot) {
    int Ret = 1;
    switch(iSetSum) {
      case 101/*SUM_CONFIG_MONITOR*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Working.iMonitorRunning = iValue;
        } else {
          if(UB.Local.Working.iMonitorRunning != iValue) {
            UB.Local.Working.iMonitorRunning = iValue;
            UB.Local.Working.iLayout_Tree=1/*SPEED_UPDATE_TREE*/;
          }
        }
        break;
      case 102/*SUM_CONFIG_CORE*/:
      {
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Working.sDataLogFile=sValue;
        } else {
          UB.Local.Working.sDataLogFile=sValue;
        }
      }
      break;
      case 103/*SUM_CONFIG_LOG_EVENT*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Working.sEventLogFile = sValue;
        } else {
          UB.Local.Working.sEventLogFile = sValue;
        }
        break;
      case 104/*SUM_CONFIG_DATA_INI*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Working.sCfgFile = sValue;
        } else {
          UB.Local.Working.sCfgFile = sValue;
        }
        break;
      case 105/*SUM_CONFIG_TEMP_LOG*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Working.sTempFile = sValue;
        } else {
          UB.Local.Working.sTempFile = sValue;
        }
        break;
      case 106/*SUM_CONFIG_LOG_ERROR*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Working.sErrorFile = sValue;
        } else {
          UB.Local.Working.sErrorFile = sValue;
        }
        break;
      case 107/*SUM_CONFIG_OS_NAME*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Working.iOSName = iValue;
        } else {
          UB.Local.Working.iOSName = iValue;
        }
        break;
      case 108/*SUM_CONFIG_TRAP_LOG*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Working.sTrapFile=sValue;
        } else {
          UB.Local.Working.sTrapFile=sValue;
        }
        break;
      case 109/*SUM_CONFIG_SNMP_LOG*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Working.sSNMPFile=sValue;
        } else {
          UB.Local.Working.sSNMPFile=sValue;
        }
        break;
      case 113/*SUM_CONFIG_SEARCH_COM_PORT*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Working.iSearchComPort = iValue;
        } else {
          UB.Local.Working.iSearchComPort = iValue;
        }
        break;
      case 114/*SUM_CONFIG_SEARCHING_COM_PORT*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Working.iSearchingComPort = iValue;
        } else {
          UB.Local.Working.iSearchingComPort = iValue;
        }
        break;
      case 115/*SUM_CONFIG_STOP_MONITOR*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Working.iStopMonitor = iValue;
        } else {
          UB.Local.Working.iStopMonitor = iValue;
        }
        break;
      case 116/*SUM_CONFIG_ACTION_SYS*/:
        // Appends the action to the 32-slot monitor action ring buffer.
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Working.iMonitorActionWrite++;
          if (UB.UpsRemote.Working.iMonitorActionWrite>=32) {
            UB.UpsRemote.Working.iMonitorActionWrite=0;
          }
          UB.UpsRemote.Working.iMonitorActionBuffer[UB.UpsRemote.Working.iMonitorActionWrite]=iValue;
        } else {
          UB.Local.Working.iMonitorActionWrite++;
          if (UB.Local.Working.iMonitorActionWrite>=32) {
            {
              UB.Local.Working.iMonitorActionWrite=0;
            }
          }
          UB.Local.Working.iMonitorActionBuffer[UB.Local.Working.iMonitorActionWrite]=iValue;
        }
        break;
      case 117/*SUM_CONFIG_GENERAL_MESSAGE*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Working.sGeneralMessage = sValue;
        } else {
          UB.Local.Working.sGeneralMessage = sValue;
        }
        break;
      case 118/*SUM_CONFIG_LANG*/:
        if (iRoot>=1 && iRoot<=20) {
          {
            UB.UpsRemote.Working.iSettingLanguage = iValue;
          }
        } else {
          {
            UB.Local.Working.iSettingLanguage = iValue;
          }
        }
        break;
      case 120/*SUM_CONFIG_RUNNIG_INIT*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Working.iRunningInitCFGFile = iValue;
        } else {
          UB.Local.Working.iRunningInitCFGFile = iValue;
        }
        break;
      case 121/*SUM_CONFIG_INIT_READ*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Working.iInitedCFGFile = iValue;
        } else {
          UB.Local.Working.iInitedCFGFile = iValue;
        }
        break;
      case 122/*SUM_CONFIG_MONITOR_INIT*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Working.iMonitorIniting = iValue;
        } else {
          UB.Local.Working.iMonitorIniting = iValue;
        }
        break;
      case 124/*SUM_CONFIG_FILE_DIRECTORY*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Working.sFilePath = sValue;
        } else {
          UB.Local.Working.sFilePath = sValue;
        }
        break;
      case 129/*SUM_SET_IN_BUFFER*/:
      {
        UpsTools UTul = new UpsTools();
        UTul.uBufferCopy(iUPSType,iValue,(int)lValue);
      }
      break;
      case 130/*SUM_INIT_BUFFER*/:
      {
        UpsTools UTul = new UpsTools();
        UTul.uInitRemoteBuffer(iUPSType,iValue);
      }
      break;
      case 131/*SUM_CONFIG_MANAGER*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Working.iManagerRunning = iValue;
        } else {
          UB.Local.Working.iManagerRunning = iValue;
        }
        break;
      case 132/*SUM_CONFIG_RUNNING_TEST*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Working.iMonitorRunTest = iValue;
        } else {
          UB.Local.Working.iMonitorRunTest = iValue;
        }
        break;
      case 133:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Working.iManagerRunTest = iValue;
        } else {
          UB.Local.Working.iManagerRunTest = iValue;
        }
        break;
      case 134/*SUM_CONFIG_GENERAL_OLD_MESSAGE*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Working.iGeneralMessageTime = iValue;
        } else {
          UB.Local.Working.iGeneralMessageTime = iValue;
        }
        break;
      case 135/*SUM_CONFIG_LAYOUT_TREE*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Working.iLayout_Tree = iValue;
        } else {
          UB.Local.Working.iLayout_Tree = iValue;
        }
        break;
      case 145/*SUM_WORKING_AUTO_SEARCH_ENABLE_FILE*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Working.iAutoSearchEnable = iValue;
        } else {
          if(UB.Local.Working.iAutoSearchEnable != iValue) {
            UB.Local.Working.iAutoSearchEnable = iValue;
          }
        }
        break;
      case 146/*GET_SUM_CONFIG_UPDATE_TREE_SNMP*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Working.iUpdate_TreeSNMP = iValue;
        } else {
          UB.Local.Working.iUpdate_TreeSNMP = iValue;
        }
        break;
      case 147/*GET_SUM_CONFIG_SNMP_EVENT_LOG*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Working.SNMPEventLog = sValue;
        } else {
          UB.Local.Working.SNMPEventLog = sValue;
        }
        break;
      case 148:
        WriteTreeUpdateInfo(sValue);
        break;
      case 149:
        UB.Local.Working.isExitAll = iValue;
        break;
      case 150:
        UB.Local.Working.trayIconRunning = iValue;
        break;
      case 152/*SUM_WORKING_WARNING_MONITOR_RUNNING*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Working.iWarnMonitorRunning = iValue;
        } else {
          if(UB.Local.Working.iWarnMonitorRunning != iValue) {
            UB.Local.Working.iWarnMonitorRunning = iValue;
          }
        }
        break;
      case 153/*SUM_WORKING_SHUTDOWN_SAVE_FILE*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Working.iShutdownSaveFile = iValue;
        } else {
          if (UB.Local.Working.iShutdownSaveFile != iValue) {
            UB.Local.Working.iShutdownSaveFile = iValue;
          }
        }
        break;

      default:
        Ret = setData2(iUPSType, iSetSum, iValue, sValue, lValue, iRoot);
    }
    return Ret;
  }

  public int setData2(int iUPSType, int iSetSum, int iValue, String sValue, long lValue, int iRoot){
    int Ret = 1;
    switch(iSetSum) {
      case 202/*SUM_DATA_LINUX_SAVE_CFG*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Settings.iLinuxSo=iValue;
        } else {
          UB.Local.Settings.iLinuxSo=iValue;
        }
        break;
      case 204/*SUM_DATA_SYS_DOWN*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Settings.iSystemDownType=iValue;
        } else {
          UB.Local.Settings.iSystemDownType=iValue;
        }
        break;
      case 205/*SUM_SET_SYS_DOWN_DELAY*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Settings.systemDelayTime=iValue;
        } else {
          UB.Local.Settings.systemDelayTime=iValue;
        }
        break;
      case 210/*SUM_DATA_REMOTE_DOWN_DELAY*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Settings.iRemoteDownDelay=iValue;
        } else {
          UB.Local.Settings.iRemoteDownDelay=iValue;
        }
        break;
      case 211/*SUM_DATA_ALARM_INTERVAL*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Settings.iAlarmInterval=iValue;
        } else {
          UB.Local.Settings.iAlarmInterval=iValue;
        }
        break;
      case 212/*SUM_DATA_ALARM_DELAY*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Settings.iAlarmDelay=iValue;
        } else {
          UB.Local.Settings.iAlarmDelay=iValue;
        }
        break;
      case 213/*SUM_DATA_SMTP_PORT*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Settings.iSMTPPort=iValue;
        } else {
          UB.Local.Settings.iSMTPPort=iValue;
        }
        break;
      case 214/*SUM_DATA_EMAIL_FROM*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Settings.sEMailFrom = sValue;
        } else {
          UB.Local.Settings.sEMailFrom = sValue;
        }
        break;
      case 215/*SUM_DATA_EMAIL_TO*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Settings.sEMailTo = sValue;
        } else {
          UB.Local.Settings.sEMailTo = sValue;
        }
        break;
      case 216/*SUM_DATA_EMAIL_SMTP_SERVER*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Settings.sEMailSMTPServer = sValue;
        } else {
          UB.Local.Settings.sEMailSMTPServer = sValue;
        }
        break;
      case 217/*SUM_DATA_EMAIL_AUTH*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Settings.iEnableEMailAuth=iValue;
        } else {
          UB.Local.Settings.iEnableEMailAuth=iValue;
        }
        break;
      case 218/*SUM_DATA_EMAIL_PASSWORD*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Settings.sEMAILPassword = sValue;
        } else {
          UB.Local.Settings.sEMAILPassword = sValue;
        }
        break;
      case 219/*SUM_DATA_SMTP_SECURITY*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Settings.iSMTPEncryptionType=iValue;
        } else {
          UB.Local.Settings.iSMTPEncryptionType=iValue;
        }
        break;
      case 224/*SUM_DATA_WAVE_CURSOR_POWER_RESTORE*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Settings.sSoundPowerRestore=sValue;
        } else {
          UB.Local.Settings.sSoundPowerRestore = sValue;
        }
        break;
      case 225/*SUM_DATA_WAVE_CURSOR_BATTERY_LOW*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Settings.sSoundBatteryLow=sValue;
        } else {
          UB.Local.Settings.sSoundBatteryLow = sValue;
        }
        break;
      case 226/*SUM_DATA_ALARM*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Settings.sSoundAlarm=sValue;
        } else {
          UB.Local.Settings.sSoundAlarm = sValue;
        }
        break;
      case 227/*SUM_DATA_WAVE_CURSOR_SHUTDOWN*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Settings.sSoundShutdown=sValue;
        } else {
          UB.Local.Settings.sSoundShutdown = sValue;
        }
        break;
      case 229/*SUM_SET_LOST_CHECK_NUMBERS*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Settings.iLostCheckNumbers=iValue;
        } else {
          UB.Local.Settings.iLostCheckNumbers=iValue;
        }
        break;
      case 234/*SUM_DATA_SERIAL_SEND_COMMAND_DELAY*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Settings.iSendCommandTime=iValue;
        } else {
          UB.Local.Settings.iSendCommandTime=iValue;
        }
        break;
      case 235/*SUM_DATA_SHUTDOWN_COMMAND*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Settings.sShutdownFile = sValue;
        } else {
          UB.Local.Settings.sShutdownFile = sValue;
        }
        break;
      case 236/*SUM_DATA_CLOSE_APP*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Settings.iAppOffDelay=iValue;
        } else {
          UB.Local.Settings.iAppOffDelay=iValue;
        }
        break;
      case 238/*SUM_DATA_SEND_CHECK_ALARM*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Settings.iSendCheckAlarm=iValue;
        } else {
          UB.Local.Settings.iSendCheckAlarm=iValue;
        }
        break;
      case 239/*SUM_DATA_RECORD_ERROR_LOG*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Settings.iRecordErrorLog=iValue;
        } else {
          UB.Local.Settings.iRecordErrorLog=iValue;
        }
        break;
      case 240/*SUM_DATA_USE_PROXY_SERVER*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Settings.iUseProxy=iValue;
        } else {
          UB.Local.Settings.iUseProxy=iValue;
        }
        break;
      case 241/*SUM_DATA_PROXY_IP*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Settings.ProxyIP=sValue;
        } else {
          UB.Local.Settings.ProxyIP=sValue;
        }
        break;
      case 242/*SUM_DATA_PROXY_PORT*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Settings.ProxyPort=iValue;
        } else {
          UB.Local.Settings.ProxyPort=iValue;
        }
        break;
      case 243/*SUM_DATA_PROXY_AUTH*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Settings.iNeedProxyAuth=iValue;
        } else {
          UB.Local.Settings.iNeedProxyAuth=iValue;
        }
        break;
      case 244/*SUM_DATA_PROXY_USER*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Settings.ProxyUser=sValue;
        } else {
          UB.Local.Settings.ProxyUser=sValue;
        }
        break;
      case 245/*SUM_DATA_PROXY_PASWORD*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Settings.ProxyPassword=sValue;
        } else {
          UB.Local.Settings.ProxyPassword=sValue;
        }
        break;
      case 246/*SUM_DATA_PROXY_REALM*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.Settings.ProxyRealm=sValue;
        } else {
          UB.Local.Settings.ProxyRealm=sValue;
        }
        break;
      case 766/*SUM_DATA_COUNTDOWN_PARALLEL*/:
        if (iRoot>=1 && iRoot<=20) {
          UB.UpsRemote.UPSWorking.iParallelCountdownTimer=iValue;
        } else {
          UB.Local.UPSWorking.iParallelCountdownTimer=iValue;
        }
        break;
      default:
        Ret = setData3(iUPSType, iSetSum, iValue, sValue, lValue, iRoot);
    }
    return Ret;
  }

}
