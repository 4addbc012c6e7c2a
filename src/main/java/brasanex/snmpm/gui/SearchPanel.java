/*
 * Builds the device-search form: an optional IP-type selector, an optional SNMP version selector,
 * an area selector, one address/community sub-panel per supported IP family, then found/added
 * counters and a progress bar. Only one SearchPanelV1 is shown at a time, and actionPerformed
 * swaps it into child slot searchIndex so it always follows the area row. getSearchData fills a
 * SearchData from the selectors and then hands it to the current sub-panel for addresses, port and
 * communities. updateSearchData and setSearching reflect a running search back into the widgets.
 */
package brasanex.snmpm.gui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

import brasanex.snmp.SnmpTool;
import brasanex.snmpm.api.LogFileSnmp;
import brasanex.snmpm.api.Product;
import brasanex.snmpm.api.SearchData;
import brasanex.snmpm.io.AreaItems;
import brasanex.snmpm.io.SearchIO;

public class SearchPanel extends JPanel implements ActionListener {

	private static final long serialVersionUID = 1L;

	/**
	 * Passed as the left-column value to every two-column layout here and to each SearchPanelV1,
	 * so all rows use the same value.
	 */
	private static final int LEFT_WIDTH = 120;

	private JComboBox boxIpversion;

	private JComboBox boxVersion;

	private JComboBox boxArea;

	/**
	 * Sub-panel currently shown; starts as the first entry of ipvs and changes only in
	 * actionPerformed.
	 */
	private SearchPanelV1 searchPanel;

	private JLabel searched = new JLabel();

	private JLabel added = new JLabel();

	private JProgressBar progressBar = new JProgressBar();

	private boolean searching;

	/**
	 * BoxIpItem entries, each pairing an IP-family id with its own SearchPanelV1; it is also the
	 * model of boxIpversion.
	 */
	private Vector ipvs = new Vector();

	/**
	 * Child index where searchPanel is inserted, equal to the number of selector rows added before
	 * it: 3 with IP-type, version and area rows, 1 with the area row alone.
	 */
	private int searchIndex = 0;

	public SearchPanel(Component parent, SearchIO searchIO) {

		if (SnmpTool.supportIpv4()) {
			ipvs.add(new BoxIpItem(BoxIpItem.ID_IPV4, new SearchPanelV1(parent, LEFT_WIDTH,
					false)));
		}
		if (SnmpTool.supportIpv6()) {
			ipvs.add(new BoxIpItem(BoxIpItem.ID_IPV6, new SearchPanelV1(parent, LEFT_WIDTH,
					true)));
		}

		// Falls back to IPv4 so ipvs.get(0) below always has an entry.
		if (ipvs.size() == 0) { // default support ipv4
			ipvs.add(new BoxIpItem(BoxIpItem.ID_IPV4, new SearchPanelV1(parent, LEFT_WIDTH,
					false)));
		}

		searchPanel = ((BoxIpItem) ipvs.get(0)).getPanel();

		Dimension dim = progressBar.getPreferredSize();
		dim.width = 280 + GuiTool.getIPv6ExtendWidth();
		progressBar.setPreferredSize(dim);

		progressBar.setVisible(false);

		// Four rows are always added (area, sub-panel, counters, progress bar), plus one each for
		// the IP-type and version rows when shown; e.g. IPv4 only with V2 support gives 5.
		int rows = 4;
		if (ipvs.size() > 1)
			rows++;
		if (Product.supportV3() || Product.supportV2()){
			rows++;
		}

		setLayout(new SGridLayoutFix(rows, 1, 0, 4));

		JPanel panelIpv = new JPanel();
		panelIpv.setLayout(new SGridLayoutFix(1, 2, LEFT_WIDTH));
		// The combo is built even when hidden so setSearching can toggle it; its listener is
		// attached only when there is a choice to make.
		boxIpversion = new JComboBox(ipvs);
		panelIpv.add(new JLabel(GuiTool.getCaption("protocol.iptype")));
		panelIpv.add(boxIpversion); 

		if (ipvs.size() > 1) {
			searchIndex++;
			add(panelIpv);
			boxIpversion.addActionListener(this);
		}

		JPanel panelV3 = new JPanel();
		panelV3.setLayout(new SGridLayoutFix(1, 2, LEFT_WIDTH));

		// Captions are always in the order V1, V2, V3, so index 0 is always V1, which
		// getSearchData relies on.
		ArrayList items = new ArrayList();
		items.add(GuiTool.getCaption("SnmpV1"));
		
		if (Product.supportV2()){
			items.add(GuiTool.getCaption("SnmpV2"));
		}
		if (Product.supportV3() ){
			items.add(GuiTool.getCaption("SnmpV3"));
		}

		boxVersion = new JComboBox(items.toArray()); 
		panelV3.add(new JLabel(GuiTool.getCaption("snmp.version")));
		// Without V2 or V3 support the version row is never added and the combo stays at V1.
		if (Product.supportV3() || Product.supportV2() ){
			panelV3.add(boxVersion);
			searchIndex++;
			add(panelV3);
		}

		JPanel panelArea = new JPanel();
		panelArea.setLayout(new SGridLayoutFix(1, 2, LEFT_WIDTH));
		AreaItems areas = searchIO.getAreas();
		boxArea = new JComboBox(areas.getCaptions());
		boxArea.setSelectedIndex(areas.getSelected());

		panelArea.add(new JLabel(GuiTool.getCaption("SNMP_AreaName")));
		panelArea.add(boxArea);

		searchIndex++;
		add(panelArea);
		// The area row was just added at index searchIndex - 1, so this puts the sub-panel right
		// after it.
		add(searchPanel, searchIndex);

		JPanel panelDevice = new JPanel();
		panelDevice.setLayout(new SGridLayoutFix(2, 2, LEFT_WIDTH));
		panelDevice.add(new JLabel(GuiTool.getCaption("found.device")));
		panelDevice.add(searched);

		panelDevice.add(new JLabel(GuiTool.getCaption("added.device")));
		panelDevice.add(added);

		add(panelDevice);
		add(progressBar);
	}

	public void setProgressBarVisible(boolean visible) {
		boolean v = progressBar.isVisible();
		if (visible == v)
			return;

		// Resets to 0 on hide so the next search starts from an empty bar.
		if (!visible)
			progressBar.setValue(0);

		progressBar.setVisible(visible);
	}

	public void setProgreassBarValue(int value) {
		progressBar.setValue(value);
	}

	/**
	 * No-op when the state is unchanged; otherwise locks or unlocks the selectors, the sub-panel
	 * and the progress bar together.
	 */
	public void setSearching(boolean searching) {
		if (this.searching == searching)
			return;

		this.searching = searching;

		boxIpversion.setEnabled(!this.searching);
		boxVersion.setEnabled(!this.searching);
		boxArea.setEnabled(!this.searching);

		searchPanel.setSearching(this.searching);
		setProgressBarVisible(this.searching);

		repaint();
		revalidate();
	}

	public void getSearchData(SearchData searchData) {

		// Index 0 or no selection gives 0; any other pick is matched by caption: the V2 caption
		// gives 1, anything else 3. E.g. with only V1 and V3 listed, index 1 is the V3 caption and
		// gives 3.
		int index = boxVersion.getSelectedIndex();
		if (index == -1 || index == 0) {
			searchData.setVersion(0); // snmpv1
		} else {
			if(boxVersion.getSelectedItem().equals(GuiTool.getCaption("SnmpV2")) ){		
				searchData.setVersion(1);
			}else{
				searchData.setVersion(3); // snmpv3
			}

		}
		
		// The area id stored is the combo position, or -1 if nothing is selected.
		int areaid = boxArea.getSelectedIndex();
		LogFileSnmp.getInstance().debug(
				"SearchPanel : getSearchData() : areaid=" + areaid);	

		searchData.setUpsareaid (areaid);
		
		searchPanel.fillSearchData(searchData);
	}

	public void updateSearchData(SearchData searchData) {
		searched.setText(searchData.getUpsnum() + "");
		added.setText(searchData.getUpsadd() + "");
	}

	public boolean validData() {
		return searchPanel.validData();
	}

	/**
	 * Only boxIpversion is wired to this. Reselecting the shown family returns early; otherwise
	 * the old sub-panel is hidden and removed and the new one is inserted at the same slot.
	 */
	public void actionPerformed(ActionEvent e) {
		BoxIpItem item = (BoxIpItem) boxIpversion.getSelectedItem();
		SearchPanelV1 newPanel = item.getPanel();
		if (this.searchPanel == newPanel)
			return;

		searchPanel.setVisible(false);
		remove(searchPanel);

		searchPanel = newPanel;
		searchPanel.setVisible(true);

		add(searchPanel, searchIndex);
		validate();
		repaint();
	}
}
