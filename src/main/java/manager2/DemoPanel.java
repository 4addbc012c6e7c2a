package manager2;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/**
 * The panel on the right of the main window that shows the UPS drawing. It holds one animated
 * drawing surface, which fills it and gives it its background colour.
 */
public class DemoPanel extends JPanel {
	public DemoSurface surface;

	public DemoPanel(DemoSurface surface) {
		this.surface = surface;
		setLayout(new BorderLayout());
		// The surface colour is read only once, so a later change to the surface background does
		// not reach the panel.
		setBackground(surface.getBackground());
		add(surface, BorderLayout.CENTER);
	}
}
