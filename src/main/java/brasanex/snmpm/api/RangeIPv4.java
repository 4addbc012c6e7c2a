/*
 * Walks an inclusive IPv4 range from start to end, one address per nextIP call. The start array
 * serves as the cursor, so the range is used up as it is read.
 */
package brasanex.snmpm.api;

import brasanex.tool.Strtool;

public class RangeIPv4  implements RangeIP {
	/**
	 * Each address needs four dot-separated decimal parts. Fewer parts throw
	 * ArrayIndexOutOfBoundsException, and non-numeric parts throw NumberFormatException. The field
	 * initializers below run before this body, so the arrays already exist here.
	 */
	public RangeIPv4(String startIP, String endIP) {
		String[] startstr = Strtool.split(startIP, "[.]");
		String[] endstr = Strtool.split(endIP, "[.]");
		for (int i = 0; i < 4; i++) {
			startip[i] = Long.valueOf(startstr[i]);
			endip[i] = Long.valueOf(endstr[i]);
		}
	}
	private long[] startip = new long[4];
	private long[] endip = new long[4];

	public String nextIP() {
		if (!haveNext())
			return null;
		String ip = ""+startip[0];
		ip += "."+startip[1];
		ip += "."+startip[2];
		ip += "."+startip[3];
		addOne();
		return ip;
	}
 
	public long getIpCount() {
		long l = (endip[0] - startip[0]) *256*256*256 + (endip[1] - startip[1])* 256*256 + (endip[2] - startip[2])*256 + (endip[3] - startip[3]) + 1;
		if (l < 0l)
			l = 0l;
		return l; 
	}
 
	private long getLong(long[] ip) {
		// The octets are long values, so an address such as 200.x.x.x does not overflow.
		return ip[0] *256*256*256 + ip[1] * 256*256 + ip[2] * 256 + ip[3];		
	}
  
	private boolean haveNext() {
		if (getLong(startip) <= getLong(endip)) 
			return true;
		else 
			return false;
	}
 
	private void addOne() {
		startip[3]++;
		if (startip[3] > 255) {
			startip[3] = 0;
			startip[2]++;
			if (startip[2] > 255) {
				startip[2] = 0;
				startip[1]++;
				if (startip[1] > 255) {
					startip[1] = 0;
					startip[0]++;
				}
			}			
		}
	}

}
