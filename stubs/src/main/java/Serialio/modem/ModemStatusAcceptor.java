// Stand-in for the ModemStatusAcceptor interface of the Serialio modem library (outside code that can't be had here);
// own code.
package Serialio.modem;

/** Receives a Modem's status texts and the events of its requests. */
public interface ModemStatusAcceptor {
    void statusMsgEvent(String msg);

    void modemEvent(ModemEvent mev);
}
