// Stand-in for the TrayIconException class of the com.jeans.trayicon Windows tray library (outside code that can't be
// had here); own code.
package com.jeans.trayicon;

public class TrayIconException extends Exception {
    public TrayIconException(String message) {
        super(message);
    }
}
