package jalnono;
import beans.RemoteAgent;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;

import pelrenex.NetworkClass;
import pelrenex.UB;

/*
 * String lookups that map a numeric index to a value. A bIndex from 1 to 20
 * selects the remote UPS data, any other value the local data.
 */
public abstract class SimpleRMIImpl extends UnicastRemoteObject implements
		SimpleRMIInterface {

	public String getDataString(int platform, int index, int arrayIndex,
			int bIndex) {
		String Ret = "";

		switch (index) {

		case 102: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Working.sDataLogFile;
			else
				Ret = UB.Local.Working.sDataLogFile; // Local UPS
		}
			break;

		case 103: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Working.sEventLogFile;
			else
				Ret = UB.Local.Working.sEventLogFile; // Local UPS
		}
			break;

		case 104: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Working.sCfgFile;
			else
				Ret = UB.Local.Working.sCfgFile; // Local UPS
		}
			break;

		case 105: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Working.sTempFile;
			else
				Ret = UB.Local.Working.sTempFile; // Local UPS
		}
			break;

		case 106: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Working.sErrorFile;
			else
				Ret = UB.Local.Working.sErrorFile; // Local UPS
		}
			break;

		case 108: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Working.sTrapFile;
			else
				Ret = UB.Local.Working.sTrapFile; // Local UPS
		}
			break;

		case 109: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Working.sSNMPFile;
			else
				Ret = UB.Local.Working.sSNMPFile; // Local UPS
		}
			break;

		case 117: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Working.sGeneralMessage;
			else
				Ret = UB.Local.Working.sGeneralMessage;
		}
			break;

		case 124: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Working.sFilePath;
			else
				Ret = UB.Local.Working.sFilePath; // Local UPS
		}
			break;

		case 138: {
			// Next entry of the 128-slot ring buffer, or "-1" when it is empty
			Ret = "-1";
			if (bIndex >= 1 && bIndex <= 20) {
				if (UB.UpsRemote.Working.iEventActionRead != UB.UpsRemote.Working.iEventActionWrite) {
					UB.UpsRemote.Working.iEventActionRead++;
					if (UB.UpsRemote.Working.iEventActionRead >= 128)
						UB.UpsRemote.Working.iEventActionRead = 0;
					Ret = UB.UpsRemote.Working.sEventActionBuffer[UB.UpsRemote.Working.iEventActionRead];
				}
			} else {
				if (UB.Local.Working.iEventActionRead != UB.Local.Working.iEventActionWrite) {
					UB.Local.Working.iEventActionRead++;
					if (UB.Local.Working.iEventActionRead >= 128)
						UB.Local.Working.iEventActionRead = 0;
					Ret = UB.Local.Working.sEventActionBuffer[UB.Local.Working.iEventActionRead];
				}
			}
		}
			break;

		case 140: {
			// Next entry of the 128-slot ring buffer, or "-1" when it is empty
			Ret = "-1";
			if (bIndex >= 1 && bIndex <= 20) {
				if (UB.UpsRemote.Working.iPopMessageRead != UB.UpsRemote.Working.iPopMessageWrite) {
					UB.UpsRemote.Working.iPopMessageRead++;
					if (UB.UpsRemote.Working.iPopMessageRead >= 128)
						UB.UpsRemote.Working.iPopMessageRead = 0;
					Ret = UB.UpsRemote.Working.sPopMessageBuffer[UB.UpsRemote.Working.iPopMessageRead];
				}
			} else {
				if (UB.Local.Working.iPopMessageRead != UB.Local.Working.iPopMessageWrite) {
					UB.Local.Working.iPopMessageRead++;
					if (UB.Local.Working.iPopMessageRead >= 128)
						UB.Local.Working.iPopMessageRead = 0;
					Ret = UB.Local.Working.sPopMessageBuffer[UB.Local.Working.iPopMessageRead];
				}
			}
		}
			break;

		case 147:
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Working.SNMPEventLog;
			else
				Ret = UB.Local.Working.SNMPEventLog;
			break;

		case 148:
			Ret = ReadTreeUpdateInfo();
			break;

		case 154: {
			ArrayList popMessageLinux = null;
			if (bIndex >= 1 && bIndex <= 20)
				popMessageLinux = UB.UpsRemote.Working.popMessageLinux;
			else
				popMessageLinux = UB.Local.Working.popMessageLinux;

			if (!popMessageLinux.isEmpty()) {
				Ret = (String) popMessageLinux.get(0);
				popMessageLinux.remove(0);
			}
		}
			break;

		case 214: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Settings.sEMailFrom;
			else
				Ret = UB.Local.Settings.sEMailFrom;
		}
			break;

		case 215:
		{
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Settings.sEMailTo;
			else
				Ret = UB.Local.Settings.sEMailTo;
		}
			break;

		case 216: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Settings.sEMailSMTPServer;
			else
				Ret = UB.Local.Settings.sEMailSMTPServer;
		}
			break;

		case 218: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Settings.sEMAILPassword;
			else
				Ret = UB.Local.Settings.sEMAILPassword;
		}
			break;

		case 224: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Settings.sSoundPowerRestore;
			else
				Ret = UB.Local.Settings.sSoundPowerRestore;
		}
			break;

		case 225: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Settings.sSoundBatteryLow;
			else
				Ret = UB.Local.Settings.sSoundBatteryLow;
		}
			break;

		case 226: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Settings.sSoundAlarm;
			else
				Ret = UB.Local.Settings.sSoundAlarm;
		}
			break;

		case 227: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Settings.sSoundShutdown;
			else
				Ret = UB.Local.Settings.sSoundShutdown;
		}
			break;

		case 235: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Settings.sShutdownFile;
			else
				Ret = UB.Local.Settings.sShutdownFile;
		}
			break;

		case 241: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Settings.ProxyIP;
			else
				Ret = UB.Local.Settings.ProxyIP;
		}
			break;

		case 244: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Settings.ProxyUser;
			else
				Ret = UB.Local.Settings.ProxyUser;
		}
			break;

		case 245: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Settings.ProxyPassword;
			else
				Ret = UB.Local.Settings.ProxyPassword;
		}
			break;

		case 246: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Settings.ProxyRealm;
			else
				Ret = UB.Local.Settings.ProxyRealm;
		}
			break;

		case 256: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Settings.sFontName;
			else
				Ret = UB.Local.Settings.sFontName;
		}
			break;

		case 264:
		{
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Settings.sRemoteDownAgentIP;
			else
				Ret = UB.Local.Settings.sRemoteDownAgentIP;
		}
			break;

		case 268: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Settings.receivePhone;
			else
				Ret = UB.Local.Settings.receivePhone;
		}
			break;

		case 269: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Settings.pinCode;
			else
				Ret = UB.Local.Settings.pinCode;
		}
			break;

		case 270: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Settings.smsPort;
			else
				Ret = UB.Local.Settings.smsPort;
		}
			break;

		case 275: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Settings.smsTestReceivePhone;
			else
				Ret = UB.Local.Settings.smsTestReceivePhone;
		}
			break;

		case 276: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Settings.smsTestPinCode;
			else
				Ret = UB.Local.Settings.smsTestPinCode;
		}
			break;

		case 277: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Settings.smsTestPort;
			else
				Ret = UB.Local.Settings.smsTestPort;
		}
			break;

		case 287: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Settings.sPagerBeforeDialing;
			else
				Ret = UB.Local.Settings.sPagerBeforeDialing;
		}
			break;

		case 288:
		{
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Settings.CallbackNumber;
			else
				Ret = UB.Local.Settings.CallbackNumber;
		}
			break;

		case 289: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Settings.AccessNumber;
			else
				Ret = UB.Local.Settings.AccessNumber;
		}
			break;

		case 290: {
			if(bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Settings.PagerNumber;
			else
				Ret = UB.Local.Settings.PagerNumber;
		}
		break;

		case 292:
		{
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Settings.sCodeACFail;
			else
				Ret = UB.Local.Settings.sCodeACFail;
		}
			break;

		case 293: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Settings.sCodeBatLow;
			else
				Ret = UB.Local.Settings.sCodeBatLow;
		}
			break;

		case 294: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Settings.sCodeUPSFail;
			else
				Ret = UB.Local.Settings.sCodeUPSFail;
		}
			break;

		case 295: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Settings.sCodeOverload;
			else
				Ret = UB.Local.Settings.sCodeOverload;
		}
			break;

		case 296: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Settings.sPagerPort;
			else
				Ret = UB.Local.Settings.sPagerPort;
			break;
		}

		case 297: {
			if(bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Settings.sTestPort;
			else
				Ret = UB.Local.Settings.sTestPort;
		}
		break;

		case 298: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Settings.sPagerTestCfg;
			else
				Ret = UB.Local.Settings.sPagerTestCfg;
		}
			break;

		case 299:
		{
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Settings.sShutdownBeAgent;
			else
				Ret = UB.Local.Settings.sShutdownBeAgent;
		}
			break;

		case 438: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Run.sBottomImagePictureName;
			else
				Ret = UB.Local.Run.sBottomImagePictureName;
		}
			break;

		case 427: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Run.sBottomImageTextString;
			else
				Ret = UB.Local.Run.sBottomImageTextString;
		}
			break;
			
		default:
			Ret = getDataString2(platform, index, arrayIndex, bIndex);
			break;
		}

		return Ret;
	}

	public String getDataString2(int platform, int index, int arrayIndex,
			int bIndex) {
		String Ret = "";

		switch (index) {

		case 1304:
		{
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Control.sAdministratorPassword;
			else
				Ret = UB.Local.Control.sAdministratorPassword;
		}
			break;

		case 1512: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.SchOnOff.sUPSList[arrayIndex];
			else
				Ret = UB.Local.SchOnOff.sUPSList[arrayIndex];
		}
			break;

		case 1613: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.SchTest.sUPSList[arrayIndex];
			else
				Ret = UB.Local.SchTest.sUPSList[arrayIndex];
		}
			break;

		case 1925: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Network.sLocalIP[arrayIndex];
			else
				Ret = UB.Local.Network.sLocalIP[arrayIndex];
		}
			break;

		case 1927: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Network.sBcastIP[arrayIndex];
			else
				Ret = UB.Local.Network.sBcastIP[arrayIndex];
		}
			break;

		case 1929: {
			NetworkClass NC = null;
			if (bIndex >= 1 && bIndex <= 20)
				NC = UB.UpsRemote.Network;
			else
				NC = UB.Local.Network;

			RemoteAgent myRA = NC.getAgent(arrayIndex);
			if (myRA != null)
				Ret = myRA.getHostName();
		}
			break;

		case 1930: {
			NetworkClass NC = null;
			if (bIndex >= 1 && bIndex <= 20)
				NC = UB.Local.Network;
			else
				NC = UB.Local.Network;

			RemoteAgent myRA = NC.getAgent(arrayIndex);
			if (myRA != null)
				Ret = myRA.getIpAddress();
		}
			break;

		case 1938: {
			NetworkClass NC = null;
			if (bIndex >= 1 && bIndex <= 20)
				NC = UB.Local.Network;
			else
				NC = UB.Local.Network;

			RemoteAgent myRA = NC.getAgent(arrayIndex);
			if (myRA != null)
				Ret = myRA.getRemoteSrcIpAddress();
		}
			break;

		case 1960: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Network.sLocalScopeID[arrayIndex];
			else
				Ret = UB.Local.Network.sLocalScopeID[arrayIndex];
		}
			break;

		case 1961: {
			NetworkClass NC = null;
			if (bIndex >= 1 && bIndex <= 20)
				NC = UB.Local.Network;
			else
				NC = UB.Local.Network;

			RemoteAgent myRA = NC.getAgent(arrayIndex);
			if (myRA != null)
				Ret = myRA.getAllRemoteIpAddress();
		}
			break;

		case 2104: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Customer.sBroadcastUserName[arrayIndex];
			else
				Ret = UB.Local.Customer.sBroadcastUserName[arrayIndex];
		}
			break;

		case 2107: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.Customer.sEMailTo[arrayIndex];
			else
				Ret = UB.Local.Customer.sEMailTo[arrayIndex];
		}
			break;

		case 2202: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.UPSConfig.sComPort[arrayIndex];
			else
				Ret = UB.Local.UPSConfig.sComPort[arrayIndex];
		}
			break;

		case 2208: {
			if (bIndex >= 1 && bIndex <= 20)
				Ret = UB.UpsRemote.UPSConfig.sPCPortList[arrayIndex];
			else
				Ret = UB.Local.UPSConfig.sPCPortList[arrayIndex];
		}
			break;

		default:
			Ret = getDataString3(platform, index, arrayIndex, bIndex);
			break;
		}
		return Ret;
	}

}
