package brasanex.tool;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Static string helpers.
 */
public final class Strtool {

	private Strtool() {
	}

	/**
	 * Splits around matches of the regular expression, as String.split does; null gives an empty
	 * array.
	 */
	public static String[] split(String str, String regex) {
		if (str == null)
			return new String[0];
		// Trailing empty strings are dropped: "a;;" split on ";" gives ["a"].
		return str.split(regex);
	}

	/**
	 * Date and time as yyyy-MM-dd HH:mm:ss.
	 */
	public static String getString(Date date) {
		// A new formatter on each call, since SimpleDateFormat is not thread-safe; uses the
		// default time zone.
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
	}

	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}
}
