/*
 * Adds the SNMP device state to the inherited store. The search state and trap port objects are
 * created on first request and then reused, so every caller gets the same ones. Each method is
 * synchronized on this object, so that creation happens once.
 */
package jalnono;

import java.rmi.RemoteException;

import brasanex.snmpm.rmi.SearchUps;

/**
 * The server object jalnoNo binds: the store of SimpleRMIImpl plus the SNMP device part (search
 * state, trap port, the agent's SNMP session flags).
 */
@SuppressWarnings("serial")
public class SimpleRMIImplEx extends SimpleRMIImpl {

    private SearchUps searchUps;

    private PortInter portInter;

    private boolean snmpOpened;

    private boolean reopenSnmp;

    public SimpleRMIImplEx(String name) throws RemoteException {
        super(name);
    }

    public synchronized SearchUps getSearchUps() throws RemoteException {
        // If exporting the new object throws RemoteException, the field stays null and the next
        // call tries again.
        if (searchUps == null)
            searchUps = new SearchUpsImpl();
        return searchUps;
    }

    public synchronized PortInter getPortInter() throws RemoteException {
        if (portInter == null)
            portInter = new PortInterImpl();
        return portInter;
    }

    public synchronized boolean getSnmpOpened() {
        return snmpOpened;
    }

    public synchronized void setSnmpOpened(boolean opened) {
        snmpOpened = opened;
    }

    public synchronized boolean getReopenSnmp() {
        return reopenSnmp;
    }

    public synchronized void setReopenSnmp(boolean reopen) {
        reopenSnmp = reopen;
    }
}
