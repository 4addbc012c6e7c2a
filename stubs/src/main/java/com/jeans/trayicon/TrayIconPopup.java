// Stand-in for the TrayIconPopup class of the com.jeans.trayicon Windows tray library (outside code that can't be had
// here); own code, only the members this product calls.
package com.jeans.trayicon;

import java.awt.PopupMenu;
import java.util.ArrayList;
import java.util.List;

/** The menu of a tray icon. */
public class TrayIconPopup {
    private final List<TrayIconPopupItem> items = new ArrayList<>();

    public TrayIconPopup() {
    }

    public void addMenuItem(TrayIconPopupItem item) {
        items.add(item);
    }

    /** The java.awt menu for a real system tray. */
    PopupMenu toAwt() {
        PopupMenu menu = new PopupMenu();
        for (TrayIconPopupItem item : items) {
            if (item instanceof TrayIconPopupSeparator)
                menu.addSeparator();
            else
                menu.add(item.toAwt());
        }
        return menu;
    }
}
