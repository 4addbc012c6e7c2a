// Stand-in for the SerialPortLocal class of the Serialio serial library (outside code that can't be had here); own
// code, only the members this product calls. It opens the port through the javax.comm stand-in (jSerialComm).
package Serialio;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;

import javax.comm.CommPortIdentifier;
import javax.comm.SerialPort;

/** An open serial port, set up from a SerialConfig; IOException when it cannot be opened. */
public class SerialPortLocal {
    final SerialConfig config;
    private final SerialPort port;

    public SerialPortLocal(SerialConfig config) throws IOException {
        this.config = config;
        CommPortIdentifier id = find(config.portName);
        if (id == null) {
            CommPortIdentifier.addPortName(config.portName, CommPortIdentifier.PORT_SERIAL, null);
            id = find(config.portName);
        }
        try {
            port = (SerialPort) id.open("SerialPortLocal", 2000);
        } catch (Exception e) {
            throw new IOException("Cannot open " + config.portName + ": " + e.getMessage());
        }
        try {
            port.setSerialPortParams(config.baudRate, SerialPort.DATABITS_8, SerialPort.STOPBITS_1,
                    SerialPort.PARITY_NONE);
        } catch (Exception e) {
            port.close();
            throw new IOException(e.getMessage());
        }
        port.setDTR(true);
        port.setRTS(true);
    }

    private static CommPortIdentifier find(String name) {
        Enumeration ports = CommPortIdentifier.getPortIdentifiers();
        while (ports.hasMoreElements()) {
            CommPortIdentifier id = (CommPortIdentifier) ports.nextElement();
            if (id.getName().equals(name))
                return id;
        }
        return null;
    }

    public void setDTR(boolean on) {
        port.setDTR(on);
    }

    InputStream input() throws IOException {
        return port.getInputStream();
    }

    OutputStream output() throws IOException {
        return port.getOutputStream();
    }

    public void close() {
        port.close();
    }
}
