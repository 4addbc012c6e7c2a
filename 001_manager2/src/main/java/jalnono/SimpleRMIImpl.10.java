package jalnono;
import beans.Port;
import java.rmi.server.UnicastRemoteObject;

import pelrenex.NetworkClass;
import pelrenex.UB;

public abstract class SimpleRMIImpl extends UnicastRemoteObject implements SimpleRMIInterface {

    public int setData8(int platform, int index, int i1, String s1, long L1, int bIndex)
    {
        int Ret=1;
        switch(index)
        {
            case 2101:
            	if(bIndex>=1 && bIndex<=20)
                {
                	UB.UpsRemote.Customer.iBroadcastAllUser=i1;
                }
            	else
            	{
            		UB.Local.Customer.iBroadcastAllUser=i1;
            	}
                break;
            case 2102:
            	if(bIndex>=1 && bIndex<=20)
                {
                	UB.UpsRemote.Customer.iBroadcastDomainUser=i1;
                }
            	else
            	{
            		UB.Local.Customer.iBroadcastDomainUser=i1;
            	}
                break;
            case 2103:
            	if(bIndex>=1 && bIndex<=20)
                {
                	UB.UpsRemote.Customer.iBroadcastUserNo=i1;
                }
            	else
            	{
            		UB.Local.Customer.iBroadcastUserNo=i1;
            	}
                break;
            case 2104:
            	if(bIndex>=1 && bIndex<=20)
                {
            		UB.UpsRemote.Customer.sBroadcastUserName[(int)L1]=s1;
                }
            	else
            	{
            		UB.Local.Customer.sBroadcastUserName[(int)L1]=s1;
            	}
                break;
            case 2105:
            	if(bIndex>=1 && bIndex<=20)
                {
            		UB.UpsRemote.Customer.iBroadcastEnable[(int)L1]=i1;
                }
            	else
            	{
            		UB.Local.Customer.iBroadcastEnable[(int)L1]=i1;
            	}
                break;
            case 2106:
            	if(bIndex>=1 && bIndex<=20)
                {
                	UB.UpsRemote.Customer.iEmailToNumber=i1;
                }
            	else
            	{
            		UB.Local.Customer.iEmailToNumber=i1;
            	}
                break;
            case 2107:
            	if(bIndex>=1 && bIndex<=20)
                {
            		UB.UpsRemote.Customer.sEMailTo[(int)L1]=s1;
                }
            	else
            	{
            		UB.Local.Customer.sEMailTo[(int)L1]=s1;
            	}
                break;
            case 2108:
            	if(bIndex>=1 && bIndex<=20)
                {
            		UB.UpsRemote.Customer.iEMailToEnable[(int)L1]=i1;
                }
            	else
            	{
            		UB.Local.Customer.iEMailToEnable[(int)L1]=i1;
            	}
                break;
            case 2201:
            	if(bIndex>=1 && bIndex<=20)
                {
            		UB.UpsRemote.UPSConfig.iPortNo=i1;
                }
            	else
            	{
            		UB.Local.UPSConfig.iPortNo=i1;
            	}
                break;
            case 2202:
            	if(bIndex>=1 && bIndex<=20)
                {
            		UB.UpsRemote.UPSConfig.sComPort[(int)L1]=s1;
                }
            	else
            	{
            		UB.Local.UPSConfig.sComPort[(int)L1]=s1;
            	}
                break;
            case 2203:
            	if(bIndex>=1 && bIndex<=20)
                {
            		UB.UpsRemote.UPSConfig.UPSNumber[(int)L1]=i1;
                }
            	else
            	{
            		if(UB.Local.UPSConfig.UPSNumber[(int)L1]!=i1)
                	{
                		UB.Local.UPSConfig.UPSNumber[(int)L1]=i1;
                		UB.Local.Working.iLayout_Tree=1;
                	}
            	}
                break;
            case 2206:
            	if(bIndex>=1 && bIndex<=20)
                {
            		UB.UpsRemote.UPSConfig.Baudrate[(int)L1]=i1;
                }
            	else
            	{
            		if(UB.Local.UPSConfig.Baudrate[(int)L1]!=i1)
                	{
                		UB.Local.UPSConfig.Baudrate[(int)L1]=i1;
                	}
            	}
                break;
            case 2207:
            	if(bIndex>=1 && bIndex<=20)
                {
            		UB.UpsRemote.UPSConfig.iPCPortNo=i1;
                }
            	else
            	{
            		UB.Local.UPSConfig.iPCPortNo=i1;
            	}
                break;
            case 2208:
            	if(bIndex>=1 && bIndex<=20)
                {
            		UB.UpsRemote.UPSConfig.sPCPortList[(int)L1]=s1;
                }
            	else
            	{
            		UB.Local.UPSConfig.sPCPortList[(int)L1]=s1;
            	}
                break;
            case 2209:
            	if(bIndex>=1 && bIndex<=20)
                {
            		UB.UpsRemote.UPSConfig.iPortIndex[(int)L1]=i1;
                }
            	else
            	{
            		if(UB.Local.UPSConfig.iPortIndex[(int)L1]!=i1)
                	{
                		UB.Local.UPSConfig.iPortIndex[(int)L1]=i1;
                	}
            	}
                break;
            case 2213:
            	if(bIndex>=1 && bIndex<=20)
                {
            		UB.UpsRemote.UPSConfig.CAddress[(int)L1]=i1;
                }
            	else
            	{
            		if(UB.Local.UPSConfig.CAddress[(int)L1]!=i1)
                	{
                		UB.Local.UPSConfig.CAddress[(int)L1]=i1;
                	}
            	}
                break;
            case 2214:
            	if(bIndex>=1 && bIndex<=20)
                {
            		UB.UpsRemote.UPSConfig.IOutputVolt[(int)L1]=i1;
                }
            	else
            	{
            		if(UB.Local.UPSConfig.IOutputVolt[(int)L1]!=i1)
                	{
                		UB.Local.UPSConfig.IOutputVolt[(int)L1]=i1;
                	}
            	}
                break;
            case 2215:
            	if(bIndex>=1 && bIndex<=20)
                {
            		UB.UpsRemote.UPSConfig.IOutputFreq[(int)L1]=i1;
                }
            	else
            	{
            		if(UB.Local.UPSConfig.IOutputFreq[(int)L1]!=i1)
                	{
                		UB.Local.UPSConfig.IOutputFreq[(int)L1]=i1;
                	}
            	}
                break;
            case 2216:
            	if(bIndex>=1 && bIndex<=20)
                {
            		UB.UpsRemote.UPSConfig.IVoltLVSD[(int)L1]=i1;
                }
            	else
            	{
            		if(UB.Local.UPSConfig.IVoltLVSD[(int)L1]!=i1)
                	{
                		UB.Local.UPSConfig.IVoltLVSD[(int)L1]=i1;
                	}
            	}
                break;
            case 2217:
            	if(bIndex>=1 && bIndex<=20)
                {
            		UB.UpsRemote.UPSConfig.IPowerLimitedL[(int)L1]=i1;
                }
            	else
            	{
            		if(UB.Local.UPSConfig.IPowerLimitedL[(int)L1]!=i1)
                	{
                		UB.Local.UPSConfig.IPowerLimitedL[(int)L1]=i1;
                	}
            	}
                break;
            case 2218:
            	if(bIndex>=1 && bIndex<=20)
                {
                	UB.UpsRemote.UPSConfig.IFanSpeed[(int)L1]=i1;
                }
            	else
            	{
            		if(UB.Local.UPSConfig.IFanSpeed[(int)L1]!=i1)
                	{
                		UB.Local.UPSConfig.IFanSpeed[(int)L1]=i1;
                	}
            	}
                break;
            case 2220:
            	if(bIndex>=1 && bIndex<=20)
                {
                	UB.UpsRemote.UPSConfig.SOutputPriority[(int)L1]=i1;
                }
            	else
            	{
                	if(UB.Local.UPSConfig.SOutputPriority[(int)L1]!=i1)
                	{
                		UB.Local.UPSConfig.SOutputPriority[(int)L1]=i1;
                	}
            	}
                break;
            case 2221:
            	if(bIndex>=1 && bIndex<=20)
                {
                	UB.UpsRemote.UPSConfig.ROutputVolt[(int)L1]=i1;
                }
            	else
            	{
            		if(UB.Local.UPSConfig.ROutputVolt[(int)L1]!=i1)
                	{
                		UB.Local.UPSConfig.ROutputVolt[(int)L1]=i1;
                	}
            	}
                break;
            case 2222:
            	if(bIndex>=1 && bIndex<=20)
                {
                	UB.UpsRemote.UPSConfig.ROutputVoltLimit[(int)L1]=i1;
                }
            	else
            	{
            		if(UB.Local.UPSConfig.ROutputVoltLimit[(int)L1]!=i1)
                	{
                		UB.Local.UPSConfig.ROutputVoltLimit[(int)L1]=i1;
                	}
            	}
                break;
            case 2223:
            	if(bIndex>=1 && bIndex<=20)
                {
            		UB.UpsRemote.UPSConfig.RCurrentLimit[(int)L1]=i1;
                }
            	else
            	{
            		if(UB.Local.UPSConfig.RCurrentLimit[(int)L1]!=i1)
                	{
                		UB.Local.UPSConfig.RCurrentLimit[(int)L1]=i1;
                	}
            	}
                break;
            case 2224:
            	if(bIndex>=1 && bIndex<=20)
                {
                	UB.UpsRemote.UPSConfig.RRestartTime[(int)L1]=i1;
                }
            	else
            	{
            		if(UB.Local.UPSConfig.RRestartTime[(int)L1]!=i1)
                	{
                		UB.Local.UPSConfig.RRestartTime[(int)L1]=i1;
                	}
            	}
                break;
            case 2226:
            	if(bIndex>=1 && bIndex<=20)
                {
                	UB.UpsRemote.UPSConfig.SFanSpeed[(int)L1]=i1;
                }
            	else
            	{
            		if(UB.Local.UPSConfig.SFanSpeed[(int)L1]!=i1)
                	{
                		UB.Local.UPSConfig.SFanSpeed[(int)L1]=i1;
                	}
            	}
                break;
            case 2227:
            	if(bIndex>=1 && bIndex<=20)
                {
                	UB.UpsRemote.UPSConfig.RFanSpeed[(int)L1]=i1;
                }
            	else
            	{
            		if(UB.Local.UPSConfig.RFanSpeed[(int)L1]!=i1)
                	{
                		UB.Local.UPSConfig.RFanSpeed[(int)L1]=i1;
                	}
            	}
                break;
            default:
                Ret=setData9(platform,index,i1, s1,  L1, bIndex);
                break;
        }
        return Ret;
    }

    public int setDataIntExt(int platform, int index, int i1, int d1, long L1, int bIndex)
    {
        int Ret=0;
        switch(index)
        {   
            case 112:
            	// advance the ring buffer write position (wraps at 128) and store the command
            	if(bIndex>=1 && bIndex<=20)
                {
            		UB.UpsRemote.Working.iImmediateWrite[i1][(int)L1]++;
                	if(UB.UpsRemote.Working.iImmediateWrite[i1][(int)L1]>=128)
                	{
                		UB.UpsRemote.Working.iImmediateWrite[i1][(int)L1]=0;
                	}
                	UB.UpsRemote.Working.iImmediateBuffer[i1][(int) L1][UB.UpsRemote.Working.iImmediateWrite[i1][(int) L1]]=d1;
                }
            	else
            	{
                	UB.Local.Working.iImmediateWrite[i1][(int)L1]++;
                	if(UB.Local.Working.iImmediateWrite[i1][(int)L1]>=128)
                	{
                		UB.Local.Working.iImmediateWrite[i1][(int)L1]=0;
                	}
                	UB.Local.Working.iImmediateBuffer[i1][(int)L1][UB.Local.Working.iImmediateWrite[i1][(int) L1]]=d1;
            	}
                break;
            case 1933:
            	if(bIndex>=1 && bIndex<=20)
                {            	
                	Port p=UB.UpsRemote.Network.getPort(i1, (int)L1);
                	if(p!=null)
                	{
                		if(p.getDeviceNo()!=d1)
                    	{
                    		int iBase=p.getDeviceNo();
                    		if(d1<iBase)
                    		{
                    			for(int a=iBase;a>d1;a--)
                    			{
                    				p.deleteDevice();
                    			}
                    		}
                    		else if(d1>iBase)
                    		{
                    			for(int a=iBase;a<d1;a++)
                    			{
                    				p.addNewDevice();
                    			}
                    		}                        		 
                    		UB.Local.Working.iLayout_Tree=1;
                    	}
                	 }
                }
            	else
            	{
            		Port p=UB.Local.Network.getPort(i1, (int)L1);                    	
                	if(p!=null)
                	{
                		if(p.getDeviceNo()!=d1)
                    	{
                    		int iBase=p.getDeviceNo();
                    		if(d1<iBase)
                    		{
                    			for(int a=iBase;a>d1;a--)
                    			{
                    				p.deleteDevice();
                    			}
                    		}
                    		else if(d1>iBase)
                    		{
                    			for(int a=iBase;a<d1;a++)
                    			{
                    				p.addNewDevice();
                    			}
                    		}                        		 
                    		UB.Local.Working.iLayout_Tree=1;
                    	}
                	 }
            	}
                break;
            case 1942:
            	if(bIndex>=1 && bIndex<=20)
                {
            		Port p=UB.UpsRemote.Network.getPort(i1, (int)L1); 
            		if(p!=null)
                	{
                		p.setCabinetStatus(d1);
                	}
                }
            	else
            	{
                    	Port p=UB.Local.Network.getPort(i1, (int)L1); 
                    	if(p!=null)
                    	{
                    		if(d1!=p.getCabinetStatus())
                    		{
                    			p.setCabinetStatus(d1);
                    			UB.Local.Working.iLayout_Tree=1;                        		 
                    		}
                    	}
            	}
                break;
            case 1944:
            	if(bIndex>=1 && bIndex<=20)
                {            	
                    	Port p=UB.UpsRemote.Network.getPort(i1, (int)L1); 
                    	if(p!=null)
                    	{
                    		p.setCabinetShow(d1==1);
                    	}
                }
            	else
            	{
                    	Port p=UB.Local.Network.getPort(i1, (int)L1); 
                    	if(p!=null)
                    	{
                    		if(!(d1==1 && p.isCabinetShow()) && !(d1==0 && !p.isCabinetShow()))
                    		{
                    			p.setCabinetShow(d1==1);
                    			UB.Local.Working.iLayout_Tree=1;                        		 
                    		}
                    	}
            	}
                break;
            case 1946:
            	NetworkClass n=null;
            	if(bIndex>=1 && bIndex<=20)
                {            	
                	n=UB.UpsRemote.Network;
                }
            	else
            	{
            		n=UB.Local.Network;
            	}
            	Port p=n.getPort(i1, (int)L1);                    	
            	if(p!=null)
                {
                    p.setPortIndex(d1);
                }
                break;
                
            case 2204:
            	if(bIndex>=1 && bIndex<=20)
                {
            		UB.UpsRemote.UPSConfig.UPSAddress[i1][(int)L1]=d1;
                }
            	else
            	{
            		if(UB.Local.UPSConfig.UPSAddress[i1][(int)L1]!=d1)
                	{
            			UB.Local.UPSConfig.UPSAddress[i1][(int)L1]=d1;
                		UB.Local.Working.iLayout_Tree=1;
                	}
            	}
                break;
            case 2205:
            	if(bIndex>=1 && bIndex<=20)
                {
                	UB.UpsRemote.UPSConfig.Protocol[i1][(int)L1]=d1;
                }
            	else
            	{
            		UB.Local.UPSConfig.Protocol[i1][(int)L1]=d1;
            	}
                break;
            case 2219:
            	if(bIndex>=1 && bIndex<=20)
                {
                	UB.UpsRemote.UPSConfig.IOnOff[i1][(int)L1]=d1;
                }
            	else
            	{
            		UB.Local.UPSConfig.IOnOff[i1][(int)L1]=d1;
            	}
                break;
            case 2225:
            	if(bIndex>=1 && bIndex<=20)
                {
                	UB.UpsRemote.UPSConfig.ROnOff[i1][(int)L1]=d1;
                }
            	else
            	{
            		UB.Local.UPSConfig.ROnOff[i1][(int)L1]=d1;
            	}
                break;
            case 2229:
            	if(bIndex>=1 && bIndex<=20)
                {
                	UB.UpsRemote.UPSConfig.VendorId[i1][(int)L1]=d1;
                }
            	else
            	{
            		UB.Local.UPSConfig.VendorId[i1][(int)L1]=d1;
            	}
                break;
            case 2230:
            	if(bIndex>=1 && bIndex<=20)
                {
                	UB.UpsRemote.UPSConfig.ProductId[i1][(int)L1]=d1;
                }
            	else
            	{
            		UB.Local.UPSConfig.ProductId[i1][(int)L1]=d1;
            	}
                break;
            default:
            	Ret=-1;
                break;
        }
        return Ret;
        
    }
}
