package pelrenex;

import java.io.Serializable;

/**
 * Language (index into SPreferenceClass.locales), date format and temperature unit.
 */
public class PreferenceClass implements Serializable {
    /**
     * All three start at 0. A new buffer therefore takes the first entry of
     * SPreferenceClass.locales as its language.
     */
    public int iDateFormat;
    public int iLanguageIndex;
    public int iTempCF;
}
