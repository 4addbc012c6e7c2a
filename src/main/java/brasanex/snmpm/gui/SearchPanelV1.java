/*
 * Holds the per-IP-family part of the search form: either one IPv6 address or an IPv4 start/end
 * pair, then SNMP port, read community and, when writing is allowed, write community.
 * fillSearchData copies the fields into a SearchData, validData checks them and reports the first
 * problem with a message and focus, and setSearching locks the fields during a search. In IPv4
 * mode the end address's first two octets are disabled and filled from the start address by key
 * listeners, so the user edits only its last two octets.
 */
package brasanex.snmpm.gui;

import java.awt.Component;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import brasanex.snmpm.api.LogFileSnmp;
import brasanex.snmpm.api.RangeIPv4;
import brasanex.snmpm.api.SearchData;
import brasanex.tool.Tool;

public class SearchPanelV1 extends JPanel {

	private static final long serialVersionUID = 1L;

	/**
	 * Compared with each octet's text to detect a start address of 255.255.255.255.
	 */
	private static final String MAX_IP255 = "255";

	private IPv4Editor startip = new IPv4Editor();

	private IPv4Editor endip = new IPv4Editor();

	private IPv6Editor startIPv6 = new IPv6Editor();

	private JTextField port = new NumericField(5, "161");

	private JTextField authpassword = new StringField("public", 8);

	private JTextField privpassword = new StringField("private", 8);

	private Component parent;

	private boolean searching;

	private boolean version6;

	public SearchPanelV1(Component parent, int leftWidth, boolean version6) {
		this.parent = parent;
		this.version6 = version6;
		// Five rows fit the largest case, IPv4 with the write-community row.
		setLayout(new SGridLayoutFix(5, 2, leftWidth));

		if (version6) {
			add(new JLabel(GuiTool.getCaption("address.ipv6")));
			add(startIPv6);
			startIPv6.setText("ff02::1");
		} else {
			add(new JLabel(GuiTool.getCaption("startip")));
			startip.addEditKeyListener(new Start4IPKeyListener(this));
			add(startip);

			add(new JLabel(GuiTool.getCaption("endip")));
			// These two octets are filled by Start4IPKeyListener; setSearching never enables them.
			endip.digitalText1.setEnabled(false);
			endip.digitalText2.setEnabled(false);
			endip.addEditKeyListener(new End4IPKeyListener(this));
			add(endip);
		}

		add(new JLabel(GuiTool.getCaption("snmp_port")));
		add(port);
		if (!GuiTool.canChangePort()) {
			port.setEnabled(false);
		}

		add(new JLabel(GuiTool.getCaption("read.community")));
		add(authpassword);

		if (GuiTool.canWrite()) {
			add(new JLabel(GuiTool.getCaption("write.community")));
			add(privpassword);
		}
	}

	public boolean getVersion6() {
		return version6;
	}

	/**
	 * Returns "" for a null text, otherwise the trimmed text.
	 */
	private String getIPv6() {
		String ipv6 = startIPv6.getText();
		if (ipv6 == null)
			ipv6 = "";
		else
			ipv6 = ipv6.trim();

		return ipv6;
	}

	public void fillSearchData(SearchData searchData) {
		// An IPv6 search covers a single address, so start and end are the same.
		if (version6) {
			String ipv6 = getIPv6();
			searchData.setStartip(ipv6);
			searchData.setEndip(ipv6);
		} else {
			searchData.setStartip(startip.getIpAddress());
			searchData.setEndip(endip.getIpAddress());
		}
		searchData.setVersion6(version6);
		searchData.setAuthpassword(authpassword.getText().trim());
		// Read even when its row was not added, in which case the hidden field's text is sent.
		searchData.setPrivpassword(privpassword.getText().trim());

		String sport = port.getText().trim();
		// Falls back to 161 when the text is not an integer, e.g. "abc"; the exception is only
		// printed. Range is checked in validData, not here.
		int iport = 161;
		try {
			iport = Integer.valueOf(sport).intValue();
		} catch (Exception e) {
			e.printStackTrace();
		}
		searchData.setSnmpport(iport);
	}

	/**
	 * Checks run in order: address, then port, stopping at the first failure. The debug line logs
	 * the IPv4 editors even in IPv6 mode.
	 */
	public boolean validData() {
		LogFileSnmp.getInstance().debug(
				"SearchPanel : validData() : " + startip.getIpAddress() + ","
						+ endip.getIpAddress());

		if (version6) {
			String ipv6 = getIPv6();
			if (!Tool.validIPv6(ipv6)) {
				Tool.showMessage(parent, GuiTool.getCaption("invalid.ip"),
						GuiTool.getCaption("search.device.title"));
				startIPv6.requestFocus();
				return false;
			}
		} else {
			String sIp = startip.getIpAddress();
			String eIp = endip.getIpAddress();
			if (!Tool.validIP(sIp)) {
				Tool.showMessage(parent, GuiTool.getCaption("invalid.ip"),
						GuiTool.getCaption("search.device.title"));
				startip.digitalText4.requestFocus();
				return false;
			}

			if (!Tool.validIP(eIp)) {
				Tool.showMessage(parent, GuiTool.getCaption("invalid.ip"),
						GuiTool.getCaption("search.device.title"));
				endip.digitalText4.requestFocus();
				return false;
			}

			// A count of 0 is reported as the end address being below the start.
			RangeIPv4 range = new RangeIPv4(sIp, eIp);
			if (range.getIpCount() == 0) {
				Tool.showMessage(parent,
						GuiTool.getCaption("endip.less.startip"),
						GuiTool.getCaption("search.device.title"));
				startip.digitalText4.requestFocus();
				return false;
			}
		}

		// A numeric port must lie in 1..65535, so 0 or 70000 is rejected; non-numeric text passes
		// and fillSearchData then uses 161.
		String strPort = port.getText().trim();
		try {
			Integer portNumber = Integer.valueOf(strPort);
			int iport = portNumber.intValue();
			if (iport < 1 || iport > 65535) {
				Tool.showMessage(parent, GuiTool.getCaption("invalid.port"),
						GuiTool.getCaption("search.device.title"));
				port.requestFocus();
				return false;
			}
		} catch (Exception e) {
			// a non-numeric port is accepted here
		}

		return true;
	}

	public void setSearching(boolean searching) {
		if (this.searching == searching)
			return;

		this.searching = searching;

		boolean enabled = true;

		if (this.searching) // true begin searching, false end searching.
			enabled = false;

		// Both IPv4 and IPv6 editors are toggled whatever the mode; end octets 1 and 2 are left
		// out so they stay disabled.
		startIPv6.setEnabled(enabled);
		startip.digitalText1.setEnabled(enabled);
		startip.digitalText2.setEnabled(enabled);

		startip.digitalText3.setEnabled(enabled);
		startip.digitalText4.setEnabled(enabled);
		endip.digitalText3.setEnabled(enabled);
		endip.digitalText4.setEnabled(enabled);

		// A port that may not be changed stays disabled after the search ends.
		if (GuiTool.canChangePort()) {
			port.setEnabled(enabled);
		}

		authpassword.setEnabled(enabled);
		privpassword.setEnabled(enabled);

		repaint();
		revalidate();
	}

	/**
	 * On "=" or keypad "+" with a valid start address, copies octets 3 and 4 to the end address
	 * and focuses its last octet, so one key makes a single-address range. Any other key copies
	 * octets 1 and 2, and an all-255 start also forces the end's last two octets to 255.
	 */
	private static class Start4IPKeyListener extends KeyAdapter {

		final SearchPanelV1 outer;

		private Start4IPKeyListener(SearchPanelV1 panel) {
			outer = panel;
		}

		public void keyReleased(KeyEvent e) {

			if (e.getKeyCode() == KeyEvent.VK_EQUALS
					|| e.getKeyCode() == KeyEvent.VK_ADD) {
				String ip = outer.startip.getIpAddress();
				if (Tool.validIP(ip)) {
					outer.endip.digitalText3
							.setText(outer.startip.digitalText3.getText());
					outer.endip.digitalText4
							.setText(outer.startip.digitalText4.getText());

					outer.endip.digitalText4.requestFocus();
					outer.endip.digitalText4.selectAll();
				}
			} else {
				outer.endip.digitalText1.setText(outer.startip.digitalText1
						.getText());
				outer.endip.digitalText2.setText(outer.startip.digitalText2
						.getText());
				if (MAX_IP255.equals(outer.startip.digitalText1.getText())
						&& MAX_IP255.equals(outer.startip.digitalText2
								.getText())
						&& MAX_IP255.equals(outer.startip.digitalText3
								.getText())
						&& MAX_IP255.equals(outer.startip.digitalText4
								.getText())) {
					outer.endip.digitalText3.setText(MAX_IP255);
					outer.endip.digitalText4.setText(MAX_IP255);
				}
			}
		}
	}

	/**
	 * Any key released in the end address resets its last two octets to 255 while the start
	 * address is all 255.
	 */
	private static class End4IPKeyListener extends KeyAdapter {

		final SearchPanelV1 outer;

		private End4IPKeyListener(SearchPanelV1 panel) {
			outer = panel;
		}

		public void keyReleased(KeyEvent e) {

			if (MAX_IP255.equals(outer.startip.digitalText1.getText())
					&& MAX_IP255.equals(outer.startip.digitalText2.getText())
					&& MAX_IP255.equals(outer.startip.digitalText3.getText())
					&& MAX_IP255.equals(outer.startip.digitalText4.getText())) {
				outer.endip.digitalText3.setText(MAX_IP255);
				outer.endip.digitalText4.setText(MAX_IP255);
			}
		}
	}
}
