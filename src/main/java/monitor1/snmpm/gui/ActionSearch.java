/*
 * Opens the device search dialog from a menu action. When the dialog reports that the search is
 * done, it posts one notice for each newly added device.
 */
package monitor1.snmpm.gui;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import manager2.Helper;
import manager2.mautil;

import monitor1.snmpm.RmiDevice;
import monitor1.snmpm.RmiTool;
import monitor1.snmpm.WinpSearchIO;

import brasanex.snmpm.api.SearchData;
import brasanex.snmpm.gui.SearchDlg;

public class ActionSearch extends AdminAction {
	private static final long serialVersionUID = 1L;
	private Frame parent;
	
	public ActionSearch(Frame parent) {
		super("search.device");
		this.parent = parent;
	}
	
	/**
	 * Each click builds a fresh dialog and binds the help key to it before showing it.
	 */
	public void actionPerformed(ActionEvent e) {
		SearchDlg dlg = new SearchDlg(
				parent,
				RmiTool.getCaption("search.device.title"),
				new WinpSearchIO()
				);
		dlg.setSearchCompletedListener(new SearchCompletedListener());
		
		(new Helper()).enableHelpKey(dlg.getRootPane(), "Snmpsearch_htm");
		dlg.setVisible(true);
	}
	
	class SearchCompletedListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			SearchDlg dlg = (SearchDlg)e.getSource();
			SearchData data = dlg.getSearchData();
			
			int newNo = data.getUpsadd();
			// New devices are the last newNo entries. With totalNo 10 and newNo 3, indices 7, 8
			// and 9 are reported, each as "1,3," followed by that device's IP.
			int totalNo = RmiDevice.getDeviceNo();
			// report each newly added device, which sit at the end of the device list
			for( int i = 0; i < newNo; i++ )
			{
				String info =  String.valueOf(1) + "," + 
						String.valueOf(3) + "," +
						RmiDevice.getDeviceIp(totalNo-newNo+i);
				mautil.masetData(0, 148,-1,
						info,-1L,0);
			}
		}
	}
	
}
