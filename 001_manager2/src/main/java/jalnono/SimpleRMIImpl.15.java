package jalnono;
import java.rmi.server.UnicastRemoteObject;
import pelrenex.UB;

/**
 * Abstract RMI server base; subclasses construct through UnicastRemoteObject, so each instance is
 * exported for remote calls when it is created.
 */
public abstract class SimpleRMIImpl extends UnicastRemoteObject implements SimpleRMIInterface
{
  
  // Returns the SNMP config/data value for the given index, or -1 for an unknown index.
  public int getDataInt6(int platform, int index, int arrayIndex, int bIndex) {
		// Every path overwrites this starting value: either a matched case or the default.
		int Ret = 1;
		// Case numbers must stay unique, because duplicate labels do not compile. Numbers in the
		// gaps (4102, 4117 to 4119, 4164, 4166 and others) fall through to the default.
		switch(index) 
		{
		    // The scalar config cases ignore arrayIndex, so any arrayIndex gives the same result
		    // for them.
		    case 4001: Ret = (int)(UB.SNMP.SNMPConfig.iAreaNo); break;
		    case 4004: Ret = (int)(UB.SNMP.SNMPConfig.iDeviceNo); break;
		    // Array cases do not check bounds. An arrayIndex outside the array throws
		    // ArrayIndexOutOfBoundsException to the caller instead of returning -1.
		    case 4007: Ret = (int)UB.SNMP.SNMPConfig.iDeviceInAreaIndex[arrayIndex]; break;
		    case 4008: Ret = (int)UB.SNMP.SNMPConfig.iDeviceType[arrayIndex]; break;
		    case 4056: Ret = (int)(UB.SNMP.SNMPConfig.freeBufNum); break;
		    // This case has no cast, unlike its neighbours, so the field must already be
		    // assignable to int.
		    case 4057: Ret = (UB.SNMP.SNMPConfig.iEventLogLength); break;

		    case 4059: Ret = (int)UB.SNMP.SNMPConfig.snmpVersion[arrayIndex]; break;

		    // From here on, values come from SNMPData rather than SNMPConfig, and each one is
		    // indexed per entry by arrayIndex.
		    case 4101: Ret = UB.SNMP.SNMPData.iDeviceIndex[arrayIndex]; break;

		    case 4103: Ret = UB.SNMP.SNMPData.iInputVolt[arrayIndex]; break;
		    case 4104: Ret = UB.SNMP.SNMPData.iInputFreq[arrayIndex]; break;
		    case 4105: Ret = UB.SNMP.SNMPData.iOutputFreq[arrayIndex]; break;
		    case 4106: Ret = UB.SNMP.SNMPData.iOutputVolt[arrayIndex]; break;
		    case 4107: Ret = UB.SNMP.SNMPData.iOutputLoad[arrayIndex]; break;
		    case 4108: Ret = UB.SNMP.SNMPData.iOutputSource[arrayIndex]; break;
		    case 4109: Ret = UB.SNMP.SNMPData.iBatteryVolt[arrayIndex]; break;
		    case 4110: Ret = UB.SNMP.SNMPData.batteryTemperature[arrayIndex]; break;
		    case 4111: Ret = UB.SNMP.SNMPData.iSecsOnBattery[arrayIndex]; break;
		    case 4112: Ret = UB.SNMP.SNMPData.iEstMinsRemaining[arrayIndex]; break;
		    case 4113: Ret = UB.SNMP.SNMPData.iEstChargeRemaining[arrayIndex]; break;
		    case 4114: Ret = UB.SNMP.SNMPData.upsBatteryStatus[arrayIndex]; break;
		    case 4115: Ret = UB.SNMP.SNMPData.iTestResultsSummary[arrayIndex]; break;
		    case 4116: Ret = UB.SNMP.SNMPData.iUPSStatus[arrayIndex]; break;

		    case 4120: Ret = UB.SNMP.SNMPData.iLayout_Low[arrayIndex]; break;
		    case 4121: Ret = UB.SNMP.SNMPData.iLayout_High[arrayIndex]; break;

		    case 4122: Ret = UB.SNMP.SNMPData.iInputLines[arrayIndex]; break;
		    case 4123: Ret = UB.SNMP.SNMPData.iOutputLines[arrayIndex]; break;

		    case 4124: Ret = UB.SNMP.SNMPData.iInputVoltS[arrayIndex]; break;
		    case 4125: Ret = UB.SNMP.SNMPData.iInputVoltT[arrayIndex]; break;
		    case 4126: Ret = UB.SNMP.SNMPData.iOutputVoltS[arrayIndex]; break;
		    case 4127: Ret = UB.SNMP.SNMPData.iOutputVoltT[arrayIndex]; break;
		    case 4128: Ret = UB.SNMP.SNMPData.iOutputCurrentR[arrayIndex]; break;
		    case 4129: Ret = UB.SNMP.SNMPData.iOutputCurrentS[arrayIndex]; break;
		    case 4130: Ret = UB.SNMP.SNMPData.iOutputCurrentT[arrayIndex]; break;

		    case 4131: Ret = UB.SNMP.SNMPData.iOutputPowerR[arrayIndex]; break;
		    case 4132: Ret = UB.SNMP.SNMPData.iOutputPowerS[arrayIndex]; break;
		    case 4133: Ret = UB.SNMP.SNMPData.iOutputPowerT[arrayIndex]; break;

		    case 4136: Ret = UB.SNMP.SNMPData.iInputCurrentR[arrayIndex]; break;
		    case 4137: Ret = UB.SNMP.SNMPData.iInputCurrentS[arrayIndex]; break;
		    case 4138: Ret = UB.SNMP.SNMPData.iInputCurrentT[arrayIndex]; break;
		    case 4139: Ret = UB.SNMP.SNMPData.iOutputLoadS[arrayIndex]; break;
		    case 4140: Ret = UB.SNMP.SNMPData.iOutputLoadT[arrayIndex]; break;
		    case 4141: Ret = UB.SNMP.SNMPData.iInputVoltBpsR[arrayIndex]; break;
		    case 4142: Ret = UB.SNMP.SNMPData.iInputVoltBpsS[arrayIndex]; break;
		    case 4143: Ret = UB.SNMP.SNMPData.iInputVoltBpsT[arrayIndex]; break;
		    case 4144: Ret = UB.SNMP.SNMPData.iInputBpsFreq[arrayIndex]; break;


		    case 4160: Ret = UB.SNMP.SNMPData.iEmdType[arrayIndex]; break;
		    case 4161: Ret = UB.SNMP.SNMPData.iEmdTemperature[arrayIndex]; break;
		    case 4162: Ret = UB.SNMP.SNMPData.iEmdHumidity[arrayIndex]; break;
		    case 4163: Ret = UB.SNMP.SNMPData.iEmdAlarm1Status[arrayIndex]; break;
		    case 4165: Ret = UB.SNMP.SNMPData.iEmdAlarm2Status[arrayIndex]; break;
		    case 4167: Ret = UB.SNMP.SNMPData.iEmdTempHighPoint[arrayIndex]; break;
		    case 4168: Ret = UB.SNMP.SNMPData.iEmdTempHighStatus[arrayIndex]; break;
		    case 4169: Ret = UB.SNMP.SNMPData.iEmdTempLowPoint[arrayIndex]; break;
		    case 4170: Ret = UB.SNMP.SNMPData.iEmdTempLowStatus[arrayIndex]; break;
		    case 4171: Ret = UB.SNMP.SNMPData.iEmdHumHighPoint[arrayIndex]; break;
		    case 4172: Ret = UB.SNMP.SNMPData.iEmdHumHighStatus[arrayIndex]; break;
		    case 4173: Ret = UB.SNMP.SNMPData.iEmdHumLowPoint[arrayIndex]; break;
		    case 4174: Ret = UB.SNMP.SNMPData.iEmdHumLowStatus[arrayIndex]; break;

		    case 4176: Ret = UB.SNMP.SNMPData.iUpsConfigOutputVA[arrayIndex]; break;
		    case 4177: Ret = UB.SNMP.SNMPData.iUpsConfigConfigOverLoadSetPoint[arrayIndex]; break;
		    case 4178: Ret = UB.SNMP.SNMPData.iUpsConfigConfigOverTemperatureSetPoint[arrayIndex]; break;
		    case 4179: Ret = UB.SNMP.SNMPData.freeBuf[arrayIndex]; break;

		    case 4182: Ret = UB.SNMP.SNMPData.type[arrayIndex]; break;

		    case 4185: Ret = UB.SNMP.SNMPData.pBusVolt[arrayIndex]; break;
		    case 4186: Ret = UB.SNMP.SNMPData.nBusVolt[arrayIndex]; break;


		    case 4188: Ret = UB.SNMP.SNMPData.iOutputVAR[arrayIndex]; break;
		    case 4189: Ret = UB.SNMP.SNMPData.iOutputVAS[arrayIndex]; break;
		    case 4190: Ret = UB.SNMP.SNMPData.iOutputVAT[arrayIndex]; break;

		    case 4191: Ret = UB.SNMP.SNMPData.presentHeadroomWatts[arrayIndex]; break;
		    case 4192: Ret = UB.SNMP.SNMPData.peakHeadroomWatts[arrayIndex]; break;
		    case 4193: Ret = UB.SNMP.SNMPData.peakConsumptionWatts[arrayIndex]; break;

		    case 4195: Ret = UB.SNMP.SNMPData.presentConsumptionKWH[arrayIndex]; break;
		    case 4196: Ret = UB.SNMP.SNMPData.cumulativeKWH[arrayIndex]; break;

		    // These are plain reads of shared static state, with no locking in this method. A
		    // value may change between two calls that read related fields, such as lastEventId1
		    // and lastEventId2.
		    case 4300: Ret = UB.SNMP.SNMPData.lastEventId1[arrayIndex]; break;
		    case 4301: Ret = UB.SNMP.SNMPData.lastEventId2[arrayIndex]; break;

		    case 4304: Ret = UB.SNMP.SNMPData.shutdownRemainSecT[arrayIndex]; break;
		    case 4305: Ret = UB.SNMP.SNMPData.shutdownRemainSec1[arrayIndex]; break;
		    case 4306: Ret = UB.SNMP.SNMPData.shutdownRemainSec2[arrayIndex]; break;
		    case 4307: Ret = UB.SNMP.SNMPData.upsOffDelay[arrayIndex]; break;

		    case 4308: Ret = UB.SNMP.SNMPData.inSources[arrayIndex]; break;
		    case 4309: Ret = UB.SNMP.SNMPData.emdAlarm1Type[arrayIndex]; break;
		    case 4310: Ret = UB.SNMP.SNMPData.emdAlarm2Type[arrayIndex]; break;
		    case 4311: Ret = UB.SNMP.SNMPData.workingMode[arrayIndex]; break;

		    case 4313: Ret = UB.SNMP.SNMPData.upsTemperature[arrayIndex]; break;
		    case 4314: Ret = UB.SNMP.SNMPData.negBattVolt[arrayIndex]; break;

		    // -1 marks an unknown index, but a known field can also hold -1. The return value
		    // alone does not tell the two apart.
		    default:
		    	Ret = -1;
		    	break;
		}
		return Ret;
		

	}

}
