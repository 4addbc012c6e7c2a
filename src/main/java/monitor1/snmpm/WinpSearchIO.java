/*
 * Serves the SNMP library's search from this program's data. Area names and limits come from
 * RmiTool and RmiDevice, and search state is read and written through a SearchUps remote object.
 * That object is fetched from RmiTool on first use and cached. A failed call drops the cache and
 * rethrows, so the next call fetches it again.
 */
package monitor1.snmpm;

import manager2.Manager2;
import manager2.ManagerSnmp;

import monitor1.Monitor1;

import brasanex.snmpm.api.SearchData;
import brasanex.snmpm.io.AreaItems;
import brasanex.snmpm.io.SearchIO;
import brasanex.snmpm.rmi.SearchUps;

public class WinpSearchIO implements SearchIO {
	private SearchUps searchUps;

	public WinpSearchIO() {
	}
	/**
	 * The root area takes index 0, so stored area i is selected as i+1. For example, if the
	 * selected name matches the second stored area (i=1), index 2 is selected; with no match,
	 * setSelected is never called.
	 */
	public AreaItems getAreas() {
		AreaItems areas=new AreaItems();
		String selectedArea=ManagerSnmp.getSelectedSnmpArea();
		areas.addArea(RmiTool.getRootAreaName());
		int areaNo=RmiDevice.getAreaNo();
		for (int i=0; i<areaNo; i++) {
			String area=RmiTool.getDataString(4002, i);
			areas.addArea(area);
			if (selectedArea!=null && selectedArea.equals(area))
				areas.setSelected(i+1);
		}
		return(areas);
	}
	/**
	 * The same 1000-device limit that WinpAgentIO.addAgent enforces.
	 */
	public int getMaxDevices() {
		return(1000);
	}

	public void readSearchData(SearchData sdata) throws Exception {
		try {
			SearchUps search=getSearchUps();
			SearchData d=search.readSearchData();
			sdata.copy(d);
		}catch (Exception e) {
			resetSearchUps();
			throw(e);
		}
	}
	/**
	 * Reads the full search data but copies only its cancel flag into sdata.
	 */
	public void readCancel(SearchData sdata) throws Exception {
		try {
			SearchUps search=getSearchUps();
			SearchData d=search.readSearchData();
			sdata.setCancel(d.getCancel());
		}catch (Exception e) {
			resetSearchUps();
			throw(e);
		}
	}
	public boolean writeSearchData(SearchData sdata) throws Exception {
		try {
			SearchUps search=getSearchUps();
			return(search.writeSearchData(sdata));
		}catch (Exception e) {
			resetSearchUps();
			throw(e);
		}
	}
	public void writeSendMes(SearchData sdata) throws Exception {
		try {
			SearchUps search=getSearchUps();
			search.writeSendMes(sdata);
		}catch (Exception e) {
			resetSearchUps();
			throw(e);
		}
	}
	public void writeReceiveMes(SearchData sdata) throws Exception {
		try {
			SearchUps search=getSearchUps();
			search.writeReceiveMes(sdata);
		}catch (Exception e) {
			resetSearchUps();
			throw(e);
		}
	}
	public void writeCancel(boolean cancel) throws Exception {
		try {
			SearchUps search=getSearchUps();
			search.writeCancel(cancel);
		}catch (Exception e) {
			resetSearchUps();
			throw(e);
		}
	}
	public void writeComplete(SearchData sdata) throws Exception {
		try {
			SearchUps search=getSearchUps();
			search.writeComplete(sdata);
		}catch (Exception e) {
			resetSearchUps();
			throw(e);
		}
	}

	/**
	 * When RmiTool.getMonitor() is true, the Monitor1 server object answers; otherwise the
	 * Manager2 one does.
	 */
	public boolean getSnmpOpened() throws Exception {
		if (RmiTool.getMonitor())
			return(Monitor1.myServerObject.getSnmpOpened());
		return(Manager2.myServerObject.getSnmpOpened());
	}
	public boolean getMonitorRunning() throws Exception {
		// True only when integer slot 101, read with index -1, equals 1.
		if (RmiTool.getDataInt(101,-1)==1)
			return(true);
		return(false);
	}
	public int getSnmpPort() throws Exception {
		return(RmiTool.getSnmpTrapPort());
	}
	private SearchUps getSearchUps() throws Exception {
		// Any failing public call clears this cache through resetSearchUps, so a fresh object is
		// fetched here on the next call.
		if (searchUps==null)
			searchUps=RmiTool.getSearchUps();
		return(searchUps);
	}
	private void resetSearchUps() {
		searchUps=null;
	}
}
