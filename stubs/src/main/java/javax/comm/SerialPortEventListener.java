// Stand-in for the SerialPortEventListener interface of the Java Communications API (javax.comm, outside code that
// can't be had here); own code.
package javax.comm;

import java.util.EventListener;

public interface SerialPortEventListener extends EventListener {
    void serialEvent(SerialPortEvent event);
}
