// Stand-in for the SerialPortEvent class of the Java Communications API (javax.comm, outside code that can't be had
// here); own code, only the members this product calls.
package javax.comm;

import java.util.EventObject;

/** An event of a serial port; this stand-in reports DATA_AVAILABLE (bytes can be read from the input stream). */
public class SerialPortEvent extends EventObject {
    public static final int DATA_AVAILABLE = 1;

    private final int eventType;

    /**
     * Lacks javax.comm's old and new value.
     */
    public SerialPortEvent(SerialPort source, int eventType) {
        super(source);
        this.eventType = eventType;
    }

    public int getEventType() {
        return eventType;
    }
}
