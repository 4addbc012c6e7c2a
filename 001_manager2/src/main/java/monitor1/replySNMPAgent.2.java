package monitor1;

import com.adventnet.snmp.snmp2.SnmpClient;

/**
 * Reply side of the SNMP agent. It implements SnmpClient and routes each command number to the
 * method that handles that command's reply data.
 */
public class replySNMPAgent implements SnmpClient{
    
    //接收数据
    /*
     * 获取相对应命令的回复数据
     * @param: index,命令编号
     */
    public void getCommandNoData(int index,int ups_no,int upsNum){
        // Command numbers outside the listed cases reach default and are silently ignored. No
        // exception is thrown and nothing is returned, so a caller cannot tell an unknown index
        // from a handled one. Each index runs exactly one handler, apart from the fall-through
        // noted at the 5919 case.
        switch (index) {
            // Command numbers are grouped by range. The 100s and 200s are agent and UPS settings,
            // 300 to 310 event and data files, 400s and 500s schedules, 600s and 700 SMS and
            // battery voltage, 800 to 1000 pager and protocol, 2000s identity and measurements,
            // and 5000s extended settings. Gaps in the numbering are simply not dispatched.
            case 100:
                //广播所有用户信息
                funsusBroadcastAllUser();
                break;
            case 101:
                //广播域用户
                funsusBroadcastDomainUser();
                break;
            case 103:
                //停机前倒计时
                funsusCountdownSetting(ups_no, upsNum);
                break;
            case 104:
                //关机倒计时
                funsusCountdownTimer(ups_no, upsNum);
                break;
            case 106:
                //关机延迟时间
                funsusOffDelayTime(ups_no,upsNum);
                break;
            case 107:
                //告警延迟
                funsusAlarmDelay();
                break;
            case 108:
                //告警间隔
                funsusAlarmInterval();
                break;
            case 109:
                //错误代码
                funsusFaultCode(ups_no,upsNum);
                break;
            case 110:
                //节省性关机档名称
                funsusShutdownFile();
                break;
            case 111:
                //关闭应用程序延迟时间
                funsusAppOffDelay();
                break;
            case 113:
                //远程关机延迟时间
                funsusRemoteDownDelay();
                break;
            case 114:
                //低电压自动关机
                funsusEnableBatlowShutdown(ups_no,upsNum);
                break;
            case 115:
                //操作系统名
                funsusOsName();
                break;
            case 116:
                //启动节省型关机功能
                funsusEnableShutdownFile();
                break;
            case 117:
                //接受远程关机状态
                funsusAcceptRemoteDown();
                break;
            case 118:
                //远程关机Agent的IP地址表
                funsusRemoteDownAgentIP();
                break;
            case 119:
                //接受远程关机状态的IP地址表
                funsusAcceptRemoteDownIP();
                break;
            case 120:
                //自动测试/周期测试状态控制
                funupsAutoTest(ups_no,upsNum);
                break;
            case 121:
                //输入市电波形模式设定
                funupsInputType(ups_no,upsNum);
                break;
            case 122:
                //电池模块
                funupsEBM(ups_no,upsNum);
                break;
            case 123:
                //电池电压检测为负
                funsusBatteryVoltNeg(ups_no,upsNum);
                break;
            case 124:
                //UPS运行模式
                funupsModeEnable(ups_no,upsNum);
                break;
            case 125:
                //输入追踪频率转换率
                funupsSlewRate(ups_no,upsNum);
                break;
            case 126:
                //市电压旁路供电范围
                funupsBypassVoltRange(ups_no,upsNum);
                break;
            case 127:
                //市频旁路供电范围
                funupsBypassFreqRange(ups_no,upsNum);
                break;
            case 128:
                //市电压节电范围
                funupsECOVoltRange(ups_no,upsNum);
                break;
            case 129:
                //市频节电范围
                funupsECOFreqRange(ups_no,upsNum);
                break;
            case 130:
                //UPS主机序号
                funsusSerialNumber(ups_no,upsNum);
                break;
            case 131:
                //模块存在信息
                funsusModuleExistence(ups_no,upsNum);
                break;
            case 132:
                //逆变模块静态信息
                funsusInverterStaticInfo(ups_no,upsNum);
                break;
            case 133:
                //逆变模块动态信息
                funsusInverterDynamicInfo(ups_no,upsNum);
                break;
            case 134:
                //静态开关模块静态信息
                funsusSTSStaticInfo(ups_no,upsNum);
                break;
            case 135:
                //静态开关模块动态信息
                funsusSTSDynamicInfo(ups_no,upsNum);
                break;
            case 136:
                //整流模块静态信息
                funsusRectifierStaticInfo(ups_no,upsNum);
                break;
            case 137:
                //整流模块动态信息
                funsusRectifierDynamicInfo(ups_no,upsNum);
                break;
            case 138:
                //系统配置设定信息
                funsusSystemPara(ups_no, upsNum);
                break;
            case 139:
                //逆变模块开关机设定参数
                funsusInverterOnOffPara(ups_no,upsNum);
                break;
            case 140:
                //逆变模块运行设定参数
                funsusInverterPara(ups_no,upsNum);
                break;
            case 141:
                //STS模块设定参数
                funsusSTSPara(ups_no, upsNum);
                break;
            case 142:
                //整流模块开关机设定参数
                funsusRectifierOnOffPara(ups_no,upsNum);
                break;
            case 143:
                //整流模块运行设定参数
                funsusRectifierPara(ups_no,upsNum);
                break;
            case 144:
                //模块输出电压
                funsusModuleOPVolt(ups_no,upsNum);
                break;
            case 145:
                //自动转换模块(ATS)输入电力数据
                funsusATSInputData(ups_no,upsNum);
                break;
            case 146:
                //自动转换模块(ATS)输出电力数据
                funsusATSOutputData(ups_no,upsNum);
                break;
            case 147:
                //自动转换模块(ATS)信息和状态
                funsusATSInfoStatus(ups_no,upsNum);
                break;
            case 148:
                //逆变系统工作模式
                funsusInverterSystemMode(ups_no,upsNum);
                break;
            case 149:
                //逆变系统MBS工作状态
                funsusInverterSystemMBSPosition(ups_no,upsNum);
                break;
            case 150:
                //设备内部告警信息
                funsusDeviceInternalAlarm(ups_no,upsNum);
                break;
            case 151:
                //启用容量关机
                funsusEnableCapacitySd(ups_no);
                break;
            // 207, the AUPS module information, receives ups_no but not upsNum, matching 151 and
            // 152.
            case 152:
                //容量关机值
                funsusCapacitySdValue(ups_no);
                break;
            case 204:
                //管理员密码
                funsusAdministratorPassword();
                break;
            case 207:
                //AUPS模块信息
                funsusAUPSModuleInfo(ups_no);
                break;
            case 208:
                //标称输出视在功率
                funsusConfigPowerVA(ups_no,upsNum);
                break;
            case 209:
                //输出总有功功率
                funsusOutputTotalPowerW(ups_no,upsNum);
                break;
            case 210:
                //输出总视在功率
                funsusOutputTotalPowerVA(ups_no,upsNum);
                break;
            case 211:
                //Pager发送内容设定
                funsusPagerContentCFG();
                break;
            case 214:
                //E-mail启动认证功能
                funsusEnableEMailAuth();
                break;
            case 215:
                //E-mail认证密码
                funsusEMailPassword();
                break;
            case 217:
                // E-mail收信人数目
                funsusEMailToCnt();
                break;
            case 218:
                //最后事件
                funsusLastEvent2(ups_no,upsNum);
                break;
            case 219:
                //E-mail SMTP服务器
                funsusEMailSMTPServer();
                break;
            case 221:
                //E-mail SMTP服务器端口号
                funsusEMailSMTPPort();
                break;
            case 222:
                //E-mail SMTP服务器加密方式
                funsusEMailSMTPEncryption();
                break;
            case 300:
                // 系统事件档案大小
                funsusMaxEventFileLength();
                break;
            case 301:
                // 系统事件档案的记录数目
                funsusEventNumRecords();
                break;
            case 302:
                // 发送E-mail的接收地址
                funsusEMailToAddress();
                break;
            case 303:
                // 系统事件记录
                funsusEventRecord();
                break;
            case 304:
                // 数据档案记录间隔时间
                funsusDataRecordInterval();
                break;
            case 305:
                // 数据档案大小
                funsusMaxDataFileLength();
                break;
            case 306:
                // 数据档案的记录数目
                funsusDataNumRecords();
                break;
            case 307:
                //启用系统关机
                funsusEnableShutdownSystem(ups_no,upsNum);
                break;
            case 308:
                // 系统数据记录
                funsusDataRecord();
                break;
            case 309:
                //发送广播消息的事件
                funsusBroadcastEPRC();
                break;
            case 310:
                //发送E-mail的事件
                funsusEMailEPRC();
                break;
            case 400:
                //排定电池测试项目数目
                funsusNoTestEntry();
                break;
            case 401:
                //排定电池测试操作人员
                funsusSchTestOperator();
                break;
            case 402:
                //远程关机排定任务编号
                funsusRemoteDownTaskNumber();
                break;
            case 403:
                // 排定电池测试，周期测试，(每个排定测试项目)
                funsusSchTestSetting();
                break;
            case 500:
                //排定开/关机数目
                funsusNoOnOffEntry();
                break;
            case 503:
                //排定UPS的开/关机
                funsusSchOnOffSetting();
                break;
            case 605:
                //行动电话模块启动测试结果
                funsusSMSTestResult();
                break;
            case 606:
                //行动电话模块是否需要PIN码
                funsusSMSNeedPinCode();
                break;
            case 608:
                //行动电话模块简讯收讯电话
                funsusSMSRecvPhone();
                break;
            case 609:
                //行动电话模块PIN码
                funsusSMSPinCode();
                break;
            case 610:
                //SMS具体COM端口
                funsusSMSPort();
                break;
            case 611:
                //SMS具体波特率设定
                funsusSMSBaudrate();
                break;
            case 612:
                //SMS/Android收信区碼
                funsusSMSSendArea();
                break;
            case 700:
                //电池电压设定
                funsusConfigBatteryVoltage(ups_no,upsNum);
                break;
            case 701:
                //SMS/Andriod发送类型设定
                funsusSMSContentCFG();
                break;
            case 801:
                //Pager拨号方式
                funsusPagerDialOutWay();
                break;
            case 900:
                //外拨等待出缆讯时间
                funsusPagerExteriorWait();
                break;
            case 901:
                //通信协议
                funsusProtocol(ups_no,upsNum);
                break;
            case 902:
                //等待回应时间
                funsusPagerAccessWait();
                break;
            case 903:
                //传讯前Pager延迟的时间
                funsusPagerMsgBeforeWait();
                break;
            case 904:
                //外线码
                funsusPagerExteriorCode();
                break;
            case 905:
                //传呼机/声讯中心/汉王收信存取码
                funsusPagerAccessNumber();
                break;
            case 906:
                //传呼机前收信号码
                funsusPagerNumber();
                break;
            // The schedule commands 400 to 403 and 500 to 503 take no UPS arguments, so their
            // handlers work independently of ups_no and upsNum.
            case 907:
                //传呼机讯息结束码
                funsusPagerMsgEndCode();
                break;
            case 1000:
                //传呼机具体COM端
                funsusPagerPort();
                break;
            case 2000:
                //UPS铭牌序号
                funupsIdentCellNo(ups_no,upsNum);
                break;
            case 2001:
                //UPS机种/型号
                funupsIdentModel(ups_no,upsNum);
                break;
            case 2002:
                //UPS自动侦测机种/型号
                funupsIdentAutoDetect(ups_no,upsNum);
                break;
            // 2003 and 2005 are identity commands that take no UPS arguments, unlike the
            // neighbouring 2000, 2001, 2002 and 2006, which are per UPS.
            case 2003:
                //Agent软件版本
                funupsIdentAgentSoftwareVersion();
                break;
            case 2005:
                //所接的UPS设备个数
                funupsIdentAttachedDevices();
                break;
            case 2006:
                //额外机种/型号资讯
                funupsIdentModelTITAN(ups_no,upsNum);
                break;
            case 2100:
                //额定输出
                funupsOutputRating(ups_no,upsNum);
                break;
            case 2101:
                //从市电停电以后，宕机或回到市电所经过的秒数
                funupsSecondsOnBattery(ups_no,upsNum);
                break;
            case 2103:
                //电池容量百分比
                funupsEstimatedChargeRemaining(ups_no,upsNum);
                break;
            case 2104:
                //电池组电压
                funupsBatteryVoltage(ups_no,upsNum);
                break;
            case 2105:
                //电池组温度
                funupsBatteryTemperature(ups_no,upsNum);
                break;
            case 2106:
                //电池组预估剩余分钟数
                funupsEstimatedTimeRemaining(ups_no,upsNum);
                break;
            case 2107:
                //工作模式(Single/Parallel)
                funupsWorkMode(ups_no,upsNum);
                break;
            case 2108:
                //是否支持输出频率值(有些机种无此功能)
                funupsIsSuportOutputFrequency(ups_no,upsNum);
                break;
            case 2109:
                //自动转换模块控制输入BIT
                funsusATSControl(ups_no,upsNum);
                break;
            // 2110 is a separate command from 2105, even though both are labelled battery
            // temperature. Each calls its own handler, so changing one does not affect the other.
            case 2110:
                //电池组温度
                funupsBatteryTemperature2(ups_no,upsNum);
                break;
            case 2203:
                //输入电压频率数据
                funupsInputFrequency(ups_no,upsNum);
                break;
            case 2204:
                //输入电压数据
                funupsInputVoltage(ups_no,upsNum);
                break;
            case 2205:
                //输入旁路电压(Bypass voltage)
                funupsInputBpsVoltage(ups_no,upsNum);
                break;
            case 2206:
                //输入旁路频率(Bypass Frequency)
                funupsInputBpsFrequency(ups_no,upsNum);
                break;
            case 2301:
                //输出频率
                funupsOutputFrequency(ups_no,upsNum);
                break;
            case 2304:
                //输出电压
                funupsOutputVoltage(ups_no,upsNum);
                break;
            case 2307:
                //输出负载百分比
                funupsOutputPercentLoad(ups_no,upsNum);
                break;
            // Command 503 follows 500 directly in the numbering, and 501 and 502 are not
            // dispatched.
            case 2600:
                //电池测试编号
                funupsTestId();
                break;
            case 2602:
                //目前(或上次)电池测试的结果
                funupsTestResultsSummary(ups_no,upsNum);
                break;
            case 2705:
                //Remote Control
                funsusRemoteCtl();
                break;
            case 5000:
                //自动侦测串口
                funsusAutoSearchComPort();
                break;
            case 5001:
                //自动侦测启动
                funsusAutoSearchEnable();
                break;
            case 5100:
                //E-mail发信人
                funsusMailFrom();
                break;
            case 5114:
                //所有UPS状态信息
                funupsStatus(ups_no,upsNum);
                break;
            case 5115:
                //输出供电相
                funsusOutputPhaseType(ups_no,upsNum);
                break;
            case 5116:
                //供电相类型
                funsusPhaseType(ups_no,upsNum);
                break;
            case 5117:
                //UPS内部交流输入线位置
                funsusLineType(ups_no,upsNum);
                break;
            case 5118:
                //最大电压
                funsusMaxVolt(ups_no,upsNum);
                break;
            case 5119:
                //最小电压
                funsusMinVolt(ups_no,upsNum);
                break;
            case 5120:
                //正BUS电压
                funsusPositiveBUSVolt(ups_no,upsNum);
                break;
            case 5121:
                //负BUS电压
                funsusNegativeBUSVolt(ups_no,upsNum);
                break;
            case 5122:
                //输出电流
                funsusOutputCurrent(ups_no,upsNum);
                break;
            case 5123:
                //UPS扩充状态
                funupsExtendStatus(ups_no,upsNum);
                break;
            case 5500:
                //频率下限
                funsusFreqLowLimit(ups_no,upsNum);
                break;
            case 5501:
                //频率上限
                funsusFreqHighLimit(ups_no,upsNum);
                break;
            case 5502:
                //电压下限
                funsusVoltLowLimit(ups_no,upsNum);
                break;
            case 5503:
                //电压上限
                funsusVoltHighLimit(ups_no,upsNum);
                break;
            case 5504:
                //关机键
                funsusKeyOff(ups_no,upsNum);
                break;
            case 5505:
                //开机键
                funsusKeyOn(ups_no,upsNum);
                break;
            case 5506:
                //旁路告警
                funsusBypassAlarm(ups_no,upsNum);
                break;
            case 5507:
                //电池告警
                funsusBatAlarm(ups_no,upsNum);
                break;
            case 5508:
                //启用旁路
                funsusEnableBypass(ups_no,upsNum);
                break;
            case 5509:
                //启用重启
                funsusEnableReboot(ups_no,upsNum);
                break;
            case 5510:
                //风扇锁定检测
                funsusFanLockCheck(ups_no,upsNum);
                break;
            case 5511:
                //启用ECO
                funsusEnableECO(ups_no,upsNum);
                break;
            case 5512:
                //启用EPO
                funsusEnableEPO(ups_no,upsNum);
                break;
            case 5513:
                //启用转换器
                funsusEnableConverter(ups_no,upsNum);
                break;
            case 5514:
                // 启用蜂鸣器告警
                funsusEnableBuzerAlarm(ups_no,upsNum);
                break;
            case 5515:
                //启用频率自动侦测
                funsusEnableAutoDetectFreq(ups_no,upsNum);
                break;
            case 5516:
                //启用自动转换
                funsusEnableAutoTransfer(ups_no,upsNum);
                break;
            case 5517:
                //启用电源分段
                funsusEnablePowerSement(ups_no,upsNum);
                break;
            case 5518:
                //启用并机
                funsusEnableParallel(ups_no,upsNum);
                break;
            case 5519:
                //启用短路清除
                funsusEnableShortCurcultClear(ups_no,upsNum);
                break;
            case 5520:
                //启用深度放电
                funsusEnableDeepDischager(ups_no,upsNum);
                break;
            case 5521:
                //支持市电频率范围设置
                funupsLineFreqRange(ups_no,upsNum);
                break;
            case 5522:
                //输出电压调节
                funsusOutputVoltAjust(ups_no,upsNum);
                break;
            // 5523 and 2304 are both labelled output voltage but dispatch to different handlers.
            // 5524 and 2301 are the same for output frequency. Keep them separate when
            // renumbering.
            case 5523:
                //输出电压
                funsusOutputVolt(ups_no,upsNum);
                break;
            case 5524:
                //输出频率
                funsusOutputFreq(ups_no,upsNum);
                break;
            case 5525:
                //最大有功功率
                funsusMaxActiveW(ups_no,upsNum);
                break;
            case 5526:
                //最大视在功率
                funsusMaxViewV(ups_no,upsNum);
                break;
            case 5527:
                //最大充电
                funsusMaxChager(ups_no,upsNum);
                break;
            case 5528:
                // 电池单元数
                funsusBatteryUnix(ups_no,upsNum);
                break;
            case 5529:
                //启用自动旁路
                funsusEnableAutoBypass(ups_no,upsNum);
                break;
            case 5566:
                //启用备份时间
                funsusEnableBackupTime(ups_no,upsNum);
                break;
            // Command 5700 has no description in this file. Like the other global commands, it
            // calls its handler with no UPS arguments.
            case 5700:
                funsusEPRC();
                break;
            case 5800:
                //用户数
                funsusCustomerCnt();
                break;
            case 5801:
                //具体的用户
                funsusCustomer();
                break;
            case 5900:
                //旁路标称电压
                funsusBypVoltType(ups_no,upsNum);
                break;
            case 5901:
                //电池长时间放电模块
                funupsLongTimeDchgModule(ups_no,upsNum);
                break;
            case 5902:
                
                //脱机之系统关机顺序
                funsusSystemDownType();
                break;
            case 5905:
              
                //绿色节能功能
                funupsGreenFunction(ups_no,upsNum);
                break;
            case 5908:
                //UPS的RS232的用途
                funsusUPSPortInfo();
                break;
            case 5909:
              
                //PC的RS232的用途
                funsusPCPortInfo();
                break;
            case 5910:
                //Multiplex之输入（port个数）
                funsusMultiplyInput(ups_no,upsNum);
                break;
            case 5911:
               
                //Multiplex之部份port的关机类型
                funsusMultiplyOffType(ups_no,upsNum);
                break;
            case 5913:
                
                //UPS并机时之平均放电倒数计时
                funsusParallelCountdownTimer();
                // 5913, the parallel averaged countdown, takes no UPS arguments even though 103
                // and 104, the other countdown commands, do.
                break;
            case 5918:
                //Remaining Time Shutdown
                funsusEnableRemainingTimeShut(ups_no,upsNum);
                break;
            case 5919:
                //Rem Time Left-Business UPS
                funsusRemainingTimeShut(ups_no,upsNum);
            // The 5919 case has no break of its own and falls through into default. Default only
            // breaks, so the result is the same. Any case added between 5919 and default would
            // also run for 5919 unless a break is placed after funsusRemainingTimeShut.
            default:
                // Unknown or unsupported command numbers end here with no effect.
                break;
        }
    }
}
