// Stand-in for the TrayIconPopupSeparator class of the com.jeans.trayicon Windows tray library (outside code that
// can't be had here); own code.
package com.jeans.trayicon;

import java.awt.MenuItem;

/** A separator line in a TrayIconPopup. */
public class TrayIconPopupSeparator extends TrayIconPopupItem {
    public TrayIconPopupSeparator() {
    }

    MenuItem toAwt() {
        return new MenuItem("-");
    }
}
