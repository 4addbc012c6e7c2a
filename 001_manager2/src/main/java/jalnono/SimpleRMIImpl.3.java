package jalnono;
import beans.Port;
import beans.RemoteAgent;
import java.rmi.server.UnicastRemoteObject;

import pelrenex.NetworkClass;
import pelrenex.UB;

/**
 * Reads numbered configuration and status fields for RMI callers. Throughout, bIndex from 1 to 20
 * selects UB.UpsRemote and any other value, including 0 and negatives, selects UB.Local.
 * Array-backed fields index directly with arrayIndex and ext, so an index outside the array length
 * throws ArrayIndexOutOfBoundsException rather than returning the default.
 */
public abstract class SimpleRMIImpl extends UnicastRemoteObject implements SimpleRMIInterface {

	/**
	 * Handles preference and on/off schedule fields (1101-1511) and passes every other index on to
	 * getDataInt5, which in turn passes to getDataInt6, so an index is looked up in that order.
	 */
	public int getDataInt4(int platform, int index, int arrayIndex, int bIndex)
	{
		int Ret;
		
		// Default 1 is returned only if a case leaves Ret unset; every case here assigns it, so in
		// practice it comes from the case or from getDataInt5.
		Ret=1;
		switch(index)
		{
			case 1101: // Language
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.Preference.iLanguageIndex;
			    else
					Ret=UB.Local.Preference.iLanguageIndex;
				break;

			case 1102: // Date Format
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.Preference.iDateFormat;
			    else
					Ret=UB.Local.Preference.iDateFormat;
				break;

			case 1103: // Temperature C/F
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.Preference.iTempCF;
			    else
					Ret=UB.Local.Preference.iTempCF;
				break;
				
			case 1501: // iNumber
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.SchOnOff.iNumber;
			    else
					Ret=UB.Local.SchOnOff.iNumber;
				break;
				
			case 1502: // iAction
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.SchOnOff.iAction[arrayIndex];
			    else
					Ret=UB.Local.SchOnOff.iAction[arrayIndex];
				break;
				
			case 1503: // iYear
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.SchOnOff.iYear[arrayIndex];
			    else
					Ret=UB.Local.SchOnOff.iYear[arrayIndex];
				break;
				
			case 1504: // iMonth
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.SchOnOff.iMonth[arrayIndex];
			    else
					Ret=UB.Local.SchOnOff.iMonth[arrayIndex];
				break;
				
			case 1505: // iDay
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.SchOnOff.iDay[arrayIndex];
			    else
					Ret=UB.Local.SchOnOff.iDay[arrayIndex];
				break;
				
			case 1506: // iHour
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.SchOnOff.iHour[arrayIndex];
			    else
					Ret=UB.Local.SchOnOff.iHour[arrayIndex];
				break;
				
			case 1507: // iMin
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.SchOnOff.iMin[arrayIndex];
			    else
					Ret=UB.Local.SchOnOff.iMin[arrayIndex];
				break;
				
			case 1508: // iSec
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.SchOnOff.iSec[arrayIndex];
			    else
					Ret=UB.Local.SchOnOff.iSec[arrayIndex];
				break;
				
			case 1509: // iWeek
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.SchOnOff.iWeek[arrayIndex];
			    else
					Ret=UB.Local.SchOnOff.iWeek[arrayIndex];
				break;
				
			case 1510: // iFrequency
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.SchOnOff.iFrequency[arrayIndex];
			    else
					Ret=UB.Local.SchOnOff.iFrequency[arrayIndex];
				break;
				
			case 1511: // iDelay
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.SchOnOff.iDelay[arrayIndex];
			    else
					Ret=UB.Local.SchOnOff.iDelay[arrayIndex];
				break;
				
			default:
				Ret=getDataInt5(platform, index, arrayIndex, bIndex);
				break;
		}
		return(Ret);
	}

	/**
	 * Handles test schedule, network, customer broadcast/email and UPS config fields; unlisted
	 * indices go on to getDataInt6.
	 */
	public int getDataInt5(int platform, int index, int arrayIndex, int bIndex)
	{
		int Ret;
		
		// Stays 1 when the agent in case 1931 or 1950 is null, so a missing agent reads the same
		// as port number 1 or "network lost".
		Ret=1;
		switch(index)
		{
			case 1601: // iNumber
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.SchTest.iNumber;
			    else
					Ret=UB.Local.SchTest.iNumber;
				break;
				
			case 1602: // iAction
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.SchTest.iAction[arrayIndex];
			    else
					Ret=UB.Local.SchTest.iAction[arrayIndex];
				break;
				
			case 1603: // iYear
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.SchTest.iYear[arrayIndex];
			    else
					Ret=UB.Local.SchTest.iYear[arrayIndex];
				break;
				
			case 1604: // iMonth
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.SchTest.iMonth[arrayIndex];
			    else
					Ret=UB.Local.SchTest.iMonth[arrayIndex];
				break;
				
			case 1605: // iDay
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.SchTest.iDay[arrayIndex];
			    else
					Ret=UB.Local.SchTest.iDay[arrayIndex];
				break;
				
			case 1606: // iHour
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.SchTest.iHour[arrayIndex];
			    else
					Ret=UB.Local.SchTest.iHour[arrayIndex];
				break;
				
			case 1607: // iMin
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.SchTest.iMin[arrayIndex];
			    else
					Ret=UB.Local.SchTest.iMin[arrayIndex];
				break;
				
			case 1608: // iSec
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.SchTest.iSec[arrayIndex];
			    else
					Ret=UB.Local.SchTest.iSec[arrayIndex];
				break;
				
			case 1609: // iWeek
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.SchTest.iWeek[arrayIndex];
			    else
					Ret=UB.Local.SchTest.iWeek[arrayIndex];
				break;
				
			case 1610: // iFrequency
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.SchTest.iFrequency[arrayIndex];
			    else
					Ret=UB.Local.SchTest.iFrequency[arrayIndex];
				break;
				
			case 1611: // iDelay
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.SchTest.iDelay[arrayIndex];
			    else
					Ret=UB.Local.SchTest.iDelay[arrayIndex];
				break;
				
			case 1612: // iDays
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.SchTest.iDays[arrayIndex];
			    else
					Ret=UB.Local.SchTest.iDays[arrayIndex];
				break;
				
			case 1926: // iBcastNo
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.Network.iBcastNo;
			    else
					Ret=UB.Local.Network.iBcastNo;
				break;
				
			case 1928: // getWanAgentNo()
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.Network.getWanAgentNo();
			    else
					Ret=UB.Local.Network.getWanAgentNo();
				break;
				
			case 1931: // Agent->getPortNo()
				{
					NetworkClass NetworkTemp=null;
					if(bIndex >= 1 && bIndex <= 20)
						NetworkTemp=UB.UpsRemote.Network;
			        else
			        	NetworkTemp=UB.Local.Network;
					
					// getAgent may return null for an arrayIndex with no agent; the null check
					// below keeps the default instead of throwing.
					RemoteAgent Agent=NetworkTemp.getAgent(arrayIndex);
					
					if(Agent!=null)
						Ret=Agent.getPortNo();
				}
				break;

			case 1950: // Agent->isRemoteAgentNetworkLost()
				{
					NetworkClass NetworkTemp;
					if(bIndex >= 1 && bIndex <= 20)
						NetworkTemp=UB.UpsRemote.Network;
			        else
			        	NetworkTemp=UB.Local.Network;
					
					RemoteAgent Agent=NetworkTemp.getAgent(arrayIndex);
					
					if(Agent!=null)
					{
						// Boolean is reported as 1 for lost and 0 for not lost, matching the int
						// return type.
						if(Agent.isRemoteAgentNetworkLost()==true)
							Ret=1;
						else
							Ret=0;
					}
				}
				break;

			case 1959: // iLocalIPType
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.Network.iLocalIPType;
			    else
					Ret=UB.Local.Network.iLocalIPType;
				break;

			case 2101: // iBroadcastAllUser
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.Customer.iBroadcastAllUser;
			    else
					Ret=UB.Local.Customer.iBroadcastAllUser;
				break;
				
			case 2102: // iBroadcastDomainUser
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.Customer.iBroadcastDomainUser;
			    else
					Ret=UB.Local.Customer.iBroadcastDomainUser;
				break;
				
			case 2103: // iBroadcastUserNo
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.Customer.iBroadcastUserNo;
			    else
					Ret=UB.Local.Customer.iBroadcastUserNo;
				break;
				
			case 2105: // iBroadcastEnable
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.Customer.iBroadcastEnable[arrayIndex];
			    else
					Ret=UB.Local.Customer.iBroadcastEnable[arrayIndex];
				break;
				
			case 2106: // iEmailToNumber
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.Customer.iEmailToNumber;
			    else
					Ret=UB.Local.Customer.iEmailToNumber;
				break;
				
			case 2108: // iEMailToEnable
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.Customer.iEMailToEnable[arrayIndex];
			    else
					Ret=UB.Local.Customer.iEMailToEnable[arrayIndex];
				break;
				
			case 2201: // iPortNo
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.UPSConfig.iPortNo;
			    else
					Ret=UB.Local.UPSConfig.iPortNo;
				break;
				
			case 2203: // UPSNumber
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.UPSConfig.UPSNumber[arrayIndex];
			    else
					Ret=UB.Local.UPSConfig.UPSNumber[arrayIndex];
				break;
				
			case 2206: // Baudrate
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.UPSConfig.Baudrate[arrayIndex];
			    else
					Ret=UB.Local.UPSConfig.Baudrate[arrayIndex];
				break;
				
			case 2207: // iPCPortNo
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.UPSConfig.iPCPortNo;
			    else
					Ret=UB.Local.UPSConfig.iPCPortNo;
				break;
			
			case 2209: // iPortIndex
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.UPSConfig.iPortIndex[arrayIndex];
			    else
					Ret=UB.Local.UPSConfig.iPortIndex[arrayIndex];
				break;
				
			case 2213: // CAddress
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.UPSConfig.CAddress[arrayIndex];
			    else
					Ret=UB.Local.UPSConfig.CAddress[arrayIndex];
				break;
				
			case 2214: // IOutputVolt
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.UPSConfig.IOutputVolt[arrayIndex];
			    else
					Ret=UB.Local.UPSConfig.IOutputVolt[arrayIndex];
				break;

			case 2215: // IOutputFreq
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.UPSConfig.IOutputFreq[arrayIndex];
			    else
					Ret=UB.Local.UPSConfig.IOutputFreq[arrayIndex];
				break;
				
			case 2216: // IVoltLVSD
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.UPSConfig.IVoltLVSD[arrayIndex];
			    else
					Ret=UB.Local.UPSConfig.IVoltLVSD[arrayIndex];
				break;
				
			case 2217: // IPowerLimitedL
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.UPSConfig.IPowerLimitedL[arrayIndex];
			    else
					Ret=UB.Local.UPSConfig.IPowerLimitedL[arrayIndex];
				break;

			case 2218: // IFanSpeed
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.UPSConfig.IFanSpeed[arrayIndex];
			    else
					Ret=UB.Local.UPSConfig.IFanSpeed[arrayIndex];
				break;
				
			case 2220: // SOutputPriority
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.UPSConfig.SOutputPriority[arrayIndex];
			    else
					Ret=UB.Local.UPSConfig.SOutputPriority[arrayIndex];
				break;
				
			case 2221: // ROutputVolt
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.UPSConfig.ROutputVolt[arrayIndex];
			    else
					Ret=UB.Local.UPSConfig.ROutputVolt[arrayIndex];
				break;
				
			case 2222: // ROutputVoltLimit
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.UPSConfig.ROutputVoltLimit[arrayIndex];
			    else
					Ret=UB.Local.UPSConfig.ROutputVoltLimit[arrayIndex];
				break;
				
			case 2223: // RCurrentLimit
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.UPSConfig.RCurrentLimit[arrayIndex];
			    else
					Ret=UB.Local.UPSConfig.RCurrentLimit[arrayIndex];
				break;
				
			case 2224: // RRestartTime
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.UPSConfig.RRestartTime[arrayIndex];
			    else
					Ret=UB.Local.UPSConfig.RRestartTime[arrayIndex];
				break;
				
			case 2226: // SFanSpeed
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.UPSConfig.SFanSpeed[arrayIndex];
			    else
					Ret=UB.Local.UPSConfig.SFanSpeed[arrayIndex];
				break;
				
			case 2227: // RFanSpeed
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.UPSConfig.RFanSpeed[arrayIndex];
			    else
					Ret=UB.Local.UPSConfig.RFanSpeed[arrayIndex];
				break;
				
			default:
				Ret=getDataInt6(platform, index, arrayIndex, bIndex);
				break;
		}
		return(Ret);
	}

	/**
	 * Two-level lookup: arrayIndex selects the first dimension and ext the second, for ring
	 * buffers, ports and per-UPS config tables. Unknown indices return -1 rather than falling
	 * through to another method.
	 */
	public int getDataIntExt(int platform, int index, int arrayIndex, int bIndex, int ext)
	{
		Port port;
		int Ret;
		
		// -1 is the result for an unknown index, an empty ring, and a null port alike, so callers
		// cannot tell these apart by the value.
		Ret=-1;
		
		switch(index)
		{
			// Ring read: when the read index equals the write index the ring is empty and -1 is
			// returned without moving anything. Otherwise the read index moves forward first and
			// then the slot is read, so the read index always names the last slot consumed.
			// Example: read=127, write=0 gives read 127 -> 128 -> wrapped to 0, then buffer[0] is
			// returned.
			case 112: // next entry of the iImmediateBuffer ring (128 slots), -1 when empty
				if(bIndex >= 1 && bIndex <= 20)
				{
					if(UB.UpsRemote.Working.iImmediateRead[arrayIndex][ext]==UB.UpsRemote.Working.iImmediateWrite[arrayIndex][ext])
						Ret = -1;
					else
					{
						// Advancing before reading is what makes equal indices mean empty; reading
						// first would return the slot already consumed and drop the newest entry.
						UB.UpsRemote.Working.iImmediateRead[arrayIndex][ext] += 1;
						// Wrap at 128 keeps the index inside the 128-slot buffer; with >= and
						// reset to 0 the index never reaches 128 when the buffer is read.
						if(UB.UpsRemote.Working.iImmediateRead[arrayIndex][ext]>=128)
							UB.UpsRemote.Working.iImmediateRead[arrayIndex][ext] = 0;
						
						// This read mutates shared state, so two callers asking for case 112 on
						// the same arrayIndex and ext each get different entries; the call is a
						// dequeue, not a peek.
						Ret=UB.UpsRemote.Working.iImmediateBuffer[arrayIndex][ext][UB.UpsRemote.Working.iImmediateRead[arrayIndex][ext]];
					}
				}
				else
				{
					if(UB.Local.Working.iImmediateRead[arrayIndex][ext]==UB.Local.Working.iImmediateWrite[arrayIndex][ext])
						Ret = -1;
					else
					{
						UB.Local.Working.iImmediateRead[arrayIndex][ext] += 1;
						if(UB.Local.Working.iImmediateRead[arrayIndex][ext]>=128)
							UB.Local.Working.iImmediateRead[arrayIndex][ext] = 0;
						
						Ret=UB.Local.Working.iImmediateBuffer[arrayIndex][ext][UB.Local.Working.iImmediateRead[arrayIndex][ext]];
					}
				}
				break;
				
			case 1933: // DeviceNo
				{
					NetworkClass NetworkTemp=null;
					if(bIndex >= 1 && bIndex <= 20)
						NetworkTemp=UB.UpsRemote.Network;
			        else
			        	NetworkTemp=UB.Local.Network;
					
					// getPort may return null for an unknown (arrayIndex, ext) pair; -1 is then
					// returned.
					port=NetworkTemp.getPort(arrayIndex, ext);
					
					if(port!=null)
						Ret=port.getDeviceNo();
				}
				break;

			case 1942: // CabinetStatus
				{
					NetworkClass NetworkTemp;
					// For this case both branches read UB.Local.Network, so bIndex does not change
					// the result; the same holds for cases 1944 and 1946.
					if(bIndex >= 1 && bIndex <= 20)
						NetworkTemp=UB.Local.Network;
			        else
			        	NetworkTemp=UB.Local.Network;
					
					port=NetworkTemp.getPort(arrayIndex, ext);
					
					if(port!=null)
						Ret=port.getCabinetStatus();
				}
				break;

			case 1944: // CabinetShow
				{
					NetworkClass NetworkTemp;
					if(bIndex >= 1 && bIndex <= 20)
						NetworkTemp=UB.Local.Network;
			        else
			        	NetworkTemp=UB.Local.Network;
					
					port=NetworkTemp.getPort(arrayIndex, ext);
					
					if(port!=null)
					{
						// Cabinet visibility is reported as 1 or 0.
						if(port.isCabinetShow()==true)
							Ret=1;
						else
							Ret=0;
					}
				}
				break;

			case 1946: // getPortIndex()
				{
					NetworkClass NetworkTemp;
					if(bIndex >= 1 && bIndex <= 20)
						NetworkTemp=UB.Local.Network;
			        else
			        	NetworkTemp=UB.Local.Network;
					
					port=NetworkTemp.getPort(arrayIndex, ext);
					
					if(port!=null)
						Ret=port.getPortIndex();
				}
				break;

			case 2204: // UPSAddress
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.UPSConfig.UPSAddress[arrayIndex][ext];
			    else
					Ret=UB.Local.UPSConfig.UPSAddress[arrayIndex][ext];
				break;
				
			case 2205: // Protocol
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.UPSConfig.Protocol[arrayIndex][ext];
			    else
					Ret=UB.Local.UPSConfig.Protocol[arrayIndex][ext];
				break;
							
			case 2219: // IOnOff
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.UPSConfig.IOnOff[arrayIndex][ext];
			    else
					Ret=UB.Local.UPSConfig.IOnOff[arrayIndex][ext];
				break;
				
			case 2225: // ROnOff
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.UPSConfig.ROnOff[arrayIndex][ext];
			    else
					Ret=UB.Local.UPSConfig.ROnOff[arrayIndex][ext];
				break;

			case 2229: // VendorId
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.UPSConfig.VendorId[arrayIndex][ext];
			    else
					Ret=UB.Local.UPSConfig.VendorId[arrayIndex][ext];
				break;

			case 2230: // ProductId
				if(bIndex >= 1 && bIndex <= 20)
					Ret=UB.UpsRemote.UPSConfig.ProductId[arrayIndex][ext];
			    else
					Ret=UB.Local.UPSConfig.ProductId[arrayIndex][ext];
				break;
				
			default:
				Ret=-1;
				break;
		}
		return(Ret);
	}

	/**
	 * Only index 1932 is handled. A null port yields the empty string, while an unknown index
	 * yields null, so callers must check for both.
	 */
	public String getDataStringExt(int platform, int index, int arrayIndex, int bIndex, int ext)
	{
		Port port;
		String Ret;
		
		// Empty string is the value kept when the port lookup finds nothing.
		Ret="";
		switch(index)
		{
			case 1932: // getPortName()
				{
					NetworkClass NetworkTemp=null;
					if(bIndex >= 1 && bIndex <= 20)
						NetworkTemp=UB.UpsRemote.Network;
			        else
			        	NetworkTemp=UB.Local.Network;
					
					port=NetworkTemp.getPort(arrayIndex, ext);
					if(port!=null)
						Ret=port.getPortName();
				}
				break;
			default:
				Ret=null;
				break;
		}
		return(Ret);
	}
}
