/*
 * Paints a two-layer status diagram for a power device on a Swing panel. Layout_Low_Draw draws the
 * fixed background: group frames, info boxes with pointer arrows, thick gradient power lines and
 * steady component images. Layout_High_Draw draws everything that changes per frame on top of that
 * background. The frame layer reads shared values from Variables and Manager2 and rebuilds the
 * device, input, output and battery tables through the update methods, which wrap each label and
 * value into RowData entries that drawData prints five lines per page with grid lines. Moving
 * dashes are offset by cclarrow2 and blinking images alternate on the parity of acline_count.
 * Positions, page indexes, counters and images are static, so every instance shares them, and
 * adjustPosition runs only inside Layout_Low_Draw, so the frame layer uses whatever layout the
 * last background pass chose.
 */
package manager2;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Paint;
import java.awt.RenderingHints;
import java.net.URL;
import java.util.ArrayList;

import javax.swing.JPanel;

import sclass.Products;

/**
 * Extends JPanel so it can serve as the ImageObserver passed to drawImage and as the component
 * given to MediaTracker, and so it can reach getToolkit for loading images; no paint method is
 * overridden here, and both layers draw into a Graphics2D supplied by the caller.
 */
public class Layout5 extends JPanel {
  /**
   * Selectors for drawGrid: BOTH draws the horizontal separator and the label/value divider,
   * HORIZONTAL_ONLY skips the divider (used for NODATA rows that span the full width), and
   * VERTICAL_ONLY skips the separator (used when an entry's wrapped lines do not all fall on the
   * current page).
   */
  private final static int GRID_TYPE_BOTH = 0;
  private final static int GRID_TYPE_HORIZONTAL_ONLY = 1;
  private final static int GRID_TYPE_VERTICAL_ONLY = 2;
  /**
   * Each image URL is resolved once, when the class loads, relative to DemoSurface's package
   * through Class.getResource, which yields null if the file is not on the class path; the
   * matching Image fields stay null until Layout_Low_Draw loads them.
   */
  static transient URL bpsinput_url = DemoSurface.class.getResource("images/bypassInput.gif");
  static transient Image bpsinputImage;
  /**
   * bpsinputImageR and bpsinputImageW alternate on the bypass row beside the input image when
   * there are two input sources and bypassStatusData is 17; bpsinputImage is the steady form.
   */
  static transient URL bpsinputR_url = DemoSurface.class.getResource("images/bypassInputR.gif");
  static transient Image bpsinputImageR;
  static transient URL bpsinputW_url = DemoSurface.class.getResource("images/bypassInputW.gif");
  static transient Image bpsinputImageW;

  /**
   * aclineImage is the steady input image; aclineImage2 and aclineImage3 alternate on each frame
   * while InputStatusData is 4.
   */
  static transient URL acline_url = DemoSurface.class.getResource("images/acline.gif");
  static transient Image aclineImage;
  static transient URL acline_url2 = DemoSurface.class.getResource("images/acline_red.gif");
  static transient Image aclineImage2;
  static transient URL acline_url3 = DemoSurface.class.getResource("images/acline_white.gif");
  static transient Image aclineImage3;

  static transient URL acline_es_url = DemoSurface.class.getResource("images/acline_es.gif");
  static transient Image aclineesImage;
  static transient URL acline_es_url2 = DemoSurface.class.getResource("images/acline_es_red.gif");
  static transient Image aclineesImage2;
  static transient URL acline_es_url3 = DemoSurface.class.getResource("images/acline_es_white.gif");
  static transient Image aclineesImage3;

  /**
   * upsImage doubles as the first-call marker, since Layout_Low_Draw loads the whole image set
   * only while it is null; upsImage2 and upsImage3 are the alternate frames shown when the device
   * image blinks.
   */
  static transient URL ups_url = DemoSurface.class.getResource("images/ups.gif");
  static transient Image upsImage;
  static transient URL ups_url2 = DemoSurface.class.getResource("images/ups_yellow.gif");
  static transient Image upsImage2;
  static transient URL ups_url3 = DemoSurface.class.getResource("images/ups_red.gif");
  static transient Image upsImage3;

  static transient URL ups_es_url = DemoSurface.class.getResource("images/ups_es.gif");
  static transient Image upsesImage;
  static transient URL ups_es_url2 = DemoSurface.class.getResource("images/ups_es_yellow.gif");
  static transient Image upsesImage2;
  static transient URL ups_es_url3 = DemoSurface.class.getResource("images/ups_es_red.gif");
  static transient Image upsesImage3;

  /**
   * bypassImage is the steady bypass image; bypassImage1 and bypassImage2 alternate for protocols
   * 8 and 17 when bypassStatusData is 17.
   */
  static transient URL bypass_url = DemoSurface.class.getResource("images/bypass.gif");
  static transient Image bypassImage;
  static transient URL bypass_white_url = DemoSurface.class.getResource("images/bypass_white.gif");
  static transient Image bypasswhiteImage;
  static transient URL bypass_black_url = DemoSurface.class.getResource("images/bypass_black.gif");
  static transient Image bypassblackImage;
  static transient URL bypass_es_url = DemoSurface.class.getResource("images/bypass_es.gif");
  static transient Image bypassesImage;
  static transient URL bypass1_url = DemoSurface.class.getResource("images/bypass_red.gif");
  static transient Image bypassImage1;
  static transient URL bypass2_url = DemoSurface.class.getResource("images/bypass_white1.gif");
  static transient Image bypassImage2;
  static transient URL bypass1_es_url = DemoSurface.class.getResource("images/bypass_es_red.gif");
  static transient Image bypassesImage1;
  static transient URL bypass2_es_url = DemoSurface.class.getResource("images/bypass_es_white.gif");
  static transient Image bypassesImage2;

  /**
   * loadImage2 and loadImage3 alternate for load status 9, and loadyellowImage and loadImage3 for
   * load status 12.
   */
  static transient URL load_url = DemoSurface.class.getResource("images/load.gif");
  static transient Image loadImage;
  static transient URL load2_url = DemoSurface.class.getResource("images/load_red.gif");
  static transient Image loadImage2;
  static transient URL load3_url = DemoSurface.class.getResource("images/load_white.gif");
  static transient Image loadImage3;
  static transient URL load_yellow_url = DemoSurface.class.getResource("images/load_yellow.gif");
  static transient Image loadyellowImage;

  static transient URL load_es_url = DemoSurface.class.getResource("images/load_es.gif");
  static transient Image loadesImage;
  static transient URL load2_es_url = DemoSurface.class.getResource("images/load_es_red.gif");
  static transient Image loadesImage2;
  static transient URL load3_es_url = DemoSurface.class.getResource("images/load_es_white.gif");
  static transient Image loadesImage3;
  static transient URL load_es_yellow_url = DemoSurface.class.getResource("images/load_es_yellow.gif");
  static transient Image loadesyellowImage;

  /**
   * batteryredImage alternates with batterywhiteImage for battery status 6, and batteryyellowImage
   * with batterywhiteImage for status 7.
   */
  static transient URL battery_url = DemoSurface.class.getResource("images/battery.gif");
  static transient Image batteryImage;
  static transient URL battery_red_url = DemoSurface.class.getResource("images/battery_red.gif");
  static transient Image batteryredImage;
  static transient URL battery_yellow_url = DemoSurface.class.getResource("images/battery_yellow.gif");
  static transient Image batteryyellowImage;
  static transient URL battery_white_url = DemoSurface.class.getResource("images/battery_white.gif");
  static transient Image batterywhiteImage;

  static transient URL battery_es_url = DemoSurface.class.getResource("images/battery_es.gif");
  static transient Image batteryesImage;
  static transient URL battery_es_red_url = DemoSurface.class.getResource("images/battery_es_red.gif");
  static transient Image batteryesredImage;
  static transient URL battery_es_yellow_url = DemoSurface.class.getResource("images/battery_es_yellow.gif");
  static transient Image batteryesyellowImage;
  static transient URL battery_es_white_url = DemoSurface.class.getResource("images/battery_es_white.gif");
  static transient Image batteryeswhiteImage;
  static transient URL battery_text_white_url = DemoSurface.class.getResource("images/battery_text_white.gif");
  static transient Image batterytextwhiteImage;
  static transient URL battery_text_black_url = DemoSurface.class.getResource("images/battery_text_black.gif");
  static transient Image batterytextblackImage;

  static transient URL infosec_url = DemoSurface.class.getResource("images/website.gif");
  static transient Image infosecImage;
  static transient URL percent_url = DemoSurface.class.getResource("images/percent.gif");
  static transient Image percentImage;
  static transient URL percent_white_url = DemoSurface.class.getResource("images/percent_white.gif");
  static transient Image percentwhiteImage;

  /**
   * The load1 images take the place of the load images whenever Manager2.Protocol is 6, with the
   * same colour roles.
   */
  static transient URL load_array_url = DemoSurface.class.getResource("images/load1.gif");
  static transient Image loadarrayImage;
  static transient URL load_array_red_url = DemoSurface.class.getResource("images/load1_red.gif");
  static transient Image loadarrayredImage;
  static transient URL load_array_white_url = DemoSurface.class.getResource("images/load1_white.gif");
  static transient Image loadarraywhiteImage;
  static transient URL load_array_yellow_url = DemoSurface.class.getResource("images/load1_yellow.gif");
  static transient Image loadarrayyellowImage;

  static transient URL load_array_es_url = DemoSurface.class.getResource("images/load1_es.gif");
  static transient Image loadarrayesImage;
  static transient URL load_array_red_es_url = DemoSurface.class.getResource("images/load1_es_red.gif");
  static transient Image loadarrayredesImage;
  static transient URL load_array_white_es_url = DemoSurface.class.getResource("images/load1_es_white.gif");
  static transient Image loadarraywhiteesImage;
  static transient URL load_array_yellow_es_url = DemoSurface.class.getResource("images/load1_es_yellow.gif");
  static transient Image loadarrayyellowesImage;

  static transient URL battery_array_url = DemoSurface.class.getResource("images/battery3.gif");
  static transient Image batteryarrayImage;
  static transient URL battery_array_red_url = DemoSurface.class.getResource("images/battery3_red.gif");
  static transient Image batteryarrayredImage;
  static transient URL battery_array_yellow_url = DemoSurface.class.getResource("images/battery3_yellow.gif");
  static transient Image batteryarrayyellowImage;
  static transient URL battery_array_white_url = DemoSurface.class.getResource("images/battery3_white.gif");
  static transient Image batteryarraywhiteImage;

  static transient URL battery_array_es_url = DemoSurface.class.getResource("images/battery3_es.gif");
  static transient Image batteryarrayesImage;
  static transient URL battery_array_es_red_url = DemoSurface.class.getResource("images/battery3_es_red.gif");
  static transient Image batteryarrayesredImage;
  static transient URL battery_array_es_yellow_url = DemoSurface.class.getResource("images/battery3_es_yellow.gif");
  static transient Image batteryarrayesyellowImage;
  static transient URL battery_array_es_white_url = DemoSurface.class.getResource("images/battery3_es_white.gif");
  static transient Image batteryarrayeswhiteImage;



  final static int websitex = 536;
  final static int websitey = 316;
  final int onbatteryGroupx = 274, onbatteryGroupy = 88;
  final int messageGroupx = 0, messageGroupy = 337;



  /**
   * Top-left of the device info box; drawUPSGroupData measures its table baselines down from
   * messageUPSy and prints its page marker two pixels above it.
   */
  static final int messageUPSx = 10, messageUPSy = 232;

  /**
   * messageACLINEy and messageLOADy are static and not final because adjustPosition moves both
   * boxes between y 45 (one input source) and y 75 (two); the arrows and tables recompute their
   * coordinates from them on every draw.
   */
  final int messageACLINEx = 10;
  static int
      messageACLINEy = 45;

  final int messageLOADx = 440;
  static int
      messageLOADy = 45;

  static final int messageBATTERYx = 440, messageBATTERYy = 232;



  /**
   * Baseline of the status text at the top of the panel; the warning text is drawn 300 pixels to
   * the right of it.
   */
  final int upsStatusx = 10, upsStatusy = 16;
  /**
   * Where Layout_High_Draw draws the device image; Layout_Low_Draw draws it at the same (267, 150)
   * through literal coordinates, so both must change together.
   */
  final int upsGroupx = 267, upsGroupy = 150;
  final int upsWidth = 54, upsHeight = 69;
  final int aupsGroupx = 251, aupsGroupy = 100;

  /**
   * Origins of the input, load and battery images; the power lines at y 178 start at the input
   * image's right edge (x 117) and end at the load image's left edge (x 502).
   */
  final int aclineGroupx = 31, aclineGroupy = 164;
  final int loadGroupx = 502, loadGroupy = 164;
  final int bypassGroupx = 267;
  /**
   * bypassGroupy is 50 with one input source and 40 with two; the bypass power line runs at
   * bypassGroupy + 14, that is y 64 or 54.
   */
  static int
      bypassGroupy = 50;
  final int batteryGroupx = 271, batteryGroupy = 253;
  /**
   * Corner pairs (x1, y1)-(x2, y2) of rectangles laid over the drawn images, for example the input
   * rectangle (32, 165)-(116, 190) next to the input image origin at (31, 164).
   */
  static final int button_acline_x1 = 32, button_acline_y1 = 165, button_acline_x2 = 116, button_acline_y2 = 190;
  static final int button_battery_x1 = 270, button_battery_y1 = 261, button_battery_x2 = 346, button_battery_y2 = 310;
  static final int button_load_x1 = 502, button_load_y1 = 165, button_load_x2 = 587, button_load_y2 = 190;
  static final int button_ups2_x1 = 267, button_ups2_y1 = 150, button_ups2_x2 = 352, button_ups2_y2 = 204;
  /**
   * button_output_y1 and y2 follow messageLOADy: adjustPosition sets them to 45 and 125 or 75 and
   * 155, the load box top and top plus its height of 80.
   */
  static final int button_output_x1 = 440;
  static int
      button_output_y1 = 45;
  static final int button_output_x2 = 620;
  static int
      button_output_y2 = 125;
  /**
   * Vertex buffer for drawArrow; every caller writes all three x/y pairs immediately before the
   * call, so no earlier arrow's points carry over.
   */
  int[] xx = new int[3];
  int[] yy = new int[3];
  /**
   * Animation phase for the moving dashes: every dash position in Layout_High_Draw adds it (flow
   * right or down) or subtracts it (flow up), and dashes repeat every 26 pixels; the special cases
   * that hide short stubs test phases up to 25.
   */
  static int cclarrow2 = 0;
  /**
   * A group's box and table are drawn only while its flag is 1; any other value hides that group
   * in both layers.
   */
  static int show_acline = 1
      , show_ups2 = 1
      , show_battery = 1
      , show_load = 1;
  /**
   * Frame counter: Layout_High_Draw adds one per call and chooses between the two frames of each
   * blinking image by its parity.
   */
  static int acline_count = 0;
  /**
   * Selected module counted from 1 to 6, or 0; Layout_High_Draw resets it to 0 when it is out of
   * range or its module bit is clear.
   */
  static int aups_sel_index = 0;
  static int button_input_x1 = 10
      , button_input_y1 = 75
      , button_input_x2 = 190
      , button_input_y2 = 155;

  static int ups_Data_Index = 0 , bat_Data_Index = 0 , input_Data_Index = 0 , output_Data_Index = 0 ; //display data starting index,  for render on dialog background
  /**
   * Page counts for the four tables, recomputed from the row lists on every frame as the number of
   * five-line pages.
   */
  static int ups_Page_No = 1;
  static int bat_Page_No = 1;
  static int input_Page_No = 1;
  static int output_Page_No = 1;

  /**
   * Label that marks a full-width entry: drawData prints its value across the whole group width
   * with no label, unit or divider.
   */
  protected static final String NODATA = "no data";

  /**
   * Light grey for table separators and dividers; drawGrid restores the caller's colour
   * afterwards.
   */
  private final static Color gridColor = new Color(227,227,227);

  /**
   * Table width passed as groupWidth: the unit column starts 24 pixels before its end, 142 pixels
   * past startX for the device and input tables and 152 for the output and battery tables, which
   * add 10.
   */
  private final static int BOX_WIDTH= 166 ;
  
  /**
   * Values are wrapped to these value widths, less 24 pixels when the row has a unit.
   */
  protected final static int UPS_LABEL_WIDTH = 72;//ups group label 长度
  protected final static int UPS_VALUE_WIDTH = 90;//ups group value 长度

  protected final static int LOAD_LABEL_WIDTH = 100;//类似l1 v1a
  protected final static int LOAD_VALUE_WIDTH = 72;// 类似380.0V

  protected final static int INPUT_LABEL_WIDTH = 100;//类似l1 v1a
  protected final static int INPUT_VALUE_WIDTH = 62;// 类似380.0V

  protected final static int BAT_LABEL_WIDTH = 100;//battery group label 长度
  protected final static int BAT_VALUE_WIDTH = 72;// battery group value 长度
  /**
   * Row lists cleared and rebuilt on every frame by the update methods; each element is a RowData,
   * read back by index with a cast.
   */
  ArrayList upsDatas = new ArrayList();
  ArrayList outputDatas = new ArrayList();
  ArrayList inputDatas = new ArrayList();
  ArrayList batteryDatas = new ArrayList();
  /**
   * Character offset into Variables.UpsStatusData where the next comma-separated segment starts
   * when segments are shown one per frame.
   */
  static int statusDataBeginIndex = 0;
  
  public Layout5() {
    super();
  }

  /**
   * Background layer: loads the image set on first use, then draws the steady images, the group
   * frames, the info boxes with their arrows, the on-battery box and the static power lines, and
   * returns the same Graphics2D with paint and stroke restored but its colour left at white.
   */
  Graphics2D Layout_Low_Draw(int width, int height, Graphics2D g2) {

    // The line type comes from a live mautil query with item 712 unless ViewBuffer is 3, in which
    // case the cached Variables.iLineType is used; it matters only for protocol 2, where 0 enables
    // the bypass path.
    int cclProtocol = Manager2.Protocol;
    int iLineType = 0;

    if (Manager2.ViewBuffer != 3)
      iLineType = mautil.magetUPSInfoInt(Manager2.osName, 712, Manager2.selPortIndex, Manager2.selUPSIndex, -1, Manager2.ViewBuffer);
    else
      iLineType = Variables.iLineType;

   // A non-zero NoModule hides all four info boxes here and, in Layout_High_Draw, their tables and
   // every moving dash.
   int bNoModule = Variables.NoModule;

    Font font1 =Manager2. cclFont;
   g2.setFont(font1);
    // Runs before any drawing so every coordinate below, and the ones Layout_High_Draw reads
    // later, reflect the current number of input sources.
    adjustPosition() ;
    // Toolkit.getImage returns at once and loads in the background; the tracker below then blocks
    // the drawing thread until each image finishes or fails.
    if (upsImage == null) {
    	
    	
      {
        upsImage = getToolkit().getImage(ups_url);
        upsImage2 = getToolkit().getImage(ups_url2);
        upsImage3 = getToolkit().getImage(ups_url3);

        aclineImage = getToolkit().getImage(acline_url);
        aclineImage2 = getToolkit().getImage(acline_url2);
        aclineImage3 = getToolkit().getImage(acline_url3);

        bypassImage = getToolkit().getImage(bypass_url);
        bypassImage1 = getToolkit().getImage(bypass1_url);
        bypassImage2 = getToolkit().getImage(bypass2_url);

        loadImage = getToolkit().getImage(load_url);
        loadImage2 = getToolkit().getImage(load2_url);
        loadImage3 = getToolkit().getImage(load3_url);
        loadyellowImage=getToolkit().getImage(load_yellow_url);
        batteryImage = getToolkit().getImage(battery_url);
        batterywhiteImage = getToolkit().getImage(battery_white_url);
        batteryredImage = getToolkit().getImage(battery_red_url);
        batteryyellowImage=getToolkit().getImage(battery_yellow_url);
        infosecImage = getToolkit().getImage(infosec_url);

        loadarrayImage = getToolkit().getImage(load_array_url);
        loadarraywhiteImage = getToolkit().getImage(load_array_white_url);
        loadarrayredImage = getToolkit().getImage(load_array_red_url);
        loadarrayyellowImage=getToolkit().getImage(load_array_yellow_url);
        batteryarrayImage = getToolkit().getImage(battery_array_url);
        batteryarraywhiteImage = getToolkit().getImage(battery_array_white_url);
        batteryarrayredImage = getToolkit().getImage(battery_array_red_url);
        batteryarrayyellowImage=getToolkit().getImage(battery_array_yellow_url);
        bpsinputImage = getToolkit().getImage(bpsinput_url);
        bpsinputImageR = getToolkit().getImage(bpsinputR_url);
        bpsinputImageW = getToolkit().getImage(bpsinputW_url);

      }

      // IDs 0 to 25 are fixed and the three bypass-input images take 26, 27 and 28, leaving index
      // at 29, so the loop waits on 29 IDs. Any exception, such as an interrupt, is swallowed and
      // drawing continues with whatever has loaded; as upsImage is then set, loading is not
      // attempted again.
      try {
        MediaTracker onTracker = new MediaTracker(this);
        onTracker.addImage(upsImage, 0);
        onTracker.addImage(upsImage2, 1);
        onTracker.addImage(upsImage3, 2);
        onTracker.addImage(aclineImage, 3);
        onTracker.addImage(aclineImage2, 4);
        onTracker.addImage(aclineImage3, 5);
        onTracker.addImage(bypassImage, 6);
        onTracker.addImage(bypassImage1, 7);
        onTracker.addImage(bypassImage2, 8);

        onTracker.addImage(loadImage, 9);
        onTracker.addImage(loadImage2, 10);
        onTracker.addImage(loadImage3, 11);
        onTracker.addImage(loadyellowImage,12);
        onTracker.addImage(batteryImage, 13);
        onTracker.addImage(batterywhiteImage,14);
        onTracker.addImage(batteryredImage,15);
        onTracker.addImage(batteryyellowImage,16);
        onTracker.addImage(infosecImage, 17);

        onTracker.addImage(loadarrayImage, 18);
        onTracker.addImage(loadarraywhiteImage, 19);
        onTracker.addImage(loadarrayredImage, 20);
        onTracker.addImage(loadarrayyellowImage, 21);
        onTracker.addImage(batteryarrayImage, 22);
        onTracker.addImage(batteryarraywhiteImage, 23);
        onTracker.addImage(batteryarrayredImage, 24);
        onTracker.addImage(batteryarrayyellowImage, 25);
        int index = 26;
        onTracker.addImage(bpsinputImage, index++);
        onTracker.addImage(bpsinputImageR, index++);
        onTracker.addImage(bpsinputImageW, index++);
        for (int i = 0; i < index; i++) {
          onTracker.waitForID(i);
        }
      } catch (Exception e) {
      }
    }

    // The input, device, load and battery images are drawn again by Layout_High_Draw on every
    // frame in every state; here only the steady forms are laid down.
    if (upsImage != null) {
      mautil.magetDataString(Manager2.osName, 438, -1, 0);

      // Skipped when InputStatusData is 2, the state in which Layout_High_Draw alternates upsImage
      // and upsImage2.
      if (Variables.InputStatusData != 2) {
        if(Manager2.Language==7)
        	{
        	}
        
        	g2.drawImage(upsImage,267, 150, this);
      }

      // Protocol 2 draws no bypass image here; other protocols draw it unless the protocol is 3,
      // 4, 12 or 104 or isSnmpOffLine is true, the same exclusions the bypass power lines use
      // below.
      if (cclProtocol == 2) {
        if (iLineType == 0) {
        	if(Manager2.Language==7)
        	{
        	}
        }
      } else if (cclProtocol != 3 && cclProtocol != 104 && cclProtocol != 4 && cclProtocol != 12 && isSnmpOffLine() == false) {
    	  if(Manager2.Language==7)
          {
          }
    	  
    	  g2.drawImage(bypassImage, bypassGroupx, bypassGroupy, this);
      }

      // Protocol 6 shows the load1 image for the load; the battery image is the same in both
      // branches. Load statuses 9 and 12 and battery statuses 6 and 7 are left to the blinking
      // code in Layout_High_Draw.
      if (cclProtocol == 6) {
        if (Variables.loadStatusData != 9 && Variables.loadStatusData != 12) {
          if(Manager2.Language==7){
          }
          
          g2.drawImage(loadarrayImage, loadGroupx, loadGroupy, this);
        }

        if (Variables.batteryStatusData != 6 && Variables.batteryStatusData != 7) {
          if(Manager2.Language==7)
            {
            }
          g2.drawImage(batteryImage, batteryGroupx, batteryGroupy, this);
        }
      } else {
        if (Variables.loadStatusData != 9 && Variables.loadStatusData != 12) {
          if(Manager2.Language==7){
          }
          
          g2.drawImage(loadImage, loadGroupx, loadGroupy, this);
        }

        if (Variables.batteryStatusData != 6 && Variables.batteryStatusData != 7) {
          if(Manager2.Language==7)
            {
            }
          g2.drawImage(batteryImage, batteryGroupx, batteryGroupy, this);
        }
      }

      // Input status 4 is left to the blinking input image in Layout_High_Draw.
      if (Variables.InputStatusData != 4) {
        if(Manager2.Language==7)
          {
          }
        g2.drawImage(aclineImage, aclineGroupx, aclineGroupy, this);
      }
    }

    // Main frame from y 22 to 336 and event bar from 337 to 371, the bar filled with the
    // background colour; the strip from 371 to 386 is then cleared, which also covers the bar's
    // bottom pixel row.
    DrawGroup(g2, 0, 22, 666, 314, 2, 0, 0, null);
    DrawGroup(g2, 0, 337, 666, 34, 2, 0, 1, g2.getBackground());
    g2.setColor(this.getBackground());
    g2.fillRect(0 , 371 , 666 , 16);

    // Device box 170 by 80 at (10, 232); the arrow's base sits at x 179, just inside the box's
    // right edge at 180, and its tip at (247, 226) points toward the device image.
    if (show_ups2 == 1 && bNoModule == 0) {

      DrawGroup(g2, messageUPSx, messageUPSy, 170, 80, 2, 0, 1, Color.white);
      xx[0] = 179;
      yy[0] = 232 + 10;
      xx[1] = 179;
      yy[1] = 232 + 10 + 20;
      xx[2] = 247;
      yy[2] = 232 - 6;
      drawArrow(g2);
      g2.setColor(Manager2.color_general);

    }

    // Input box with an arrow whose base lies on the box's bottom edge (x 54 to 74, one pixel
    // above y + 80) and whose tip is at (74, 144), above the input image at y 164; with the
    // default y of 45 the base is at y 124.
    if (show_acline == 1 && cclProtocol != 3&& bNoModule == 0) {
        DrawGroup(g2, messageACLINEx, messageACLINEy, 170, 80, 2, 0, 1, Color.white);
        xx[0] = 54;
        yy[0] = messageACLINEy + 80 - 1;
        xx[1] = 74;
        yy[1] = messageACLINEy + 80 - 1;
        xx[2] = 74;
        yy[2] = 144;

        // No arrow is drawn with two input sources, when the box sits at y 75 and reaches 155.
        if (Variables.InputSourceNum != 2) {
            drawArrow(g2);

        }
    }

    // The output box is 180 wide; its arrow runs from the bottom edge (x 545 to 565) to a tip at
    // (545, 144), above the load image.
    if (show_load == 1 && cclProtocol != 3&& bNoModule == 0) {
        DrawGroup(g2, messageLOADx, messageLOADy, 180, 80, 2, 0, 1, Color.white);
        xx[0] = 545;
        yy[0] = messageLOADy + 80 - 1;
        xx[1] = 565;
        yy[1] = messageLOADy + 80 - 1;
        xx[2] = 545;
        yy[2] = 144;
        if (Variables.InputSourceNum != 2) {
           drawArrow(g2);
        }
    }

    // Battery arrow: vertical base at x 442 just inside the box's left edge, from y 263 to 283,
    // with the tip at (370, 283) pointing left toward the battery image that starts at x 271.
    if (show_battery == 1 && cclProtocol != 3&& bNoModule == 0) {
        DrawGroup(g2, messageBATTERYx, messageBATTERYy, 180, 80, 2, 0, 1, Color.white);
        xx[0] = 442;
        yy[0] = 263;
        xx[1] = 442;
        yy[1] = 283;
        xx[2] = 370;
        yy[2] = 283;
        drawArrow(g2);
    }

    // On-battery box: 80 by 46 at (270, 91) with one label, or for protocol 104 a 220 by 50 box at
    // (199, 84) with two labels, the second for SecsBattery.
    if (cclProtocol != 104) {
      g2.setColor(this.getBackground());
      g2.fillRect(270, 91, 80, 46);
      DrawGroup(g2, 270, 91, 80, 46, 2, 0, 0, null);
      g2.setColor(Manager2.color_general);

      g2.drawString(Variables.OnBattery, 277, 105);
    }

    if (cclProtocol == 104) {
      g2.setColor(this.getBackground());
      g2.fillRect(199, 84, 220, 50);
      DrawGroup(g2, 199, 84, 220, 50, 2, 0, 0, null);
      g2.setColor(Manager2.color_general);
    }
    if (cclProtocol == 104) {
      g2.drawString(Variables.OnBattery, 204, 105);
      g2.drawString(Variables.SecsBattery, 204, 126);
    }

    // Framed yellow value fields that Layout_High_Draw writes into: one at (281, 115) for most
    // protocols, filled by OnBatteryString at (283, 126); two for protocol 104 at y 94 and 115,
    // filled at (336, 105) and (336, 126).
    if (cclProtocol != 104) {
      DrawGroup(g2, 276, 110, 68, 22, 1, 1, 0, null);
      DrawGroup(g2, 279, 113, 62, 16, 2, 0, 0, null);
      g2.setColor(Color.yellow);
      g2.fillRect(281, 115, 59, 13);

    }

    if (cclProtocol == 104) {
      DrawGroup(g2, 331, 114, 62, 18, 1, 1, 0, null);
      DrawGroup(g2, 333, 116, 58, 14, 2, 0, 0, null);
      DrawGroup(g2, 331, 92, 62, 18, 1, 1, 0, null);
      DrawGroup(g2, 333, 94, 58, 14, 2, 0, 0, null);
      g2.setColor(Color.yellow);
      g2.fillRect(334, 115, 59, 13);
      g2.fillRect(334, 94, 59, 13);
    }

    // Saved so the end of the method can restore them; the cast requires the current stroke to be
    // a BasicStroke.
    Paint old_paint = g2.getPaint();
    BasicStroke old_solid = (BasicStroke) g2.getStroke();

    // outer layer of the power lines
    Color color1 = new Color(7, 129, 129);
    // The cyclic gradient repeats along the (2, 2)-(10, 10) diagonal, giving striped lines; this
    // 10-pixel pass is overdrawn by a lighter 8-pixel pass below, leaving a 1-pixel dark edge on
    // each side.
    Color color2 = new Color(0, 100, 100);
    GradientPaint gp = new GradientPaint(2, 2, color2, 10, 10, color1, true);
    g2.setPaint(gp);
    BasicStroke solid = new BasicStroke(10.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_ROUND);
    g2.setStroke(solid);
    // Main line at y 178: from the input image's right edge (117) to the device (267), then from
    // the device (353) to the load image (502).
    g2.drawLine(117, 178, 267, 178);
    g2.drawLine(353, 178, 502, 178);
    // Bypass path: drops at x 192 and x 427 to the main line and runs along bypassGroupy + 14 on
    // both sides of the bypass image. The drops start 5 pixels above the row and the row runs from
    // 187 to 432, half the 10-pixel width past each corner, so butt-capped strokes meet without a
    // notch.
    if (cclProtocol == 2) {
      if (iLineType == 0) {
        g2.drawLine(192, bypassGroupy + 14 - 5, 192, 178);
        g2.drawLine(187, bypassGroupy + 14, 267, bypassGroupy + 14);
        g2.drawLine(353, bypassGroupy + 14, 432, bypassGroupy + 14);
        g2.drawLine(427, bypassGroupy + 14 - 5, 427, 178);

      }
    }
    else
    if (cclProtocol != 3 && cclProtocol != 4 && cclProtocol != 12 && cclProtocol != 104 && isSnmpOffLine() == false) {
      // With two input sources the left drop is omitted; instead the bypass row is extended left
      // to x 117 below, reaching the bypass input image.
      if (Variables.InputSourceNum != 2)
        g2.drawLine(192, bypassGroupy + 14 - 5, 192, 178);
      g2.drawLine(187, bypassGroupy + 14, 267, bypassGroupy + 14);
      g2.drawLine(353, bypassGroupy + 14, 432, bypassGroupy + 14);
      g2.drawLine(427, bypassGroupy + 14 - 5, 427, 178);

    }
    // Device bottom (206) to battery top (261) at x 309.
    g2.drawLine(309, 206, 309, 261);
    if (Variables.InputSourceNum == 2)
      g2.drawLine(117, bypassGroupy + 14, 192, bypassGroupy + 14);

    // Lighter inner pass over the same segments; the corner overhang shrinks to 4 pixels, half of
    // the 8-pixel width.
    color1 = new Color(10, 160, 160);
    color2 = new Color(0, 100, 100);
    gp = new GradientPaint(2, 2, color2, 10, 10, color1, true);
    g2.setPaint(gp);
    solid = new BasicStroke(8.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_ROUND);
    g2.setStroke(solid);
    g2.drawLine(117, 178, 267, 178);
    g2.drawLine(353, 178, 502, 178);
    g2.drawLine(353, 178, 502, 178);
    if (cclProtocol == 2) {
      if (iLineType == 0) {
        g2.drawLine(192, bypassGroupy + 14 - 4, 192, 178);
        g2.drawLine(188, bypassGroupy + 14, 267, bypassGroupy + 14);
        g2.drawLine(353, bypassGroupy + 14, 431, bypassGroupy + 14);
        g2.drawLine(427, bypassGroupy + 14 - 4, 427, 178);

      }
    }
    else
    if (cclProtocol != 3 && cclProtocol != 4 && cclProtocol != 12 && cclProtocol != 104 && isSnmpOffLine() == false) {
      if (Variables.InputSourceNum != 2)
        g2.drawLine(192, bypassGroupy + 14 - 4, 192, 178);
      g2.drawLine(188, bypassGroupy + 14, 267, bypassGroupy + 14);
      g2.drawLine(353, bypassGroupy + 14, 431, bypassGroupy + 14);
      g2.drawLine(427, bypassGroupy + 14 - 4, 427, 178);

    }
    g2.drawLine(309, 206, 309, 261);

    // Restores the saved stroke and paint; the colour is not restored and ends as white after the
    // separator.
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
    g2.setStroke(old_solid);
    g2.setPaint(old_paint);
    g2.setColor(Manager2.color_general);
    g2.setColor(Color.black);
    // Two-pixel separator at x 302 and 303 in the top strip, black then white, for an etched look.
    g2.drawLine(302, 4, 302, 21);
    g2.setColor(Color.white);
    g2.drawLine(303, 4, 303, 21);

    return g2;
  }

  //graphical drawing
  Graphics2D Layout_High_Draw(int width, int height, Graphics2D g2) {

    // Frame layer, drawn over Layout_Low_Draw's output: module state for protocol 6, the two event
    // lines, the group tables, the moving dashes, the blinking or steady images, the seven-segment
    // readouts and the status line; acline_count advances once per call, so extra calls per
    // displayed frame change the blink rate.
    FontMetrics fm = g2.getFontMetrics(g2.getFont());
    int[] bModuleExist = new int[6];// max 6 modules
    int[] aupsStatus = new int[7];

    int cclProtocol = Manager2.Protocol;
    int bNoModule = Variables.NoModule;
    int iLineType = 0;

    if (Manager2.ViewBuffer != 3)
      iLineType = mautil.magetUPSInfoInt(Manager2.osName, 712, Manager2.selPortIndex, Manager2.selUPSIndex, -1, Manager2.ViewBuffer);
    else
      iLineType = Variables.iLineType;

    int testStatus = Variables.iTestStatus;


    // For protocol 6, item 726 is read as a bitmask whose low six bits mark present modules, e.g.
    // 0x05 sets bModuleExist[0] and bModuleExist[2].
    if (cclProtocol == 6) {
      int tmpInt = 0;
      tmpInt = mautil.magetDataInt(Manager2.osName, 726, Manager2.selPortIndex, Manager2.ViewBuffer);
      if ((tmpInt & 1) != 0) {
        bModuleExist[0] = 1;
      }

      if ((tmpInt & 2) != 0) {
        bModuleExist[1] = 1;
      }

      if ((tmpInt & 4) != 0) {
        bModuleExist[2] = 1;
      }

      if ((tmpInt & 8) != 0) {
        bModuleExist[3] = 1;
      }

      if ((tmpInt & 0x10) != 0) {
        bModuleExist[4] = 1;
      }

      if ((tmpInt & 0x20) != 0) {
        bModuleExist[5] = 1;
      }

      // aups_sel_index counts modules from 1, so index 3 checks bModuleExist[2]; any value outside
      // 1..6, or a missing module, falls back to 0.
      if (aups_sel_index > 0 && aups_sel_index < 7) {
        if (bModuleExist[aups_sel_index - 1] != 1) {
          aups_sel_index = 0;
        }
      } else {
        aups_sel_index = 0;
      }
      // Seven status entries, indexes 0 to 6, are read with item 701.
      for (int i = 0; i < 7; i++) {
        aupsStatus[i] = mautil.magetUPSInfoInt(Manager2.osName, 701, Manager2.selPortIndex, i, -1, Manager2.ViewBuffer);
      }

    }

    Font font1=mautil.cclSetFont(Font.BOLD , 0, 10);
    g2.setFont(font1);
    g2.drawString("  ", 128, 24);

    font1 = Manager2.cclFont;
    g2.setFont(font1);

    g2.setColor(Color.black);

  	// The on-battery value goes into the yellow field drawn by Layout_Low_Draw; protocol 104 also
  	// writes the seconds value into its second field.
  	if( cclProtocol != 104){ 
    	g2.drawString(Variables.OnBatteryString, 283, 126);
    }
    if (cclProtocol == 104) {
      g2.drawString(Variables.SecsBatteryDataString, 336, 126);// seconds on battery
      g2.drawString(Variables.OnBatteryString, 336, 105);
    }
      // Codes in this list draw the newest event in the warning colour and all others in the
      // general colour; the second event line below repeats the identical list, so the two must be
      // edited together.
      switch (Variables.LastEvent1_1Data) {
    case 1:
    case 3:
    case 6:
    case 7:
    case 9:
    case 11:
    case 13:
    case 14:
    case 17:
    case 18:
    case 19:
    case 20:
    case 27:
    case 28:
    case 29:
    case 30:
    case 31:
    case 32:
    case 33:
    case 34:
    case 35:
    case 36:
    case 37:
    case 38:
    case 39:
    case 40:
    case 41:
    case 42:
    case 43:
    case 44:
    case 45:
    case 46:
    case 47:
    case 48:
    case 49:
    case 50:
    case 51:
    case 52:
    case 53:
    case 54:
    case 57:
    case 58:
    case 59:
    case 60:
    case 61:
    case 62:
    case 63:
    case 64:
    case 65:
    case 66:
    case 108:
    case 120:
    case 121:
    case 122:
    case 123:
    case 124:
    case 125:
    g2.setColor(Manager2.color_warn);

      break;
      default:
    g2.setColor(Manager2.color_general);

      break;
    }

    // The two event lines sit at baselines 352 and 366, inside the event bar that spans y 337 to
    // 371.
    g2.drawString(Variables.LastEvent1_1String,6,366-14);
    switch (Variables.LastEvent2_1Data) {
    case 1:
    case 3:
    case 6:
    case 7:
    case 9:
    case 11:
    case 13:
    case 14:
    case 17:
    case 18:
    case 19:
    case 20:
    case 27:
    case 28:
    case 29:
    case 30:
    case 31:
    case 32:
    case 33:
    case 34:
    case 35:
    case 36:
    case 37:
    case 38:
    case 39:
    case 40:
    case 41:
    case 42:
    case 43:
    case 44:
    case 45:
    case 46:
    case 47:
    case 48:
    case 49:
    case 50:
    case 51:
    case 52:
    case 53:
    case 54:
    case 57:
    case 58:
    case 59:
    case 60:
    case 61:
    case 62:
    case 63:
    case 64:
    case 65:
    case 66:
    case 108:
    case 120:
    case 121:
    case 122:
    case 123:
    case 124:
    case 125:
      g2.setColor(Manager2.color_warn);

      break;
    default:
      g2.setColor(Manager2.color_general);

       break;
     
    }
    g2.drawString(Variables.LastEvent2_1String, 6, 366);

    // Tables start in the general colour whatever the event lines left set; each group uses the
    // same show flag, protocol and NoModule test as its box in Layout_Low_Draw, so text lands only
    // where a box was drawn.
    g2.setColor(Manager2.color_general);
    if (show_ups2 == 1 && bNoModule == 0) {
      drawUPSGroupData(g2, cclProtocol);
    }

    if (show_acline == 1 && cclProtocol != 3 && bNoModule == 0) {
      drawACGroupData(g2, cclProtocol);
    }

    if (show_load == 1 && cclProtocol != 3 && bNoModule == 0) {
      drawOutputGroupData(g2, cclProtocol);
    }
    int startx = 560;

    if (show_battery == 1 && cclProtocol != 3 && bNoModule == 0) {
    drawBatteryGroupData(g2, cclProtocol);
    }
    // 4-pixel stroke for the moving dashes; the saved paint and stroke are restored after the
    // images are drawn.
    Paint old_paint2 = g2.getPaint();
    BasicStroke old_solid2 = (BasicStroke) g2.getStroke();
    BasicStroke solid_line2 = new BasicStroke(4.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_ROUND);
    g2.setStroke(solid_line2);
    int status_i = 3;
    int status_o = 0;
    status_i = Variables.InputStatusData;
    status_o = Variables.OutputStatusData;

    // Bypass flow is shown when the output status is 13 or the working mode is 8 and modules are
    // present, except when there is a single input source and the input status is 4.
    boolean hasBypassFlow = false;

    if (status_o == 13 || Variables.iWorkingMode==8 ){
      if(bNoModule==0){
    	  if (Variables.InputSourceNum != 2 && status_i == 4){
              hasBypassFlow = false;
    	  }
    	  else {
    		  hasBypassFlow = true;
    	  }
      }
    }
    Color color_flow;
    // Dashes turn red for input status 4, output status 13, 14 or 16, or test status 5; otherwise
    // they are green.
    if (status_i == 4 || status_o == 13 || status_o == 14 || status_o == 16 || testStatus == 5) {
      color_flow = Color.red;
    } else {
      color_flow = new Color(123, 254, 129);
    }
    // A gradient with the same colour at both ends is a flat paint; setPaint replaces the colour
    // set for the text above.
    GradientPaint gp_solid = new GradientPaint(2, 2, color_flow, 10, 10, color_flow, true);
    g2.setPaint(gp_solid);

    // animated flow segments, shifted by cclarrow2 on each frame
    if( (hasBypassFlow||(Variables.UPSStatusData!=15)) && status_i != 2 && bNoModule == 0){
    // Input line, first part: four 15-pixel dashes 26 apart starting at 81 + cclarrow2, clipped to
    // x 117..174. At phase 0 they start at 81, 107, 133 and 159: the first ends at 96 and is
    // dropped, the second is cut to 117..122 and the last to 159..174. Dash 3 is hidden at phases
    // 12..15, when it would be a stub between 171 and 174.
    if(status_i==3 && testStatus!=5 && bNoModule==0&&(Variables.InputVoltData!=0||Variables.InputFreqData!=0 )&&bNoModule==0){

        for (int i=0;i<4;i++) {
            int xxx1=81+i*26+cclarrow2-2+2;

            int yyy1=178;
            int xxx2=xxx1+15;
            int yyy2=yyy1;
            if(xxx2>=117){
              if(xxx1<117)
                xxx1=117;
              if(xxx1<=174 ){
                if(xxx2>174)
                  xxx2=174;
                  if (cclarrow2<12 || cclarrow2>15 || i!=3)
					  g2.drawLine(xxx1,yyy1,xxx2,yyy2);
              }
            }
        }
    }
    // Input line, second part: five dashes from 163 + cclarrow2 (114 + 19 + 30), clipped to
    // 117..267; both input loops need input status 3, no test status 5 and a non-zero input
    // voltage or frequency.
    if(status_i==3 && testStatus!=5 && bNoModule==0&&(Variables.InputVoltData!=0||Variables.InputFreqData!=0 )&&bNoModule==0 ){
        for (int i=0;i<5;i++) {
            int xxx1=114+i*26+cclarrow2+19+30;
            int yyy1=178;
            int xxx2=xxx1+15;
            int yyy2=yyy1;

            if(xxx2>=117){
              if(xxx1<117)
                xxx1=117;
              if(xxx1<=267 ){
                if(xxx2>267)
                  xxx2=267;
                g2.drawLine(xxx1,yyy1,xxx2,yyy2);
              }
            }
        }
    }
      // Two input sources: the bypass row left of x 195 gets five dashes from 91 + cclarrow2 (117
      // - 26), clipped to 117..195, with dash 3 hidden at phases 12..15.
      if(hasBypassFlow){
        if(Variables.InputSourceNum==2){
          for(int i=0;i<5;i++){
    	      int xxx1=117+i*26+cclarrow2-26;
    	      int yyy1=bypassGroupy+14;
    	      int xxx2=xxx1+15;
    	      int yyy2=yyy1;
    	      if(xxx2>=117){
    	       if(xxx1<117)
    	         xxx1=117;

    	         if(xxx1 <=195){
    	           if(xxx2>195)
    	           xxx2=195;
    	           if(cclarrow2 >=12 && cclarrow2<=15 && i==3){
    		  	       continue;
    	           }
    	        	  g2.drawLine(xxx1,yyy1,xxx2,yyy2);

    	         }
    	      }
          }
        }
        else{

          // One source: six upward dashes on the drop at x 192, each starting at bypassGroupy + 22
          // + 26i - cclarrow2 and clipped to bypassGroupy + 16 .. 180; with bypassGroupy 50 at
          // phase 0 the first runs from 72 to 87. Dash 5 is skipped at phase 0 and at 23..25.
          for(int i=0;i<6;i++){
    	      int xxx1=192;
    	      int yyy1=bypassGroupy+14-2-16+26+i*26-cclarrow2;
    	      int xxx2=xxx1;
    	      int yyy2=yyy1+15;

    	      if (yyy2>=bypassGroupy+14+2){
    	          if(yyy1<bypassGroupy+14+2)
    	            yyy1=bypassGroupy+14+2;
    	          if(yyy1<=180 ){
    	            if(yyy2>180)
    	              yyy2=180;
                    if(((cclarrow2 >=23 && cclarrow2<=25)||cclarrow2==0)&& i == 5)
                         continue;
                       g2.drawLine(xxx1,yyy1,xxx2,yyy2);
    	          }
    	      }

          }
        }
        // Bypass row from x 190 to the bypass image at 267: four dashes from 169 + cclarrow2. At
        // phases 7..10 dash 0 would be a clipped stub near 190, so it is drawn instead as a short
        // vertical piece at x 192 rising from bypassGroupy + 16 by cclarrow2 - 6 pixels, e.g. 2
        // pixels at phase 8, turning the corner.
        for(int i=0;i<4;i++){
          int xxx1=169+i*26+cclarrow2;
          int yyy1=bypassGroupy+14;
          int xxx2=xxx1+15;
          int yyy2=yyy1;

          if(xxx2>=190 ){
            if(xxx1<190)
              xxx1=190;
            if(xxx1<=267){
        	    if(xxx2>267)
        	      xxx2=267;
                if(i == 0&& cclarrow2 >=7 && cclarrow2<=10){
                  xxx1=192;
                  yyy1=bypassGroupy+14-2-16+26-6;
                  xxx2=xxx1;
                  yyy2=yyy1-(cclarrow2-6);
                }

                g2.drawLine(xxx1,yyy1,xxx2,yyy2);
            }
  			  }
        }
      }
      // Right side of the bypass row, x 352..429: five dashes from 317 + cclarrow2, with dash 3
      // hidden at phases 11..14.
      if(hasBypassFlow){
      for(int i=0;i<5;i++){
        int xxx1=323+i*26+cclarrow2-6;
        int yyy1=bypassGroupy+14;
        int xxx2=xxx1+15;
        int yyy2=yyy1;

        if(xxx2>=352){
          if(xxx1<352)
            xxx1=352;
          if(xxx1<=429){
            if(xxx2>429)
              xxx2=429;

               if(cclarrow2 >=11 && cclarrow2<=14 && i ==3){
                   continue;
                 }
              g2.drawLine(xxx1,yyy1,xxx2,yyy2);
          }
        }
      }
      }

      // Downward dashes on the drop at x 427, from bypassGroupy + 12 to the main line at 180; each
      // starts at bypassGroupy - 24 + 26i + cclarrow2, with dash 0 hidden at phases 22..25 and
      // dash 5 at 21..24.
      if(hasBypassFlow){
      for(int i=0;i<6;i++){
        int xxx1 = 427;
        int yyy1 = bypassGroupy + 14 - 2 - 26 - 10 + i * 26 + cclarrow2;
        int xxx2 = xxx1;
        int yyy2 = yyy1 + 15;
        if (yyy2 >= bypassGroupy + 14 - 2) {
          if (yyy1 < bypassGroupy + 14 - 2)
            yyy1 = bypassGroupy + 14 - 2;
          if (yyy1 <= 180) {
            if (yyy2 > 180)
              yyy2 = 180;
            if(((cclarrow2 >=22 && cclarrow2<=25)&& i == 0)||((cclarrow2 >=21 && cclarrow2<=24)&& i == 5))
                 continue;
               g2.drawLine(xxx1, yyy1, xxx2, yyy2);
          }
        }
      }
      
      }
      // Output line x 435..502: nine dashes from 307 + cclarrow2; the first dashes fall left of
      // 435 and are dropped by the clip. This runs in every mode except output status 14 or 16.
      if(status_o!=14 && status_o!=16 && bNoModule==0){
        for(int i=0;i<9;i++){
            int xxx1=314+i*26+cclarrow2-7;
            int yyy1=178;
            int xxx2=xxx1+15;
            int yyy2=yyy1;

            if(xxx2>=435){
              if(xxx1<435)
                xxx1=435;
              if(xxx1<=502 ){
                if(xxx2>502)
            		xxx2=502;

            		if (cclarrow2 >= 5 && cclarrow2 <= 8 &&i==3){
                      continue;
            		}

            		g2.drawLine(xxx1,yyy1,xxx2,yyy2);
              }
            }
        }
      }
      // Device to bypass junction: five dashes from 307 + cclarrow2, clipped only on the left at
      // 352, so the last one can reach 426 + cclarrow2 and overlap the segment above. Skipped for
      // output status 13 or working mode 8, so in those states only the part right of 435 moves.
      if(status_o!=13 && Variables.iWorkingMode!=8 && status_o!=14 && status_o!=16 && bNoModule==0 ){
        for(int i=0;i<5;i++){
            int xxx1=314+i*26+cclarrow2-7;
            int yyy1=178;
            int xxx2=xxx1+15;
            int yyy2=yyy1;

            if(xxx2>=352){
              if(xxx1<352)
                xxx1=352;
            	g2.drawLine(xxx1,yyy1,xxx2,yyy2);
            }
          }
      }

      // Charging: dashes move down (adding cclarrow2) from the device at y 206 to the battery at
      // 261; this needs the same input conditions as the input line plus Variables.isCharging.
      if( status_i==3 && testStatus!=5 &&bNoModule==0&&(Variables.InputVoltData!=0||Variables.InputFreqData!=0 )&&bNoModule==0&&Variables.isCharging){
        for(int i=0;i<5;i++){
            int xxx1=309;
            int yyy1=180+i*26+cclarrow2;
            int xxx2=xxx1;
            int yyy2=yyy1+15;

            if(yyy2>=206){
              if(yyy1<206)
                yyy1=206;
              if(yyy1<=261 ){
                if(yyy2>261)
                  yyy2=261;
                g2.drawLine(xxx1,yyy1,xxx2,yyy2);
              }
            }
        }
      }

      // Discharging: dashes move up (subtracting cclarrow2) when input status is 4 without output
      // status 13, during test status 5, or when input voltage and frequency both read 0.
      if(((status_i==4 && status_o!=13)||testStatus==5||(Variables.InputVoltData==0&&Variables.InputFreqData==0)) &&bNoModule==0){
        for(int i=0;i<5;i++){
            int xxx1=309;
            int yyy1=180+i*26-cclarrow2;
            int xxx2=xxx1;
            int yyy2=yyy1+15;

            if(yyy2>=206){
              if(yyy1<206)
                yyy1=206;
              if(yyy1<=261 ){
                if(yyy2>261)
                  yyy2=261;
                g2.drawLine(xxx1,yyy1,xxx2,yyy2);
              }
            }
          }
      }
    }
    if (Manager2.Language == 7) {}
    // Blinking: an even acline_count draws the red input image and an odd one the white image, so
    // it flips on every call.
    if (Variables.InputStatusData == 4) {
      if (acline_count % 2 == 0) {
          g2.drawImage(aclineImage2, aclineGroupx, aclineGroupy, this);
      }
      else {
          g2.drawImage(aclineImage3, aclineGroupx, aclineGroupy, this);
      }
    }
    else {
        g2.drawImage(aclineImage, aclineGroupx, aclineGroupy, this);
    }

    // Only protocols 8 and 17 draw the bypass image per frame; other protocols keep the steady one
    // from Layout_Low_Draw.
    if (cclProtocol == 8||cclProtocol == 17) {

      if (Variables.bypassStatusData == 17) {
        if (acline_count % 2 == 0) {
          if (Manager2.Language == 7) {}
           g2.drawImage(bypassImage1, bypassGroupx, bypassGroupy, this);
        } else {
          if (Manager2.Language == 7) {}
           g2.drawImage(bypassImage2, bypassGroupx, bypassGroupy, this);
        }
      } else {
        if (Manager2.Language == 7) {}
         g2.drawImage(bypassImage, bypassGroupx, bypassGroupy, this);
      }
    }

    // With two input sources the bypass input image sits at the input image's x on the bypass row,
    // blinking red and white while bypassStatusData is 17.
    if (Variables.InputSourceNum == 2) {
      if (Variables.bypassStatusData == 17) {
        if (acline_count % 2 == 0) {
          g2.drawImage(bpsinputImageR, aclineGroupx, bypassGroupy, this);
        } else {
          g2.drawImage(bpsinputImageW, aclineGroupx, bypassGroupy, this);
        }
      } else {
        g2.drawImage(bpsinputImage, aclineGroupx, bypassGroupy, this);
      }
    }
    // InputStatusData 2 is tested first, so it wins over UPSStatusData 15; each blinks upsImage
    // against a different alternate frame.
    if (Variables.InputStatusData == 2) {
      if(Manager2.Language==7){
    	  }
      if (acline_count % 2 == 0) {
          g2.drawImage(upsImage, upsGroupx, upsGroupy, this);
      }
      else {
          g2.drawImage(upsImage2, upsGroupx, upsGroupy, this);

      }
    } else if (Variables.UPSStatusData == 15) {
      if(Manager2.Language==7){
    	  }
      
      if (acline_count % 2 == 0) {
         g2.drawImage(upsImage, upsGroupx, upsGroupy, this);
      }
      else {
          g2.drawImage(upsImage3, upsGroupx, upsGroupy, this);
      }
    } else {
      if (Manager2.Language == 7) {}
       g2.drawImage(upsImage, upsGroupx, upsGroupy, this);
    }

    // Load status 9 blinks red and white and status 12 yellow and white; protocol 6 uses the load1
    // images in every state.
    if (Variables.loadStatusData == 9) {
      if (Manager2.Language == 7) {}

      // The first else pairs with the protocol test and the second with the parity test, so adding
      // braces here must keep that grouping.
      if (acline_count % 2 == 0)
        if(cclProtocol == 6)
          g2.drawImage(loadarrayredImage, loadGroupx, loadGroupy, this);
        else
          g2.drawImage(loadImage2, loadGroupx, loadGroupy, this);
      else
        if(cclProtocol == 6)
          g2.drawImage(loadarraywhiteImage, loadGroupx, loadGroupy, this);
        else
          g2.drawImage(loadImage3, loadGroupx, loadGroupy, this);
    }
  else if(Variables.loadStatusData==12){
	  if(acline_count%2==0)
	  {
	      if(Manager2.Language==7){}
	      if(cclProtocol == 6)
	           g2.drawImage(loadarrayyellowImage,loadGroupx,loadGroupy,this);
	     else
	    	 g2.drawImage(loadyellowImage,loadGroupx,loadGroupy,this);
	  } else {
                if(Manager2.Language==7){}
            if(cclProtocol == 6)
                g2.drawImage(loadarraywhiteImage,loadGroupx,loadGroupy,this);
               else
            g2.drawImage(loadImage3,loadGroupx,loadGroupy,this);
          }
    } else {
      if (Manager2.Language == 7) {}

      if(cclProtocol == 6)
        g2.drawImage(loadarrayImage, loadGroupx, loadGroupy, this);
      else
        g2.drawImage(loadImage, loadGroupx, loadGroupy, this);
    }

    // Battery status 6 blinks red and white and status 7 yellow and white; any other status shows
    // the steady image.
    if (Variables.batteryStatusData == 6) {
      if (acline_count % 2 == 0) {
          if(Manager2.Language==7)
        {
        }
        g2.drawImage(batteryredImage, batteryGroupx, batteryGroupy, this);
      }
      else {
    	  if(Manager2.Language==7)
          {
          }
        g2.drawImage(batterywhiteImage, batteryGroupx, batteryGroupy, this);
      }
    } else if (Variables.batteryStatusData == 7) {
      if (acline_count % 2 == 0) {
         if(Manager2.Language==7)
        {
         }
        g2.drawImage(batteryyellowImage, batteryGroupx, batteryGroupy, this);
      }
      else {
    	  if(Manager2.Language==7)
          {
          }
        g2.drawImage(batterywhiteImage, batteryGroupx, batteryGroupy, this);

      }
    } else {
     if(Manager2.Language==7){
      }
      g2.drawImage(batteryImage, batteryGroupx, batteryGroupy, this);
    }

     mautil.magetDataString(Manager2.osName,438,-1,0);
    // The counter wraps after passing 60000: 60000 is followed by 0, so that one step repeats even
    // parity and every blink skips a beat.
    acline_count++;
    if (acline_count > 60000)
      acline_count = 0;

    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
    g2.setStroke(old_solid2);
    g2.setPaint(old_paint2);

    // Seven-segment readouts: battery capacity at (299, 289), replaced by a text for protocol 104
    // when the capacity reads -100, and output load at (559, 168) for every protocol except 6.
    if (cclProtocol != 3) {
      if (cclProtocol == 104 && Variables.BatteryCapacityPData == -100) {
        g2.drawString(Variables.BatteryCapacityPString2, 299, 299);
      } else {
        drawDigit(g2, 299, 289, Variables.BatteryCapacityPData);
      }

      if (cclProtocol != 6) {
        // output load
        drawDigit(g2, 559, 168, Variables.OutputLoadData);
      }
    }

    // The status text takes the general colour only when it equals one of six resource messages;
    // any other text uses the warning colour. UpsStatusData must not be null.
    if (Variables.UpsStatusData.equals(mautil.magetResourceMsg("MainLayout5UPSStatus1"))||
		Variables.UpsStatusData.equals(mautil.magetResourceMsg("Dialog_Status_Normal")) ||
		Variables.UpsStatusData.equals(mautil.magetResourceMsg("MainLayout5UPSStatus6"))||
        (Variables.UpsStatusData.equals(mautil.magetResourceMsg("MainLayout5OnECO"))) || (Variables.UpsStatusData.equals(mautil.magetResourceMsg("MainLayout5OnConverter"))) || (Variables.UpsStatusData.equals(mautil.magetResourceMsg("MainLayout5Power")))){
      g2.setColor(Manager2.color_general);
    }
    else{
      g2.setColor(Manager2.color_warn);
    }
    
    // With SNMP device support each call shows one segment: for "A,B,C" successive calls show A
    // (next offset 2), B (offset 4), then C, which has no comma after it and resets the offset to
    // 0. The length check restarts at 0 if the string got shorter; "A," shows A and then restarts;
    // an empty string draws an empty segment.
    if (Products.supportSnmpDevice()) {
    	// show one comma-separated part of the status per frame
    	if(statusDataBeginIndex>=Variables.UpsStatusData.length()){
    		statusDataBeginIndex = 0;
    	}
    	int index1 = Variables.UpsStatusData.indexOf(',',statusDataBeginIndex);
    	String displayString = "";
    	if(index1==-1){
    		displayString = Variables.UpsStatusData.substring(statusDataBeginIndex, Variables.UpsStatusData.length());
    		statusDataBeginIndex = 0;
    	}else{
    		displayString = Variables.UpsStatusData.substring(statusDataBeginIndex, index1);
    		statusDataBeginIndex = index1+1;
    	}
    	g2.drawString(displayString, upsStatusx, upsStatusy);
    } else {
    	g2.drawString(Variables.UpsStatusData, upsStatusx, upsStatusy);
    }
    // Warning text sits 300 pixels right of the status in the warning colour; the time goes at x
    // 580.
    g2.setColor(Manager2.color_warn);
    g2.drawString(Variables.WarningString, upsStatusx + 300, upsStatusy);
    g2.setColor(Manager2.color_general);
    g2.drawString(Variables.timeString, 580, upsStatusy);

    return g2;

  }

  /**
   * Draws a bevelled frame depth pixels thick, each pass inset one more pixel; method 0 puts dark
   * grey on top and left and light grey on bottom and right, any other method the reverse. With
   * cclPaint 1 the rectangle is first filled with cclColor. Lines run from x to x + width
   * inclusive, so the frame covers width + 1 pixels; a depth of 0 or less is treated as 1.
   */
  void DrawGroup(Graphics2D g2, int x, int y, int width, int height, int depth, int method, int cclPaint, Color cclColor) {
    int i;
    if (depth <= 1)
      depth = 1;
    if (cclPaint == 1) {
      g2.setColor(cclColor);
      g2.fillRect(x, y, width, height);
    }

    for (i = 0; i < depth; i++) {
      if (method == 0) {
          g2.setColor(new Color(100, 100, 100));
      } else {
        g2.setColor(new Color(220,220,220));

      }

      g2.drawLine(x + i, y + i, width + x - i, y + i); //top
      g2.drawLine(x + i, y + i, x + i, height + y - i); //left
      if (method == 0) {
        g2.setColor(new Color(220, 220, 220));
      } else {
        g2.setColor(new Color(100, 100, 100));
      }

      g2.drawLine(width + x - i, y + i, width + x - i, height + y - i); //right
      g2.drawLine(x + i, height + y - i, width + x - i, height + y - i); //bottom
      g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
    }

  }

  /**
   * Seven-segment number with 6 by 19 pixel digits at x + 3 (tens) and x + 11 (ones), so one-digit
   * values stay right aligned; from 100 up the hundreds place is always the two vertical strokes
   * of a 1 at x. E.g. 57 draws 5 at x + 3 and 7 at x + 11. A negative value takes the last branch
   * with a negative remainder, which drawDigit2 draws as nothing. The caller's colour is restored.
   */
  void drawDigit(Graphics2D g2, int x, int y, int number) {
    int ones = 0;
    int tens = 0;

    ones = number % 10;
    tens = (number / 10) % 10;
    Color old_color = g2.getColor();
    g2.setColor(Color.black);

    if (number >= 100) {
      g2.drawLine(x, y + 1, x, y + 8);
      g2.drawLine(x, y + 10, x, y + 17);

      drawDigit2(g2, x + 3, y, tens);
      drawDigit2(g2, x + 11, y, ones);
    }
    else if (number >= 10) {
      drawDigit2(g2, x + 3, y, tens);
      drawDigit2(g2, x + 11, y, ones);
    }
    else {
      drawDigit2(g2, x + 11, y, ones);
    }

    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
    g2.setColor(old_color);
  }

  /**
   * Segment layout: top, middle and bottom are horizontal at y, y + 9 and y + 18 from x + 1 to x +
   * 4; the upper and lower verticals sit at x and x + 5 with a gap at y + 9. This 7 also lights
   * the upper-left segment, and any number outside 0..9 lights nothing.
   */
  void drawDigit2(Graphics2D g2, int x, int y, int number) {
    int top = 0;
    int upperRight = 0;
    int lowerRight = 0;
    int bottom = 0;
    int lowerLeft = 0;
    int upperLeft = 0;
    int middle = 0;

    switch (number) {
    case 0:
      top = 1;
      upperRight = 1;
      lowerRight = 1;
      bottom = 1;
      lowerLeft = 1;
      upperLeft = 1;
      break;
    case 1:
      upperRight = 1;
      lowerRight = 1;
      break;
    case 2:
      top = 1;
      upperRight = 1;
      middle = 1;
      lowerLeft = 1;
      bottom = 1;
      break;
    case 3:
      top = 1;
      upperRight = 1;
      lowerRight = 1;
      bottom = 1;
      middle = 1;
      break;
    case 4:
      upperRight = 1;
      lowerRight = 1;
      upperLeft = 1;
      middle = 1;
      break;
    case 5:
      top = 1;
      upperLeft = 1;
      middle = 1;
      lowerRight = 1;
      bottom = 1;
      break;
    case 6:
      top = 1;
      upperLeft = 1;
      middle = 1;
      lowerRight = 1;
      bottom = 1;
      lowerLeft = 1;
      break;
    case 7:
      upperLeft = 1;
      top = 1;
      upperRight = 1;
      lowerRight = 1;
      break;
    case 8:
      top = 1;
      upperRight = 1;
      lowerRight = 1;
      bottom = 1;
      lowerLeft = 1;
      upperLeft = 1;
      middle = 1;
      break;
    case 9:
      top = 1;
      upperRight = 1;
      lowerRight = 1;
      bottom = 1;
      upperLeft = 1;
      middle = 1;
      break;

    default:
      break;
    }

    if (top == 1)
      g2.drawLine(x + 1, y, x + 4, y);
    if (middle == 1)
      g2.drawLine(x + 1, y + 9, x + 4, y + 9);
    if (bottom == 1)
      g2.drawLine(x + 1, y + 18, x + 4, y + 18);
    if (upperLeft == 1)
      g2.drawLine(x, y + 1, x, y + 8);
    if (upperRight == 1)
      g2.drawLine(x + 5, y + 1, x + 5, y + 8);
    if (lowerLeft == 1)
      g2.drawLine(x, y + 10, x, y + 17);
    if (lowerRight == 1)
      g2.drawLine(x + 5, y + 10, x + 5, y + 17);

  }

  /**
   * drawDigit3
   * @param  g2 Graphics2D
   * @param  x int
   * @param  y int
   * @param  number int
   * @param  colorIndex int: 0=black,1=white
   */
  void drawDigit3(Graphics2D g2, int x, int y, int number, int colorIndex) {
    // Same layout as drawDigit with smaller digits: tens at x + 4, ones at x + 13 and the hundreds
    // stroke at x; any colorIndex other than 0 gives white.
    int ones = 0;
    int tens = 0;

    ones = number % 10;
    tens = (number / 10) % 10;
    Color old_color = g2.getColor();

    if (colorIndex == 0)
      g2.setColor(Color.black);
    else
      g2.setColor(Color.white);

    if (number >= 100) {
      g2.drawLine(x, y + 1, x, y + 6);
      g2.drawLine(x, y + 8, x, y + 13);

      drawDigit4(g2, x + 4, y, tens);
      drawDigit4(g2, x + 13, y, ones);
    }
    else if (number >= 10) {
      drawDigit4(g2, x + 4, y, tens);
      drawDigit4(g2, x + 13, y, ones);
    }
    else {
      drawDigit4(g2, x + 13, y, ones);
    }

    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
    g2.setColor(old_color);
  }

  /**
   * Smaller segments: horizontals at y, y + 7 and y + 14 and verticals from y + 1 to y + 6 and
   * from y + 8 to y + 14, so each digit is 6 by 15 pixels.
   */
  void drawDigit4(Graphics2D g2, int x, int y, int number) {
    int top = 0;
    int upperRight = 0;
    int lowerRight = 0;
    int bottom = 0;
    int lowerLeft = 0;
    int upperLeft = 0;
    int middle = 0;

    switch (number) {
    case 0:
      top = 1;
      upperRight = 1;
      lowerRight = 1;
      bottom = 1;
      lowerLeft = 1;
      upperLeft = 1;
      break;
    case 1:
      upperRight = 1;
      lowerRight = 1;
      break;
    case 2:
      top = 1;
      upperRight = 1;
      middle = 1;
      lowerLeft = 1;
      bottom = 1;
      break;
    case 3:
      top = 1;
      upperRight = 1;
      lowerRight = 1;
      bottom = 1;
      middle = 1;
      break;
    case 4:
      upperRight = 1;
      lowerRight = 1;
      upperLeft = 1;
      middle = 1;
      break;
    case 5:
      top = 1;
      upperLeft = 1;
      middle = 1;
      lowerRight = 1;
      bottom = 1;
      break;
    case 6:
      top = 1;
      upperLeft = 1;
      middle = 1;
      lowerRight = 1;
      bottom = 1;
      lowerLeft = 1;
      break;
    case 7:
      upperLeft = 1;
      top = 1;
      upperRight = 1;
      lowerRight = 1;
      break;
    case 8:
      top = 1;
      upperRight = 1;
      lowerRight = 1;
      bottom = 1;
      lowerLeft = 1;
      upperLeft = 1;
      middle = 1;
      break;
    case 9:
      top = 1;
      upperRight = 1;
      lowerRight = 1;
      bottom = 1;
      upperLeft = 1;
      middle = 1;
      break;

    default:
      break;
    }

    if (top == 1)
      g2.drawLine(x + 1, y, x + 4, y);
    if (middle == 1)
      g2.drawLine(x + 1, y + 7, x + 4, y + 7);
    if (bottom == 1)
      g2.drawLine(x + 1, y + 14, x + 4, y + 14);
    if (upperLeft == 1)
      g2.drawLine(x, y + 1, x, y + 6);
    if (upperRight == 1)
      g2.drawLine(x + 5, y + 1, x + 5, y + 6);
    if (lowerLeft == 1)
      g2.drawLine(x, y + 8, x, y + 14);
    if (lowerRight == 1)
      g2.drawLine(x + 5, y + 8, x + 5, y + 14);

  }

  /**
   * Bar meter 12 pixels wide (x to x + 11) whose bands fill from the bottom up as number rises:
   * above 0 fills y + 38, 20 adds y + 34..35, 40 adds y + 28..31, 60 adds y + 20..25, 80 adds y +
   * 11..17 and 100 adds y..y + 8. E.g. 65 fills the bottom four bands; 0 or less fills none.
   * colorIndex 0 draws black, anything else white.
   */
  void drawProgress(Graphics2D g2, int x, int y, int number, int colorIndex) {
    int ones = 0;
    int tens = 0;

    ones = number % 10;
    tens = (number / 10) % 10;
    Color old_color = g2.getColor();

    if (colorIndex == 0)
      g2.setColor(Color.black);
    else
      g2.setColor(Color.white);

    if (number >= 100) {
      g2.drawLine(x, y, x + 11, y);
      g2.drawLine(x, y + 1, x + 11, y + 1);
      g2.drawLine(x, y + 2, x + 11, y + 2);
      g2.drawLine(x, y + 3, x + 11, y + 3);
      g2.drawLine(x, y + 4, x + 11, y + 4);
      g2.drawLine(x, y + 5, x + 11, y + 5);
      g2.drawLine(x, y + 6, x + 11, y + 6);
      g2.drawLine(x, y + 7, x + 11, y + 7);
      g2.drawLine(x, y + 8, x + 11, y + 8);

    }
    if (number >= 80) {
      g2.drawLine(x, y + 11, x + 11, y + 11);
      g2.drawLine(x, y + 12, x + 11, y + 12);
      g2.drawLine(x, y + 13, x + 11, y + 13);
      g2.drawLine(x, y + 14, x + 11, y + 14);
      g2.drawLine(x, y + 15, x + 11, y + 15);
      g2.drawLine(x, y + 16, x + 11, y + 16);
      g2.drawLine(x, y + 17, x + 11, y + 17);
    }
    if (number >= 60) {
      g2.drawLine(x, y + 20, x + 11, y + 20);
      g2.drawLine(x, y + 21, x + 11, y + 21);
      g2.drawLine(x, y + 22, x + 11, y + 22);
      g2.drawLine(x, y + 23, x + 11, y + 23);
      g2.drawLine(x, y + 24, x + 11, y + 24);
      g2.drawLine(x, y + 25, x + 11, y + 25);
    }
    if (number >= 40) {
      g2.drawLine(x, y + 28, x + 11, y + 28);
      g2.drawLine(x, y + 29, x + 11, y + 29);
      g2.drawLine(x, y + 30, x + 11, y + 30);
      g2.drawLine(x, y + 31, x + 11, y + 31);
    }
    if (number >= 20) {
      g2.drawLine(x, y + 34, x + 11, y + 34);
      g2.drawLine(x, y + 35, x + 11, y + 35);
    }
    if (number > 0) {
      g2.drawLine(x, y + 38, x + 11, y + 38);
    }

    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
    g2.setColor(old_color);
  }

  /**
   * Narrower 8-pixel meter with thresholds 10, 20, 40, 80 and 100, the lowest band at y + 22: e.g.
   * 50 fills y + 22, y + 18..19 and y + 13..15. There is no 60 band, so 40 and 79 look the same.
   */
  void drawProgress2(Graphics2D g2, int x, int y, int number, int colorIndex) {
    int ones = 0;
    int tens = 0;

    ones = number % 10;
    tens = (number / 10) % 10;
    Color old_color = g2.getColor();

    if (colorIndex == 0)
      g2.setColor(Color.black);
    else
      g2.setColor(Color.white);

    if (number >= 100) {
      g2.drawLine(x, y, x + 7, y);
      g2.drawLine(x, y + 1, x + 7, y + 1);
      g2.drawLine(x, y + 2, x + 7, y + 2);
      g2.drawLine(x, y + 3, x + 7, y + 3);
      g2.drawLine(x, y + 4, x + 7, y + 4);
    }
    if (number >= 80) {
      g2.drawLine(x, y + 7, x + 7, y + 7);
      g2.drawLine(x, y + 8, x + 7, y + 8);
      g2.drawLine(x, y + 9, x + 7, y + 9);
      g2.drawLine(x, y + 10, x + 7, y + 10);
    }
    if (number >= 40) {
      g2.drawLine(x, y + 13, x + 7, y + 13);
      g2.drawLine(x, y + 14, x + 7, y + 14);
      g2.drawLine(x, y + 15, x + 7, y + 15);
    }
    if (number >= 20) {
      g2.drawLine(x, y + 18, x + 7, y + 18);
      g2.drawLine(x, y + 19, x + 7, y + 19);
    }
    if (number >= 10) {
      g2.drawLine(x, y + 22, x + 7, y + 22);
    }

    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
    g2.setColor(old_color);
  }
  /**
   * Fills the triangle in white, then strokes only the two edges meeting at vertex 2, dark from
   * vertex 0 and light from vertex 1, leaving the base from vertex 0 to vertex 1 unstroked where
   * it meets a box edge. The caller's colour is restored but antialiasing is left off.
   */
  void drawArrow(Graphics2D g2) {
    Color old_color = g2.getColor();
    g2.setColor(Color.white);
    g2.fillPolygon(xx, yy, 3);
    g2.setColor(new Color(100, 100, 100));
    g2.drawLine(xx[0], yy[0], xx[2], yy[2]);
    g2.setColor(new Color(220, 220, 220));
    g2.drawLine(xx[1], yy[1], xx[2], yy[2]);
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
    g2.setColor(old_color);
  }

  /**
   * Switches between the one-source and two-source layouts: two sources lift the bypass row to 40
   * and lower the input and output boxes (and the output rectangle) to 75..155; otherwise the
   * values are 50 and 45..125.
   */
  private void adjustPosition() {
    if (Variables.InputSourceNum == 2) {
        bypassGroupy = 40;
        messageACLINEy = 75;
        messageLOADy = 75;

        button_output_y1 = 75;
        button_output_y2 = 155;
    }else {

        bypassGroupy = 50;

        messageACLINEy = 45;
        messageLOADy = 45;
        button_output_y2 = 125;
        button_output_y1 = 45;

    }
  }

  protected void drawUPSGroupData(Graphics2D g2, int cclProtocol){
    updatePelreNex(g2, cclProtocol);
    ups_Page_No = getPageNo(upsDatas);
    if(ups_Data_Index>= ups_Page_No)
      ups_Data_Index=0;
    int rows = getRows(upsDatas) ;
    int height = getGridHeight(rows);
    int startIndex = getStartIndex(ups_Data_Index);
    int endIndex = getEndIndex(ups_Data_Index);
    drawData(g2 , upsDatas , startIndex , endIndex , upsStatusx+4 , messageUPSy ,
             UPS_LABEL_WIDTH , UPS_VALUE_WIDTH , BOX_WIDTH , 24 , height);
    if(ups_Page_No>1){
      String pageString = new StringBuffer(String.valueOf(String.valueOf(ups_Data_Index+1))).append(" / ").append(String.valueOf(ups_Page_No)).toString();
      g2.drawString(pageString, upsStatusx+140, messageUPSy-2);
    }
  }

  /**
   * Same paging as drawUPSGroupData for the input rows, using the box's current messageACLINEy, so
   * adjustPosition's move carries the text along with the box.
   */
  protected void drawACGroupData(Graphics2D g2,int cclProtocol){
      updateInputData(g2, cclProtocol);
      input_Page_No= getPageNo(inputDatas);
      if(input_Data_Index>=input_Page_No)
          input_Data_Index=0;
          int rows = getRows(inputDatas) ;
          int height = getGridHeight(rows);
          int startIndex = getStartIndex(input_Data_Index);
          int endIndex = getEndIndex(input_Data_Index);
            drawData(g2 , inputDatas , startIndex , endIndex , messageACLINEx+4 , messageACLINEy ,
                     INPUT_LABEL_WIDTH , INPUT_VALUE_WIDTH , BOX_WIDTH , 24 , height);
            if(input_Page_No>1){
              String pageString = new StringBuffer(String.valueOf(String.valueOf(input_Data_Index+1))).append(" / ").append(String.valueOf(input_Page_No)).toString();
              g2.drawString(pageString, messageACLINEx+140, messageACLINEy-2);
            }
  }

  /**
   * The output table is 10 pixels wider (176), which puts its unit column at startX + 152.
   */
  protected void drawOutputGroupData(Graphics2D g2,int cclProtocol){
     updateOutputData(g2, cclProtocol);
     output_Page_No= getPageNo(outputDatas);
     if(output_Data_Index>=output_Page_No)
       output_Data_Index=0;
     int rows = getRows(outputDatas) ;
     int height = getGridHeight(rows);
     int startIndex = getStartIndex(output_Data_Index);
     int endIndex = getEndIndex(output_Data_Index);
      drawData(g2 , outputDatas , startIndex , endIndex , messageLOADx+4 , messageLOADy ,
               LOAD_LABEL_WIDTH , LOAD_VALUE_WIDTH , BOX_WIDTH+10 , 24 , height);
       if(output_Page_No>1){
         String pageString = new StringBuffer(String.valueOf(String.valueOf(output_Data_Index+1))).append(" / ").append(String.valueOf(output_Page_No)).toString();
         g2.drawString(pageString, messageLOADx+140, messageLOADy-2);
       }
  }

  /**
   * Battery rows: e.g. protocol 15 with three-phase output gives six one-line entries, so two
   * pages, the second holding only the temperature line.
   */
  protected void drawBatteryGroupData(Graphics2D g2,int cclProtocol){
      updateBatteryData(g2, cclProtocol);
      bat_Page_No = getPageNo(batteryDatas);
      if(bat_Data_Index>= bat_Page_No)
          bat_Data_Index=0;
     int rows = getRows(batteryDatas) ;
     int height = getGridHeight(rows);
     int startIndex = getStartIndex(bat_Data_Index);
     int endIndex = getEndIndex(bat_Data_Index);
     drawData(g2 , batteryDatas , startIndex , endIndex , messageBATTERYx+4 , messageBATTERYy ,
              BAT_LABEL_WIDTH , BAT_VALUE_WIDTH , BOX_WIDTH+10 , 24 , height);
     if(bat_Page_No>1){
       String pageString = new StringBuffer(String.valueOf(String.valueOf(bat_Data_Index+1))).append(" / ").append(String.valueOf(bat_Page_No)).toString();
       g2.drawString(pageString, messageBATTERYx+140, messageBATTERYy-2);
     }
  }

  /**
   * 行距
   * @param rows int
   * @return int
   */
  private int getGridHeight(int rows){
    // Counts all wrapped lines in the table, not just the current page's, so a six-line table uses
    // 14 on both pages.
    if(rows>= 5){
      return 14;
    }else{
      return 18;
    }
  }

  /**
   * Total display lines: the sum of each entry's rowCnt, so a single wrapped entry can push a
   * table onto a second page.
   */
  private int getRows(ArrayList datas) {
    int rows = 0;
    for (int i = 0; i < datas.size(); i++) {
      RowData rowData= (RowData) datas.get(i);
      rows+=rowData.getRowCnt();
    }
    return rows;
  }
  // each page holds 5 rows
  private int getStartIndex(int dataIndex){
    return dataIndex* 5;
  }
  private int getEndIndex(int dataIndex){
    return (dataIndex+1)* 5-1;
  }

  /**
   * Device rows: model and port always, the serial number only when it is not the empty string (so
   * it must not be null), nothing more for protocol 3, and for protocols 6, 8 and 17 the capacity
   * before the temperature row. Each value goes through convertToRowData to get its wrapped line
   * count.
   */
  protected void updatePelreNex(Graphics2D g2,int cclProtocol){
    upsDatas.clear();
    int labelWidth = UPS_LABEL_WIDTH;
    int valueWidth = UPS_VALUE_WIDTH;
      upsDatas.add(convertToRowData(g2, Variables.ModelString, Variables.IdentModelData, "", labelWidth, valueWidth));

    upsDatas.add(convertToRowData(g2,Variables.ComPortString,Variables.ComPortDataString,"",labelWidth,valueWidth));

      if (!Variables.SerialNumberData.equals("")) {
        upsDatas.add(convertToRowData(g2,  Variables.SerialNumberString, Variables.SerialNumberData, "", labelWidth, valueWidth));
      }
      if(cclProtocol==3)
          return ;

      if(cclProtocol==6 ||cclProtocol ==8||cclProtocol==17) {
        upsDatas.add(convertToRowData(g2,Variables.CapacityString,Variables.cfgPowerKVADataString,Variables.KVAString,labelWidth,valueWidth));
      }
      upsDatas.add(convertToRowData(g2,Variables.TemperatureString,Variables.SysTempString, Variables.BatteryCF,labelWidth,valueWidth));
  }

  /**
   * Output rows by protocol; voltage and load strings get ".0" appended, so "230" shows as
   * "230.0". Protocols 5 and 15 list three phases with line-to-line labels (RS, ST, TR) when
   * OutputVoltFlag is 0, per-phase labels otherwise; protocol 15 with OutputPhaseType 1 collapses
   * each group to one row, and protocol 5 has no frequency row. Protocol 15 three-phase gives 3
   * voltage, 1 frequency, 1 load and three each of current, watts and VA: 14 lines, three pages.
   */
  protected void updateOutputData(Graphics2D g2,int cclProtocol){
      outputDatas.clear();
      int labelWidth = LOAD_LABEL_WIDTH;
      int valueWidth = LOAD_VALUE_WIDTH;
      if(cclProtocol ==5 || cclProtocol == 15){
        if(cclProtocol==15 &&Variables.OutputPhaseType==1){
          outputDatas.add(convertToRowData(g2,Variables.VoltageString,Variables.OutputVoltStringR+".0",Variables.BatteryV,labelWidth,valueWidth));
        }else{
          if(Variables.OutputVoltFlag==0){
            outputDatas.add(convertToRowData(g2,Variables.VoltageStringRS,Variables.OutputVoltStringR+".0",Variables.BatteryV,labelWidth,valueWidth));
            outputDatas.add(convertToRowData(g2,Variables.VoltageStringST,Variables.OutputVoltStringS+".0",Variables.BatteryV,labelWidth,valueWidth));
            outputDatas.add(convertToRowData(g2,Variables.VoltageStringTR,Variables.OutputVoltStringT+".0",Variables.BatteryV,labelWidth,valueWidth));
          }else{
            outputDatas.add(convertToRowData(g2,Variables.VoltageStringR,Variables.OutputVoltStringR+".0",Variables.BatteryV,labelWidth,valueWidth));
            outputDatas.add(convertToRowData(g2,Variables.VoltageStringS,Variables.OutputVoltStringS+".0",Variables.BatteryV,labelWidth,valueWidth));
            outputDatas.add(convertToRowData(g2,Variables.VoltageStringT,Variables.OutputVoltStringT+".0",Variables.BatteryV,labelWidth,valueWidth));
          }
        }
        if(cclProtocol!=5){
          outputDatas.add(convertToRowData(g2,Variables.FrequencyString,Variables.OutputFreqString,Variables.HzString,labelWidth,valueWidth));
        }
        outputDatas.add(convertToRowData(g2,Variables.LoadString, Variables.OutputLoadString2+".0", Variables.PercentString,labelWidth,valueWidth));
        if(cclProtocol==15 &&Variables.OutputPhaseType==1){
          outputDatas.add(convertToRowData(g2,Variables.CurrentString,Variables.CurrentDataStringR,Variables.AString,labelWidth,valueWidth));
        }else{
          outputDatas.add(convertToRowData(g2,Variables.CurrentStringR,Variables.CurrentDataStringR,Variables.AString,labelWidth,valueWidth));
          outputDatas.add(convertToRowData(g2,Variables.CurrentStringS,Variables.CurrentDataStringS,Variables.AString,labelWidth,valueWidth));
          outputDatas.add(convertToRowData(g2,Variables.CurrentStringT,Variables.CurrentDataStringT,Variables.AString,labelWidth,valueWidth));
        }


        if(cclProtocol==15 &&Variables.OutputPhaseType==1){
          outputDatas.add(convertToRowData(g2,Variables.LoadWString,Variables.LoadWDataStringR,Variables.KWString,labelWidth,valueWidth));
        }else{
          outputDatas.add(convertToRowData(g2,Variables.LoadWStringR,Variables.LoadWDataStringR,Variables.KWString,labelWidth,valueWidth));
          outputDatas.add(convertToRowData(g2,Variables.LoadWStringS,Variables.LoadWDataStringS,Variables.KWString,labelWidth,valueWidth));
          outputDatas.add(convertToRowData(g2,Variables.LoadWStringT,Variables.LoadWDataStringT,Variables.KWString,labelWidth,valueWidth));
        }
        if(cclProtocol==15 &&Variables.OutputPhaseType==1){
          outputDatas.add(convertToRowData(g2,Variables.LoadVAString,Variables.LoadVADataStringR,Variables.KVAString,labelWidth,valueWidth));
        }else{
          outputDatas.add(convertToRowData(g2,Variables.LoadVAStringR,Variables.LoadVADataStringR,Variables.KVAString,labelWidth,valueWidth));
          outputDatas.add(convertToRowData(g2,Variables.LoadVAStringS,Variables.LoadVADataStringS,Variables.KVAString,labelWidth,valueWidth));
          outputDatas.add(convertToRowData(g2,Variables.LoadVAStringT,Variables.LoadVADataStringT,Variables.KVAString,labelWidth,valueWidth));
        }

      }else if(cclProtocol ==8 ||cclProtocol==17 ){
        // Protocols 8 and 17: three-phase output (OutputPhaseType 1) gives 14 rows, otherwise six
        // single rows.
        if(Variables.OutputPhaseType == 1){
          outputDatas.add(convertToRowData(g2,Variables.VoltageStringR,Variables.OutputVoltStringR+".0",Variables.BatteryV,labelWidth,valueWidth));
          outputDatas.add(convertToRowData(g2,Variables.VoltageStringS,Variables.OutputVoltStringS+".0",Variables.BatteryV,labelWidth,valueWidth));
          outputDatas.add(convertToRowData(g2,Variables.VoltageStringT,Variables.OutputVoltStringT+".0",Variables.BatteryV,labelWidth,valueWidth));
          outputDatas.add(convertToRowData(g2,Variables.FrequencyString,Variables.OutputFreqString,Variables.HzString,labelWidth,valueWidth));
          outputDatas.add(convertToRowData(g2,Variables.LoadString,Variables.OutputLoadString2+".0",Variables.PercentString,labelWidth,valueWidth));
          outputDatas.add(convertToRowData(g2,Variables.CurrentStringR,Variables.CurrentDataStringR,Variables.AString,labelWidth,valueWidth));
          outputDatas.add(convertToRowData(g2,Variables.CurrentStringS,Variables.CurrentDataStringS,Variables.AString,labelWidth,valueWidth));
          outputDatas.add(convertToRowData(g2,Variables.CurrentStringT,Variables.CurrentDataStringT,Variables.AString,labelWidth,valueWidth));

          outputDatas.add(convertToRowData(g2,Variables.LoadWStringR,Variables.LoadWDataStringR,Variables.KWString,labelWidth,valueWidth));
          outputDatas.add(convertToRowData(g2,Variables.LoadWStringS,Variables.LoadWDataStringS,Variables.KWString,labelWidth,valueWidth));
          outputDatas.add(convertToRowData(g2,Variables.LoadWStringT,Variables.LoadWDataStringT,Variables.KWString,labelWidth,valueWidth));

          outputDatas.add(convertToRowData(g2,Variables.LoadVAStringR,Variables.LoadVADataStringR,Variables.KVAString,labelWidth,valueWidth));
          outputDatas.add(convertToRowData(g2,Variables.LoadVAStringS,Variables.LoadVADataStringS,Variables.KVAString,labelWidth,valueWidth));
          outputDatas.add(convertToRowData(g2,Variables.LoadVAStringT,Variables.LoadVADataStringT,Variables.KVAString,labelWidth,valueWidth));
        }else {
          outputDatas.add(convertToRowData(g2,Variables.VoltageString,Variables.OutputVoltStringR+".0",Variables.BatteryV,labelWidth,valueWidth));
          outputDatas.add(convertToRowData(g2,Variables.FrequencyString,Variables.OutputFreqString,Variables.HzString,labelWidth,valueWidth));
          outputDatas.add(convertToRowData(g2,Variables.LoadString,Variables.OutputLoadString2+".0",Variables.PercentString,labelWidth,valueWidth));
          outputDatas.add(convertToRowData(g2,Variables.CurrentString,Variables.CurrentDataStringR,Variables.AString,labelWidth,valueWidth));
          outputDatas.add(convertToRowData(g2,Variables.LoadWString,Variables.LoadWDataStringR,Variables.KWString,labelWidth,valueWidth));
          outputDatas.add(convertToRowData(g2,Variables.LoadVAString,Variables.LoadVADataStringR,Variables.KVAString,labelWidth,valueWidth));
        }
      } else if( cclProtocol == 6 ){
        // Protocol 6: five rows, and here the current string also gets ".0".
        outputDatas.add(convertToRowData(g2, Variables.VoltageString, Variables.OutputVoltStringR + ".0", Variables.BatteryV, labelWidth, valueWidth));
        outputDatas.add(convertToRowData(g2,Variables.LoadString,Variables.OutputLoadString2+".0",Variables.PercentString,labelWidth,valueWidth));
        outputDatas.add(convertToRowData(g2,Variables.CurrentString,Variables.CurrentDataStringR+".0",Variables.AString,labelWidth,valueWidth));
        outputDatas.add(convertToRowData(g2,Variables.LoadWString,Variables.LoadWDataString,Variables.KWString,labelWidth,valueWidth));
        outputDatas.add(convertToRowData(g2,Variables.LoadVAString,Variables.LoadVADataString,Variables.KVAString,labelWidth,valueWidth));

      }  else if(cclProtocol==4 || cclProtocol==12 || cclProtocol==104 || cclProtocol ==16){
        outputDatas.add(convertToRowData(g2,Variables.VoltageString,Variables.OutputVoltString+".0",Variables.BatteryV,labelWidth,valueWidth));
        outputDatas.add(convertToRowData(g2,Variables.FrequencyString,Variables.InputFreqString, Variables.HzString, labelWidth,valueWidth));
        // For protocols 4 and 12 an OutputLoadData of 999 ends the list after voltage and
        // frequency, so neither the watt row nor the load row appears; protocols 104 and 16 never
        // get the watt row.
        if(cclProtocol==4 || cclProtocol==12){
          if(Variables.OutputLoadData==999 ){
            return;
          }
          outputDatas.add(convertToRowData(g2,Variables.LoadWString,Variables.LoadWDataString,"W",labelWidth,valueWidth));
        }
        outputDatas.add(convertToRowData(g2, Variables.LoadString, Variables.OutputLoadString2 + ".0", Variables.PercentString, labelWidth, valueWidth));

      }  else if(cclProtocol ==9){
        outputDatas.add(convertToRowData(g2,Variables.VoltageString,Variables.OutputVoltString+".0",Variables.BatteryV,labelWidth,valueWidth));
        outputDatas.add(convertToRowData(g2,Variables.LoadString,Variables.OutputLoadString2+".0",Variables.PercentString,labelWidth,valueWidth));
        outputDatas.add(convertToRowData(g2, Variables.CurrentString, Variables.CurrentDataString+".0", Variables.PercentString, labelWidth, valueWidth));

      } else {
        // Any other protocol: voltage and load, plus frequency only for protocol 19 or 26, or for
        // protocol 1 when item 508 or item 1022 reads 1.
        outputDatas.add(convertToRowData(g2,Variables.VoltageString,Variables.OutputVoltString+".0",Variables.BatteryV,labelWidth,valueWidth));
        if ((cclProtocol == 1 && mautil.magetUPSInfoInt(Manager2.osName, 508, Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer) == 1 )||
            (cclProtocol == 1 && mautil.magetUPSInfoInt(Manager2.osName, 1022, Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer) == 1 )||
            (cclProtocol == 19)||
            (cclProtocol == 26)){
          outputDatas.add(convertToRowData(g2,Variables.FrequencyString,Variables.OutputFreqString,Variables.HzString,labelWidth,valueWidth));
        }
          outputDatas.add(convertToRowData(g2,Variables.LoadString, Variables.OutputLoadString2+".0", Variables.PercentString,labelWidth,valueWidth));

      }
  }

  /**
   * Input rows: protocols 1, 19, 9 and 26 add max and min voltage, while 4, 104, 12 and 16 show
   * voltage only. For 5 and 15, InputPhaseType 0 selects line-to-line labels, and two input
   * sources add bypass voltage rows (one row for protocol 15 with OutputPhaseType 1) and a bypass
   * frequency row, whose values get no ".0".
   */
  protected void updateInputData(Graphics2D g2,int cclProtocol){
    inputDatas.clear();
    int labelWidth = INPUT_LABEL_WIDTH;
    int valueWidth = INPUT_VALUE_WIDTH;

    if (cclProtocol == 1 || cclProtocol == 19 || cclProtocol == 9|| cclProtocol == 26) {
      inputDatas.add(convertToRowData(g2,Variables.VoltageString,Variables.InputVoltString+".0",Variables.BatteryV,labelWidth,valueWidth));
      inputDatas.add(convertToRowData(g2,Variables.FrequencyString,Variables.InputFreqString,Variables.HzString,labelWidth,valueWidth));
      inputDatas.add(convertToRowData(g2,Variables.MaxVolt,Variables.MaxVoltDataString+".0",Variables.BatteryV,labelWidth,valueWidth));
      inputDatas.add(convertToRowData(g2,Variables.MinVolt,Variables.MinVoltDataString+".0",Variables.BatteryV,labelWidth,valueWidth));
    } else if (cclProtocol == 4 || cclProtocol == 104 || cclProtocol==12 || cclProtocol==16) {
      inputDatas.add(convertToRowData(g2,Variables.VoltageString,Variables.InputVoltString+".0",Variables.BatteryV,labelWidth,valueWidth));
    } else if(cclProtocol==5||cclProtocol==15){
      if(Variables.InputPhaseType==0){
        inputDatas.add(convertToRowData(g2,Variables.VoltageStringRS,Variables.InputVoltStringR+".0",Variables.BatteryV,labelWidth,valueWidth));
        inputDatas.add(convertToRowData(g2,Variables.VoltageStringST,Variables.InputVoltStringS+".0",Variables.BatteryV,labelWidth,valueWidth));
        inputDatas.add(convertToRowData(g2,Variables.VoltageStringTR,Variables.InputVoltStringT+".0",Variables.BatteryV,labelWidth,valueWidth));
      } else{
        inputDatas.add(convertToRowData(g2,Variables.VoltageStringR,Variables.InputVoltStringR+".0",Variables.BatteryV,labelWidth,valueWidth));
        inputDatas.add(convertToRowData(g2,Variables.VoltageStringS,Variables.InputVoltStringS+".0",Variables.BatteryV,labelWidth,valueWidth));
        inputDatas.add(convertToRowData(g2,Variables.VoltageStringT,Variables.InputVoltStringT+".0",Variables.BatteryV,labelWidth,valueWidth));
      }
      inputDatas.add(convertToRowData(g2,Variables.FrequencyString,Variables.InputFreqString,Variables.HzString,labelWidth,valueWidth));
      if(Variables.InputSourceNum==2){
        if(cclProtocol==15 && Variables.OutputPhaseType==1){
          inputDatas.add(convertToRowData(g2,Variables.BpsVoltageString,Variables.InputBpsVoltStringR,Variables.BatteryV,labelWidth,valueWidth));
        }else{
          if(Variables.InputPhaseType==0){
            inputDatas.add(convertToRowData(g2,Variables.BpsVoltageStringRS,Variables.InputBpsVoltStringR,Variables.BatteryV,labelWidth,valueWidth));
            inputDatas.add(convertToRowData(g2,Variables.BpsVoltageStringST,Variables.InputBpsVoltStringS,Variables.BatteryV,labelWidth,valueWidth));
            inputDatas.add(convertToRowData(g2,Variables.BpsVoltageStringTR,Variables.InputBpsVoltStringT,Variables.BatteryV,labelWidth,valueWidth));
          }else{
            inputDatas.add(convertToRowData(g2,Variables.BpsVoltageStringR,Variables.InputBpsVoltStringR,Variables.BatteryV,labelWidth,valueWidth));
            inputDatas.add(convertToRowData(g2,Variables.BpsVoltageStringS,Variables.InputBpsVoltStringS,Variables.BatteryV,labelWidth,valueWidth));
            inputDatas.add(convertToRowData(g2,Variables.BpsVoltageStringT,Variables.InputBpsVoltStringT,Variables.BatteryV,labelWidth,valueWidth));
          }
        }
        inputDatas.add(convertToRowData(g2,Variables.BpsFrequencyString,Variables.InputBpsFreqString,Variables.HzString,labelWidth,valueWidth));
      }
    } else if (cclProtocol == 6 || cclProtocol == 8||cclProtocol==17) {
      if (Variables.InputPhaseType == 1) {
        inputDatas.add(convertToRowData(g2, Variables.VoltageStringR, Variables.InputVoltStringR+".0", Variables.BatteryV, labelWidth, valueWidth));
        inputDatas.add(convertToRowData(g2, Variables.VoltageStringS, Variables.InputVoltStringS+".0", Variables.BatteryV, labelWidth, valueWidth));
        inputDatas.add(convertToRowData(g2, Variables.VoltageStringT, Variables.InputVoltStringT+".0", Variables.BatteryV, labelWidth, valueWidth));
        inputDatas.add(convertToRowData(g2, Variables.FrequencyString, Variables.InputFreqString, Variables.HzString, labelWidth, valueWidth));
      } else {
        inputDatas.add(convertToRowData(g2,Variables.VoltageString,Variables.InputVoltStringR+".0",Variables.BatteryV,labelWidth,valueWidth));
        inputDatas.add(convertToRowData(g2,Variables.FrequencyString,Variables.InputFreqString,Variables.HzString,labelWidth,valueWidth));
      }
    } else {
      inputDatas.add(convertToRowData(g2,Variables.VoltageString,Variables.InputVoltString+".0",Variables.BatteryV,labelWidth,valueWidth));
      inputDatas.add(convertToRowData(g2,Variables.FrequencyString,Variables.InputFreqString,Variables.HzString,labelWidth,valueWidth));
    }
  }

  /**
   * Battery rows: protocol 6 shows voltage and capacity, 8 and 17 positive and negative voltage
   * and capacity, and 15 adds remaining time and battery count, with temperature only when
   * OutputPhaseType is not 1. The default branch shows capacity without the ".0" suffix the other
   * branches add.
   */
  protected void updateBatteryData(Graphics2D g2,int cclProtocol){
    batteryDatas.clear();
    int labelWidth =BAT_LABEL_WIDTH;
    int valueWidth = BAT_VALUE_WIDTH;
    if (cclProtocol == 6) {
      batteryDatas.add(convertToRowData(g2,Variables.VoltageString,Variables.BatteryVString,Variables.BatteryV,labelWidth,valueWidth));
      batteryDatas.add(convertToRowData(g2,Variables.CapacityString,Variables.BatteryCapacityPString2+".0",Variables.PercentString,labelWidth,valueWidth));
    } else if (cclProtocol == 8 || cclProtocol == 17) {
      batteryDatas.add(convertToRowData(g2,Variables.PositiveVolt,Variables.BatteryPosVoltDataString,Variables.BatteryV,labelWidth,valueWidth));
      batteryDatas.add(convertToRowData(g2,Variables.NegativeVolt,Variables.BatteryNegVoltDataString,Variables.BatteryV,labelWidth,valueWidth));
      batteryDatas.add(convertToRowData(g2,Variables.CapacityString,Variables.BatteryCapacityPString2+".0",Variables.PercentString,labelWidth,valueWidth));

    } else if (cclProtocol == 15) {
      if(Variables.OutputPhaseType==1){
        batteryDatas.add(convertToRowData(g2,Variables.VoltageString,Variables.BatteryVString,Variables.BatteryV,labelWidth,valueWidth));
      }else{
        batteryDatas.add(convertToRowData(g2,Variables.PositiveVolt,Variables.BatteryPosVoltDataString,Variables.BatteryV,labelWidth,valueWidth));
        batteryDatas.add(convertToRowData(g2,Variables.NegativeVolt,Variables.BatteryNegVoltDataString,Variables.BatteryV,labelWidth,valueWidth));
      }

      batteryDatas.add(convertToRowData(g2,Variables.CapacityString,Variables.BatteryCapacityPString2+".0",Variables.PercentString,labelWidth,valueWidth));
        batteryDatas.add(convertToRowData(g2,Variables.batteryRemainTime,Variables.batteryRemainTimeDataString,"",labelWidth,valueWidth));
      batteryDatas.add(convertToRowData(g2,Variables.batterynumberDataString,Variables.batterynumberData,"",labelWidth,valueWidth));
       if(Variables.OutputPhaseType!=1){
      batteryDatas.add(convertToRowData(g2,Variables.batterytmpDataString,Variables.batterytempData,Variables.BatteryCF,labelWidth,valueWidth));
       }
    } else {
      batteryDatas.add(convertToRowData(g2,Variables.VoltageString,Variables.BatteryVString,Variables.BatteryV,labelWidth,valueWidth));
      batteryDatas.add(convertToRowData(g2,Variables.StandardVolt,Variables.BatteryStandardVoltDataString,Variables.BatteryV,labelWidth,valueWidth));
      batteryDatas.add(convertToRowData(g2,Variables.CapacityString,Variables.BatteryCapacityPString2,Variables.PercentString,labelWidth,valueWidth));
    }
  }



  /**
   * Ceiling of total lines over 5: 10 lines give 2 pages and 11 give 3, while an empty list gives
   * 0, which makes the callers reset their index to 0 and draw nothing.
   */
  private int getPageNo(ArrayList datas) {
    int rows = 0;
    for (int i = 0; i < datas.size(); i++) {
      RowData rowData = (RowData) datas.get(i);
      rows+=rowData.getRowCnt();
    }
    if(rows % 5 == 0){
      return rows/5;
    }
    else{
      return rows/5 +1;
    }
  }

  /**
   * Wraps the value to valueWidth less the 24-pixel unit column when a unit is present (drawData
   * gets the same 24 as unitWidth) and stores the larger of the label's and value's line counts;
   * e.g. a one-line label with a value that wraps to two gives rowCnt 2.
   */
  protected RowData convertToRowData(Graphics2D g2 , String label , String value, String unit , int labelWidth , int valueWidth){
    RowData rowData = new RowData(label, value, unit);
    int dataWidth = "".equals(unit) ? valueWidth : valueWidth - 24;
    rowData.setRowCnt(Math.max(getRows(g2 , label , labelWidth) , getRows(g2 , value , dataWidth)));
    return rowData;
  }

  /**
   * Line count of a string wrapped to width: 1 if it is null or strictly narrower than width,
   * otherwise the number of non-empty rows getRowString yields. A string exactly width wide takes
   * the counting path and still counts 1; if its first character alone is wider than width, the
   * first row is empty and the count is 0.
   */
  protected int getRows(Graphics2D g2 , String string , int width){
    FontMetrics fm = g2.getFontMetrics();
    if(string==null || fm.stringWidth(string)<width)
      return 1;
    int index=0;
    String rowString = getRowString(g2 , string ,width , index);
    while(rowString!=null && !"".equals(rowString)){
      index++;
      rowString = getRowString( g2, string , width , index);
    }
    return index;
  }

  /**
   * Row k is the first row of what remains after k first rows are removed, found by recursion, so
   * each call re-wraps the string from the start and deeper rows cost more.
   */
  protected String getRowString(Graphics2D g2 , String string , int width , int rowIndex){
    if(rowIndex==0){
       return getFirstRowString(g2 , string , width);
    }
    return  getRowString(g2 , getSecondRowString(g2 , string , width) , width , rowIndex-1);
  }

  /**
   * Shortens from the right until the text fits: while a space remains it cuts at the last one,
   * dropping the whole last word, and only then drops single characters. E.g. if "AB CD EF" is too
   * wide it tries "AB CD", then "AB", then "A". Null gives the empty string; width must not be
   * negative, or the empty string never fits and substring throws.
   */
  protected String getFirstRowString(Graphics2D g2 , String string , int width){
     FontMetrics fm = g2.getFontMetrics();
     if(string ==null)
       return "";
     String ret = string;
     int stringWidth = fm.stringWidth(ret);
     while(stringWidth > width) {
       if(ret.lastIndexOf(" ")!=-1) {
         ret = ret.substring(0, ret.lastIndexOf(" "));
       } else {
         ret = ret.substring(0 , ret.length()-1);
       }
       stringWidth = fm.stringWidth(ret);
     }
     return ret;
  }

  /**
   * Remainder after the first row, trimmed; using the first row's length as the offset works
   * because that row is always a prefix of the string. The string must not be null.
   */
  protected String getSecondRowString(Graphics2D g2 , String string , int width){
    String firstString = getFirstRowString( g2, string , width);
    return string.substring( firstString.length() , string.length() ).trim();
  }

  /**
   * Walks every entry, numbering display lines across the whole list, and prints only lines from
   * startIndex to endIndex; row is the line's place on the page, 1 to 5, with baseline startY +
   * height * row. An entry's first line puts the label at startX, the value at startX + labelWidth
   * + 4 and the unit at startX + groupWidth - unitWidth; NODATA entries print the value across
   * groupWidth.
   */
  private void drawData(Graphics2D g2 , ArrayList datas , int startIndex , int endIndex , int startX , int startY , int labelWidth , int valueWidth ,int groupWidth, int unitWidth , int height){
    int index = 0 ;
    int row = 0;
    int lineNo = 0;
    boolean isFinish =true;
    for(int dataIndex = 0 ; dataIndex < datas.size() ; dataIndex++){
      RowData rowData = (RowData)datas.get(dataIndex);
      int dataWidth = 0;
      if("".equals(rowData.getUnit())){
        dataWidth = valueWidth ;
      }else{
        dataWidth = valueWidth - unitWidth;
      }

      if(index>=startIndex && index<=endIndex){
        row = index-startIndex+1;
        if(NODATA.equals(rowData.getLabel())){
          g2.drawString(getFirstRowString(g2 , rowData.getValue() , groupWidth), startX , startY+(height*row));
        }else{
          if(rowData.getLabel().
              equals(Variables.batteryRemainTime)){}
          else if(rowData.getLabel().
              equals(Variables.CapacityString)){}
          g2.
              drawString(getFirstRowString(g2, rowData.getLabel(), labelWidth), startX, startY + (height * row));
          g2.
              drawString(getFirstRowString(g2, rowData.getValue(), dataWidth), startX + labelWidth + 4, startY + (height  * row));
          g2.drawString(rowData.getUnit(), startX + groupWidth - unitWidth, startY + (height  * row));
          if(rowData.getLabel().
              equals(Variables.batteryRemainTime)){
          }else if(rowData.getLabel().
              equals(Variables.CapacityString)){
          }
        }
        lineNo++;
      }
      index++;
      // Continuation lines: line i of the wrapped label and value, each on its own page row and
      // without a unit.
      for(int i= 1 ; i< rowData.getRowCnt() ; i++){
        if(index>=startIndex && index<=endIndex){
          row = index-startIndex+1;
          if(NODATA.equals(rowData.getLabel())){
            g2.drawString(getRowString(g2 , rowData.getValue() ,groupWidth , i), startX ,startY+(height *row));
          }else{

            g2.drawString(getRowString(g2 , rowData.getLabel() ,labelWidth, i), startX ,startY+(height * row));
            g2.drawString(getRowString(g2 , rowData.getValue() ,dataWidth, i), startX + labelWidth + 4 ,startY+(height * row));
          }
          lineNo++;
        }else{
          isFinish = false;
        }
        index++;
      }
      if(lineNo!=0){
        if(isFinish){
          if(NODATA.equals(rowData.getLabel())){
            drawGrid(g2, startX - 2, startY + (height  * (row - lineNo)), groupWidth, 0, 1, height * lineNo, GRID_TYPE_HORIZONTAL_ONLY);
          }else{
            drawGrid(g2, startX - 2, startY + (height  * (row - lineNo)), groupWidth, labelWidth, 1, height * lineNo);
          }
        }else{
            if(!NODATA.equals(rowData.getLabel())){
              drawGrid(g2, startX - 2, startY + (height * (row - lineNo)), groupWidth, labelWidth, 1, height * lineNo ,GRID_TYPE_VERTICAL_ONLY );
            }
        }
        lineNo = 0;
      }
      isFinish = true;
    }
  }
  /**
   * The default form draws both the separator and the divider.
   */
  private void drawGrid(Graphics2D g2 , int x , int y , int width , int labelGridWidth , int lineNumber , int height){
    drawGrid(g2, x, y, width, labelGridWidth, lineNumber, height,GRID_TYPE_BOTH);
  }
  /**
   * Draws lineNumber separators, the k-th at y + height * k + 2 from x to x + width - 1, and a
   * divider at x + labelGridWidth + 2 from y + 2 to y + height * lineNumber - 1. drawData passes
   * lineNumber 1 with a height covering the whole entry and x = startX - 2, which puts the divider
   * at startX + labelWidth, in the 4-pixel gap before the value.
   */
  private void drawGrid(Graphics2D g2 , int x , int y , int width , int labelGridWidth , int lineNumber , int height,int drawType ){
    Color oldcolor = g2.getColor();
    g2.setColor(gridColor);
    if(drawType!=GRID_TYPE_VERTICAL_ONLY){
      for(int i = 0 ; i< lineNumber ; i++){
        g2.drawLine(x , y  + height  * (i + 1)+2 , x + width - 1 , y + height  * (i + 1)+2);
      }
    }
    if(drawType!=GRID_TYPE_HORIZONTAL_ONLY){
      g2.drawLine(x + labelGridWidth + 2 , y +2 , x + labelGridWidth + 2 , y + (height  * (lineNumber )-1 )  );
    }

    g2.setColor(oldcolor);
  }


  /**
   * One table entry: label, value and unit text plus the number of display lines it takes, which
   * defaults to 1 and is set by convertToRowData. The fields start as empty strings, but the
   * constructor stores whatever it is given, including null.
   */
  private class RowData{
    private String label = "";
    private String value = "";
    private String unit = "";
    private int rowCnt =1;
    public RowData(String label , String value , String unit){
      this.label= label;
      this.value = value;
      this.unit = unit;
    }

    public String getLabel() {
      return label;
    }

    public void setLabel(String label) {
      this.label = label;
    }

    public String getValue() {
      return value;
    }

    public void setValue(String value) {
      this.value = value;
    }

    public String getUnit() {
      return unit;
    }

    public void setUnit(String unit) {
      this.unit = unit;
    }

    public int getRowCnt() {
      return rowCnt;
    }

    public void setRowCnt(int rowCnt) {
      this.rowCnt = rowCnt;
    }


  }

     /**
      * True only for protocol 99 with Variables.IdentModelData equal to "LINE-INT";
      * Layout_Low_Draw then leaves out the bypass image and the bypass power lines.
      */
     private boolean isSnmpOffLine(){
        if(Manager2.Protocol != 99){
           return false;
        }else if("LINE-INT".equals(Variables.IdentModelData)){
           return true;
        }else{
           return false;
        }
     }
}
