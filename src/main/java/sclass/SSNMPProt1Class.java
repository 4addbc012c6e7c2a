package sclass;

/**
 * The OIDs the manager asks an agent for, by index (manager2.masnmputil, manager2.replySNMPMgr; the
 * agent itself uses 204 to 207 in its discovery replies). Each entry is a row of
 * SSNMPMibClass followed by ".0": the manager adds ".999.port.ups" for one UPS, or replaces the
 * ".0" with a row index for a table. The comment names the command number the agent serves it
 * with. Entries with no command name no row, so the agent leaves them out of its reply.
 */
public class SSNMPProt1Class {

	/**
	 * The position of each entry is its index, and both sides use indexes directly (the agent uses
	 * 204 to 207). New entries are therefore only appended. Inserting or removing one would shift
	 * every later index, and the manager would then ask for the wrong object. This is why the list
	 * follows no OID order: 97 is ".21.25", 113 jumps to the RFC tree, 114 returns to ".1.1.17",
	 * and 168/169 and 173 to 180 run against arc order.
	 */
	public static String[] OID_ARRAY = {
		".1.3.6.1.4.1.1437.1.1.1.0",	// 0: 100 susBroadcastAllUser
		".1.3.6.1.4.1.1437.1.1.2.0",	// 1: 101 susBroadcastDomainUser
		".1.3.6.1.4.1.1437.1.1.3.0",	// 2: 102 agent discovery request (LAN)
		".1.3.6.1.4.1.1437.1.1.4.0",	// 3: 103 susCountdownSetting
		".1.3.6.1.4.1.1437.1.1.5.0",	// 4: 104 susCountdownTimer
		".1.3.6.1.4.1.1437.1.1.6.0",	// 5: 105 susEventActionID
		".1.3.6.1.4.1.1437.1.1.7.0",	// 6: 106 susOffDelayTime
		".1.3.6.1.4.1.1437.1.1.8.0",	// 7: 107 susAlarmDelay
		".1.3.6.1.4.1.1437.1.1.9.0",	// 8: 108 susAlarmInterval
		".1.3.6.1.4.1.1437.1.1.10.0",	// 9: 109 susFaultCode
		".1.3.6.1.4.1.1437.1.1.11.0",	// 10: 110 susShutdownFile
		".1.3.6.1.4.1.1437.1.1.12.0",	// 11: 111 susAppOffDelay
		".1.3.6.1.4.1.1437.1.1.13.0",	// 12: 112 not served (no GET case; the agent's SET case 112 does nothing)
		".1.3.6.1.4.1.1437.1.1.14.0",	// 13: 113 susRemoteDownDelay
		".1.3.6.1.4.1.1437.1.1.15.0",	// 14: 114 susEnableBatlowShutdown
		".1.3.6.1.4.1.1437.1.1.16.0",	// 15: 115 susOsName
		".1.3.6.1.4.1.1437.1.2.1.0",	// 16: 200 agent discovery request (WAN)
		".1.3.6.1.4.1.1437.1.2.2.0",	// 17: 201 WAN reply: host, ports and addresses
		".1.3.6.1.4.1.1437.1.2.3.0",	// 18: 202 WAN reply: UPS addresses per port
		".1.3.6.1.4.1.1437.1.2.4.0",	// 19: 203 WAN reply: UPS types per port
		".1.3.6.1.4.1.1437.1.2.5.0",	// 20: 204 susAdministratorPassword
		".1.3.6.1.4.1.1437.1.2.6.0",	// 21: 205 WAN reply: UPS states per port
		".1.3.6.1.4.1.1437.1.2.7.0",	// 22: 206 WAN reply: UPS names per port
		".1.3.6.1.4.1.1437.1.2.8.0",	// 23: 207 susAUPSModuleInfo
		".1.3.6.1.4.1.1437.1.2.9.0",	// 24: 208 susConfigPowerVA
		".1.3.6.1.4.1.1437.1.2.10.0",	// 25: 209 susOutputTotalPowerW
		".1.3.6.1.4.1.1437.1.2.11.0",	// 26: 210 susOutputTotalPowerVA
		".1.3.6.1.4.1.1437.1.2.12.0",	// 27: 211 susPagerContentCFG
		".1.3.6.1.4.1.1437.1.2.13.0",	// 28: 212 susTestPager
		".1.3.6.1.4.1.1437.1.2.14.0",	// 29: 213 susTestEMail
		".1.3.6.1.4.1.1437.1.2.15.0",	// 30: 214 susEnableEMailAuth
		".1.3.6.1.4.1.1437.1.2.16.0",	// 31: 215 susEMailPassword
		".1.3.6.1.4.1.1437.1.2.17.0",	// 32: no command
		".1.3.6.1.4.1.1437.1.2.18.0",	// 33: 217 susEMailToCnt
		".1.3.6.1.4.1.1437.1.2.19.0",	// 34: 218 susLastEvent2
		".1.3.6.1.4.1.1437.1.2.20.0",	// 35: 219 susEMailSMTPServer
		".1.3.6.1.4.1.1437.1.3.1.0",	// 36: 300 susMaxEventFileLength
		".1.3.6.1.4.1.1437.1.3.2.0",	// 37: 301 susEventNumRecords
		".1.3.6.1.4.1.1437.1.3.3.0",	// 38: 302 susEMailToAddress
		".1.3.6.1.4.1.1437.1.3.4.0",	// 39: 303 susEventRecord
		".1.3.6.1.4.1.1437.1.3.5.0",	// 40: 304 susDataRecordInterval
		".1.3.6.1.4.1.1437.1.3.6.0",	// 41: 305 susMaxDataFileLength
		".1.3.6.1.4.1.1437.1.3.7.0",	// 42: 306 susDataNumRecords
		".1.3.6.1.4.1.1437.1.3.8.0",	// 43: 307 susEnableShutdownSystem
		".1.3.6.1.4.1.1437.1.3.9.0",	// 44: 308 susDataRecord
		".1.3.6.1.4.1.1437.1.3.10.0",	// 45: 309 susBroadcastEPRC
		".1.3.6.1.4.1.1437.1.3.11.0",	// 46: 310 susEMailEPRC
		".1.3.6.1.4.1.1437.1.4.1.0",	// 47: 400 susNoTestEntry
		".1.3.6.1.4.1.1437.1.4.2.0",	// 48: 401 susSchTestOperator
		".1.3.6.1.4.1.1437.1.4.3.0",	// 49: 402 susRemoteDownTaskNumber
		".1.3.6.1.4.1.1437.1.4.4.0",	// 50: 403 susSchTestSetting
		".1.3.6.1.4.1.1437.1.5.1.0",	// 51: 500 susNoOnOffEntry
		".1.3.6.1.4.1.1437.1.5.2.0",	// 52: 501 susSchOnOffOperator
		".1.3.6.1.4.1.1437.1.5.3.0",	// 53: 502 susSchOnOffSetting
		".1.3.6.1.4.1.1437.1.5.4.0",	// 54: 503 susSchOnOffSetting
		".1.3.6.1.4.1.1437.1.6.1.0",	// 55: 600 LAN reply: host, ports and addresses
		".1.3.6.1.4.1.1437.1.6.2.0",	// 56: 601 LAN reply: UPS addresses per port
		".1.3.6.1.4.1.1437.1.6.3.1.1.0",	// 57: 602 LAN reply: UPS types per port
		".1.3.6.1.4.1.1437.1.6.3.1.2.0",	// 58: 603 LAN reply: UPS states per port
		".1.3.6.1.4.1.1437.1.6.4.0",	// 59: 604 LAN reply: UPS names per port
		".1.3.6.1.4.1.1437.1.6.5.0",	// 60: 605 susSMSTestResult
		".1.3.6.1.4.1.1437.1.6.6.0",	// 61: 606 susSMSNeedPinCode
		".1.3.6.1.4.1.1437.1.6.7.0",	// 62: no command
		".1.3.6.1.4.1.1437.1.6.8.0",	// 63: 608 susSMSRecvPhone
		".1.3.6.1.4.1.1437.1.6.9.0",	// 64: 609 susSMSPinCode
		".1.3.6.1.4.1.1437.1.6.10.0",	// 65: 610 susSMSPort
		".1.3.6.1.4.1.1437.1.6.11.0",	// 66: 611 susSMSBaudrate
		".1.3.6.1.4.1.1437.1.7.1.0",	// 67: 700 susConfigBatteryVoltage
		".1.3.6.1.4.1.1437.1.7.2.0",	// 68: 701 susSMSContentCFG
		".1.3.6.1.4.1.1437.1.8.1.0",	// 69: 800 susSMSTest
		".1.3.6.1.4.1.1437.1.8.2.0",	// 70: 801 susPagerDialOutWay
		".1.3.6.1.4.1.1437.1.9.1.0",	// 71: 900 susPagerExteriorWait
		".1.3.6.1.4.1.1437.1.9.2.0",	// 72: 901 susProtocol
		".1.3.6.1.4.1.1437.1.9.3.0",	// 73: 902 susPagerAccessWait
		".1.3.6.1.4.1.1437.1.9.4.0",	// 74: 903 susPagerMsgBeforeWait
		".1.3.6.1.4.1.1437.1.9.5.0",	// 75: 904 susPagerExteriorCode
		".1.3.6.1.4.1.1437.1.9.6.0",	// 76: 905 susPagerAccessNumber
		".1.3.6.1.4.1.1437.1.9.7.0",	// 77: 906 susPagerNumber
		".1.3.6.1.4.1.1437.1.9.8.0",	// 78: 907 susPagerMsgEndCode
		".1.3.6.1.4.1.1437.1.10.1.0",	// 79: 1000 susPagerPort
		".1.3.6.1.2.1.33.1.1.1.0",	// 80: 2000 upsIdentCellNo
		".1.3.6.1.2.1.33.1.1.2.0",	// 81: 2001 upsIdentModel
		".1.3.6.1.2.1.33.1.1.3.0",	// 82: 2002 upsIdentAutoDetect
		".1.3.6.1.2.1.33.1.1.4.0",	// 83: 2003 upsIdentAgentSoftwareVersion
		".1.3.6.1.2.1.33.1.1.5.0",	// 84: 2004 LAN reply: load per UPS
		".1.3.6.1.2.1.33.1.1.6.0",	// 85: 2005 upsIdentAttachedDevices
		".1.3.6.1.2.1.33.1.2.1.0",	// 86: 2100 upsOutputRating
		".1.3.6.1.2.1.33.1.2.2.0",	// 87: 2101 upsSecondsOnBattery
		".1.3.6.1.2.1.33.1.2.3.0",	// 88: 2102 WAN reply: load per UPS
		".1.3.6.1.2.1.33.1.2.4.0",	// 89: 2103 upsEstimatedChargeRemaining
		".1.3.6.1.2.1.33.1.2.5.0",	// 90: 2104 upsBatteryVoltage
		".1.3.6.1.2.1.33.1.2.6.0",	// 91: 2105 upsBatteryTemperature
		".1.3.6.1.2.1.33.1.2.7.0",	// 92: 2106 upsEstimatedTimeRemaining
		".1.3.6.1.2.1.33.1.3.3.1.2.0",	// 93: 2203 upsInputFrequency
		".1.3.6.1.2.1.33.1.3.3.1.3.0",	// 94: 2204 upsInputVoltage
		".1.3.6.1.2.1.33.1.4.2.0",	// 95: 2301 upsOutputFrequency
		".1.3.6.1.2.1.33.1.4.4.1.2.0",	// 96: 2304 upsOutputVoltage
		".1.3.6.1.4.1.1437.1.21.25.0",	// 97: no command
		".1.3.6.1.2.1.33.1.7.1.0",	// 98: 2600 upsTestId
		".1.3.6.1.2.1.33.1.7.2.0",	// 99: 2601 upsTestSpinLock
		".1.3.6.1.2.1.33.1.7.3.0",	// 100: 2602 upsTestResultsSummary
		".1.3.6.1.4.1.1437.1.20.1.0",	// 101: 5000 susAutoSearchComPort
		".1.3.6.1.4.1.1437.1.21.1.0",	// 102: 5100 susMailFrom
		".1.3.6.1.4.1.1437.1.21.6.0",	// 103: 5105 susChgBatAlarm
		".1.3.6.1.4.1.1437.1.21.15.0",	// 104: 5114 upsStatus
		".1.3.6.1.4.1.1437.1.21.16.0",	// 105: 5115 susOutputPhaseType
		".1.3.6.1.4.1.1437.1.21.17.0",	// 106: 5116 susPhaseType
		".1.3.6.1.4.1.1437.1.21.18.0",	// 107: 5117 susLineType
		".1.3.6.1.4.1.1437.1.21.19.0",	// 108: 5118 susMaxVolt
		".1.3.6.1.4.1.1437.1.21.20.0",	// 109: 5119 susMinVolt
		".1.3.6.1.4.1.1437.1.21.21.0",	// 110: 5120 susPositiveBUSVolt
		".1.3.6.1.4.1.1437.1.21.22.0",	// 111: 5121 susNegativeBUSVolt
		".1.3.6.1.4.1.1437.1.21.23.0",	// 112: 5122 susOutputCurrent
		".1.3.6.1.2.1.33.1.8.6.0",	// 113: 2705 susRemoteCtl
		".1.3.6.1.4.1.1437.1.1.17.0",	// 114: 116 susEnableShutdownFile
		".1.3.6.1.4.1.1437.1.1.18.0",	// 115: 117 susAcceptRemoteDown
		".1.3.6.1.4.1.1437.1.1.19.0",	// 116: 118 susRemoteDownAgentIP
		".1.3.6.1.4.1.1437.1.22.1.0",	// 117: 5500 susFreqLowLimit
		".1.3.6.1.4.1.1437.1.22.2.0",	// 118: 5501 susFreqHighLimit
		".1.3.6.1.4.1.1437.1.22.3.0",	// 119: 5502 susVoltLowLimit
		".1.3.6.1.4.1.1437.1.22.4.0",	// 120: 5503 susVoltHighLimit
		".1.3.6.1.4.1.1437.1.22.5.0",	// 121: 5504 susKeyOff
		".1.3.6.1.4.1.1437.1.22.6.0",	// 122: 5505 susKeyOn
		".1.3.6.1.4.1.1437.1.22.7.0",	// 123: 5506 susBypassAlarm
		".1.3.6.1.4.1.1437.1.22.8.0",	// 124: 5507 susBatAlarm
		".1.3.6.1.4.1.1437.1.22.9.0",	// 125: 5508 susEnableBypass
		".1.3.6.1.4.1.1437.1.22.10.0",	// 126: 5509 susEnableReboot
		".1.3.6.1.4.1.1437.1.23.1.0",	// 127: 5600 susUPSCtlPara
		".1.3.6.1.4.1.1437.1.24.1.0",	// 128: 5700 susEPRC
		".1.3.6.1.4.1.1437.1.25.1.0",	// 129: 5800 susCustomerCnt
		".1.3.6.1.4.1.1437.1.25.2.0",	// 130: 5801 susCustomer
		".1.3.6.1.4.1.1437.1.28.1.0",	// 131: 5900 susBypVoltType
		".1.3.6.1.4.1.1437.1.28.2.0",	// 132: 5901 upsLongTimeDchgModule
		".1.3.6.1.4.1.1437.1.28.3.0",	// 133: 5902 susSystemDownType
		".1.3.6.1.4.1.1437.1.28.4.0",	// 134: 5903 LAN reply: cabinet and module data
		".1.3.6.1.4.1.1437.1.28.5.0",	// 135: 5904 WAN reply: cabinet and module data
		".1.3.6.1.4.1.1437.1.28.6.0",	// 136: 5905 upsGreenFunction
		".1.3.6.1.4.1.1437.1.28.7.0",	// 137: no command
		".1.3.6.1.4.1.1437.1.28.8.0",	// 138: no command
		".1.3.6.1.4.1.1437.1.28.9.0",	// 139: 5908 susUPSPortInfo
		".1.3.6.1.4.1.1437.1.28.10.0",	// 140: 5909 susPCPortInfo
		".1.3.6.1.4.1.1437.1.1.20.0",	// 141: 119 susAcceptRemoteDownIP
		".1.3.6.1.4.1.1437.1.1.21.0",	// 142: 120 upsAutoTest
		".1.3.6.1.4.1.1437.1.1.22.0",	// 143: 121 upsInputType
		".1.3.6.1.4.1.1437.1.1.23.0",	// 144: 122 upsEBM
		".1.3.6.1.4.1.1437.1.1.24.0",	// 145: 123 susBatteryVoltNeg
		".1.3.6.1.4.1.1437.1.1.25.0",	// 146: 124 upsModeEnable
		".1.3.6.1.4.1.1437.1.1.26.0",	// 147: 125 upsSlewRate
		".1.3.6.1.4.1.1437.1.1.27.0",	// 148: 126 upsBypassVoltRange
		".1.3.6.1.4.1.1437.1.1.28.0",	// 149: 127 upsBypassFreqRange
		".1.3.6.1.4.1.1437.1.1.29.0",	// 150: 128 upsECOVoltRange
		".1.3.6.1.4.1.1437.1.1.30.0",	// 151: 129 upsECOFreqRange
		".1.3.6.1.4.1.1437.1.29.1.0",	// 152: 130 susSerialNumber
		".1.3.6.1.4.1.1437.1.29.2.0",	// 153: 131 susModuleExistence
		".1.3.6.1.4.1.1437.1.29.3.0",	// 154: 132 susInverterStaticInfo
		".1.3.6.1.4.1.1437.1.29.4.0",	// 155: 133 susInverterDynamicInfo
		".1.3.6.1.4.1.1437.1.29.5.0",	// 156: 134 susSTSStaticInfo
		".1.3.6.1.4.1.1437.1.29.6.0",	// 157: 135 susSTSDynamicInfo
		".1.3.6.1.4.1.1437.1.29.7.0",	// 158: 136 susRectifierStaticInfo
		".1.3.6.1.4.1.1437.1.29.8.0",	// 159: 137 susRectifierDynamicInfo
		".1.3.6.1.4.1.1437.1.29.9.0",	// 160: 138 susSystemPara
		".1.3.6.1.4.1.1437.1.29.10.0",	// 161: 139 susInverterOnOffPara
		".1.3.6.1.4.1.1437.1.29.11.0",	// 162: 140 susInverterPara
		".1.3.6.1.4.1.1437.1.29.12.0",	// 163: 141 susSTSPara
		".1.3.6.1.4.1.1437.1.29.13.0",	// 164: 142 susRectifierOnOffPara
		".1.3.6.1.4.1.1437.1.29.14.0",	// 165: 143 susRectifierPara
		".1.3.6.1.4.1.1437.1.29.15.0",	// 166: 144 susModuleOPVolt
		".1.3.6.1.4.1.1437.1.22.11.0",	// 167: 5510 susFanLockCheck
		".1.3.6.1.2.1.33.1.2.9.0",	// 168: 2108 upsIsSuportOutputFrequency
		".1.3.6.1.2.1.33.1.2.8.0",	// 169: 2107 upsWorkMode
		".1.3.6.1.4.1.1437.1.6.12.0",	// 170: 612 susSMSSendArea
		".1.3.6.1.4.1.1437.1.22.12.0",	// 171: 5511 susEnableECO
		".1.3.6.1.4.1.1437.1.22.13.0",	// 172: 5512 susEnableEPO
		".1.3.6.1.4.1.1437.1.22.19.0",	// 173: 5518 susEnableParallel
		".1.3.6.1.4.1.1437.1.22.18.0",	// 174: 5517 susEnablePowerSement
		".1.3.6.1.4.1.1437.1.22.14.0",	// 175: 5513 susEnableConverter
		".1.3.6.1.4.1.1437.1.22.20.0",	// 176: 5519 susEnableShortCurcultClear
		".1.3.6.1.4.1.1437.1.22.16.0",	// 177: 5515 susEnableAutoDetectFreq
		".1.3.6.1.4.1.1437.1.22.17.0",	// 178: 5516 susEnableAutoTransfer
		".1.3.6.1.4.1.1437.1.22.21.0",	// 179: 5520 susEnableDeepDischager
		".1.3.6.1.4.1.1437.1.22.15.0",	// 180: 5514 susEnableBuzerAlarm
		".1.3.6.1.4.1.1437.1.22.22.0",	// 181: 5521 upsLineFreqRange
		".1.3.6.1.4.1.1437.1.22.23.0",	// 182: 5522 susOutputVoltAjust
		".1.3.6.1.4.1.1437.1.22.24.0",	// 183: 5523 susOutputVolt
		".1.3.6.1.4.1.1437.1.22.25.0",	// 184: 5524 susOutputFreq
		".1.3.6.1.4.1.1437.1.22.26.0",	// 185: 5525 susMaxActiveW
		".1.3.6.1.4.1.1437.1.22.27.0",	// 186: 5526 susMaxViewV
		".1.3.6.1.4.1.1437.1.22.28.0",	// 187: 5527 susMaxChager
		".1.3.6.1.4.1.1437.1.22.29.0",	// 188: 5528 susBatteryUnix
		".1.3.6.1.2.1.33.1.1.7.0",	// 189: 2006 upsIdentModelTITAN
		".1.3.6.1.4.1.1437.1.22.30.0",	// 190: 5529 susEnableAutoBypass
		".1.3.6.1.4.1.1437.1.21.24.0",	// 191: 5123 upsExtendStatus
		".1.3.6.1.4.1.1437.1.22.67.0",	// 192: 5566 susEnableBackupTime
		".1.3.6.1.4.1.1437.1.20.2.0",	// 193: 5001 susAutoSearchEnable
		".1.3.6.1.2.1.33.1.2.10.0",	// 194: 2109 susATSControl
		".1.3.6.1.4.1.1437.1.29.16.0",	// 195: 145 susATSInputData
		".1.3.6.1.4.1.1437.1.29.17.0",	// 196: 146 susATSOutputData
		".1.3.6.1.4.1.1437.1.29.18.0",	// 197: 147 susATSInfoStatus
		".1.3.6.1.4.1.1437.1.28.11.0",	// 198: 5910 susMultiplyInput
		".1.3.6.1.4.1.1437.1.28.12.0",	// 199: 5911 susMultiplyOffType
		".1.3.6.1.4.1.1437.1.28.13.0",	// 200: 5912 susEnableRemainingTimeShut
		".1.3.6.1.4.1.1437.1.28.14.0",	// 201: 5913 susParallelCountdownTimer
		".1.3.6.1.2.1.33.1.3.3.1.4.0",	// 202: 2205 upsInputBpsVoltage
		".1.3.6.1.2.1.33.1.3.3.1.5.0",	// 203: 2206 upsInputBpsFrequency
		".1.3.6.1.4.1.1437.1.28.15.0",	// 204: 5914 LAN reply: extended status per UPS
		".1.3.6.1.4.1.1437.1.28.16.0",	// 205: 5915 WAN reply: extended status per UPS
		".1.3.6.1.4.1.1437.1.28.17.0",	// 206: 5916 LAN reply: working mode per UPS
		".1.3.6.1.4.1.1437.1.28.18.0",	// 207: 5917 WAN reply: working mode per UPS
		".1.3.6.1.2.1.33.1.2.11.0",	// 208: 2110 upsBatteryTemperature2
		".1.3.6.1.2.1.33.1.4.4.1.5.0",	// 209: 2307 upsOutputPercentLoad
		".1.3.6.1.4.1.1437.1.29.19.0",	// 210: 148 susInverterSystemMode
		".1.3.6.1.4.1.1437.1.29.20.0",	// 211: 149 susInverterSystemMBSPosition
		".1.3.6.1.4.1.1437.1.29.21.0",	// 212: 150 susDeviceInternalAlarm
		".1.3.6.1.4.1.1437.1.22.31.0",	// 213: 5530 susWriteCFG
		".1.3.6.1.4.1.1437.1.28.19.0",	// 214: 5918 susEnableRemainingTimeShut
		".1.3.6.1.4.1.1437.1.28.20.0",	// 215: 5919 susRemainingTimeShut
		".1.3.6.1.4.1.1437.1.28.21.0",	// 216: no command
		".1.3.6.1.4.1.1437.1.2.26.0",	// 217: 221 susEMailSMTPPort
		".1.3.6.1.4.1.1437.1.2.27.0",	// 218: 222 susEMailSMTPEncryption
		".1.3.6.1.4.1.1437.1.29.22.0",	// 219: 151 susEnableCapacitySd
		".1.3.6.1.4.1.1437.1.29.23.0"	// 220: 152 susCapacitySdValue
	};
}
