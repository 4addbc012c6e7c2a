// Stand-in for the PortInUseException class of the Java Communications API (javax.comm, outside code that can't be
// had here); own code.
package javax.comm;

/** Thrown by CommPortIdentifier.open when the port cannot be opened (in use, missing or not permitted). */
public class PortInUseException extends Exception {
    /**
     * Never set in this stub, unlike javax.comm, where it names the port's current owner.
     */
    public String currentOwner;

    public PortInUseException(String message) {
        super(message);
    }
}
