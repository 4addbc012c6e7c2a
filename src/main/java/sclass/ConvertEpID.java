/*
 * Maps single-bit extended status values to integer ids through a fixed table, filled once when
 * the class loads.
 */
package sclass;

import java.util.HashMap;

public class ConvertEpID
{
	public static final HashMap extendStatusToEpId = new HashMap();
	
	
	static		
	{
		extendStatusToEpId.put(new Long(1), new Integer(52));
		extendStatusToEpId.put(new Long(2), new Integer(53));
		extendStatusToEpId.put(new Long(4), new Integer(54));
		extendStatusToEpId.put(new Long(8), new Integer(57));
		extendStatusToEpId.put(new Long(16), new Integer(49));
		extendStatusToEpId.put(new Long(32), new Integer(50));
		extendStatusToEpId.put(new Long(64), new Integer(51));
		extendStatusToEpId.put(new Long(128), new Integer(58));
		extendStatusToEpId.put(new Long(256), new Integer(55));
		extendStatusToEpId.put(new Long(512), new Integer(56));
		extendStatusToEpId.put(new Long(8589934592l), new Integer(130));
		extendStatusToEpId.put(new Long(17179869184l), new Integer(131));
		extendStatusToEpId.put(new Long(34359738368l), new Integer(132));
		extendStatusToEpId.put(new Long(68719476736l), new Integer(133));
		extendStatusToEpId.put(new Long(137438953472l), new Integer(134));
		extendStatusToEpId.put(new Long(274877906944l), new Integer(135));
	}

	/**
	 * Looks up the value as a whole, so a status with two listed bits set, e.g. 3, is not found.
	 * Any unlisted value returns -1.
	 */
	public static int getEpIdFromExtendStatus(long status)
	{
		Object epId=extendStatusToEpId.get(new Long(status));
		if(epId==null)
			return -1;
		else
			return ((Integer)epId).intValue();
	}
}
