// Stand-in for the common type of the menu items of the com.jeans.trayicon Windows tray library (outside code that
// can't be had here); own code.
package com.jeans.trayicon;

import java.awt.MenuItem;

/** An entry of a TrayIconPopup. */
public abstract class TrayIconPopupItem {
    /** The java.awt menu entry showing this item in the system tray's menu (made once). */
    abstract MenuItem toAwt();

    /** "St&art" shows as "Start" (the '&' marks the Windows menu mnemonic; "&&" is a plain '&'). */
    static String label(String text) {
        return text == null ? "" : text.replace("&&", "\u0000").replace("&", "").replace('\u0000', '&');
    }
}
