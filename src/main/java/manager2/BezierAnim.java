package manager2;

import java.awt.Color;

/**
 * The animated drawing surface of the main window. DemoSurface draws the picture of the layout
 * that fits Manager2.Protocol and repaints it twice a second while started; this surface gives it
 * its white background.
 */
public class BezierAnim extends DemoSurface {

	public BezierAnim() {
		// DemoPanel copies this colour when it wraps the surface, so it must be set here in the
		// constructor.
		setBackground(Color.white);
	}
}
