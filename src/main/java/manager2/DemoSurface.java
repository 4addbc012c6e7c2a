/*
 * Draws a status panel as two cached image layers and lets clicks on fixed screen rectangles
 * toggle or page parts of it. The mouse listener records a press per region in Variables and acts
 * on release only when the matching press flag is set, then clears every flag and sets
 * Layout_High; changes that alter the static picture also set Layout_Low. paint calls
 * createGraphics2D, which rebuilds the low layer (background tiles plus the static layout chosen
 * by Manager2.Protocol) when the background setting, the size or Layout_Low changes, and rebuilds
 * the high layer on top of it whenever Layout_High is set. A low-priority thread started by start
 * repaints every half second until stop clears it. The layer images, tiles and flags are static,
 * so all instances share them.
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
import java.awt.Shape;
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
 * Subclasses inherit the mouse handling, the layered painting and the repaint thread; the trimmed
 * class name built in the constructor names that thread.
 */
public abstract class DemoSurface extends JPanel implements Runnable {
	/**
	 * Hint value applied to the screen graphics only when the low layer is rebuilt; it starts at
	 * speed and setRendering switches it.
	 */
	public Object Rendering = RenderingHints.VALUE_RENDER_SPEED;
	/**
	 * Tile for everything below the top 22-pixel band, rebuilt by createBottomImage on every
	 * low-layer rebuild.
	 */
	public static Paint texture;
	/**
	 * Tile for the top 22-pixel band, built by createBottomImage2.
	 */
	public static Paint texture2;
	/**
	 * Repaint thread; run keeps looping only while this field still refers to the running thread,
	 * so clearing it ends the loop.
	 */
	public Thread thread;
	public String name;

	public DemoSurface() {
		// Swing double buffering is off because each frame is composed in tmpImg1 and tmpImg2 and
		// reaches the screen in one drawImage call.
		setDoubleBuffered(false);

		name = getClass().getName();
		// The search for a dot starts at index 7, so for a class named manager2.Foo the dot at
		// index 8 is found and name becomes Foo; with no dot from index 7 on, indexOf gives -1 and
		// the whole name is kept.
		name = name.substring(name.indexOf(".", 7) + 1);

		addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent me) {
		    }

			// Only the first rectangle that contains the point is flagged, so the order of these
			// tests decides any overlap; the info region sets its flag without requesting a
			// redraw.
			public void mousePressed(MouseEvent me) {
				int xx=me.getPoint().x;
				int yy=me.getPoint().y;
				if ( (xx>=32) && (xx<=116) && (yy>=165) && (yy<=190) ){
					Variables.button_acline_press=1;
					Layout_High=1;
				}else if ( (xx>=270) && (xx<=346) && (yy>=261) && (yy<=310)   ) {
					Variables.button_battery_press=1;
					Layout_High=1;
				}else if ( (xx>=502) && (xx<=587) && (yy>=165) && (yy<=190) )  {
					Variables.button_load_press=1;
					Layout_High=1;
				}else if ( (xx>=440) && (xx<=620) && (yy>=Layout5.button_output_y1) && (yy<=Layout5.button_output_y2)  )  {
					Variables.button_output_press=1;
					Layout_High=1;
				}else if ( (xx>=Layout5.button_input_x1) && (xx<=Layout5.button_input_x2) && (yy>=Layout5.button_input_y1) && (yy<=Layout5.button_input_y2)  )  {
					Variables.button_input_press=1;
					Layout_High=1;
				}else if ( (xx>=10) && (xx<=180) && (yy>=232) && (yy<=312)  )  {
					Variables.button_pelrenex_press=1;
					Layout_High=1;
				}else if ( (xx>=440) && (xx<=620) && (yy>=232) && (yy<=312)  )  {
					Variables.button_batdata_press=1;
					Layout_High=1;
				}else if ( (xx>=536) && (xx<=621) && (yy>=316) && (yy<=332) ) {
					Variables.button_infosec_press=1;
				}else if ( (xx>=267) && (xx<=352) && (yy>=150) && (yy<=204) )  {
					Variables.button_ups2_press=1;
					Layout_High=1;
				}
	        }

			// A region acts only if its own press flag is set, that is, the press landed in the
			// same region; a release elsewhere does nothing beyond clearing the flags below.
			public void mouseReleased(MouseEvent me) {
				int xx=me.getPoint().x;
				int yy=me.getPoint().y;
				if ( (xx>=32) && (xx<=116) && (yy>=165) && (yy<=190) ){
					if (Variables.button_acline_press==1){
						// Flips the value between 0 and 1; any value other than 1 becomes 1.
						if (Layout5.show_acline==1) Layout5.show_acline=0;
						else Layout5.show_acline=1;
						// Showing or hiding a part changes the static picture, so the low layer
						// must be rebuilt on the next paint.
						Layout_Low=1;
					}
				}else if ( (xx>=270) && (xx<=346) && (yy>=261) && (yy<=310)  ) {
					if (Variables.button_battery_press==1){
						if (Layout5.show_battery==1) Layout5.show_battery=0;
						else Layout5.show_battery=1;
						Layout_Low=1;
					}
				}else if ( (xx>=536) && (xx<=621) && (yy>=316) && (yy<=332) ) {
					// info area: no action on release
				}else if ( (xx>=502) && (xx<=587) && (yy>=165) && (yy<=190) )  {
					if (Variables.button_load_press==1){
						if (Layout5.show_load==1) Layout5.show_load=0;
						else Layout5.show_load=1;
						Layout_Low=1;
					}
				}else if ( (xx>=267) && (xx<=352) && (yy>=150) && (yy<=204) )  {
					if (Variables.button_ups2_press==1){
						if (Layout5.show_ups2==1) Layout5.show_ups2=0;
						else Layout5.show_ups2=1;
						Layout_Low=1;
					}
				}else if ( (xx>=440) && (xx<=620) && (yy>=Layout5.button_output_y1) && (yy<=Layout5.button_output_y2)  )  {
					if (Variables.button_output_press==1){
						Layout5.output_Data_Index=Layout5.output_Data_Index+1;
						// Advances one page and wraps: with output_Page_No 3, index 2 becomes 3
						// and resets to 0; with a page count of 0 or less the index always resets
						// to 0.
						if ( (Layout5.output_Data_Index<0) || (Layout5.output_Data_Index>=Layout5.output_Page_No) ) Layout5.output_Data_Index=0;
						Layout_Low=1;
					}
				}else if ( (xx>=440) && (xx<=620) && (yy>=232) && (yy<=312)  )  {
					if (Variables.button_batdata_press==1){
						Layout5.bat_Data_Index=Layout5.bat_Data_Index+1;
						if ( (Layout5.bat_Data_Index<0) || (Layout5.bat_Data_Index>=Layout5.bat_Page_No) ) Layout5.bat_Data_Index=0;
						Layout_Low=1;
					}
				}else if ( (xx>=10) && (xx<=180) && (yy>=232) && (yy<=312)  )  {
					if (Variables.button_pelrenex_press==1){
						Layout5.ups_Data_Index=Layout5.ups_Data_Index+1;
						if ( (Layout5.ups_Data_Index<0) || (Layout5.ups_Data_Index>=Layout5.ups_Page_No) ) Layout5.ups_Data_Index=0;
						Layout_Low=1;
					}
				}else if ( (xx>=Layout5.button_input_x1) && (xx<=Layout5.button_input_x2) && (yy>=Layout5.button_input_y1) && (yy<=Layout5.button_input_y2)  )  {
					if (Variables.button_input_press==1){
						Layout5.input_Data_Index=Layout5.input_Data_Index+1;
						if ( (Layout5.input_Data_Index<0) || (Layout5.input_Data_Index>=Layout5.input_Page_No) ) Layout5.input_Data_Index=0;
						Layout_Low=1;
					}
				}

				// Every press flag is cleared on each release, so a press that ended outside its
				// region is forgotten, and Layout_High makes the next paint redraw the dynamic
				// layer.
				Variables.button_acline_press=0;
				Variables.button_battery_press=0;
				Variables.button_load_press=0;
				Variables.button_ups2_press=0;
				Variables.button_output_press=0;
				Variables.button_infosec_press=0;
				Variables.button_input_press=0;
				Variables.button_pelrenex_press=0;
				Variables.button_batdata_press=0;
				Layout_High=1;
	        }
		});
	}

	public void setRendering(boolean rd) {
		// true selects quality rendering and false selects speed; the change takes effect at the
		// next low-layer rebuild.
		Rendering = rd ? RenderingHints.VALUE_RENDER_QUALITY : RenderingHints.VALUE_RENDER_SPEED;
	}

	/**
	 * Paints the panel from two cached images: tmpImg1 holds the background and static layout,
	 * tmpImg2 holds tmpImg1 plus the dynamic layout, and the graphics passed in is returned
	 * unchanged after drawing.
	 */
	public Graphics2D createGraphics2D(int width, int height, Graphics g) {
		Graphics2D g2 = (Graphics2D) g;
		// The low layer is rebuilt when the background setting differs from the one last used, the
		// size differs from the last cached image, or a click has set Layout_Low.
		if ( (old_BottomImage!=Manager2.BottomImage) || (old_width!=width) || (old_height!=height) || (Layout_Low==1) ) {
			g2.setBackground(getBackground());
			g2.setRenderingHint(RenderingHints.KEY_RENDERING, Rendering);
			// Recorded before createBottomImage runs: if that call resets an unknown setting to 0,
			// the new value no longer matches and the next paint rebuilds again with a valid tile.
			old_BottomImage=Manager2.BottomImage;
			texture = createBottomImage(width, height);
			texture2 = createBottomImage2(width, 20);
			// The top 22 pixels get the band tile and the rest gets the background tile, drawn
			// straight to the screen first.
			g2.setComposite(AlphaComposite.SrcOver);
			g2.setPaint(texture2);
			g2.fillRect(0, 0, width, 22);
			g2.setPaint(texture);
			g2.fillRect(0, 22, width, height-22);
			// The same two fills are repeated into tmpImg1 so the cached low layer matches what
			// was just drawn to the screen.
			tmpImg1 = createImage(width, height);
			tmpImgG = (Graphics2D) tmpImg1.getGraphics();
			tmpImgG.setComposite(AlphaComposite.SrcOver);
			tmpImgG.setPaint(texture2);
			tmpImgG.fillRect(0, 0, width, 22);
			tmpImgG.setPaint(texture);
			tmpImgG.fillRect(0, 22, width, height-22);
			// Protocol picks the layout that draws the static content; any value other than 14,
			// 25, 21 or 99 falls through to Layout5, and a new layout object is made on every
			// rebuild.
			if (Manager2.Protocol==14) tmpImgG=new Layout6().Layout_Low_Draw(width, height, tmpImgG);
			else if (Manager2.Protocol==25) tmpImgG=new LayoutInverter().Layout_Low_Draw(width, height, tmpImgG);
			else if (Manager2.Protocol==21) tmpImgG=new LayoutATS().Layout_Low_Draw(width, height, tmpImgG);
			else if (Manager2.Protocol==99) tmpImgG=new LayoutSnmp().Layout_Low_Draw(width, height, tmpImgG);
			else tmpImgG=new Layout5().Layout_Low_Draw(width, height, tmpImgG);
			g2.drawImage(tmpImg1, 0, 0, this);
			// The cached size is read from the image itself and compared with the panel size on
			// the next paint.
			old_width=tmpImg1.getWidth(this);
			old_height=tmpImg1.getHeight(this);

			Layout_Low=0;
			// The old high layer was built on the previous low layer, so it has to be rebuilt as
			// well.
			Layout_High=1;
		}
		if (Layout_High==1) {
			// A fresh tmpImg2 starts as a copy of tmpImg1, so dynamic drawing never touches the
			// cached low layer.
			tmpImg2 = createImage(width, height);
			tmpImgG = (Graphics2D) tmpImg2.getGraphics();
			tmpImgG.setComposite(AlphaComposite.SrcOver);
			tmpImgG.drawImage(tmpImg1, 0, 0, this);
			if (Manager2.Protocol==14) tmpImgG=new Layout6().Layout_High_Draw(width, height, tmpImgG);
			else if (Manager2.Protocol==25) tmpImgG=new LayoutInverter().Layout_High_Draw(width, height, tmpImgG);
			else if (Manager2.Protocol==21) tmpImgG=new LayoutATS().Layout_High_Draw(width, height, tmpImgG);
			else if (Manager2.Protocol==99) tmpImgG=new LayoutSnmp().Layout_High_Draw(width, height, tmpImgG);
			else tmpImgG=new Layout5().Layout_High_Draw(width, height, tmpImgG);
			g2.drawImage(tmpImg2, 0, 0, this);
			Layout_High=0;
		}else {
			// Nothing changed, so the last composed frame is drawn again.
			g2.setComposite(AlphaComposite.SrcOver);
			g2.drawImage(tmpImg2, 0, 0, this);
		}
		return g2;
	}

	/**
	 * Shared graphics for whichever off-screen image is being drawn; each layout draw call returns
	 * the graphics that is stored here.
	 */
	static Graphics2D tmpImgG;

	public void paint(Graphics g) {
		Dimension d = getSize();
		// The panel's current size drives the cache checks in createGraphics2D.
		Graphics2D g2 = createGraphics2D(d.width, d.height, g);
		g2.dispose();
	}

	public void start() {
		// A second start while a thread exists does nothing.
		if (thread != null) {
			return;
		}
		thread = new Thread(this);
		// Minimum priority keeps the repaint loop behind other work.
		thread.setPriority(Thread.MIN_PRIORITY);
		thread.setName(name + "Demo");
		thread.start();
	}

	public synchronized void stop() {
		if (thread != null){
			// Interrupting cuts a pending sleep short; clearing the field is what actually ends
			// the loop in run.
			thread.interrupt();
		}
		thread = null;
		// Wakes any thread waiting on this panel's monitor.
		notifyAll();
	}

	public void run() {
		Thread me = Thread.currentThread();
		// Because && binds tighter than ||, this waits while this thread is current and the panel
		// is not showing, or while its width is zero, checking every 200 ms.
		while (thread == me && !isShowing() || getSize().width == 0) {
			try {
				Thread.sleep(200L);
			} catch (InterruptedException e) {
			}
		}
		while (thread == me) {
			// Asks for a repaint every 500 ms; paint redraws a layer only when its flag or the
			// size says so, and otherwise blits the cached frame.
			repaint();
			try {
				Thread.sleep(500L);
			} catch (InterruptedException e) {
			}
		}
		// Clears the field only if no newer thread has replaced this one.
		if (thread == me) thread = null;
	}

	static long old_ddd=System.currentTimeMillis();
	/**
	 * Set to 1 when the static layer must be rebuilt; createGraphics2D resets it after the
	 * rebuild.
	 */
	static int Layout_Low=0;
	/**
	 * Set to 1 when the dynamic layer must be rebuilt; createGraphics2D resets it after drawing
	 * tmpImg2.
	 */
	static int Layout_High=0;
	static int old_Layout=-1;
	/**
	 * Starts at -1, which differs from every setting createBottomImage accepts (0 to 5), so the
	 * first paint builds the low layer.
	 */
	static int old_BottomImage = -1;

	/**
	 * Size of the last cached low layer; zero until the first rebuild, so the first paint on a
	 * non-empty panel always rebuilds.
	 */
	static int old_width;
	static int old_height;

	/**
	 * Builds the background paint chosen by Manager2.BottomImage: an image file, a flat color, a
	 * gradient, a text tile or a dot grid, with settings read through mautil; on an unknown
	 * setting it returns null.
	 */
	public Paint createBottomImage(int width, int height) {
		Paint returnPaint=null;
		switch (Manager2.BottomImage) {
		case 0:
			{
				// The image path is the stored directory string, then images, then the platform
				// separator, then a fixed file name.
				String pathString=new StringBuffer(String.valueOf(mautil.magetDataString(Manager2.osName, 124, -1, 0))).append("images").toString();
				// these platforms use a backslash as path separator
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
					pathString=new StringBuffer(String.valueOf(pathString)).append("\\").toString();
					break;
				default:
					pathString=new StringBuffer(String.valueOf(pathString)).append("/").toString();
				}
				pathString=new StringBuffer(String.valueOf(pathString)).append("winpower2k.jpg").toString();
				File f1=new File(pathString);
				// A missing file, a null image or an image whose size stays unknown all fall back
				// to a 5x5 tile of the panel background.
				if (f1.exists()) {
					Toolkit toolkit=Toolkit.getDefaultToolkit();
					Image img=toolkit.getImage(pathString);
					if (img==null) {
						BufferedImage biTmp=new BufferedImage(5, 5, 1);
						Graphics2D tG2 = biTmp.createGraphics();
						tG2.setColor(this.getBackground());
						tG2.fillRect(0, 0, 5, 5);
						Rectangle r = new Rectangle(0, 0, 5, 5);
						returnPaint = new TexturePaint(biTmp, r);
					}else {
						try {
							MediaTracker tracker=new MediaTracker(this);
							tracker.addImage(img, 0);
							// Blocks until the image is loaded; on a failure the sizes below may be
							// -1 and the background tile is used instead.
							tracker.waitForID(0);
						}catch (Exception exception) { }
						int iw = img.getWidth(this);
						int ih = img.getHeight(this);
						if ( (iw<=0) || (ih<=0) ) {
							BufferedImage biTmp=new BufferedImage(5, 5, 1);
							Graphics2D tG2 = biTmp.createGraphics();
							tG2.setColor(this.getBackground());
							tG2.fillRect(0, 0, 5, 5);
							Rectangle r = new Rectangle(0, 0, 5, 5);
							returnPaint = new TexturePaint(biTmp, r);
						}else if ( (iw>666) && (ih>387) ) {
							BufferedImage biTmp=new BufferedImage(666, 387, 1);
							Graphics2D tG2 = biTmp.createGraphics();
							tG2.drawImage(img, 0, 0, 666, 387, this);
							Rectangle r = new Rectangle(0, 0, 666, 387);
							returnPaint = new TexturePaint(biTmp, r);
						}else {
							BufferedImage biTmp=new BufferedImage(iw, ih, 1);
							Graphics2D tG2 = biTmp.createGraphics();
							tG2.drawImage(img, 0, 0, this);
							Rectangle r = new Rectangle(0, 0, iw, ih);
							returnPaint = new TexturePaint(biTmp, r);
						}
					}
				}else {
					BufferedImage biTmp=new BufferedImage(5, 5, 1);
					Graphics2D tG2 = biTmp.createGraphics();
					tG2.setColor(this.getBackground());
					tG2.fillRect(0, 0, 5, 5);
					Rectangle r = new Rectangle(0, 0, 5, 5);
					returnPaint = new TexturePaint(biTmp, r);
				}
			}
			break;
		case 1:
			{
				// Image type 1 is TYPE_INT_RGB, so tiles made here have no alpha channel.
				BufferedImage biTmp=new BufferedImage(5, 5, 1);
				Graphics2D tG2 = biTmp.createGraphics();
				int ColorR = mautil.magetDataInt(Manager2.osName, 417, -1, 0);
				int ColorG = mautil.magetDataInt(Manager2.osName, 418, -1, 0);
				int ColorB = mautil.magetDataInt(Manager2.osName, 419, -1, 0);
				// A flat color from three stored settings, repeated as a 5x5 tile.
				tG2.setColor(new Color(ColorR, ColorG, ColorB));
				tG2.fillRect(0, 0, 5, 5);
				Rectangle r = new Rectangle(0, 0, 5, 5);
				returnPaint=new TexturePaint(biTmp, r);
			}
			break;
		case 2:
			{
				int ColorR = mautil.magetDataInt(Manager2.osName, 420, -1, 0);
				int ColorG = mautil.magetDataInt(Manager2.osName, 421, -1, 0);
				int ColorB = mautil.magetDataInt(Manager2.osName, 422, -1, 0);
				int GradientArray = mautil.magetDataInt(Manager2.osName, 423, -1, 0);
				// The stored direction setting picks the gradient's end points; white is always
				// the first color, so in case 0 the right edge is white and the left edge is the
				// stored color.
				switch (GradientArray) {
				case 0:
					returnPaint = new GradientPaint((width), (height/2), Color.white, 0, (height/2), new Color(ColorR, ColorG, ColorB));
					break;
				case 2:
					returnPaint = new GradientPaint((width/2), 0, Color.white, (width/2), (height), new Color(ColorR, ColorG, ColorB));
					break;
				case 3:
					returnPaint = new GradientPaint((width/2), (height), Color.white, (width/2), 0, new Color(ColorR, ColorG, ColorB));
					break;
				case 4:
					returnPaint = new GradientPaint(0, 0, Color.white, (width), (height), new Color(ColorR, ColorG, ColorB));
					break;
				case 5:
					returnPaint = new GradientPaint((width), (height), Color.white, 0, 0, new Color(ColorR, ColorG, ColorB));
					break;
				case 6:
					returnPaint = new GradientPaint(0, (height), Color.white, (width), 0, new Color(ColorR, ColorG, ColorB));
					break;
				case 7:
					returnPaint = new GradientPaint((width), 0, Color.white, 0, (height), new Color(ColorR, ColorG, ColorB));
					break;
				default:
					// Any other direction value, including 1, runs left to right from white to the
					// stored color across the middle row.
					returnPaint = new GradientPaint(0, (height/2), Color.white, width, (height/2), new Color(ColorR, ColorG, ColorB));
				}
			}
			break;
		case 3:
			{
				int TextSize=mautil.magetDataInt(Manager2.osName, 428, -1, 0);
				String TextString=mautil.magetDataString(Manager2.osName, 427, -1, 0);
				int TextBackground=mautil.magetDataInt(Manager2.osName, 429, -1, 0);
				int TextGlassy=mautil.magetDataInt(Manager2.osName, 436, -1, 0);
				Font f = new Font("Times New Roman", Font.PLAIN, TextSize);
				// An empty text leaves the result null.
				if (TextString.length() == 0)
					break;
				TextLayout tl = new TextLayout(TextString, f, new FontRenderContext(null, false, false));
				// The tile is the text's bounds width by ascent plus descent; an empty text paints
				// no tile.
				int sw = (int)tl.getBounds().getWidth();
				int sh = (int)(tl.getAscent()+tl.getDescent());
				BufferedImage biTmp = new BufferedImage(sw, sh, 1);
				Graphics2D tG2 = biTmp.createGraphics();
				if (TextBackground==1) {
					int ColorR = mautil.magetDataInt(Manager2.osName, 417, -1, 0);
					int ColorG = mautil.magetDataInt(Manager2.osName, 418, -1, 0);
					int ColorB = mautil.magetDataInt(Manager2.osName, 419, -1, 0);
					tG2.setBackground(new Color(ColorR, ColorG, ColorB));
				}else {
					tG2.setBackground(Color.white);
				}
				tG2.clearRect(0,0,sw,sh);
				int ColorR = mautil.magetDataInt(Manager2.osName, 424, -1, 0);
				int ColorG = mautil.magetDataInt(Manager2.osName, 425, -1, 0);
				int ColorB = mautil.magetDataInt(Manager2.osName, 426, -1, 0);
				// The text color takes its alpha from a stored setting, so the text can be drawn
				// partly transparent over the tile background.
				tG2.setColor(new Color(ColorR, ColorG, ColorB, TextGlassy));
				// Drawing at the ascent puts the text baseline so its tallest glyphs touch the top
				// of the tile.
				tl.draw(tG2, 0, tl.getAscent());
				Rectangle r = new Rectangle(0, 0, sw, sh);
				returnPaint=new TexturePaint(biTmp, r);
			}
			break;
		case 4:
			{
				int GridOffset=mautil.magetDataInt(Manager2.osName, 433, -1, 0);
				int GridSize=mautil.magetDataInt(Manager2.osName, 434, -1, 0);
				int GridBackground=mautil.magetDataInt(Manager2.osName, 435, -1, 0);
				int GridGlassy=mautil.magetDataInt(Manager2.osName, 437, -1, 0);
				BufferedImage biTmp = new BufferedImage(GridSize, GridSize, 1);
				Graphics2D tG2 = biTmp.createGraphics();
				if (GridBackground==1) {
					int ColorR = mautil.magetDataInt(Manager2.osName, 417, -1, 0);
					int ColorG = mautil.magetDataInt(Manager2.osName, 418, -1, 0);
					int ColorB = mautil.magetDataInt(Manager2.osName, 419, -1, 0);
					tG2.setBackground(new Color(ColorR, ColorG, ColorB));
				}else {
					tG2.setBackground(Color.white);
				}
				tG2.clearRect(0, 0, GridSize, GridSize);
				int ColorR = mautil.magetDataInt(Manager2.osName, 430, -1, 0);
				int ColorG = mautil.magetDataInt(Manager2.osName, 431, -1, 0);
				int ColorB = mautil.magetDataInt(Manager2.osName, 432, -1, 0);
				tG2.setColor(new Color(ColorR, ColorG, ColorB, GridGlassy));
				
				// The circle has the tile's full size but is shifted by the stored offset, so any
				// part beyond the tile's edge is clipped, and the tile repeats it as a grid.
				Shape shape=new Ellipse2D.Float(GridOffset, GridOffset, GridSize, GridSize);
				tG2.fill(shape);
				Rectangle r = new Rectangle(0, 0, GridSize, GridSize);
				returnPaint=new TexturePaint(biTmp, r);
			}
			break;
		case 5:
			{
				String pathString=new StringBuffer(String.valueOf(mautil.magetDataString(Manager2.osName, 124, -1, 0))).append("images").toString();
				// these platforms use a backslash as path separator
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
					pathString=new StringBuffer(String.valueOf(pathString)).append("\\").toString();
					break;
				default:
					pathString=new StringBuffer(String.valueOf(pathString)).append("/").toString();
				}
				// Same path rules as case 0, but the file name comes from a stored setting and the
				// size limit below is 666x336.
				pathString=new StringBuffer(String.valueOf(pathString)).append(mautil.magetDataString(Manager2.osName, 438, -1, 0)).toString();
				File f1=new File(pathString);
				if (f1.exists()) {
					Toolkit toolkit=Toolkit.getDefaultToolkit();
					Image img=toolkit.getImage(pathString);
					if (img==null) {
						BufferedImage biTmp=new BufferedImage(5, 5, 1);
						Graphics2D tG2 = biTmp.createGraphics();
						tG2.setColor(this.getBackground());
						tG2.fillRect(0, 0, 5, 5);
						Rectangle r = new Rectangle(0, 0, 5, 5);
						returnPaint = new TexturePaint(biTmp, r);
					}else {
						try {
							MediaTracker tracker = new MediaTracker(this);
							tracker.addImage(img, 0);
							tracker.waitForID(0);
							
						}catch (Exception exception) { }
						int iw = img.getWidth(this);
						int ih = img.getHeight(this);
						if ( (iw<=0) || (ih<=0) ) {
							BufferedImage biTmp=new BufferedImage(5, 5, 1);
							Graphics2D tG2 = biTmp.createGraphics();
							tG2.setColor(this.getBackground());
							tG2.fillRect(0, 0, 5, 5);
							Rectangle r = new Rectangle(0, 0, 5, 5);
							returnPaint = new TexturePaint(biTmp, r);
						}else if ( (iw>666) && (ih>336) ) {
							BufferedImage biTmp=new BufferedImage(666, 336, 1);
							Graphics2D tG2 = biTmp.createGraphics();
							tG2.drawImage(img, 0, 0, 666, 336, this);
							Rectangle r = new Rectangle(0, 0, 666, 336);
							returnPaint = new TexturePaint(biTmp, r);
						}else {
							BufferedImage biTmp=new BufferedImage(iw, ih, 1);
							Graphics2D tG2 = biTmp.createGraphics();
							tG2.drawImage(img, 0, 0, this);
							Rectangle r = new Rectangle(0, 0, iw, ih);
							returnPaint = new TexturePaint(biTmp, r);
						}
					}
				}else {
					BufferedImage biTmp=new BufferedImage(5, 5, 1);
					Graphics2D tG2 = biTmp.createGraphics();
					tG2.setColor(this.getBackground());
					tG2.fillRect(0, 0, 5, 5);
					Rectangle r = new Rectangle(0, 0, 5, 5);
					returnPaint = new TexturePaint(biTmp, r);
				}
			}
			break;
		default:
			// An unknown setting is reset to 0 and written back through mautil; this call still
			// returns null, and the next paint sees the changed setting and rebuilds.
			Manager2.BottomImage=0;
			mautil.masetData(Manager2.osName, 404, Manager2.BottomImage, "", -1L, 0);
		}

		return returnPaint;
	}

	/**
	 * Always yields a 5x5 tile filled with the panel background, so the band is a flat background
	 * color whatever size is passed.
	 */
	public Paint createBottomImage2(int width, int height) {
		Paint returnPaint=null;
		BufferedImage biTmp=new BufferedImage(5, 5, 1);
		Graphics2D tG2 = biTmp.createGraphics();
		tG2.setColor(this.getBackground());
		tG2.fillRect(0, 0, 5, 5);
		Rectangle r = new Rectangle(0, 0, 5, 5);
		returnPaint = new TexturePaint(biTmp, r);
		return returnPaint;
	}

	/**
	 * Cached low layer: background tiles plus the static layout.
	 */
	static Image tmpImg1;
	/**
	 * Cached high layer: a copy of tmpImg1 with the dynamic layout drawn on it, reused while
	 * nothing changes.
	 */
	static Image tmpImg2;
	static Image tmpImg3;
	static long old_time=0;

	public static int DrawingReset=0;
}
