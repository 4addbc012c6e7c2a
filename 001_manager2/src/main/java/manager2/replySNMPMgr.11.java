package manager2;

import com.adventnet.snmp.snmp2.SnmpClient;
import com.adventnet.snmp.snmp2.SnmpException;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpSession;
import privozo.sutil;

/*此类处理SNMP回复,
*还提供了发送SNMP请求的方法.(例
*SNMPSend(字符串ip，SnmpPDU pdu)
**/
public class replySNMPMgr implements  SnmpClient, Runnable
{
	/**将逗号分隔的各项数据依次写入对应的数据缓冲区.
	*遇到无法解析的数值或缺少逗号时停止.
	**/	
	public void setsusATSControl(String setDataString, int remoteProtocol, int remoteBuffer, int nTotalATSIndex, int nATSboxIndex){
		int tmpInt = 0;
		int first = 0;
		// A null setDataString throws here; a string without any comma returns before parsing.
		int second = setDataString.indexOf(',', first);
	    if(second == -1 || second >= setDataString.length()) return;	
		String tmpString = setDataString.substring(first, second);
		try{
			// Only the text before the first comma is parsed, so "12,5" gives 12.
			tmpInt = Integer.parseInt(tmpString);
		}catch(NumberFormatException nfe){
			// A non-numeric first field, such as "ab,5", ends the method here.
			return;
		}		
		Manager2.osName.hashCode();
		return;
	}
}
