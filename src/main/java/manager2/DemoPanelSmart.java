package manager2;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/**
 * The drawing panel of the SmartPower window: holds one DemoSurfaceSmart, which fills it and gives
 * it its background colour.
 */
public class DemoPanelSmart extends JPanel {
	public DemoSurfaceSmart surface;

	public DemoPanelSmart(DemoSurfaceSmart surface) {
		this.surface = surface;
		setLayout(new BorderLayout());
		// The colour is copied once here; later changes to the surface colour do not reach this
		// panel.
		setBackground(surface.getBackground());
		add(surface, BorderLayout.CENTER);
	}
}
