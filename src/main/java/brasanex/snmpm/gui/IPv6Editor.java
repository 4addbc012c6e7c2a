package brasanex.snmpm.gui;

import java.awt.Dimension;

import javax.swing.JTextField;

/**
 * The field for one IPv6 address (or the ff02::1 all-nodes group).
 */
public class IPv6Editor extends JTextField {
	private static final long serialVersionUID = 1L;
	/** the width of the IPv4 address editor */
	private static final int IPV4_WIDTH = 148;

	public IPv6Editor() {
		Dimension dim = getPreferredSize();
		// The width is 248 with IPv6 and 148 without, and the preferred height is kept.
		dim.width = IPV4_WIDTH + GuiTool.getIPv6ExtendWidth();
		setPreferredSize(dim);
	}
}
