// Stand-in for the SerialPort class of the Java Communications API (javax.comm, outside code that can't be had here);
// own code, only the members this product calls. The port is driven by com.fazecast.jSerialComm.
package javax.comm;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.TooManyListenersException;

import com.fazecast.jSerialComm.SerialPortDataListener;

/**
 * An open serial port (a device such as /dev/ttyS0 or COM1, or a pseudo-terminal path). Reads block until at least
 * one byte is there; one listener gets DATA_AVAILABLE events (on jSerialComm's event thread) once
 * notifyOnDataAvailable(true) is set. DTR/RTS changes that the device cannot make (pseudo-terminals) are ignored.
 */
public class SerialPort extends CommPort {
    public static final int DATABITS_8 = 8;
    public static final int STOPBITS_1 = 1;
    public static final int PARITY_NONE = 0;

    private final com.fazecast.jSerialComm.SerialPort port;
    private SerialPortEventListener listener;
    private volatile boolean notifyData;

    SerialPort(String name, com.fazecast.jSerialComm.SerialPort port) {
        this.name = name;
        this.port = port;
        port.setComPortTimeouts(com.fazecast.jSerialComm.SerialPort.TIMEOUT_READ_SEMI_BLOCKING, 0, 0);
    }

    public InputStream getInputStream() throws IOException {
        return port.getInputStream();
    }

    public OutputStream getOutputStream() throws IOException {
        return port.getOutputStream();
    }

    public void setSerialPortParams(int baudRate, int dataBits, int stopBits, int parity)
            throws UnsupportedCommOperationException {
        int jStop = com.fazecast.jSerialComm.SerialPort.ONE_STOP_BIT;
        // stopBits is ignored and the port always gets one stop bit, unlike javax.comm, which sets
        // the stop bits asked for.
        if (baudRate <= 0 || dataBits < 5 || dataBits > 8 || parity < 0 || parity > 4
                || !port.setComPortParameters(baudRate, dataBits, jStop, parity))
            throw new UnsupportedCommOperationException("Unsupported settings " + baudRate + "," + dataBits + ","
                    + stopBits + "," + parity + " for " + name);
    }

    public void setDTR(boolean on) {
        if (on)
            port.setDTR();
        else
            port.clearDTR();
    }

    public void setRTS(boolean on) {
        if (on)
            port.setRTS();
        else
            port.clearRTS();
    }

    public synchronized void addEventListener(SerialPortEventListener l) throws TooManyListenersException {
        if (listener != null)
            throw new TooManyListenersException();
        listener = l;
        port.addDataListener(new SerialPortDataListener() {
            public int getListeningEvents() {
                return com.fazecast.jSerialComm.SerialPort.LISTENING_EVENT_DATA_AVAILABLE;
            }

            public void serialEvent(com.fazecast.jSerialComm.SerialPortEvent e) {
                SerialPortEventListener target = listener;
                if (notifyData && target != null)
                    target.serialEvent(new SerialPortEvent(SerialPort.this, SerialPortEvent.DATA_AVAILABLE));
            }
        });
    }

    public synchronized void removeEventListener() {
        if (listener != null) {
            port.removeDataListener();
            listener = null;
        }
    }

    public void notifyOnDataAvailable(boolean enable) {
        notifyData = enable;
    }

    public void close() {
        removeEventListener();
        port.closePort();
        CommPortIdentifier.closed(name);
    }
}
