package jalnono;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

import brasanex.snmpm.api.SearchData;
import brasanex.snmpm.rmi.SearchUps;

/**
 * The SNMP device search state on the server. The manager writes the search request and reads the
 * progress; the agent reads the request, runs the search and writes its progress. A search runs
 * from an accepted writeSearchData until writeComplete or a cancel.
 */
@SuppressWarnings("serial")
public class SearchUpsImpl extends UnicastRemoteObject implements SearchUps {

    private final SearchData data = new SearchData();

    public SearchUpsImpl() throws RemoteException {
        super();
    }

    public synchronized SearchData readSearchData() {
        // The object itself is returned; RMI sends remote callers a serialized copy, a snapshot of
        // that moment.
        return data;
    }

    /**
     * Refused while a search runs (neither complete nor cancelled).
     */
    public synchronized boolean writeSearchData(SearchData sdata) {
        if (!data.getComplete() && !data.getCancel())
            return false;
        data.copy(sdata);
        // Only complete is reset; cancel keeps the value the request carries.
        data.setComplete(false);
        return true;
    }

    public synchronized void writeSendMes(SearchData sdata) {
        // Only the sending fields change, so the sending and receiving progress writes do not
        // overwrite each other.
        data.setIpnum(sdata.getIpnum());
        data.setIpper(sdata.getIpper());
    }

    public synchronized void writeReceiveMes(SearchData sdata) {
        data.setAgentnum(sdata.getAgentnum());
        data.setAgentadd(sdata.getAgentadd());
        data.setUpsnum(sdata.getUpsnum());
        data.setUpsadd(sdata.getUpsadd());
        data.setStatus(sdata.getStatus());
    }

    public synchronized void writeCancel(boolean cancel) {
        // true lets the next writeSearchData in while the search has not completed.
        data.setCancel(cancel);
    }

    public synchronized void writeComplete(SearchData sdata) {
        data.copy(sdata);
        // Marked cancelled as well as complete, so writeSearchData accepts the next request.
        data.setCancel(true);
        data.setComplete(true);
    }
}
