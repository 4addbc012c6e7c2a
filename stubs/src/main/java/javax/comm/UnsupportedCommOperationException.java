// Stand-in for the UnsupportedCommOperationException class of the Java Communications API (javax.comm, outside code
// that can't be had here); own code.
package javax.comm;

/** Thrown when the port refuses a setting (e.g. setSerialPortParams with values it cannot take). */
public class UnsupportedCommOperationException extends Exception {
    /**
     * javax.comm also has a no-argument constructor.
     */
    public UnsupportedCommOperationException(String message) {
        super(message);
    }
}
