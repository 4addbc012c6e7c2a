package jalnono;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Remote access to the SNMP trap port kept in snmpport.cfg (sclass.LocalPortConfig).
 */
public interface PortInter extends Remote {

    /**
     * The port as read from the server's snmpport.cfg.
     */
    int getSnmpTrapPort() throws RemoteException;

    /**
     * Stores the port in the server's snmpport.cfg.
     */
    void setSnmpTrapPort(int port) throws RemoteException;
}
