package sclass;

import java.util.Locale;

/**
 * Locale and text charset of each interface language, indexed by the language id the programs keep
 * in store item 1101 (the order of Manager2's language menu): 0 English, 1 Traditional Chinese,
 * 2 Japanese, 3 Simplified Chinese, 4 German, 5 French, 6 Italian, 7 Spanish, 8 Polish, 9 Turkish,
 * 10 Russian, 11 Portuguese, 12 Iranian (Persian), 13 Thai. The charset is the one e-mail texts and
 * the attached event file are written in.
 */
public class SPreferenceClass {

	/**
	 * This array runs parallel to charset: both are indexed by language id. A new language needs
	 * an entry at the same index in each.
	 */
	public static Locale[] locales = {
		Locale.ENGLISH,
		Locale.TRADITIONAL_CHINESE,
		Locale.JAPANESE,
		Locale.SIMPLIFIED_CHINESE,
		Locale.GERMAN,
		Locale.FRENCH,
		Locale.ITALIAN,
		new Locale("es"),
		new Locale("pl"),
		new Locale("tr"),
		new Locale("ru"),
		new Locale("pt"),
		new Locale("fa"),
		new Locale("th")
	};

	/**
	 * Same length and order as locales.
	 */
	public static String[] charset = {
		"ISO-8859-1",
		"Big5",
		"Shift_JIS",
		"GB2312",
		"ISO-8859-1",
		"ISO-8859-1",
		"ISO-8859-1",
		"ISO-8859-1",
		"ISO-8859-2",
		"ISO-8859-9",
		"KOI8-R",
		"ISO-8859-1",
		"windows-1256",
		"TIS-620"
	};
}
