package jalnono;
import java.rmi.server.UnicastRemoteObject;
import pelrenex.UB;

public abstract class SimpleRMIImpl extends UnicastRemoteObject implements SimpleRMIInterface {

	/**
	 * Write datas into UB.Local or, for a server index, into UB.UpsRemote
	 * 
	 * @param platform local platform
	 *            
	 * @param index setting index
	 *            
	 * @param value setting value
	 *            
	 * @param stringValue setting string
	 *            
	 * @param longValue setting long, used as array index for the event settings
	 *            
	 * @param serverIndex server index, 1 to 20 selects the remote data
	 *            
	 * @return 1 when handled here, otherwise the result of setData4
	 */
	public int setData3(int platform, int index, int value, String stringValue, long longValue, int serverIndex) {
		int ret = 1;

		switch (index) {
		case 249: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.iOneByteOnce = value;
			else
				UB.Local.Settings.iOneByteOnce = value;

			break;
		}

		case 250: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.iDTR = value;
			else
				UB.Local.Settings.iDTR = value;
			break;
		}

		case 251: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.iRTS = value;
			else
				UB.Local.Settings.iRTS = value;
			break;
		}

		case 252: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.iMonitorProvideSNMPPort = value;
			else
				UB.Local.Settings.iMonitorProvideSNMPPort = value;
			break;
		}

		case 253: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.iMonitorSNMPAlwaysUseProvide = value;
			else
				UB.Local.Settings.iMonitorSNMPAlwaysUseProvide = value;
			break;
		}

		case 254: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.iManagerProvideSNMPPort = value;
			else
				UB.Local.Settings.iManagerProvideSNMPPort = value;
			break;
		}

		case 255: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.iManagerSNMPAlwaysUseProvide = value;
			else
				UB.Local.Settings.iManagerSNMPAlwaysUseProvide = value;
			break;
		}

		case 256: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.sFontName = stringValue;
			else
				UB.Local.Settings.sFontName = stringValue;
			break;
		}

		case 257: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.iFontSize = value;
			else
				UB.Local.Settings.iFontSize = value;
			break;
		}

		case 258: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.iFontUse = value;
			else
				UB.Local.Settings.iFontUse = value;
			break;
		}

		case 261: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.iEnableRemoteCtl = value;
			else
				UB.Local.Settings.iEnableRemoteCtl = value;
			break;
		}

		case 262: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.iEnableShutdownFile = value;
			else
				UB.Local.Settings.iEnableShutdownFile = value;
			break;
		}

		case 263: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.iAcceptRemoteDown = value;
			else
				UB.Local.Settings.iAcceptRemoteDown = value;
			break;
		}

		case 264: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.sRemoteDownAgentIP = stringValue;
			else
				UB.Local.Settings.sRemoteDownAgentIP = stringValue;
			break;
		}

		case 266: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.needPinCode = value;
			else
				UB.Local.Settings.needPinCode = value;
			break;
		}

		case 268: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.receivePhone = stringValue;
			else
				UB.Local.Settings.receivePhone = stringValue;
			break;
		}

		case 269: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.pinCode = stringValue;
			else
				UB.Local.Settings.pinCode = stringValue;
			break;
		}

		case 270: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.smsPort = stringValue;
			else
				UB.Local.Settings.smsPort = stringValue;
			break;
		}

		case 271: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.smsBaudrate = value;
			else
				UB.Local.Settings.smsBaudrate = value;
			break;
		}

		case 273: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.smsTestResult = value;
			else
				UB.Local.Settings.smsTestResult = value;
			break;
		}

		case 274: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.smsTestNeedPinCode = value;
			else
				UB.Local.Settings.smsTestNeedPinCode = value;
			break;
		}

		case 275: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.smsTestReceivePhone = stringValue;
			else
				UB.Local.Settings.smsTestReceivePhone = stringValue;
			break;
		}

		case 276: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.smsTestPinCode = stringValue;
			else
				UB.Local.Settings.smsTestPinCode = stringValue;
			break;
		}

		case 277: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.smsTestPort = stringValue;
			else
				UB.Local.Settings.smsTestPort = stringValue;
			break;
		}

		case 278: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.smsTestBaudrate = value;
			else
				UB.Local.Settings.smsTestBaudrate = value;
			break;
		}

		case 279: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.smsSendArea = value;
			else
				UB.Local.Settings.smsSendArea = value;
			break;
		}

		case 281: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.iPagerDialDirectly = value;
			else
				UB.Local.Settings.iPagerDialDirectly = value;
			break;
		}

		case 282: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.iPagerExteriorWait = value;
			else
				UB.Local.Settings.iPagerExteriorWait = value;
			break;
		}

		case 283: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.iPagerAccessWait = value;
			else
				UB.Local.Settings.iPagerAccessWait = value;
			break;
		}

		case 284: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.iPagerNumberWait = value;
			else
				UB.Local.Settings.iPagerNumberWait = value;
			break;
		}

		case 285: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.iPagerMsgWait = value;
			else
				UB.Local.Settings.iPagerMsgWait = value;
			break;
		}

		case 286: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.iPagerBeforeMsg = value;
			else
				UB.Local.Settings.iPagerBeforeMsg = value;
			break;
		}

		case 287: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.sPagerBeforeDialing = stringValue;
			else
				UB.Local.Settings.sPagerBeforeDialing = stringValue;
			break;
		}

		case 288: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.CallbackNumber = stringValue;
			else
				UB.Local.Settings.CallbackNumber = stringValue;
			break;
		}

		case 289: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.AccessNumber = stringValue;
			else
				UB.Local.Settings.AccessNumber = stringValue;
			break;
		}

		case 290: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.PagerNumber = stringValue;
			else
				UB.Local.Settings.PagerNumber = stringValue;
			break;
		}

		case 291: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.iPagerAfterMsg = value;
			else
				UB.Local.Settings.iPagerAfterMsg = value;
			break;
		}

		case 292: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.sCodeACFail = stringValue;
			else
				UB.Local.Settings.sCodeACFail = stringValue;
			break;
		}

		case 293: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.sCodeBatLow = stringValue;
			else
				UB.Local.Settings.sCodeBatLow = stringValue;
			break;
		}

		case 294: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.sCodeUPSFail = stringValue;
			else
				UB.Local.Settings.sCodeUPSFail = stringValue;
			break;
		}

		case 295: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.sCodeOverload = stringValue;
			else
				UB.Local.Settings.sCodeOverload = stringValue;
			break;
		}

		case 296: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.sPagerPort = stringValue;
			else
				UB.Local.Settings.sPagerPort = stringValue;
			break;
		}

		case 297: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.sTestPort = stringValue;
			else
				UB.Local.Settings.sTestPort = stringValue;
			break;
		}

		case 298: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.sPagerTestCfg = stringValue;
			else
				UB.Local.Settings.sPagerTestCfg = stringValue;
			break;
		}

		case 299: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Settings.sShutdownBeAgent = stringValue;
			else
				UB.Local.Settings.sShutdownBeAgent = stringValue;
			break;
		}

		case 301: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.History.iMaxErrorFileLength = value;
			else
				UB.Local.History.iMaxErrorFileLength = value;
			break;
		}

		case 302: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.History.iDataRecordInterval = value;
			else
				UB.Local.History.iDataRecordInterval = value;
			break;
		}

		case 303: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.History.iMaxDataFileLength = value;
			else
				UB.Local.History.iMaxDataFileLength = value;
			break;
		}

		case 304: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.History.iMaxEventFileLength = value;
			else
				UB.Local.History.iMaxEventFileLength = value;
			break;
		}

		case 309: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.History.iEventFileNumbers = value;
			else
				UB.Local.History.iEventFileNumbers = value;
			break;
		}

		case 310: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.History.iDataFileNumbers = value;
			else
				UB.Local.History.iDataFileNumbers = value;
			break;
		}

		case 312: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.History.iEP_RC_Record[(int) longValue] = value;
			else
				UB.Local.History.iEP_RC_Record[(int) longValue] = value;
			break;
		}

		case 315: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.History.iEP_RC_Broadcast[(int) longValue] = value;
			else
				UB.Local.History.iEP_RC_Broadcast[(int) longValue] = value;
			break;
		}

		case 316: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.History.iEP_RC_EMail[(int) longValue] = value;
			else
				UB.Local.History.iEP_RC_EMail[(int) longValue] = value;
			break;
		}

		case 319: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.History.iEP_RC_SMS[(int) longValue] = value;
			else
				UB.Local.History.iEP_RC_SMS[(int) longValue] = value;
			break;
		}

		case 320: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.History.iEP_RC_Pager[(int) longValue] = value;
			else
				UB.Local.History.iEP_RC_Pager[(int) longValue] = value;
			break;
		}

		case 321: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.History.iEP_RC_PopupWarning[(int) longValue] = value;
			else
				UB.Local.History.iEP_RC_PopupWarning[(int) longValue] = value;
			break;
		}

		case 404: {
			if (serverIndex >= 1 && serverIndex <= 20)
				UB.UpsRemote.Run.iBottomImage = value;
			else
				UB.Local.Run.iBottomImage = value;
			break;
		}

		case 417: {
			if (serverIndex >= 1 && serverIndex <= 20) {
				if (UB.UpsRemote.Run.iBottomImageColorR != value)
					UB.UpsRemote.Run.iBottomImageColorR = value;
			} else {
				if (UB.Local.Run.iBottomImageColorR != value)
					UB.Local.Run.iBottomImageColorR = value;
			}
			break;
		}

		case 418: {
			if (serverIndex >= 1 && serverIndex <= 20) {
				if (UB.UpsRemote.Run.iBottomImageColorG != value)
					UB.UpsRemote.Run.iBottomImageColorG = value;
			} else {
				if (UB.Local.Run.iBottomImageColorG != value)
					UB.Local.Run.iBottomImageColorG = value;
			}
			break;
		}

		case 419: {
			if (serverIndex >= 1 && serverIndex <= 20) {
				if (UB.UpsRemote.Run.iBottomImageColorB != value)
					UB.UpsRemote.Run.iBottomImageColorB = value;
			} else {
				if (UB.Local.Run.iBottomImageColorB != value)
					UB.Local.Run.iBottomImageColorB = value;
			}
			break;
		}

		case 420: {
			if (serverIndex >= 1 && serverIndex <= 20) {
				if (UB.UpsRemote.Run.iBottomImageGradientR != value)
					UB.UpsRemote.Run.iBottomImageGradientR = value;
			} else {
				if (UB.Local.Run.iBottomImageGradientR != value)
					UB.Local.Run.iBottomImageGradientR = value;
			}
			break;
		}

		case 421: {
			if (serverIndex >= 1 && serverIndex <= 20) {
				if (UB.UpsRemote.Run.iBottomImageGradientG != value)
					UB.UpsRemote.Run.iBottomImageGradientG = value;
			} else {
				if (UB.Local.Run.iBottomImageGradientG != value)
					UB.Local.Run.iBottomImageGradientG = value;
			}
			break;
		}

		case 422: {
			if (serverIndex >= 1 && serverIndex <= 20) {
				if (UB.UpsRemote.Run.iBottomImageGradientB != value)
					UB.UpsRemote.Run.iBottomImageGradientB = value;
			} else {
				if (UB.Local.Run.iBottomImageGradientB != value)
					UB.Local.Run.iBottomImageGradientB = value;
			}
			break;
		}

		case 423: {
			if (serverIndex >= 1 && serverIndex <= 20) {
				if (UB.UpsRemote.Run.iBottomImageGradientArray != value)
					UB.UpsRemote.Run.iBottomImageGradientArray = value;
			} else {
				if (UB.Local.Run.iBottomImageGradientArray != value)
					UB.Local.Run.iBottomImageGradientArray = value;
			}
			break;
		}

		default:
			ret = setData4(platform, index, value, stringValue, longValue, serverIndex);
			break;
		}

		return ret;
	}

}
