/*
 * Answers fixed product feature questions from compile-time constants, and checks the running JVM
 * version by parsing the java.version system property.
 */
package sclass;

/***
 * Класс предназначен для получения информации о поддержке различных свойств программного обеспечения
 *
 */
public class Products
{
	private static final int ITRESS_100 = 1;
	private static final int ITRESS_200 = 2;
	private static final int ITRESS_300 = 3;
	private static final int ITRESS_800 = 4;
	private static final int ITRESS_D500 = 5;
	private static final int ITRESS_D500_MINI = 6;
	private static final int ITRESS_500_MINI = 7;
	private static final int VRUS = 8;
	private static final int MACRO_M = 10;
	private static final int POWER_SMART = 11;
	private static final int IPEC200 = 12;
	private static final int IPEC500 = 16;
	private static final int MERKURY = 18;

	/**
	 * Fixes the product; supportSnmpDevice switches on this value.
	 */
	private static final int CURRENT_PRODUCT = MERKURY;

	private static int OVERLOAD_ALARM_POINT = 110;
	private static int OVERLOAD_RELEASE_POINT = 100;

	/**
	 * Every listed product constant returns false, MERKURY included, so the JVM check in the
	 * default branch runs only for a product value outside the list.
	 */
	public static boolean supportSnmpDevice()
	{
		switch(CURRENT_PRODUCT)
		{
		case MERKURY:
		case VRUS:
		case ITRESS_100:
		case ITRESS_200:
		case ITRESS_300:
		case ITRESS_800:
		case ITRESS_D500:
		case ITRESS_D500_MINI:
		case ITRESS_500_MINI:
		case MACRO_M:
		case POWER_SMART:
		case IPEC200:
		case IPEC500:
			return false;

		default:
			return isOverJvm15();
		}
	}
	
	/**
	 * Reads the character at index 2 of a "1.x" java.version, so "1.6.0" gives 6; a newer
	 * version such as "17.0.2" gives its leading number, 17.
	 */
	public static boolean isOverJvm15()
	{
		boolean result = false;
			
		String jvmVersion = System.getProperty("java.version");

		int versionTag = 0;
		try
		{
			// A version with no parsable number at that spot throws NumberFormatException and is
			// treated as 0, so the check fails.
			versionTag = Integer.parseInt(jvmVersion.startsWith("1.") ? jvmVersion.substring(2,3) : jvmVersion.split("\\D")[0]);
		}catch (NumberFormatException ex)
		{
			versionTag = 0;
		}

		// Gives true from 5 upward: "1.4.2" yields 4 and false, while "1.5.0" yields 5 and true.
		if(versionTag >= 5)
		{
			result = true;
		}else
		{
			result = false;
		}
		return result;		
	}
	
	/**
	 * Same parse as isOverJvm15, compared against the given version.
	 */
	public static boolean isOverJvmVersion(int version)
	{
		boolean result = false;
		
		String jvmVersion = System.getProperty("java.version");
		
		int versionTag = 0;
		try
		{
			versionTag = Integer.parseInt(jvmVersion.startsWith("1.") ? jvmVersion.substring(2,3) : jvmVersion.split("\\D")[0]);
		}catch (NumberFormatException ex)
		{
			versionTag = 0;
		}
		
		// Any version at or above the argument passes, so with an argument of 0 even an unparsed
		// version passes.
		if(versionTag >= version)
		{
			result = true;
		}else
		{
			result = false;
		}
		return result;		
	}

	public static void init()
	{
	}

	public static int getOverloadAlarmPoint()
	{
		return OVERLOAD_ALARM_POINT;
	}
	
	public static int getOverloadReleasePoint()
	{
		return OVERLOAD_RELEASE_POINT;
	}

	/**
	 * Always false, whatever the product.
	 */
	public static boolean supportSMR()
	{
		return false;
	}
	
}
