// Stand-in for the ModemInterfaceProvider interface of the Serialio modem library (outside code that can't be had
// here); own code.
package Serialio.modem;

import java.io.IOException;

/** What a Modem needs from its owner: the DTR line of the port and the port's name. */
public interface ModemInterfaceProvider {
    void setDTR(boolean onOff) throws IOException;

    String getDevName();
}
