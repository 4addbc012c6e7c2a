// Stand-in for the SerOutputStream class of the Serialio serial library (outside code that can't be had here); own
// code, only the members this product calls.
package Serialio;

import java.io.IOException;
import java.io.OutputStream;

/** The bytes a SerialPortLocal sends. */
public class SerOutputStream extends OutputStream {
    private final OutputStream out;
    final SerialPortLocal port;

    public SerOutputStream(SerialPortLocal port) throws IOException {
        this.port = port;
        this.out = port.output();
    }

    public void write(int b) throws IOException {
        out.write(b);
    }

    public void write(byte[] b, int off, int len) throws IOException {
        out.write(b, off, len);
    }

    /** The pager type of the port's SerialConfig (for the Modem). */
    public int getPagerType() {
        return port.config.getPagerType();
    }

    public void flush() throws IOException {
        out.flush();
    }
}
