// Stand-in for the ModemEvent class of the Serialio modem library (outside code that can't be had here); own code,
// only the members this product calls.
package Serialio.modem;

/**
 * What happened during a Modem request. Types: 1 a message from the modem, 3 the line rings, 5 the request
 * succeeded, 6 the request failed (the message says why).
 */
public class ModemEvent {
    private final int request;
    private final int type;
    private final String message;

    ModemEvent(int request, int type, String message) {
        this.request = request;
        this.type = type;
        this.message = message;
    }

    public int getEventRequest() {
        return request;
    }

    public int getEventType() {
        return type;
    }

    public String getEventMessage() {
        return message;
    }

    public String toString() {
        return "ModemEvent[request=" + request + ", type=" + type + ", message=" + message + "]";
    }
}
