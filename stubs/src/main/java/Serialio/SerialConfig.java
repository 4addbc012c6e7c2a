// Stand-in for the SerialConfig class of the Serialio serial library (outside code that can't be had here); own code,
// only the members this product calls.
package Serialio;

/**
 * Settings for a SerialPortLocal: the port name (a device or pseudo-terminal path, COM1 on Windows) at 9600 baud,
 * 8 data bits, 1 stop bit, no parity. The handshake and pager type are kept for the caller; the port runs without
 * flow control, which AT commands at 9600 baud do not need.
 */
public class SerialConfig {
    final String portName;
    final int baudRate = 9600;
    private int handshake;
    private int pagerType;

    public SerialConfig(String portName) {
        this.portName = portName;
    }

    public void setHandshake(int handshake) {
        this.handshake = handshake;
    }

    public void setPagerType(int pagerType) {
        this.pagerType = pagerType;
    }

    /** Non-zero: the modem dials a pager (no data connection), see Serialio.modem.Modem. */
    int getPagerType() {
        return pagerType;
    }
}
