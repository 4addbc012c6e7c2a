// Stand-in for the TrayIconCallback interface of the com.jeans.trayicon Windows tray library (outside code that can't
// be had here); own code.
package com.jeans.trayicon;

/** Answers the messages that WindowsTrayIcon.sendWindowsMessage sends to this instance; the result goes back. */
public interface TrayIconCallback {
    int callback(int param);
}
