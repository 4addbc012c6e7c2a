package brasanex.snmpm.rmi;

import java.rmi.Remote;
import java.rmi.RemoteException;

import brasanex.snmpm.api.SearchData;

/**
 * The search state kept by the RMI server and shared by the manager (which asks for a search and
 * shows its progress) and the monitoring agent (which runs the search and reports its progress).
 */
public interface SearchUps extends Remote {

	/**
	 * The current search state.
	 */
	SearchData readSearchData() throws RemoteException;

	/**
	 * Asks for a new search with these settings; false when a search is still running.
	 */
	boolean writeSearchData(SearchData sdata) throws RemoteException;

	/**
	 * Progress of the sending side: addresses tried and percentage.
	 */
	void writeSendMes(SearchData sdata) throws RemoteException;

	/**
	 * Progress of the receiving side: devices found and added.
	 */
	void writeReceiveMes(SearchData sdata) throws RemoteException;

	/**
	 * Sets or clears the cancel flag of the search; a cancelled search no longer keeps
	 * writeSearchData from taking a new request.
	 */
	void writeCancel(boolean cancel) throws RemoteException;

	/**
	 * The search has ended.
	 */
	void writeComplete(SearchData sdata) throws RemoteException;
}
