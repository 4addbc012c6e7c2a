// Stand-in for the TrayIconPopupCheckItem class of the com.jeans.trayicon Windows tray library (outside code that
// can't be had here); own code, only the members this product calls.
package com.jeans.trayicon;

import java.awt.CheckboxMenuItem;
import java.awt.MenuItem;

/** A menu entry with a check mark; choosing it toggles the mark, then calls its action listeners. */
public class TrayIconPopupCheckItem extends TrayIconPopupSimpleItem {
    private boolean check;

    public TrayIconPopupCheckItem(String text) {
        super(text);
    }

    public void setCheck(boolean check) {
        this.check = check;
        if (awtItem != null)
            ((CheckboxMenuItem) awtItem).setState(check);
    }

    public boolean getCheck() {
        return check;
    }

    MenuItem toAwt() {
        if (awtItem == null) {
            CheckboxMenuItem item = new CheckboxMenuItem(label(text), check);
            item.setEnabled(enabled);
            item.addItemListener(e -> {
                check = item.getState();
                fire();
            });
            awtItem = item;
        }
        return awtItem;
    }
}
