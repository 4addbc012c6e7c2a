package manager2;
import privozo.sutil;

public class mautil
{
	/**
	 * 
	 * @param   iStatus is the value of ups object
	 * @param   extendStatus is the extended status bits of the ups object
	 * @return the color index for iStatus, or 1 if any of the checked bits in extendStatus is set.
	 */
	public int magetColorIndex(int iStatus, long extendStatus)
	{
		int iReturn = 0;
		int iExtend = 0;

		// The extended check below can only yield 0 or 1, so the merge after it treats 1 as the
		// common colour index.
		iReturn = magetColorIndex(iStatus);

		// Every listed mask is a single bit, so any one set bit in extendStatus is enough to force
		// iExtend to 1.
		if (new sutil().sCheckUPSStatus(extendStatus, 2L) == 1 || new sutil().sCheckUPSStatus(extendStatus, 65536L) == 1 ||
				 new sutil().sCheckUPSStatus(extendStatus, 131072L) == 1 || new sutil().sCheckUPSStatus(extendStatus, 524288L) == 1 ||
				 new sutil().sCheckUPSStatus(extendStatus, 1048576L) == 1 || new sutil().sCheckUPSStatus(extendStatus, 2097152L) == 1 ||
				 new sutil().sCheckUPSStatus(extendStatus, 4194304L) == 1 || new sutil().sCheckUPSStatus(extendStatus, 134217728L) == 1 ||
				 new sutil().sCheckUPSStatus(extendStatus, 536870912L) == 1 || new sutil().sCheckUPSStatus(extendStatus, 1073741824L) == 1 ||
				 new sutil().sCheckUPSStatus(extendStatus, 2147483648L) == 1 || new sutil().sCheckUPSStatus(extendStatus, 32L) == 1 ||
				 new sutil().sCheckUPSStatus(extendStatus, 8589934592L) == 1 || new sutil().sCheckUPSStatus(extendStatus, 17179869184L) == 1 ||
				 new sutil().sCheckUPSStatus(extendStatus, 34359738368L) == 1 || new sutil().sCheckUPSStatus(extendStatus, 68719476736L) == 1 ||
				 new sutil().sCheckUPSStatus(extendStatus, 137438953472L) == 1 || new sutil().sCheckUPSStatus(extendStatus, 274877906944L) == 1 ||
				 new sutil().sCheckUPSStatus(extendStatus, 140737488355328L) == 1 || new sutil().sCheckUPSStatus(extendStatus, 140737488355328L) == 1 ||
				 new sutil().sCheckUPSStatus(extendStatus, 140737488355328L) == 1 || new sutil().sCheckUPSStatus(extendStatus, 140737488355328L) == 1 ||
				 new sutil().sCheckUPSStatus(extendStatus, 4398046511104L) == 1 || new sutil().sCheckUPSStatus(extendStatus, 8796093022208L) == 1 ||
				 new sutil().sCheckUPSStatus(extendStatus, 17592186044416L) == 1 || new sutil().sCheckUPSStatus(extendStatus, 16384L) == 1 ||
				 new sutil().sCheckUPSStatus(extendStatus, 32768L) == 1 || new sutil().sCheckUPSStatus(extendStatus, 262144L) == 1 ||
				 new sutil().sCheckUPSStatus(extendStatus, 8388608L) == 1 || new sutil().sCheckUPSStatus(extendStatus, 16777216L) == 1 ||
				 new sutil().sCheckUPSStatus(extendStatus, 33554432L) == 1 || new sutil().sCheckUPSStatus(extendStatus, 67108864L) == 1 ||
				 new sutil().sCheckUPSStatus(extendStatus, 268435456L) == 1 || new sutil().sCheckUPSStatus(extendStatus, 140737488355328L) == 1 ||
				 new sutil().sCheckUPSStatus(extendStatus, 140737488355328L) == 1 || new sutil().sCheckUPSStatus(extendStatus, 140737488355328L) == 1 ||
				 new sutil().sCheckUPSStatus(extendStatus, 140737488355328L) == 1 || new sutil().sCheckUPSStatus(extendStatus, 1099511627776L) == 1 ||
				 new sutil().sCheckUPSStatus(extendStatus, 2199023255552L) == 1)
		{
			iExtend = 1;
		}

		// Both indices set: if they agree the shared value is returned, otherwise 1 wins over the
		// basic index.
		if (iReturn != 0 && iExtend != 0)
		{
			if (iReturn != iExtend)
				return 1;
			return iReturn;
		}

		// At most one side is nonzero here, so the sum equals whichever index is set, or 0 when
		// neither is.
		return iReturn + iExtend;
	}

	/**
	 * 
	 * @param model
	 * @return model if it is LINE-INT, otherwise ON-LINE
	 */
	public static String convertUpsModel(String model)
	{
		if ("LINE-INT".equals(model))
			return model;
		else
			return "ON-LINE";
	}
	
	public static String getFaultCode(String str)
	{
		String faultcode = "";
		String separator = "00";

		// A null input yields an empty string instead of throwing.
		if (str == null)
		{
			return faultcode;
		}

		faultcode = str.trim();

		// Repeated "00" pairs are stripped from the front and back, trimming spaces after each
		// cut; for example " 0012 00 " becomes "12".
		while(faultcode.startsWith(separator))
		{
			faultcode = faultcode.substring(separator.length()).trim();
		}

		while(faultcode.endsWith(separator))
		{
			faultcode = faultcode.substring(0, faultcode.length() - separator.length()).trim();
		}

		return faultcode;
	}

	public static boolean checkWarnIconE(int status, long extendStatus)
	{
		// Any nonzero extended bit shows the warning icon, regardless of the basic status.
		if (extendStatus != 0)
			return true;
		else
			return checkWarnIcon(status);
	}

	public static boolean checkWarnIcon(int iStatus)
	{
		int status = iStatus;

		// Bits 512, 131072 and the sign bit are cleared first, so a status with only these bits
		// set shows no warning icon.
		status = sutil.sClearUPSStatus (status,512);
		status = sutil.sClearUPSStatus (status,131072);
		status = sutil.sClearUPSStatus (status,Integer.MIN_VALUE);
		if(status != 0)
			return true;
		else
			return false;

	}

	public static int getTestStatus(int ucStatus)
	{
		// Bit 512 marks a test in progress and maps to 5; any other status maps to 1.
		if(sutil.sCheckUPSStatus(ucStatus,512) == 1)
		{
			return 5;
		}
		else
		{
			return 1;
		}

	}

	/**
	 * Asks the server whether a manager is running.
	 * @return the server's answer, or 1 if the call fails.
	 */
	public static int checkManagerRunning()
	{
		int cclReturn = 1;

		try
		{
			cclReturn = Manager2.myServerObject.checkManagerRunning();
			// A successful call resets the failure counter; each exception raises it by one, so it
			// counts consecutive failures.
			Manager2.testManagerExit = 0;
		}
		catch(Exception ee)
		{
			Manager2.testManagerExit++;
		}

		return cclReturn;
	}
	
	public static void resetAdministrator()
	{
		//Administrator control
		if (Manager2.ViewBuffer == 0 || Manager2.ViewBuffer == 3)
		{
			String strAdmin = mautil.magetDataString(Manager2.osName, 1304, -1, 0);
			if ("".equals(strAdmin))
				Manager2.administrator = true;
			else
				Manager2.administrator = false;
		}
		else
			Manager2.administrator = false;
	}

}
