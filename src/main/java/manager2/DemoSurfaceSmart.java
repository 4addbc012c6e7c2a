/*
 * Paints a Swing panel from two cached off-screen layers and repaints it on a timer. The lower
 * layer is a background paint plus Layout5Smart's low drawing. The upper layer is Layout5Smart's
 * high drawing over a copy of the lower one. Mouse press and release inside fixed rectangles set
 * press flags in Variables and toggle Layout5Smart display fields. They then raise the static
 * Layout_Low or Layout_High flags, which the next paint reads, acts on and clears. The caches,
 * flags and last-seen size are static, so every instance of the class shares them.
 */
package manager2;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.TexturePaint;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.font.FontRenderContext;
import java.awt.font.TextLayout;
import java.awt.geom.Ellipse2D;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.swing.JPanel;

/**
 * Acts as the panel that paints from the cached layers and as the Runnable whose run loop keeps
 * asking for repaints.
 */
public abstract class DemoSurfaceSmart extends JPanel implements Runnable {

	/**
	 * Rendering hint set on the panel graphics only inside the lower-layer rebuild, so a change
	 * made by setRendering shows up at the next rebuild.
	 */
	public Object Rendering = RenderingHints.VALUE_RENDER_SPEED;

	/**
	 * texture fills the panel below the 22-pixel top strip and texture2 fills the strip itself;
	 * both are replaced on each lower-layer rebuild.
	 */
	public static Paint texture;
	public static Paint texture2;
	/**
	 * The repaint thread; run keeps looping only while this field still refers to the running
	 * thread, so clearing or replacing it ends the loop.
	 */
	public Thread thread;
	public String name;

	/**
	 * BottomImage value used at the last rebuild; starting at -1 forces the first paint to rebuild
	 * unless BottomImage itself holds -1.
	 */
	static int old_BottomImage = -1;
	/**
	 * tmpImg1 holds the lower layer and tmpImg2 the lower layer with the upper layer drawn over
	 * it; tmpImgG is the graphics of whichever was drawn last.
	 */
	static Image tmpImg1;
	static Image tmpImg2;
	static Image tmpImg3;
	static Graphics2D tmpImgG;
	/**
	 * Size of tmpImg1 at its last build, compared with the panel size on every paint.
	 */
	static int old_width;
	static int old_height;
	static long old_ddd = System.currentTimeMillis();

	/**
	 * Dirty flags: a value of 1 asks the next paint to redraw that layer, and the paint sets it
	 * back to 0; a lower rebuild also forces an upper redraw.
	 */
	static int Layout_Low = 0;
	static int Layout_High = 0;
	static int old_Layout = -1;

	public static int DrawingReset = 0;
	static long old_time = 0L;

	public DemoSurfaceSmart() {
		// drawing is buffered by hand through tmpImg1 / tmpImg2
		setDoubleBuffered(false);

		// Drops everything up to the first dot at or after index 7; for a class in package
		// manager2 that dot is at index 8, leaving the simple class name, and with no such dot
		// indexOf gives -1 and the whole name is kept.
		name = getClass().getName();
		name = name.substring(name.indexOf(".", 7) + 1);
		// Hit tests use fixed, inclusive pixel rectangles in panel coordinates, and the same
		// rectangles appear in both press and release, so they must be changed together.
		addMouseListener(new MouseAdapter() {

			public void mouseClicked(MouseEvent me) {
				int xx = me.getPoint().x;
				int yy = me.getPoint().y;
			}

			public void mousePressed(MouseEvent me) {
				int xx = me.getPoint().x;
				int yy = me.getPoint().y;

				// mark the pressed button so the upper layer is redrawn
				if ((xx >= 32 && xx <= 116) && (yy >= 165 && yy <= 190)) {
					Variables.button_acline_press = 1;
					Layout_High = 1;
				} else if ((xx >= 270 && xx <= 346) && (yy >= 261 && yy <= 310)) {
					Variables.button_battery_press = 1;
					Layout_High = 1;
				} else if ((xx >= 502 && xx <= 587) && (yy >= 165 && yy <= 190)) {
					Variables.button_load_press = 1;
					Layout_High = 1;
				} else if ((xx >= 440 && xx <= 620) && (yy >= 45 && yy <= 125)) {
					Variables.button_output_press = 1;
					Layout_High = 1;
				} else if ((xx >= 536 && xx <= 621) && (yy >= 316 && yy <= 332)) {
					// The infosec area sets only its flag and asks for no redraw at press time.
					Variables.button_infosec_press = 1;
				} else if ((xx >= 267 && xx <= 352) && (yy >= 150 && yy <= 204)) {
					Variables.button_ups2_press = 1;
					Layout_High = 1;
				}
			}

			public void mouseReleased(MouseEvent me) {
				int xx = me.getPoint().x;
				int yy = me.getPoint().y;
				// A toggle happens only when the release lands in the same rectangle whose press
				// flag is still set; pressing in one area and releasing in another toggles
				// nothing.
				if ((xx >= 32 && xx <= 116) && (yy >= 165 && yy <= 190)) {
					if (Variables.button_acline_press == 1) {
						if (Layout5Smart.show_acline == 1) {
							Layout5Smart.show_acline = 0;
						} else {
							Layout5Smart.show_acline = 1;
						}
						Layout_Low = 1;
					}
				} else if ((xx >= 270 && xx <= 346) && (yy >= 261 && yy <= 310)) {
					if (Variables.button_battery_press == 1) {
						if (Layout5Smart.show_battery == 1) {
							Layout5Smart.show_battery = 0;
						} else {
							Layout5Smart.show_battery = 1;
						}
						Layout_Low = 1;
					}
				} else if ((xx >= 536 && xx <= 621) && (yy >= 316 && yy <= 332)) {
				} else if ((xx >= 502 && xx <= 587) && (yy >= 165 && yy <= 190)) {
					if (Variables.button_load_press == 1) {
						if (Layout5Smart.show_load == 1) {
							Layout5Smart.show_load = 0;
						} else {
							Layout5Smart.show_load = 1;
						}
						Layout_Low = 1;
					}
				} else if ((xx >= 267 && xx <= 352) && (yy >= 150 && yy <= 204)) {
					if (Variables.button_ups2_press == 1) {
						if (Layout5Smart.show_ups2 == 1) {
							Layout5Smart.show_ups2 = 0;
						} else {
							Layout5Smart.show_ups2 = 1;
						}
						Layout_Low = 1;
					}
				} else if ((xx >= 440 && xx <= 620) && (yy >= 45 && yy <= 125)) {
					if (Variables.button_output_press == 1) {
						// Cycles 0, 1, 2, 0: for example 2 becomes 3, which is out of range and
						// wraps to 0, and a negative stored value also resets to 0.
						Layout5Smart.outputData_Index++;
						if (Layout5Smart.outputData_Index < 0 || Layout5Smart.outputData_Index > 2) {
							Layout5Smart.outputData_Index = 0;
						}

						Layout_Low = 1;
					}
				}
				// Every press flag is cleared on any release, wherever it lands, and the upper
				// layer is redrawn so no button stays drawn as pressed.
				Variables.button_acline_press = 0;
				Variables.button_battery_press = 0;
				Variables.button_load_press = 0;
				Variables.button_ups2_press = 0;
				Variables.button_output_press = 0;
				Variables.button_infosec_press = 0;

				Layout_High = 1;
			}

		});
	}

	/**
	 * true selects the quality hint and false the speed hint.
	 */
	public void setRendering(boolean rd) {
		Rendering = rd ? RenderingHints.VALUE_RENDER_QUALITY : RenderingHints.VALUE_RENDER_SPEED;
	}

	/**
	 * Either rebuilds the caches or just copies tmpImg2 onto g, and returns g itself cast to
	 * Graphics2D.
	 */
	public Graphics2D createGraphics2D(int width, int height, Graphics g) {
		Graphics2D g2 = (Graphics2D) g;

		// rebuild the background layer when the background, size or lower layout changed
		if (old_BottomImage != Manager2.BottomImage || old_width != width || old_height != height || Layout_Low == 1) {
			// The rebuild paints the background straight onto g2 too, with texture2 on the top 22
			// pixels and texture below, before it builds tmpImg1.
			g2.setBackground(getBackground());
			g2.setRenderingHint(RenderingHints.KEY_RENDERING, Rendering);
			old_BottomImage = Manager2.BottomImage;
			// createBottomImage2 ignores its size arguments and returns a 5x5 tile, so the height
			// of 20 passed here has no effect on the 22-pixel strip.
			texture = createBottomImage(width, height);
			texture2 = createBottomImage2(width, 20);

			g2.setComposite(AlphaComposite.SrcOver);
			g2.setPaint(texture2);
			g2.fillRect(0, 0, width, 22);
			g2.setPaint(texture);
			g2.fillRect(0, 22, width, height - 22);

			// A new off-screen image on each rebuild; Layout_Low_Draw draws onto its graphics and
			// the graphics it returns replaces tmpImgG.
			tmpImg1 = this.createImage(width, height);

			tmpImgG = (Graphics2D) tmpImg1.getGraphics();
			tmpImgG.setComposite(AlphaComposite.SrcOver);
			tmpImgG.setPaint(texture2);
			tmpImgG.fillRect(0, 0, width, 22);

			tmpImgG.setPaint(texture);
			tmpImgG.fillRect(0, 22, width, height - 22);

			tmpImgG = new Layout5Smart().Layout_Low_Draw(width, height, tmpImgG);
			g2.drawImage(tmpImg1, 0, 0, this);

			// The stored size is read back from the new image, so a panel whose size has not
			// changed skips this branch on the next paint.
			old_width = tmpImg1.getWidth(this);
			old_height = tmpImg1.getHeight(this);

			// Clearing Layout_Low and setting Layout_High keeps the upper layer in step with the
			// fresh lower one.
			Layout_Low = 0;
			Layout_High = 1;
		}

		if (Layout_High == 1) {
			// The upper layer goes into a new image each time, so tmpImg1 stays a clean lower
			// layer to copy from.
			tmpImg2 = this.createImage(width, height);

			tmpImgG = (Graphics2D) tmpImg2.getGraphics();
			tmpImgG.setComposite(AlphaComposite.SrcOver);
			tmpImgG.drawImage(tmpImg1, 0, 0, this);

			// upper layer is drawn over a copy of the lower one
			tmpImgG = new Layout5Smart().Layout_High_Draw(width, height, tmpImgG);

			g2.drawImage(tmpImg2, 0, 0, this);

			Layout_High = 0;
		} else {
			// With nothing marked dirty, a timer repaint costs a single image copy.
			g2.setComposite(AlphaComposite.SrcOver);
			g2.drawImage(tmpImg2, 0, 0, this);
		}

		return g2;
	}

	/**
	 * Replaces JPanel painting with the cached layers at the panel's current size.
	 */
	public void paint(Graphics g) {
		Dimension d = getSize();
		Graphics2D g2 = createGraphics2D(d.width, d.height, g);
		g2.dispose();
	}

	/**
	 * Calling start again while a thread exists keeps that one thread; a subclass X in package
	 * manager2 gets a minimum-priority thread named "XDemo".
	 */
	public void start() {
		if (thread != null)
			return;
		thread = new Thread(this);
		thread.setPriority(Thread.MIN_PRIORITY);
		thread.setName(name + "Demo");
		thread.start();
	}

	/**
	 * The interrupt cuts short the thread's current sleep, and nulling the field makes run's loops
	 * see that they are no longer current.
	 */
	public synchronized void stop() {
		if (thread != null)
			thread.interrupt();
		thread = null;
		notifyAll();
	}

	public void run() {
		Thread me = Thread.currentThread();

		// && binds tighter than ||, so this waits in 200 ms steps while this thread is current and
		// the panel is not showing, and also for as long as the width is 0.
		while (thread == me && !isShowing() || getSize().width == 0) {
			try {
				Thread.sleep(200);
			} catch (InterruptedException e) {
			}
		}

		// Asks for a repaint every 500 ms; an interrupt only ends the sleep early, after which the
		// loop checks the field again.
		while (thread == me) {
			repaint();
			try {
				Thread.sleep(500);
			} catch (InterruptedException e) {
			}
		}
		if (thread == me) thread = null;
	}

	/**
	 * Picks the lower-layer paint from Manager2.BottomImage, 0 to 5. Any other value stores 0
	 * under key 404 and returns null, and since old_BottomImage already holds the old value, the
	 * next paint sees a mismatch and rebuilds with 0.
	 */
	public Paint createBottomImage(int width, int height) {

		Paint returnPaint = null;

		switch (Manager2.BottomImage) {

		// picture image
		case 0: {
			// The path is data string 124, then "images", then a separator, then the file name;
			// the listed osName values get a backslash and all others a slash.
			String pathString = mautil.magetDataString(Manager2.osName, 124, -1, 0) + "images";
			switch (Manager2.osName) {
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 10:
			case 11:
			case 12:
			case 23:
			case 29:
				pathString = pathString + "\\";
				break;
			default:
				pathString = pathString + "/";
				break;
			}
			pathString = pathString + "winpower2k.jpg";

			File f1 = new File(pathString);
			// A missing file, a null image or an image with no usable size each fall back to a 5x5
			// tile of the panel background.
			if (f1.exists()) {
				Toolkit toolkit = Toolkit.getDefaultToolkit();
				Image img = toolkit.getImage(pathString);

				if (img == null) {
					BufferedImage biTmp = new BufferedImage(5, 5, BufferedImage.TYPE_INT_RGB);
					Graphics2D tG2 = biTmp.createGraphics();
					tG2.setColor(getBackground());
					tG2.fillRect(0, 0, 5, 5);

					Rectangle r = new Rectangle(0, 0, 5, 5);
					returnPaint = new TexturePaint(biTmp, r);
				} else {
					// Toolkit images load asynchronously, and MediaTracker waits for the load so
					// the size can be read; a failure or interrupt is ignored, and a width or
					// height that is still unknown comes back as -1 and is caught below.
					try {
						MediaTracker tracker = new MediaTracker(this);
						tracker.addImage(img, 0);
						tracker.waitForID(0);
					} catch (Exception ex) {
					}
					int iw = img.getWidth(this);
					int ih = img.getHeight(this);

					BufferedImage biTmp;
					Rectangle r;

					// The picture is scaled only when both sides are larger, to exactly 666x387;
					// for example 800x600 becomes 666x387, but 800x300 is copied unscaled and
					// tiles at 800x300.
					if (iw > 666 && ih > 387) {
						biTmp = new BufferedImage(666, 387, BufferedImage.TYPE_INT_RGB);
						Graphics2D tG2 = biTmp.createGraphics();
						tG2.drawImage(img, 0, 0, 666, 387, this);
						r = new Rectangle(0, 0, 666, 387);
					} else if (iw <= 0 || ih <= 0) {
						biTmp = new BufferedImage(5, 5, BufferedImage.TYPE_INT_RGB);
						Graphics2D tG2 = biTmp.createGraphics();
						tG2.setColor(getBackground());
						tG2.fillRect(0, 0, 5, 5);
						r = new Rectangle(0, 0, 5, 5);
					} else {
						biTmp = new BufferedImage(iw, ih, BufferedImage.TYPE_INT_RGB);
						Graphics2D tG2 = biTmp.createGraphics();
						tG2.drawImage(img, 0, 0, this);
						r = new Rectangle(0, 0, iw, ih);
					}
					returnPaint = new TexturePaint(biTmp, r);
				}
			}

			else {
				BufferedImage biTmp = new BufferedImage(5, 5, BufferedImage.TYPE_INT_RGB);
				Graphics2D tG2 = biTmp.createGraphics();
				tG2.setColor(getBackground());
				tG2.fillRect(0, 0, 5, 5);

				Rectangle r = new Rectangle(0, 0, 5, 5);
				returnPaint = new TexturePaint(biTmp, r);
			}

			break;
		}
		// solid color
		case 1: {
			BufferedImage biTmp = new BufferedImage(5, 5, BufferedImage.TYPE_INT_RGB);
			Graphics2D tG2 = biTmp.createGraphics();

			// Key 417 gives R, 418 gives G and 419 gives B; Color rejects any component outside 0
			// to 255 with an IllegalArgumentException.
			int ColorR = mautil.magetDataInt(Manager2.osName, 417, -1, 0);
			int ColorG = mautil.magetDataInt(Manager2.osName, 418, -1, 0);
			int ColorB = mautil.magetDataInt(Manager2.osName, 419, -1, 0);

			tG2.setColor(new Color(ColorR, ColorG, ColorB));
			tG2.fillRect(0, 0, 5, 5);

			Rectangle r = new Rectangle(0, 0, 5, 5);
			returnPaint = new TexturePaint(biTmp, r);
			break;
		}
		// gradient
		case 2: {

			int ColorR = mautil.magetDataInt(Manager2.osName, 420, -1, 0);
			int ColorG = mautil.magetDataInt(Manager2.osName, 421, -1, 0);
			int ColorB = mautil.magetDataInt(Manager2.osName, 422, -1, 0);

			// Code 1 and any unknown code run white at the left to the chosen color at the right
			// along the middle row; for example a 600x400 panel runs from (0,200) to (600,200),
			// and this acyclic paint holds each end color beyond its endpoint.
			int GradientArray = mautil.magetDataInt(Manager2.osName, 423, -1, 0);
			// gradient direction
			switch (GradientArray) {
			case 0:
				returnPaint = new GradientPaint(width, height / 2, Color.white, 0, height / 2,
						new Color(ColorR, ColorG, ColorB));
				break;
			case 2:
				returnPaint = new GradientPaint(width / 2, 0, Color.white, width / 2, height,
						new Color(ColorR, ColorG, ColorB));
				break;
			case 3:
				returnPaint = new GradientPaint(width / 2, height, Color.white, width / 2, 0,
						new Color(ColorR, ColorG, ColorB));
				break;
			case 4:
				returnPaint = new GradientPaint(0, 0, Color.white, width, height,
						new Color(ColorR, ColorG, ColorB));
				break;
			case 5:
				returnPaint = new GradientPaint(width, height, Color.white, 0, 0,
						new Color(ColorR, ColorG, ColorB));
				break;
			case 6:
				returnPaint = new GradientPaint(0, height, Color.white, width, 0,
						new Color(ColorR, ColorG, ColorB));
				break;
			case 7:
				returnPaint = new GradientPaint(width, 0, Color.white, 0, height,
						new Color(ColorR, ColorG, ColorB));
				break;
			case 1:
			default:
				returnPaint = new GradientPaint(0, height / 2, Color.white, width, height / 2,
						new Color(ColorR, ColorG, ColorB));
				break;
			}
			break;
		}
		// text
		case 3: {

			// Font size comes from key 428 and the text from key 427; the tile is drawn in Times
			// New Roman.
			int TextSize = mautil.magetDataInt(Manager2.osName, 428, -1, 0);
			String TextString = mautil.magetDataString(Manager2.osName, 427, -1, 0);

			int TextBackground = mautil.magetDataInt(Manager2.osName, 429, -1, 0);

			int TextGlassy = mautil.magetDataInt(Manager2.osName, 436, -1, 0);

			Font f = new Font("Times New Roman", Font.PLAIN, TextSize);
			if (TextString.length() == 0)
				break;
			TextLayout tl = new TextLayout(TextString, f, new FontRenderContext(null, false, false));
			int sw = (int) tl.getBounds().getWidth();
			// The tile is as wide as the text's bounding box and as tall as ascent plus descent,
			// so tiles repeat with no gap; an empty text paints no tile.
			int sh = (int) (tl.getAscent() + tl.getDescent());

			BufferedImage biTmp = new BufferedImage(sw, sh, BufferedImage.TYPE_INT_RGB);

			Graphics2D tG2 = biTmp.createGraphics();
			if (TextBackground == 1) {
				int ColorR = mautil.magetDataInt(Manager2.osName, 417, -1, 0);
				int ColorG = mautil.magetDataInt(Manager2.osName, 418, -1, 0);
				int ColorB = mautil.magetDataInt(Manager2.osName, 419, -1, 0);

				tG2.setBackground(new Color(ColorR, ColorG, ColorB));
			} else {
				tG2.setBackground(Color.white);
			}

			tG2.clearRect(0, 0, sw, sh);

			int ColorR = mautil.magetDataInt(Manager2.osName, 424, -1, 0);
			int ColorG = mautil.magetDataInt(Manager2.osName, 425, -1, 0);
			int ColorB = mautil.magetDataInt(Manager2.osName, 426, -1, 0);

			// The alpha from key 436 blends the text over the cleared tile background, and the
			// TYPE_INT_RGB tile leaves the result opaque.
			tG2.setColor(new Color(ColorR, ColorG, ColorB, TextGlassy));
			// Drawing at y = ascent puts the baseline there, so the tallest glyphs start at the
			// top of the tile.
			tl.draw(tG2, 0, tl.getAscent());

			Rectangle r = new Rectangle(0, 0, sw, sh);
			returnPaint = new TexturePaint(biTmp, r);
			break;
		}
		// Grid
		case 4: {

			int GridOffset = mautil.magetDataInt(Manager2.osName, 433, -1, 0);
			int GridSize = mautil.magetDataInt(Manager2.osName, 434, -1, 0);

			int GridBackground = mautil.magetDataInt(Manager2.osName, 435, -1, 0);
			int GridGlassy = mautil.magetDataInt(Manager2.osName, 437, -1, 0);

			// The tile is GridSize pixels square, and BufferedImage throws when that value is zero
			// or negative.
			BufferedImage biTmp = new BufferedImage(GridSize, GridSize, BufferedImage.TYPE_INT_RGB);

			Graphics2D tG2 = biTmp.createGraphics();
			if (GridBackground == 1) {
				int ColorR = mautil.magetDataInt(Manager2.osName, 417, -1, 0);
				int ColorG = mautil.magetDataInt(Manager2.osName, 418, -1, 0);
				int ColorB = mautil.magetDataInt(Manager2.osName, 419, -1, 0);

				tG2.setBackground(new Color(ColorR, ColorG, ColorB));
			} else {
				tG2.setBackground(Color.white);
			}
			tG2.clearRect(0, 0, GridSize, GridSize);

			int ColorR = mautil.magetDataInt(Manager2.osName, 430, -1, 0);
			int ColorG = mautil.magetDataInt(Manager2.osName, 431, -1, 0);
			int ColorB = mautil.magetDataInt(Manager2.osName, 432, -1, 0);

			tG2.setColor(new Color(ColorR, ColorG, ColorB, GridGlassy));
			// The dot is GridSize across but shifted by GridOffset, so any positive offset clips
			// it at the right and bottom edges; with size 20 and offset 5, only the part of the
			// circle inside the tile's lower-right 15x15 square is drawn.
			tG2.fill(new Ellipse2D.Float(GridOffset, GridOffset, GridSize, GridSize));

			Rectangle r = new Rectangle(0, 0, GridSize, GridSize);
			returnPaint = new TexturePaint(biTmp, r);
			break;
		}
		// custom image file
		case 5: {
			String pathString = mautil.magetDataString(Manager2.osName, 124, -1, 0) + "images";
			switch (Manager2.osName) {
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 10:
			case 11:
			case 12:
			case 23:
			case 29:
				pathString = pathString + "\\";
				break;
			default:
				pathString = pathString + "/";
				break;
			}
			// Same path rules as case 0, but the file name comes from key 438.
			pathString = pathString + mautil.magetDataString(Manager2.osName, 438, -1, 0);

			File f1 = new File(pathString);
			if (f1.exists()) {
				Toolkit toolkit = Toolkit.getDefaultToolkit();
				Image img = toolkit.getImage(pathString);

				if (img == null) {
					BufferedImage biTmp = new BufferedImage(5, 5, BufferedImage.TYPE_INT_RGB);
					Graphics2D tG2 = biTmp.createGraphics();
					tG2.setColor(getBackground());
					tG2.fillRect(0, 0, 5, 5);

					Rectangle r = new Rectangle(0, 0, 5, 5);
					returnPaint = new TexturePaint(biTmp, r);
				} else {
					try {
						MediaTracker tracker = new MediaTracker(this);
						tracker.addImage(img, 0);
						tracker.waitForID(0);
					} catch (Exception ex) {
					}
					int iw = img.getWidth(this);
					int ih = img.getHeight(this);
					BufferedImage biTmp;
					Rectangle r;

					// Scaling here starts above 666x336, a lower height limit than the 666x387
					// used in case 0.
					if (iw > 666 && ih > 336) {
						biTmp = new BufferedImage(666, 336, BufferedImage.TYPE_INT_RGB);
						Graphics2D tG2 = biTmp.createGraphics();
						tG2.drawImage(img, 0, 0, 666, 336, this);
						r = new Rectangle(0, 0, 666, 336);
					} else if (iw <= 0 || ih <= 0) {
						biTmp = new BufferedImage(5, 5, BufferedImage.TYPE_INT_RGB);
						Graphics2D tG2 = biTmp.createGraphics();
						tG2.setColor(getBackground());
						tG2.fillRect(0, 0, 5, 5);
						r = new Rectangle(0, 0, 5, 5);
					} else {
						biTmp = new BufferedImage(iw, ih, BufferedImage.TYPE_INT_RGB);
						Graphics2D tG2 = biTmp.createGraphics();
						tG2.drawImage(img, 0, 0, this);
						r = new Rectangle(0, 0, iw, ih);
					}
					returnPaint = new TexturePaint(biTmp, r);
				}
			}

			else {
				BufferedImage biTmp = new BufferedImage(5, 5, BufferedImage.TYPE_INT_RGB);
				Graphics2D tG2 = biTmp.createGraphics();
				tG2.setColor(getBackground());
				tG2.fillRect(0, 0, 5, 5);

				Rectangle r = new Rectangle(0, 0, 5, 5);
				returnPaint = new TexturePaint(biTmp, r);
			}

			break;
		}
		default: {
			Manager2.BottomImage = 0;
			mautil.masetData(Manager2.osName, 404, Manager2.BottomImage, "", -1L, 0);
			break;
		}
		}

		return returnPaint;

	}

	/**
	 * Both arguments are ignored; the result is always a 5x5 tile of the panel background color,
	 * used for the top strip.
	 */
	public Paint createBottomImage2(int width, int height) {

		Paint returnPaint = null;

		// solid background color
		BufferedImage biTmp = new BufferedImage(5, 5, BufferedImage.TYPE_INT_RGB);
		Graphics2D tG2 = biTmp.createGraphics();

		tG2.setColor(getBackground());
		tG2.fillRect(0, 0, 5, 5);

		Rectangle r = new Rectangle(0, 0, 5, 5);
		returnPaint = new TexturePaint(biTmp, r);
		return returnPaint;

	}

}
