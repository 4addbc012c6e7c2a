// Stand-in for the CommPortIdentifier class of the Java Communications API (javax.comm, outside code that can't be
// had here); own code, only the members this product calls. Ports are found and opened through com.fazecast
// jSerialComm.
package javax.comm;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Names a port. The list is this machine's serial ports (as jSerialComm finds them; /dev/ttyS0 style paths, COM1 on
 * Windows), read at first use and again on initAgain(), plus every name given to addPortName (e.g. a pseudo-terminal
 * path such as /tmp/ttyUPS). A port is open to one owner at a time.
 */
public class CommPortIdentifier {
    public static final int PORT_SERIAL = 1;

    private static List<CommPortIdentifier> systemPorts;
    private static final List<CommPortIdentifier> addedPorts = new ArrayList<>();
    private static final Set<String> openPorts = new HashSet<>();

    private final String name;
    private final int portType;

    private CommPortIdentifier(String name, int portType) {
        this.name = name;
        this.portType = portType;
    }

    /** Reads this machine's serial ports again. */
    public static synchronized void initAgain() {
        List<CommPortIdentifier> found = new ArrayList<>();
        boolean windows = System.getProperty("os.name", "").toLowerCase().startsWith("windows");
        for (com.fazecast.jSerialComm.SerialPort p : com.fazecast.jSerialComm.SerialPort.getCommPorts())
            found.add(new CommPortIdentifier(windows ? p.getSystemPortName() : p.getSystemPortPath(), PORT_SERIAL));
        systemPorts = found;
    }

    /**
     * The ports as the list stands while it is walked: like javax.comm's own enumeration, it also
     * reaches names added by addPortName after it was handed out.
     */
    public static synchronized Enumeration getPortIdentifiers() {
        if (systemPorts == null)
            initAgain();
        final List<CommPortIdentifier> system = systemPorts;
        return new Enumeration() {
            private int next = 0;
            private CommPortIdentifier ahead;

            public boolean hasMoreElements() {
                synchronized (CommPortIdentifier.class) {
                    while (ahead == null && next < system.size() + addedPorts.size()) {
                        CommPortIdentifier id = next < system.size() ? system.get(next)
                                : addedPorts.get(next - system.size());
                        next++;
                        if (next <= system.size() || find(system, id.name) == null)
                            ahead = id;
                    }
                    return ahead != null;
                }
            }

            public Object nextElement() {
                if (!hasMoreElements())
                    throw new java.util.NoSuchElementException();
                CommPortIdentifier id = ahead;
                ahead = null;
                return id;
            }
        };
    }

    /** Adds a port by name (a device or pseudo-terminal path); the driver is not used. */
    public static synchronized void addPortName(String portName, int portType, CommDriver driver) {
        if (portName == null || find(addedPorts, portName) != null)
            return;
        addedPorts.add(new CommPortIdentifier(portName, portType));
    }

    private static CommPortIdentifier find(List<CommPortIdentifier> list, String portName) {
        for (CommPortIdentifier id : list)
            if (id.name.equals(portName))
                return id;
        return null;
    }

    public String getName() {
        return name;
    }

    public int getPortType() {
        return portType;
    }

    /** Opens the port; PortInUseException when it is open already or the device cannot be opened. */
    public CommPort open(String appName, int timeout) throws PortInUseException {
        // appName and timeout are ignored, so a port in use fails at once, unlike javax.comm,
        // which waits up to timeout milliseconds for the owner to release it.
        synchronized (CommPortIdentifier.class) {
            if (openPorts.contains(name))
                throw new PortInUseException(name + " is in use");
            openPorts.add(name);
        }
        try {
            if (portType != PORT_SERIAL)
                throw new PortInUseException(name + " is no serial port");
            com.fazecast.jSerialComm.SerialPort p;
            try {
                p = com.fazecast.jSerialComm.SerialPort.getCommPort(name);
            } catch (RuntimeException e) {
                throw new PortInUseException(name + ": " + e.getMessage());
            }
            if (!p.openPort())
                throw new PortInUseException("Cannot open " + name);
            return new SerialPort(name, p);
        } catch (PortInUseException e) {
            closed(name);
            throw e;
        }
    }

    static synchronized void closed(String portName) {
        openPorts.remove(portName);
    }
}
