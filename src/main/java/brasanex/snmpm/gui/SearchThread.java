/*
 * Polls search progress in the background: reads SearchData from SearchIO about once a second and
 * refreshes the dialog until the search stops. It stops early with a message when the monitor is
 * not running or the SNMP port did not open, and on an exception cancels silently and shows the
 * error. After the loop it refreshes once more and calls fireSearchCompleted.
 */
package brasanex.snmpm.gui;

import brasanex.snmpm.api.LogFileSnmp;
import brasanex.snmpm.api.SearchData;
import brasanex.snmpm.io.SearchIO;
import brasanex.tool.Tool;

public class SearchThread extends Thread {

	private SearchDlg dlg;

	private SearchIO searchIO;

	private SearchData searchData;

	public SearchThread(SearchDlg dlg, SearchIO searchIO) {
		this.dlg = dlg;
		this.searchIO = searchIO;
		// Taken once from the dialog and refilled by each read.
		searchData = dlg.getSearchData();
	}

	public void run() {
		LogFileSnmp.getInstance().debug(
				"SearchThread : run() : start search thread");
		try {
			while (true) {
				searchIO.readSearchData(searchData);

				if (!searchIO.getMonitorRunning()) {
					dlg.silentCancel();
					Tool.showMessage(dlg, GuiTool
							.getCaption("UPS_STATUS_NOAGENT"), GuiTool
							.getCaption("search.device.title"));
					break;
				}

				if (!searchIO.getSnmpOpened()) {
					dlg.silentCancel();
					Tool.showMessage(
							dlg,
							GuiTool.getCaption("snmp_port_bind_fail") + " : "
									+ searchIO.getSnmpPort(), GuiTool
									.getCaption("search.device.title"));
					break;
				}

				// Waits 2 seconds and reads again so final counts and status are picked up; a
				// too-many-devices status shows the limit message.
				if (searchData.getCancel() || !searchData.getRunning()) {
					Tool.sleep(2000);

					searchIO.readSearchData(searchData);
					if (searchData.getStatus() == SearchData.STATUS_TOOMANY_DEV)
						Tool.showMessage(dlg, GuiTool
								.getCaption("maxdevice.limit"), GuiTool
								.getCaption("search.device.title"));

					break;
				}

				updateGui();
				Tool.sleep(1000);
			}
		} catch (Exception e) {
			dlg.silentCancel();
			GuiTool.showSearchError(dlg, e);
		}

		updateGui();
		// mark search completed
		dlg.fireSearchCompleted();
		LogFileSnmp.getInstance().debug(
				"SearchThread : run() : end search thread");
	}

	private void updateGui() {
		dlg.updateGui();
	}
}
