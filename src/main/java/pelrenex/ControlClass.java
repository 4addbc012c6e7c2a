/*
 * Holds the administrator password as a serializable setting, starting at SSettingsClass's
 * default.
 */
package pelrenex;

import java.io.Serializable;
import sclass.SSettingsClass;

/**
 * Administrator settings.
 */
public class ControlClass implements Serializable {
    public String sAdministratorPassword = SSettingsClass.getDefaultPassword();
}
