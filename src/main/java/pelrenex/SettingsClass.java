/*
 * Gathers many unrelated settings in one serializable object with defaults fixed at construction:
 * most strings start as "", others and many ints take SSettingsClass constants, and every int
 * without an initializer starts at 0. PelreNex.initBuffer replaces the whole object, so every
 * field returns to these defaults together.
 */
package pelrenex;

import java.io.Serializable;
import sclass.SSettingsClass;

/**
 * Shutdown, alarm, e-mail, proxy, SMS, pager, sound and font settings.
 */
public class SettingsClass implements Serializable {
    /**
     * These start as "" rather than null, so a new instance never holds null in them.
     */
    public String AccessNumber = "";
    public String CallbackNumber = "";
    public String PagerNumber = "";
    public String pinCode = "";
    public String ProxyIP = "";
    public String ProxyPassword = "";
    public String ProxyRealm = "";
    public String ProxyUser = "";
    public String receivePhone = "";
    public String sEMailFrom = "";
    public String sEMAILPassword = "";
    public String sEMailTo = "";
    public String smsPort = "";
    public String smsTestPinCode = "";
    public String smsTestPort = "";
    public String smsTestReceivePhone = "";
    public String sPagerBeforeDialing = "";
    public String sPagerPort = "";
    public String sPagerTestCfg = "";
    public String sRemoteDownAgentIP = "";
    public String sShutdownBeAgent = "";
    public String sTestPort = "";
    /**
     * Defaults from here on are read from SSettingsClass when a new instance is built; a
     * deserialized one keeps the values it was saved with instead.
     */
    public String sCodeACFail = SSettingsClass.MODEM_DEF_POWER_FAILURE;
    public String sCodeBatLow = SSettingsClass.MODEM_DEF_BATTERY_LOW;
    public String sCodeOverload = "";
    public String sCodeUPSFail = "";
    public String sEMailSMTPServer = SSettingsClass.DEF_SMTP_SERVER;
    public String sFontName = SSettingsClass.getDefaultFontName();
    public String sShutdownFile = SSettingsClass.DEF_SHUTDOWN_FILE;
    public String sSoundAlarm = SSettingsClass.SOUND_DEF_ALARM;
    public String sSoundBatteryLow = SSettingsClass.SOUND_DEF_BATTERY_LOW;
    public String sSoundPowerRestore = SSettingsClass.SOUND_DEF_POWER_RESTORE;
    public String sSoundShutdown = SSettingsClass.SOUND_DEF_SHUTDOWN;
    /**
     * Holds Strings despite its i prefix, one per [port][UPS] pair of 5 by 129; the constructor
     * sets each to "".
     */
    public String iRemoteDownTask[][] = new String[5][129];
    public int iAlarmDelay = SSettingsClass.DEF_ALARM_DELAY_TIME;
    public int iAlarmInterval = SSettingsClass.DEF_ALARM_INTERVAL_TIME;
    public int iAppOffDelay = SSettingsClass.DEF_OFFAPP_TIME;
    public int iFontSize = SSettingsClass.DEF_FONT_SIZE;
    public int iLostCheckNumbers = SSettingsClass.DEF_LOST_CHECK_NUMBERS;
    public int iSendCommandTime = SSettingsClass.DEF_SEND_COMMAND_TIME;
    public int iSMTPEncryptionType = SSettingsClass.SMTP_ENCRYPTION_NONE;
    public int iSMTPPort = SSettingsClass.SMTP_DEF_PORT;
    /**
     * Starts from DEF_DOWN_TIME, the same constant PelreNex.initBuffer puts in every
     * Battery.iBatteryBackupTime slot.
     */
    public int systemDelayTime = SSettingsClass.DEF_DOWN_TIME;
    public int iAcceptRemoteDown;
    public int iDTR;
    public int iEnableEMailAuth;
    public int iEnableRemoteCtl;
    public int iEnableShutdownFile;
    public int iFontUse;
    /**
     * -1 is the only negative default here, so it is distinguishable from the 0 every other
     * uninitialized int in this class starts at.
     */
    public int iLinuxSo = -1;
    public int iManagerProvideSNMPPort;
    public int iManagerSNMPAlwaysUseProvide;
    public int iMonitorProvideSNMPPort;
    public int iMonitorSNMPAlwaysUseProvide;
    public int iNeedProxyAuth;
    public int iOneByteOnce;
    public int iPagerAccessWait;
    public int iPagerAfterMsg;
    public int iPagerBeforeMsg;
    public int iPagerDialDirectly;
    public int iPagerExteriorWait;
    public int iPagerMsgWait;
    public int iPagerNumberWait;
    public int iRecordErrorLog;
    public int iRemoteDownDelay;
    public int iRTS;
    public int iSendCheckAlarm;
    public int iSystemDownType;
    public int iUseProxy;
    public int needPinCode;
    public int ProxyPort;
    public int smsBaudrate;
    public int smsSendArea;
    public int smsTestBaudrate;
    public int smsTestNeedPinCode;
    public int smsTestResult;

    public SettingsClass() {
        // Bounds come from the array itself, so all 645 slots (5 × 129) are filled.
        for (int i = 0; i < iRemoteDownTask.length; i++) {
            for (int j = 0; j < iRemoteDownTask[i].length; j++) {
                iRemoteDownTask[i][j] = "";
            }
        }
    }
}
