package jalnono;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import pelrenex.UB;
import pelrenex.UpsTools;

public abstract class SimpleRMIImpl extends UnicastRemoteObject implements SimpleRMIInterface
{
	public int setData9(int platform, int index, int d, String s, long newValue, int b)
	{
		int n = 1;
		switch(index)
		{
			case 4001:
				if (UB.SNMP.SNMPConfig.iAreaNo != d)
				{
					UB.SNMP.SNMPConfig.iAreaNo = d;
				}
				break;
			case 4002:
				UB.SNMP.SNMPConfig.sAreaName[(int)newValue] = s;
				break;
			case 4004:
				if (UB.SNMP.SNMPConfig.iDeviceNo != d)
				{
					UB.SNMP.SNMPConfig.iDeviceNo = d;
				}
				break;
			case 4005:
				UB.SNMP.SNMPConfig.sDeviceName[(int)newValue] = s;
				break;
			case 4006:
				UB.SNMP.SNMPConfig.sDeviceIP[(int)newValue] = s;
				break;
			case 4007:
				if (UB.SNMP.SNMPConfig.iDeviceInAreaIndex[(int)newValue] != d)
				{
					UB.SNMP.SNMPConfig.iDeviceInAreaIndex[(int)newValue] = d;
				}
				break;
			case 4008:
				UB.SNMP.SNMPConfig.iDeviceType[(int)newValue] = d;
				break;
			case 4055:
				UB.SNMP.SNMPConfig.sCommunity[(int)newValue] = s;
				break;
			case 4056:
				if (UB.SNMP.SNMPConfig.freeBufNum != d)
				{
					UB.SNMP.SNMPConfig.freeBufNum = d;
				}
				break;
			case 4057:
				UB.SNMP.SNMPConfig.iEventLogLength = d;
				break;
			case 4059:
				UB.SNMP.SNMPConfig.snmpVersion[(int)newValue] = d;
				break;
			case 4101:
				UB.SNMP.SNMPData.iDeviceIndex[(int)newValue] = d;
				break;
			case 4102:
				if (UB.SNMP.SNMPData.upsModel[(int)newValue] == null || !UB.SNMP.SNMPData.upsModel[(int)newValue].equals(s))
				{
					UB.SNMP.SNMPData.upsModel[(int)newValue] = s;
					UB.SNMP.SNMPData.iLayout_Low[(int)newValue] = 1;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4103:
				if (UB.SNMP.SNMPData.iInputVolt[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iInputVolt[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4104:
				if (UB.SNMP.SNMPData.iInputFreq[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iInputFreq[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4105:
				if (UB.SNMP.SNMPData.iOutputFreq[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iOutputFreq[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4106:
				if (UB.SNMP.SNMPData.iOutputVolt[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iOutputVolt[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4107:
				if (UB.SNMP.SNMPData.iOutputLoad[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iOutputLoad[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
					UB.Local.Working.iUpdate_TreeSNMP = 1;
				}
				break;
			case 4108:
				UB.SNMP.SNMPData.iOutputSource[(int)newValue] = d;
				break;
			case 4109:
				if (UB.SNMP.SNMPData.iBatteryVolt[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iBatteryVolt[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4110:
				if (UB.SNMP.SNMPData.batteryTemperature[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.batteryTemperature[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4111:
				if (UB.SNMP.SNMPData.iSecsOnBattery[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iSecsOnBattery[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4112:
				if (UB.SNMP.SNMPData.iEstMinsRemaining[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iEstMinsRemaining[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4113:
				if (UB.SNMP.SNMPData.iEstChargeRemaining[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iEstChargeRemaining[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4114:
				UB.SNMP.SNMPData.upsBatteryStatus[(int)newValue] = d;
				break;
			case 4115:
				if (UB.SNMP.SNMPData.iTestResultsSummary[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iTestResultsSummary[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_Low[(int)newValue] = 1;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
					UB.Local.Working.iUpdate_TreeSNMP = 1;
				}
				break;
			case 4116:
				if (UB.SNMP.SNMPData.iUPSStatus[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iUPSStatus[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_Low[(int)newValue] = 1;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
					UB.Local.Working.iUpdate_TreeSNMP = 1;
				}
				break;
			case 4120:
				UB.SNMP.SNMPData.iLayout_Low[(int)newValue] = 1;
				break;
			case 4121:
				UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				break;
			case 4122:
				if (UB.SNMP.SNMPData.iInputLines[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iInputLines[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_Low[(int)newValue] = 1;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4123:
				if (UB.SNMP.SNMPData.iOutputLines[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iOutputLines[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_Low[(int)newValue] = 1;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4124:
				if (UB.SNMP.SNMPData.iInputVoltS[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iInputVoltS[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4125:
				if (UB.SNMP.SNMPData.iInputVoltT[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iInputVoltT[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4126:
				if (UB.SNMP.SNMPData.iOutputVoltS[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iOutputVoltS[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4127:
				if (UB.SNMP.SNMPData.iOutputVoltT[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iOutputVoltT[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4128:
				if (UB.SNMP.SNMPData.iOutputCurrentR[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iOutputCurrentR[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4129:
				if (UB.SNMP.SNMPData.iOutputCurrentS[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iOutputCurrentS[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4130:
				if (UB.SNMP.SNMPData.iOutputCurrentT[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iOutputCurrentT[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4131:
				if (UB.SNMP.SNMPData.iOutputPowerR[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iOutputPowerR[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4132:
				if (UB.SNMP.SNMPData.iOutputPowerS[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iOutputPowerS[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4133:
				if (UB.SNMP.SNMPData.iOutputPowerT[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iOutputPowerT[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4136:
				if (UB.SNMP.SNMPData.iInputCurrentR[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iInputCurrentR[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4137:
				if (UB.SNMP.SNMPData.iInputCurrentS[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iInputCurrentS[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4138:
				if (UB.SNMP.SNMPData.iInputCurrentT[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iInputCurrentT[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4139:
				if (UB.SNMP.SNMPData.iOutputLoadS[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iOutputLoadS[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4140:
				if (UB.SNMP.SNMPData.iOutputLoadT[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iOutputLoadT[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4141:
				if (UB.SNMP.SNMPData.iInputVoltBpsR[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iInputVoltBpsR[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4142:
				if (UB.SNMP.SNMPData.iInputVoltBpsS[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iInputVoltBpsS[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4143:
				if (UB.SNMP.SNMPData.iInputVoltBpsT[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iInputVoltBpsT[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4144:
				if (UB.SNMP.SNMPData.iInputBpsFreq[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iInputBpsFreq[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4160:
				if (UB.SNMP.SNMPData.iEmdType[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iEmdType[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
					UB.SNMP.SNMPData.iLayout_Low[(int)newValue] = 1;
				}
				break;
			case 4161:
				if (UB.SNMP.SNMPData.iEmdTemperature[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iEmdTemperature[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4162:
				if (UB.SNMP.SNMPData.iEmdHumidity[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iEmdHumidity[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4163:
				if (UB.SNMP.SNMPData.iEmdAlarm1Status[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iEmdAlarm1Status[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
					UB.SNMP.SNMPData.iLayout_Low[(int)newValue] = 1;
				}
				break;
			case 4164:
				if (UB.SNMP.SNMPData.sEmdAlarm1Name[(int)newValue] == null || !UB.SNMP.SNMPData.sEmdAlarm1Name[(int)newValue].equals(s))
				{
					UB.SNMP.SNMPData.sEmdAlarm1Name[(int)newValue] = s;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
					UB.SNMP.SNMPData.iLayout_Low[(int)newValue] = 1;
				}
				break;
			case 4165:
				if (UB.SNMP.SNMPData.iEmdAlarm2Status[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iEmdAlarm2Status[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
					UB.SNMP.SNMPData.iLayout_Low[(int)newValue] = 1;
				}
				break;
			case 4166:
				if (UB.SNMP.SNMPData.sEmdAlarm2Name[(int)newValue] == null || !UB.SNMP.SNMPData.sEmdAlarm2Name[(int)newValue].equals(s))
				{
					UB.SNMP.SNMPData.sEmdAlarm2Name[(int)newValue] = s;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
					UB.SNMP.SNMPData.iLayout_Low[(int)newValue] = 1;
				}
				break;
			case 4167:
				if (UB.SNMP.SNMPData.iEmdTempHighPoint[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iEmdTempHighPoint[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4168:
				if (UB.SNMP.SNMPData.iEmdTempHighStatus[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iEmdTempHighStatus[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4169:
				if (UB.SNMP.SNMPData.iEmdTempLowPoint[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iEmdTempLowPoint[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4170:
				if (UB.SNMP.SNMPData.iEmdTempLowStatus[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iEmdTempLowStatus[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4171:
				if (UB.SNMP.SNMPData.iEmdHumHighPoint[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iEmdHumHighPoint[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4172:
				if (UB.SNMP.SNMPData.iEmdHumHighStatus[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iEmdHumHighStatus[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4173:
				if (UB.SNMP.SNMPData.iEmdHumLowPoint[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iEmdHumLowPoint[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4174:
				if (UB.SNMP.SNMPData.iEmdHumLowStatus[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iEmdHumLowStatus[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4176:
				if (UB.SNMP.SNMPData.iUpsConfigOutputVA[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iUpsConfigOutputVA[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4177:
				if (UB.SNMP.SNMPData.iUpsConfigConfigOverLoadSetPoint[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iUpsConfigConfigOverLoadSetPoint[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4178:
				if (UB.SNMP.SNMPData.iUpsConfigConfigOverTemperatureSetPoint[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iUpsConfigConfigOverTemperatureSetPoint[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4179:
				UB.SNMP.SNMPData.freeBuf[(int)newValue] = d;
				break;
			case 4180:
				if (UB.SNMP.SNMPData.vendor[(int)newValue] == null || !UB.SNMP.SNMPData.vendor[(int)newValue].equals(s))
				{
					UB.SNMP.SNMPData.vendor[(int)newValue] = s;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4181:
				if (UB.SNMP.SNMPData.version[(int)newValue] == null || !UB.SNMP.SNMPData.version[(int)newValue].equals(s))
				{
					UB.SNMP.SNMPData.version[(int)newValue] = s;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4182:
				if (UB.SNMP.SNMPData.type[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.type[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_Low[(int)newValue] = 1;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4183:
				if (UB.SNMP.SNMPData.serialNo[(int)newValue] == null || !UB.SNMP.SNMPData.serialNo[(int)newValue].equals(s))
				{
					UB.SNMP.SNMPData.serialNo[(int)newValue] = s;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4185:
				if (UB.SNMP.SNMPData.pBusVolt[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.pBusVolt[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4186:
				if (UB.SNMP.SNMPData.nBusVolt[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.nBusVolt[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4187:
				if (UB.SNMP.SNMPData.upsRTC[d] != newValue)
				{
					UB.SNMP.SNMPData.upsRTC[d] = newValue;
					UB.SNMP.SNMPData.iLayout_High[d] = 1;
				}
				break;
			case 4188:
				if (UB.SNMP.SNMPData.iOutputVAR[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iOutputVAR[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4189:
				if (UB.SNMP.SNMPData.iOutputVAS[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iOutputVAS[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4190:
				if (UB.SNMP.SNMPData.iOutputVAT[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.iOutputVAT[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4191:
				if (UB.SNMP.SNMPData.presentHeadroomWatts[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.presentHeadroomWatts[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4192:
				if (UB.SNMP.SNMPData.peakHeadroomWatts[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.peakHeadroomWatts[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4193:
				if (UB.SNMP.SNMPData.peakConsumptionWatts[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.peakConsumptionWatts[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4194:
				if (UB.SNMP.SNMPData.peakConsumptionWattsTimestamp[d] != newValue)
				{
					UB.SNMP.SNMPData.peakConsumptionWattsTimestamp[d] = newValue;
					UB.SNMP.SNMPData.iLayout_High[d] = 1;
				}
				break;
			case 4195:
				if (UB.SNMP.SNMPData.presentConsumptionKWH[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.presentConsumptionKWH[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4196:
				if (UB.SNMP.SNMPData.cumulativeKWH[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.cumulativeKWH[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4197:
				if (UB.SNMP.SNMPData.cumulativeKWHTimestamp[d] != newValue)
				{
					UB.SNMP.SNMPData.cumulativeKWHTimestamp[d] = newValue;
					UB.SNMP.SNMPData.iLayout_High[d] = 1;
				}
				break;
			case 4198:
				if (UB.SNMP.SNMPData.lUPSStatusLong[d] != newValue)
				{
					UB.SNMP.SNMPData.lUPSStatusLong[d] = newValue;
					UB.SNMP.SNMPData.iLayout_High[d] = 1;
					UB.SNMP.SNMPData.iLayout_Low[d] = 1;
					UB.Local.Working.iUpdate_TreeSNMP = 1;
				}
				break;
			case 4199:
				if (UB.SNMP.SNMPData.peakHeadroomWattsTimestamp[d] != newValue)
				{
					UB.SNMP.SNMPData.peakHeadroomWattsTimestamp[d] = newValue;
					UB.SNMP.SNMPData.iLayout_High[d] = 1;
				}
				break;
			case 4300:
				if (UB.SNMP.SNMPData.lastEventId1[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.lastEventId1[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4301:
				if (UB.SNMP.SNMPData.lastEventId2[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.lastEventId2[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4302:
				if (UB.SNMP.SNMPData.lastEventTime1[d] != newValue)
				{
					UB.SNMP.SNMPData.lastEventTime1[d] = newValue;
					UB.SNMP.SNMPData.iLayout_High[d] = 1;
				}
				break;
			case 4303:
				if (UB.SNMP.SNMPData.lastEventTime2[d] != newValue)
				{
					UB.SNMP.SNMPData.lastEventTime2[d] = newValue;
					UB.SNMP.SNMPData.iLayout_High[d] = 1;
				}
				break;
			case 4304:
				if (UB.SNMP.SNMPData.shutdownRemainSecT[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.shutdownRemainSecT[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4305:
				if (UB.SNMP.SNMPData.shutdownRemainSec1[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.shutdownRemainSec1[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4306:
				if (UB.SNMP.SNMPData.shutdownRemainSec2[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.shutdownRemainSec2[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4307:
				if (UB.SNMP.SNMPData.upsOffDelay[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.upsOffDelay[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4308:
				if (UB.SNMP.SNMPData.inSources[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.inSources[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_Low[(int)newValue] = 1;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4309:
				if (UB.SNMP.SNMPData.emdAlarm1Type[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.emdAlarm1Type[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4310:
				if (UB.SNMP.SNMPData.emdAlarm2Type[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.emdAlarm2Type[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4311:
				if (UB.SNMP.SNMPData.workingMode[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.workingMode[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_Low[(int)newValue] = 1;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4312:
				if (UB.SNMP.SNMPData.upsFaultCode[(int)newValue] == null || !UB.SNMP.SNMPData.upsFaultCode[(int)newValue].equals(s))
				{
					UB.SNMP.SNMPData.upsFaultCode[(int)newValue] = s;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4313:
				if (UB.SNMP.SNMPData.upsTemperature[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.upsTemperature[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4314:
				if (UB.SNMP.SNMPData.negBattVolt[(int)newValue] != d)
				{
					UB.SNMP.SNMPData.negBattVolt[(int)newValue] = d;
					UB.SNMP.SNMPData.iLayout_High[(int)newValue] = 1;
				}
				break;
			case 4315:
				if (UB.SNMP.SNMPData.extStatus[d] != newValue)
				{
					UB.SNMP.SNMPData.extStatus[d] = newValue;
					UB.SNMP.SNMPData.iLayout_High[d] = 1;
					UB.SNMP.SNMPData.iLayout_Low[d] = 1;
					UB.Local.Working.iUpdate_TreeSNMP = 1;
				}
				break;
			default:
				n = setData9(platform,index,d,s,newValue,b);
				break;
		}
		return n;
	}
	
	public int WriteEventLog(int platform, String filename) throws RemoteException
    {
		UpsTools objtool = new UpsTools();
        return objtool.uWriteEventLog(platform,filename);
    }
	
	public String ReadTreeUpdateInfo()
	{
		String n = "-1";
		if (UB.Local.Working.iTreeActionRead != UB.Local.Working.iTreeActionWrite)
		{
			UB.Local.Working.iTreeActionRead += 1;
			if (UB.Local.Working.iTreeActionRead >= 1280)
			{
				UB.Local.Working.iTreeActionRead = 0;
			}
			n = UB.Local.Working.sTreeActionBuffer[UB.Local.Working.iTreeActionRead];
		}
		return n;
	}
	
	public void WriteTreeUpdateInfo(String d)
	{
		if (UB.Local.Working.iTreeActionWrite == UB.Local.Working.iTreeActionRead)
		{
			UB.Local.Working.iTreeActionWrite += 1;
			if (UB.Local.Working.iTreeActionWrite >= 1280)
			{
				UB.Local.Working.iTreeActionWrite = 0;
			}
			UB.Local.Working.sTreeActionBuffer[UB.Local.Working.iTreeActionWrite] = d;
		}
		else
		{
			if (!UB.Local.Working.sTreeActionBuffer[UB.Local.Working.iTreeActionWrite].equals(d))
			{
				UB.Local.Working.iTreeActionWrite += 1;
				if (UB.Local.Working.iTreeActionWrite >= 1280)
				{
					UB.Local.Working.iTreeActionWrite = 0;
				}
				UB.Local.Working.sTreeActionBuffer[UB.Local.Working.iTreeActionWrite] = d;
			}
		}
	}
	
	public int checkManagerRunning()
	{
		int n = UB.Local.Working.iManagerRunning;
		if (UB.Local.Working.iManagerRunning == 0)
		{
			UB.Local.Working.iManagerRunning = 1;
		}
		return n;
	}
	
	public int checkMonitorRunning()
	{
		int n = UB.Local.Working.iMonitorRunning;
		if (UB.Local.Working.iMonitorRunning == 0)
		{
			UB.Local.Working.iMonitorRunning = 1;
			UB.Local.Working.iLayout_Tree = 1;
		}
		return n;
	}
}
