// Stand-in for the CommDriver interface of the Java Communications API (javax.comm, outside code that can't be had
// here); own code. The product only passes null for it to CommPortIdentifier.addPortName.
package javax.comm;

/** A port driver; every port of this stand-in is driven by jSerialComm, so none is ever needed. */
public interface CommDriver {
}
