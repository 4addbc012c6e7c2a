// Stand-in for the CommPort class of the Java Communications API (javax.comm, outside code that can't be had here);
// own code, only the members this product calls.
package javax.comm;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** An open communications port, as returned by CommPortIdentifier.open. */
public abstract class CommPort {
    protected String name;

    public String getName() {
        return name;
    }

    public abstract InputStream getInputStream() throws IOException;

    public abstract OutputStream getOutputStream() throws IOException;

    public abstract void close();
}
