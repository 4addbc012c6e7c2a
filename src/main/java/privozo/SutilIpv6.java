/*
 * Lists the local machine's IP addresses as "count;type;addr1;addr2;...", skipping loopback
 * addresses and interfaces whose description mentions loopback or pseudo-interface. type records
 * which address families were seen.
 */
package privozo;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

public class SutilIpv6 {

	//本方法用于获取本地所有网络的IP，来自于NetworkInterface方法
    //返回格式：ip数量;ip类型;ip1;ip2;...
	/**  
	 * type 
	 * 0 未知
	 * 1 ipv4
	 * 2 ipv6
	 * 3 ipv4+ipv6
	 */
	public static String getAllNetInfoLocal()
	{
		String resultString = "";
		// Any exception while enumerating gives "0;0;".
		String returnStringError = "0;";
		returnStringError = returnStringError + Integer.toString(0);
		returnStringError = returnStringError + ";";
		int count = 0;
		int type = 0;
		String addressString = "";
		try{
		Enumeration eInterface = NetworkInterface.getNetworkInterfaces();
	    while (eInterface.hasMoreElements()) {
	      NetworkInterface net = (NetworkInterface) eInterface.nextElement();//本机的一个网络接口
	      // Matching is on the interface's toString text. A match skips every address of that
	      // interface.
	      if((net.toString().indexOf("Loopback") == -1)  && (net.toString().indexOf("Pseudo-Interface") == -1))
	      {
	      Enumeration eInetAddress = net.getInetAddresses();//包含这个网络接口的所有分配的ip地址
	      while (eInetAddress.hasMoreElements()) {
	        InetAddress address = (InetAddress) eInetAddress.nextElement();
	        if (address.isLoopbackAddress()) {
	          continue;
	        }
	        // count counts addresses, not interfaces.
	        count++;
	        if (address instanceof Inet6Address){
	        	Inet6Address address6 = (Inet6Address)address;
	        	addressString = addressString + address6.getHostAddress();
	        	addressString = addressString + ";";
	        	// The first address sets type to 2 (IPv6) or 1 (IPv4). An address of the other
	        	// family then sets 3, which no later address changes.
	        	if(type == 0)
	        	{
	        		type = 2;
	        	}
	        	else if(type == 1)
	        	{
	        		type = 3;
	        	}
	        }
	        else{
	        	// Every address that is not IPv6 is cast to Inet4Address.
	        	Inet4Address address4 = (Inet4Address)address;
	        	addressString = addressString + address4.getHostAddress();
	        	addressString = addressString + ";";
	        	if(type == 0)
	        	{
	        		type = 1;
	        	}
	        	else if(type == 2)
	        	{
	        		type = 3;
	        	}
	        }
	      }
	      }
	    }
		resultString = Integer.toString(count);
		resultString = resultString + ";";
		resultString = resultString + Integer.toString(type);
		resultString = resultString  + ";";
		if(count > 0)
		{
			resultString = resultString + addressString;
		}
		return resultString;
		}
		catch(Exception e)
		{
			return returnStringError;
		}
	}
}
