// Stand-in for the TrayIconPopupSimpleItem class of the com.jeans.trayicon Windows tray library (outside code that
// can't be had here); own code, only the members this product calls.
package com.jeans.trayicon;

import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A menu entry; choosing it calls its action listeners in the order they were added. */
public class TrayIconPopupSimpleItem extends TrayIconPopupItem {
    protected final String text;
    protected boolean enabled = true;
    private final List<ActionListener> listeners = new CopyOnWriteArrayList<>();
    protected MenuItem awtItem;

    public TrayIconPopupSimpleItem(String text) {
        this.text = text;
    }

    public void addActionListener(ActionListener l) {
        listeners.add(l);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (awtItem != null)
            awtItem.setEnabled(enabled);
    }

    void fire() {
        ActionEvent e = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, label(text));
        for (ActionListener l : listeners)
            l.actionPerformed(e);
    }

    MenuItem toAwt() {
        if (awtItem == null) {
            awtItem = new MenuItem(label(text));
            awtItem.setEnabled(enabled);
            awtItem.addActionListener(e -> fire());
        }
        return awtItem;
    }
}
