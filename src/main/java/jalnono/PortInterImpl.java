package jalnono;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

import sclass.LocalPortConfig;

/**
 * The server's one copy of the trap port setting, so the agent and the manager read and change the
 * same value.
 */
@SuppressWarnings("serial")
public class PortInterImpl extends UnicastRemoteObject implements PortInter {

    /**
     * One config object for all RMI calls; both methods lock on this object so a read never
     * overlaps a write.
     */
    private final LocalPortConfig config = new LocalPortConfig();

    public PortInterImpl() throws RemoteException {
        super();
    }

    public synchronized int getSnmpTrapPort() {
        return config.getSnmpTrapPort(false);
    }

    /**
     * The file is read first, since LocalPortConfig can only write after a read.
     */
    public synchronized void setSnmpTrapPort(int port) {
        config.getSnmpTrapPort(false);
        config.setSnmpTrapPort(port);
    }
}
