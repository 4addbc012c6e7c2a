package sclass;

/**
 * The OID tables of the agent's SNMP interface, shared by the agent (monitor1.replySNMPAgent) and
 * the manager (manager2.replySNMPMgr, manager2.trapSNMPMgr). Each row is {OID, command number,
 * table flag}: a requested OID that starts with the row's OID and a dot is served by that command
 * number (getCommandNoData / setCommandNoData on either side); with flag "1" the row is a table and
 * the OID's last arc is the row index. Each table ends with a row whose OID starts with "mibEnd".
 * <p>
 * Sinetec1Mibs holds the agent's own objects under the enterprise tree. Its rows are sorted by the
 * text of OID + ".", which get-next relies on, and no row's OID starts another's. Within a group
 * the arcs count up with the command number (group 1: 100..129, group 29: 130..152, 2: 200s, 3: 300s,
 * 4: 400s, 5: 500s, 6: 600s, 7: 700s, 8: 800s, 9: 900s, 10: 1000, 20: 5000s, 21: 5100s, 22: 5500s,
 * 23: 5600, 24: 5700, 25: 5800s, 28: 5900s).
 * <p>
 * RFC1628Mibs holds the RFC 1628 UPS-MIB objects (upsObjects, .1.3.6.1.2.1.33.1), sorted the same
 * way: group g gives 2000 + (g - 1) * 100 plus the object's place in the group, table columns
 * counted in order. The rows after an RFC group's last object are the agent's own additions
 * numbered on in the same way.
 */
public class SSNMPMibClass {

	public static Object[][] Sinetec1Mibs = {
		{".1.3.6.1.4.1.1437.1.1.1", "100", "0"},	// susBroadcastAllUser
		{".1.3.6.1.4.1.1437.1.1.10", "109", "0"},	// susFaultCode
		{".1.3.6.1.4.1.1437.1.1.11", "110", "0"},	// susShutdownFile
		{".1.3.6.1.4.1.1437.1.1.12", "111", "0"},	// susAppOffDelay
		{".1.3.6.1.4.1.1437.1.1.13", "112", "0"},	// not served (no GET case; the agent's SET case 112 does nothing)
		{".1.3.6.1.4.1.1437.1.1.14", "113", "0"},	// susRemoteDownDelay
		{".1.3.6.1.4.1.1437.1.1.15", "114", "0"},	// susEnableBatlowShutdown
		{".1.3.6.1.4.1.1437.1.1.16", "115", "0"},	// susOsName
		{".1.3.6.1.4.1.1437.1.1.17", "116", "0"},	// susEnableShutdownFile
		{".1.3.6.1.4.1.1437.1.1.18", "117", "0"},	// susAcceptRemoteDown
		{".1.3.6.1.4.1.1437.1.1.19", "118", "0"},	// susRemoteDownAgentIP
		{".1.3.6.1.4.1.1437.1.1.2", "101", "0"},	// susBroadcastDomainUser
		{".1.3.6.1.4.1.1437.1.1.20", "119", "0"},	// susAcceptRemoteDownIP
		{".1.3.6.1.4.1.1437.1.1.21", "120", "0"},	// upsAutoTest
		{".1.3.6.1.4.1.1437.1.1.22", "121", "0"},	// upsInputType
		{".1.3.6.1.4.1.1437.1.1.23", "122", "0"},	// upsEBM
		{".1.3.6.1.4.1.1437.1.1.24", "123", "0"},	// susBatteryVoltNeg
		{".1.3.6.1.4.1.1437.1.1.25", "124", "0"},	// upsModeEnable
		{".1.3.6.1.4.1.1437.1.1.26", "125", "0"},	// upsSlewRate
		{".1.3.6.1.4.1.1437.1.1.27", "126", "0"},	// upsBypassVoltRange
		{".1.3.6.1.4.1.1437.1.1.28", "127", "0"},	// upsBypassFreqRange
		{".1.3.6.1.4.1.1437.1.1.29", "128", "0"},	// upsECOVoltRange
		{".1.3.6.1.4.1.1437.1.1.3", "102", "0"},	// agent discovery request (LAN)
		{".1.3.6.1.4.1.1437.1.1.30", "129", "0"},	// upsECOFreqRange
		{".1.3.6.1.4.1.1437.1.1.4", "103", "0"},	// susCountdownSetting
		{".1.3.6.1.4.1.1437.1.1.5", "104", "0"},	// susCountdownTimer
		{".1.3.6.1.4.1.1437.1.1.6", "105", "0"},	// susEventActionID
		{".1.3.6.1.4.1.1437.1.1.7", "106", "0"},	// susOffDelayTime
		{".1.3.6.1.4.1.1437.1.1.8", "107", "0"},	// susAlarmDelay
		{".1.3.6.1.4.1.1437.1.1.9", "108", "0"},	// susAlarmInterval
		{".1.3.6.1.4.1.1437.1.10.1", "1000", "0"},	// susPagerPort
		{".1.3.6.1.4.1.1437.1.2.1", "200", "0"},	// agent discovery request (WAN)
		{".1.3.6.1.4.1.1437.1.2.10", "209", "0"},	// susOutputTotalPowerW
		{".1.3.6.1.4.1.1437.1.2.11", "210", "0"},	// susOutputTotalPowerVA
		{".1.3.6.1.4.1.1437.1.2.12", "211", "0"},	// susPagerContentCFG
		{".1.3.6.1.4.1.1437.1.2.13", "212", "0"},	// susTestPager
		{".1.3.6.1.4.1.1437.1.2.14", "213", "0"},	// susTestEMail
		{".1.3.6.1.4.1.1437.1.2.15", "214", "0"},	// susEnableEMailAuth
		{".1.3.6.1.4.1.1437.1.2.16", "215", "0"},	// susEMailPassword
		{".1.3.6.1.4.1.1437.1.2.18", "217", "0"},	// susEMailToCnt
		{".1.3.6.1.4.1.1437.1.2.19", "218", "0"},	// susLastEvent2
		{".1.3.6.1.4.1.1437.1.2.2", "201", "0"},	// WAN reply: host, ports and addresses
		{".1.3.6.1.4.1.1437.1.2.20", "219", "0"},	// susEMailSMTPServer
		{".1.3.6.1.4.1.1437.1.2.25", "220", "0"},	// WAN reply: serial numbers per port
		{".1.3.6.1.4.1.1437.1.2.26", "221", "0"},	// susEMailSMTPPort
		{".1.3.6.1.4.1.1437.1.2.27", "222", "0"},	// susEMailSMTPEncryption
		{".1.3.6.1.4.1.1437.1.2.3", "202", "0"},	// WAN reply: UPS addresses per port
		{".1.3.6.1.4.1.1437.1.2.4", "203", "0"},	// WAN reply: UPS types per port
		{".1.3.6.1.4.1.1437.1.2.5", "204", "0"},	// susAdministratorPassword
		{".1.3.6.1.4.1.1437.1.2.6", "205", "0"},	// WAN reply: UPS states per port
		{".1.3.6.1.4.1.1437.1.2.7", "206", "0"},	// WAN reply: UPS names per port
		{".1.3.6.1.4.1.1437.1.2.8", "207", "0"},	// susAUPSModuleInfo
		{".1.3.6.1.4.1.1437.1.2.9", "208", "0"},	// susConfigPowerVA
		{".1.3.6.1.4.1.1437.1.20.1", "5000", "0"},	// susAutoSearchComPort
		{".1.3.6.1.4.1.1437.1.20.2", "5001", "0"},	// susAutoSearchEnable
		{".1.3.6.1.4.1.1437.1.21.1", "5100", "0"},	// susMailFrom
		{".1.3.6.1.4.1.1437.1.21.15", "5114", "0"},	// upsStatus
		{".1.3.6.1.4.1.1437.1.21.16", "5115", "0"},	// susOutputPhaseType
		{".1.3.6.1.4.1.1437.1.21.17", "5116", "0"},	// susPhaseType
		{".1.3.6.1.4.1.1437.1.21.18", "5117", "0"},	// susLineType
		{".1.3.6.1.4.1.1437.1.21.19", "5118", "0"},	// susMaxVolt
		{".1.3.6.1.4.1.1437.1.21.20", "5119", "0"},	// susMinVolt
		{".1.3.6.1.4.1.1437.1.21.21", "5120", "0"},	// susPositiveBUSVolt
		{".1.3.6.1.4.1.1437.1.21.22", "5121", "0"},	// susNegativeBUSVolt
		{".1.3.6.1.4.1.1437.1.21.23", "5122", "0"},	// susOutputCurrent
		{".1.3.6.1.4.1.1437.1.21.24", "5123", "0"},	// upsExtendStatus
		{".1.3.6.1.4.1.1437.1.21.6", "5105", "0"},	// susChgBatAlarm
		{".1.3.6.1.4.1.1437.1.22.1", "5500", "0"},	// susFreqLowLimit
		{".1.3.6.1.4.1.1437.1.22.10", "5509", "0"},	// susEnableReboot
		{".1.3.6.1.4.1.1437.1.22.11", "5510", "0"},	// susFanLockCheck
		{".1.3.6.1.4.1.1437.1.22.12", "5511", "0"},	// susEnableECO
		{".1.3.6.1.4.1.1437.1.22.13", "5512", "0"},	// susEnableEPO
		{".1.3.6.1.4.1.1437.1.22.14", "5513", "0"},	// susEnableConverter
		{".1.3.6.1.4.1.1437.1.22.15", "5514", "0"},	// susEnableBuzerAlarm
		{".1.3.6.1.4.1.1437.1.22.16", "5515", "0"},	// susEnableAutoDetectFreq
		{".1.3.6.1.4.1.1437.1.22.17", "5516", "0"},	// susEnableAutoTransfer
		{".1.3.6.1.4.1.1437.1.22.18", "5517", "0"},	// susEnablePowerSement
		{".1.3.6.1.4.1.1437.1.22.19", "5518", "0"},	// susEnableParallel
		{".1.3.6.1.4.1.1437.1.22.2", "5501", "0"},	// susFreqHighLimit
		{".1.3.6.1.4.1.1437.1.22.20", "5519", "0"},	// susEnableShortCurcultClear
		{".1.3.6.1.4.1.1437.1.22.21", "5520", "0"},	// susEnableDeepDischager
		{".1.3.6.1.4.1.1437.1.22.22", "5521", "0"},	// upsLineFreqRange
		{".1.3.6.1.4.1.1437.1.22.23", "5522", "0"},	// susOutputVoltAjust
		{".1.3.6.1.4.1.1437.1.22.24", "5523", "0"},	// susOutputVolt
		{".1.3.6.1.4.1.1437.1.22.25", "5524", "0"},	// susOutputFreq
		{".1.3.6.1.4.1.1437.1.22.26", "5525", "0"},	// susMaxActiveW
		{".1.3.6.1.4.1.1437.1.22.27", "5526", "0"},	// susMaxViewV
		{".1.3.6.1.4.1.1437.1.22.28", "5527", "0"},	// susMaxChager
		{".1.3.6.1.4.1.1437.1.22.29", "5528", "0"},	// susBatteryUnix
		{".1.3.6.1.4.1.1437.1.22.3", "5502", "0"},	// susVoltLowLimit
		{".1.3.6.1.4.1.1437.1.22.30", "5529", "0"},	// susEnableAutoBypass
		{".1.3.6.1.4.1.1437.1.22.31", "5530", "0"},	// susWriteCFG
		{".1.3.6.1.4.1.1437.1.22.4", "5503", "0"},	// susVoltHighLimit
		{".1.3.6.1.4.1.1437.1.22.5", "5504", "0"},	// susKeyOff
		{".1.3.6.1.4.1.1437.1.22.6", "5505", "0"},	// susKeyOn
		{".1.3.6.1.4.1.1437.1.22.67", "5566", "0"},	// susEnableBackupTime
		{".1.3.6.1.4.1.1437.1.22.7", "5506", "0"},	// susBypassAlarm
		{".1.3.6.1.4.1.1437.1.22.8", "5507", "0"},	// susBatAlarm
		{".1.3.6.1.4.1.1437.1.22.9", "5508", "0"},	// susEnableBypass
		{".1.3.6.1.4.1.1437.1.23.1", "5600", "0"},	// susUPSCtlPara
		{".1.3.6.1.4.1.1437.1.24.1", "5700", "1"},	// susEPRC
		{".1.3.6.1.4.1.1437.1.25.1", "5800", "0"},	// susCustomerCnt
		{".1.3.6.1.4.1.1437.1.25.2", "5801", "1"},	// susCustomer
		{".1.3.6.1.4.1.1437.1.28.1", "5900", "0"},	// susBypVoltType
		{".1.3.6.1.4.1.1437.1.28.10", "5909", "0"},	// susPCPortInfo
		{".1.3.6.1.4.1.1437.1.28.11", "5910", "0"},	// susMultiplyInput
		{".1.3.6.1.4.1.1437.1.28.12", "5911", "0"},	// susMultiplyOffType
		{".1.3.6.1.4.1.1437.1.28.13", "5912", "0"},	// susEnableRemainingTimeShut
		{".1.3.6.1.4.1.1437.1.28.14", "5913", "0"},	// susParallelCountdownTimer
		{".1.3.6.1.4.1.1437.1.28.15", "5914", "0"},	// LAN reply: extended status per UPS
		{".1.3.6.1.4.1.1437.1.28.16", "5915", "0"},	// WAN reply: extended status per UPS
		{".1.3.6.1.4.1.1437.1.28.17", "5916", "0"},	// LAN reply: working mode per UPS
		{".1.3.6.1.4.1.1437.1.28.18", "5917", "0"},	// WAN reply: working mode per UPS
		{".1.3.6.1.4.1.1437.1.28.19", "5918", "0"},	// susEnableRemainingTimeShut
		{".1.3.6.1.4.1.1437.1.28.2", "5901", "0"},	// upsLongTimeDchgModule
		{".1.3.6.1.4.1.1437.1.28.20", "5919", "0"},	// susRemainingTimeShut
		{".1.3.6.1.4.1.1437.1.28.3", "5902", "0"},	// susSystemDownType
		{".1.3.6.1.4.1.1437.1.28.4", "5903", "0"},	// LAN reply: cabinet and module data
		{".1.3.6.1.4.1.1437.1.28.5", "5904", "0"},	// WAN reply: cabinet and module data
		{".1.3.6.1.4.1.1437.1.28.6", "5905", "0"},	// upsGreenFunction
		{".1.3.6.1.4.1.1437.1.28.9", "5908", "0"},	// susUPSPortInfo
		{".1.3.6.1.4.1.1437.1.29.1", "130", "0"},	// susSerialNumber
		{".1.3.6.1.4.1.1437.1.29.10", "139", "0"},	// susInverterOnOffPara
		{".1.3.6.1.4.1.1437.1.29.11", "140", "0"},	// susInverterPara
		{".1.3.6.1.4.1.1437.1.29.12", "141", "0"},	// susSTSPara
		{".1.3.6.1.4.1.1437.1.29.13", "142", "0"},	// susRectifierOnOffPara
		{".1.3.6.1.4.1.1437.1.29.14", "143", "0"},	// susRectifierPara
		{".1.3.6.1.4.1.1437.1.29.15", "144", "0"},	// susModuleOPVolt
		{".1.3.6.1.4.1.1437.1.29.16", "145", "0"},	// susATSInputData
		{".1.3.6.1.4.1.1437.1.29.17", "146", "0"},	// susATSOutputData
		{".1.3.6.1.4.1.1437.1.29.18", "147", "0"},	// susATSInfoStatus
		{".1.3.6.1.4.1.1437.1.29.19", "148", "0"},	// susInverterSystemMode
		{".1.3.6.1.4.1.1437.1.29.2", "131", "0"},	// susModuleExistence
		{".1.3.6.1.4.1.1437.1.29.20", "149", "0"},	// susInverterSystemMBSPosition
		{".1.3.6.1.4.1.1437.1.29.21", "150", "0"},	// susDeviceInternalAlarm
		{".1.3.6.1.4.1.1437.1.29.22", "151", "0"},	// susEnableCapacitySd
		{".1.3.6.1.4.1.1437.1.29.23", "152", "0"},	// susCapacitySdValue
		{".1.3.6.1.4.1.1437.1.29.3", "132", "0"},	// susInverterStaticInfo
		{".1.3.6.1.4.1.1437.1.29.4", "133", "0"},	// susInverterDynamicInfo
		{".1.3.6.1.4.1.1437.1.29.5", "134", "0"},	// susSTSStaticInfo
		{".1.3.6.1.4.1.1437.1.29.6", "135", "0"},	// susSTSDynamicInfo
		{".1.3.6.1.4.1.1437.1.29.7", "136", "0"},	// susRectifierStaticInfo
		{".1.3.6.1.4.1.1437.1.29.8", "137", "0"},	// susRectifierDynamicInfo
		{".1.3.6.1.4.1.1437.1.29.9", "138", "0"},	// susSystemPara
		{".1.3.6.1.4.1.1437.1.3.1", "300", "0"},	// susMaxEventFileLength
		{".1.3.6.1.4.1.1437.1.3.10", "309", "0"},	// susBroadcastEPRC
		{".1.3.6.1.4.1.1437.1.3.11", "310", "0"},	// susEMailEPRC
		{".1.3.6.1.4.1.1437.1.3.2", "301", "0"},	// susEventNumRecords
		{".1.3.6.1.4.1.1437.1.3.3", "302", "1"},	// susEMailToAddress
		{".1.3.6.1.4.1.1437.1.3.4", "303", "1"},	// susEventRecord
		{".1.3.6.1.4.1.1437.1.3.5", "304", "0"},	// susDataRecordInterval
		{".1.3.6.1.4.1.1437.1.3.6", "305", "0"},	// susMaxDataFileLength
		{".1.3.6.1.4.1.1437.1.3.7", "306", "0"},	// susDataNumRecords
		{".1.3.6.1.4.1.1437.1.3.8", "307", "0"},	// susEnableShutdownSystem
		{".1.3.6.1.4.1.1437.1.3.9", "308", "1"},	// susDataRecord
		{".1.3.6.1.4.1.1437.1.4.1", "400", "0"},	// susNoTestEntry
		{".1.3.6.1.4.1.1437.1.4.2", "401", "0"},	// susSchTestOperator
		{".1.3.6.1.4.1.1437.1.4.3", "402", "0"},	// susRemoteDownTaskNumber
		{".1.3.6.1.4.1.1437.1.4.4", "403", "1"},	// susSchTestSetting
		{".1.3.6.1.4.1.1437.1.5.1", "500", "0"},	// susNoOnOffEntry
		{".1.3.6.1.4.1.1437.1.5.2", "501", "0"},	// susSchOnOffOperator
		{".1.3.6.1.4.1.1437.1.5.3", "502", "0"},	// susSchOnOffSetting
		{".1.3.6.1.4.1.1437.1.5.4", "503", "1"},	// susSchOnOffSetting
		{".1.3.6.1.4.1.1437.1.6.1", "600", "0"},	// LAN reply: host, ports and addresses
		{".1.3.6.1.4.1.1437.1.6.10", "610", "0"},	// susSMSPort
		{".1.3.6.1.4.1.1437.1.6.11", "611", "0"},	// susSMSBaudrate
		{".1.3.6.1.4.1.1437.1.6.12", "612", "0"},	// susSMSSendArea
		{".1.3.6.1.4.1.1437.1.6.2", "601", "0"},	// LAN reply: UPS addresses per port
		{".1.3.6.1.4.1.1437.1.6.3.1.1", "602", "0"},	// LAN reply: UPS types per port
		{".1.3.6.1.4.1.1437.1.6.3.1.2", "603", "0"},	// LAN reply: UPS states per port
		{".1.3.6.1.4.1.1437.1.6.4", "604", "0"},	// LAN reply: UPS names per port
		{".1.3.6.1.4.1.1437.1.6.5", "605", "0"},	// susSMSTestResult
		{".1.3.6.1.4.1.1437.1.6.6", "606", "0"},	// susSMSNeedPinCode
		{".1.3.6.1.4.1.1437.1.6.8", "608", "0"},	// susSMSRecvPhone
		{".1.3.6.1.4.1.1437.1.6.9", "609", "0"},	// susSMSPinCode
		{".1.3.6.1.4.1.1437.1.7.1", "700", "0"},	// susConfigBatteryVoltage
		{".1.3.6.1.4.1.1437.1.7.2", "701", "0"},	// susSMSContentCFG
		{".1.3.6.1.4.1.1437.1.8.1", "800", "0"},	// susSMSTest
		{".1.3.6.1.4.1.1437.1.8.2", "801", "0"},	// susPagerDialOutWay
		{".1.3.6.1.4.1.1437.1.9.1", "900", "0"},	// susPagerExteriorWait
		{".1.3.6.1.4.1.1437.1.9.2", "901", "0"},	// susProtocol
		{".1.3.6.1.4.1.1437.1.9.3", "902", "0"},	// susPagerAccessWait
		{".1.3.6.1.4.1.1437.1.9.4", "903", "0"},	// susPagerMsgBeforeWait
		{".1.3.6.1.4.1.1437.1.9.5", "904", "0"},	// susPagerExteriorCode
		{".1.3.6.1.4.1.1437.1.9.6", "905", "0"},	// susPagerAccessNumber
		{".1.3.6.1.4.1.1437.1.9.7", "906", "0"},	// susPagerNumber
		{".1.3.6.1.4.1.1437.1.9.8", "907", "0"},	// susPagerMsgEndCode
		{"mibEnd", "0", "0"}
	};

	public static Object[][] RFC1628Mibs = {
		{".1.3.6.1.2.1.33.1.1.1", "2000", "0"},	// upsIdentManufacturer, served as upsIdentCellNo
		{".1.3.6.1.2.1.33.1.1.2", "2001", "0"},	// upsIdentModel
		{".1.3.6.1.2.1.33.1.1.3", "2002", "0"},	// upsIdentUPSSoftwareVersion, served as upsIdentAutoDetect
		{".1.3.6.1.2.1.33.1.1.4", "2003", "0"},	// upsIdentAgentSoftwareVersion
		{".1.3.6.1.2.1.33.1.1.5", "2004", "0"},	// upsIdentName, LAN reply: load per UPS
		{".1.3.6.1.2.1.33.1.1.6", "2005", "0"},	// upsIdentAttachedDevices
		{".1.3.6.1.2.1.33.1.1.7", "2006", "0"},	// (agent's addition) upsIdentModelTITAN
		{".1.3.6.1.2.1.33.1.2.1", "2100", "0"},	// upsBatteryStatus, served as upsOutputRating
		{".1.3.6.1.2.1.33.1.2.10", "2109", "0"},	// (agent's addition) susATSControl
		{".1.3.6.1.2.1.33.1.2.11", "2110", "0"},	// (agent's addition) upsBatteryTemperature2
		{".1.3.6.1.2.1.33.1.2.2", "2101", "0"},	// upsSecondsOnBattery
		{".1.3.6.1.2.1.33.1.2.3", "2102", "0"},	// upsEstimatedMinutesRemaining, WAN reply: load per UPS
		{".1.3.6.1.2.1.33.1.2.4", "2103", "0"},	// upsEstimatedChargeRemaining
		{".1.3.6.1.2.1.33.1.2.5", "2104", "0"},	// upsBatteryVoltage
		{".1.3.6.1.2.1.33.1.2.6", "2105", "0"},	// upsBatteryCurrent, served as upsBatteryTemperature
		{".1.3.6.1.2.1.33.1.2.7", "2106", "0"},	// upsBatteryTemperature, served as upsEstimatedTimeRemaining
		{".1.3.6.1.2.1.33.1.2.8", "2107", "0"},	// (agent's addition) upsWorkMode
		{".1.3.6.1.2.1.33.1.2.9", "2108", "0"},	// (agent's addition) upsIsSuportOutputFrequency
		{".1.3.6.1.2.1.33.1.3.1", "2200", "0"},	// upsInputLineBads
		{".1.3.6.1.2.1.33.1.3.2", "2201", "0"},	// upsInputNumLines
		{".1.3.6.1.2.1.33.1.3.3.1.1", "2202", "1"},	// upsInputLineIndex
		{".1.3.6.1.2.1.33.1.3.3.1.2", "2203", "1"},	// upsInputFrequency
		{".1.3.6.1.2.1.33.1.3.3.1.3", "2204", "1"},	// upsInputVoltage
		{".1.3.6.1.2.1.33.1.3.3.1.4", "2205", "1"},	// upsInputCurrent, served as upsInputBpsVoltage
		{".1.3.6.1.2.1.33.1.3.3.1.5", "2206", "1"},	// upsInputTruePower, served as upsInputBpsFrequency
		{".1.3.6.1.2.1.33.1.4.1", "2300", "0"},	// upsOutputSource
		{".1.3.6.1.2.1.33.1.4.2", "2301", "0"},	// upsOutputFrequency
		{".1.3.6.1.2.1.33.1.4.3", "2302", "0"},	// upsOutputNumLines
		{".1.3.6.1.2.1.33.1.4.4.1.1", "2303", "1"},	// upsOutputLineIndex
		{".1.3.6.1.2.1.33.1.4.4.1.2", "2304", "1"},	// upsOutputVoltage
		{".1.3.6.1.2.1.33.1.4.4.1.3", "2305", "1"},	// upsOutputCurrent
		{".1.3.6.1.2.1.33.1.4.4.1.4", "2306", "1"},	// upsOutputPower
		{".1.3.6.1.2.1.33.1.4.4.1.5", "2307", "1"},	// upsOutputPercentLoad
		{".1.3.6.1.2.1.33.1.5.1", "2400", "0"},	// upsBypassFrequency
		{".1.3.6.1.2.1.33.1.5.2", "2401", "0"},	// upsBypassNumLines
		{".1.3.6.1.2.1.33.1.5.3.1.1", "2402", "1"},	// upsBypassLineIndex
		{".1.3.6.1.2.1.33.1.5.3.1.2", "2403", "1"},	// upsBypassVoltage
		{".1.3.6.1.2.1.33.1.5.3.1.3", "2404", "1"},	// upsBypassCurrent
		{".1.3.6.1.2.1.33.1.5.3.1.4", "2405", "1"},	// upsBypassPower
		{".1.3.6.1.2.1.33.1.6.1", "2500", "0"},	// upsAlarmsPresent
		{".1.3.6.1.2.1.33.1.6.2.1.1", "2501", "1"},	// upsAlarmId
		{".1.3.6.1.2.1.33.1.6.2.1.2", "2502", "1"},	// upsAlarmDescr
		{".1.3.6.1.2.1.33.1.6.2.1.3", "2503", "1"},	// upsAlarmTime
		{".1.3.6.1.2.1.33.1.6.3.25", "2527", "0"},	// (agent's addition) remote shutdown request (trap)
		{".1.3.6.1.2.1.33.1.7.1", "2600", "0"},	// upsTestId
		{".1.3.6.1.2.1.33.1.7.2", "2601", "0"},	// upsTestSpinLock
		{".1.3.6.1.2.1.33.1.7.3", "2602", "0"},	// upsTestResultsSummary
		{".1.3.6.1.2.1.33.1.7.4", "2603", "0"},	// upsTestResultsDetail
		{".1.3.6.1.2.1.33.1.7.5", "2604", "0"},	// upsTestStartTime
		{".1.3.6.1.2.1.33.1.7.6", "2605", "0"},	// upsTestElapsedTime
		{".1.3.6.1.2.1.33.1.8.1", "2700", "0"},	// upsShutdownType
		{".1.3.6.1.2.1.33.1.8.2", "2701", "0"},	// upsShutdownAfterDelay
		{".1.3.6.1.2.1.33.1.8.3", "2702", "0"},	// upsStartupAfterDelay
		{".1.3.6.1.2.1.33.1.8.4", "2703", "0"},	// upsRebootWithDuration
		{".1.3.6.1.2.1.33.1.8.5", "2704", "0"},	// upsAutoRestart
		{".1.3.6.1.2.1.33.1.8.6", "2705", "0"},	// (agent's addition) susRemoteCtl
		{".1.3.6.1.2.1.33.1.9.1", "2800", "0"},	// upsConfigInputVoltage
		{".1.3.6.1.2.1.33.1.9.10", "2809", "0"},	// upsConfigHighVoltageTransferPoint
		{".1.3.6.1.2.1.33.1.9.2", "2801", "0"},	// upsConfigInputFreq
		{".1.3.6.1.2.1.33.1.9.3", "2802", "0"},	// upsConfigOutputVoltage
		{".1.3.6.1.2.1.33.1.9.4", "2803", "0"},	// upsConfigOutputFreq
		{".1.3.6.1.2.1.33.1.9.5", "2804", "0"},	// upsConfigOutputVA
		{".1.3.6.1.2.1.33.1.9.6", "2805", "0"},	// upsConfigOutputPower
		{".1.3.6.1.2.1.33.1.9.7", "2806", "0"},	// upsConfigLowBattTime
		{".1.3.6.1.2.1.33.1.9.8", "2807", "0"},	// upsConfigAudibleStatus
		{".1.3.6.1.2.1.33.1.9.9", "2808", "0"},	// upsConfigLowVoltageTransferPoint
		{"mibEnd", "0", "0"}
	};
}
