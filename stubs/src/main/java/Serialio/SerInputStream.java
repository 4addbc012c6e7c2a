// Stand-in for the SerInputStream class of the Serialio serial library (outside code that can't be had here); own
// code, only the members this product calls.
package Serialio;

import java.io.IOException;
import java.io.InputStream;

/** The bytes a SerialPortLocal receives; read() waits for at least one byte. */
public class SerInputStream extends InputStream {
    private final InputStream in;

    public SerInputStream(SerialPortLocal port) throws IOException {
        this.in = port.input();
    }

    public int read() throws IOException {
        return in.read();
    }

    public int read(byte[] b, int off, int len) throws IOException {
        return in.read(b, off, len);
    }

    public int available() throws IOException {
        return in.available();
    }
}
