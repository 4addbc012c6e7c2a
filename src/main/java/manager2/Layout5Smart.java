/*
 * Paints a fixed-size status panel whose positions are all hard-coded pixels. Layout_Low_Draw lays
 * down a cached background image and bold captions centred in four columns. Layout_High_Draw
 * writes the matching live readings from Variables into the same columns and colours the status
 * line by severity. The remaining methods are drawing helpers: a bevelled frame, two sizes of
 * seven-segment numerals, two stepped level gauges, and a triangle read from the xx/yy arrays.
 * Static fields such as the cached image, acline_count and aups_sel_index are shared by every
 * instance and persist between paints.
 */
package manager2;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.RenderingHints;
import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;
import java.net.URL;

import javax.swing.JPanel;

public class Layout5Smart extends JPanel
{
	/**
	 * Resolved against DemoSurfaceSmart's class, so the path is looked up relative to that class's
	 * package rather than this one.
	 */
	static URL acline_url = DemoSurfaceSmart.class.getResource( "images/data.gif" );
	/**
	 * Loaded the first time Layout_Low_Draw finds it null and then reused by every panel, since
	 * the field is static.
	 */
	static Image aclineImage = null;

	static final int websitex = 536;
	static final int websitey = 316;

	/**
	 * Top-left anchor coordinates, in panel pixels, for the drawn groups; these are per-instance
	 * finals, while the button rectangles below are static.
	 */
	final int onbatteryGroupx = 274;
	final int onbatteryGroupy = 88;
	final int messageGroupx = 0;
	final int messageGroupy = 337;
	final int messageUPSx = 10;
	final int messageUPSy = 232;
	final int messageACLINEx = 10;
	final int messageACLINEy = 45;
	final int messageLOADx = 440;
	final int messageLOADy = 45;
	final int messageBATTERYx = 440;
	final int messageBATTERYy = 232;
	final int upsStatusx = 10;
	final int upsStatusy = 16;
	final int upsGroupx = 267;
	final int upsGroupy = 150;
	final int upsWidth = 54;
	final int upsHeight = 69;

	final int aupsGroupx = 251;
	final int aupsGroupy = 100;

	final int aclineGroupx = 31;
	final int aclineGroupy = 164;
	final int loadGroupx = 502;
	final int loadGroupy = 164;
	final int bypassGroupx = 267;
	final int bypassGroupy = 50;
	final int batteryGroupx = 271;
	final int batteryGroupy = 253;

	/**
	 * Each button is a rectangle given by the corner pair (x1,y1)-(x2,y2); for example the acline
	 * one spans 84 by 25 pixels from (32,165).
	 */
	static final int button_acline_x1 = 32;
	static final int button_acline_y1 = 165;
	static final int button_acline_x2 = 116;
	static final int button_acline_y2 = 190;
	static final int button_battery_x1 = 270;
	static final int button_battery_y1 = 261;
	static final int button_battery_x2 = 346;
	static final int button_battery_y2 = 310;
	static final int button_load_x1 = 502;
	static final int button_load_y1 = 165;
	static final int button_load_x2 = 587;
	static final int button_load_y2 = 190;
	static final int button_ups2_x1 = 267;
	static final int button_ups2_y1 = 150;
	static final int button_ups2_x2 = 352;
	static final int button_ups2_y2 = 204;
	static final int button_output_x1 = 440;
	static final int button_output_y1 = 45;
	static final int button_output_x2 = 620;
	static final int button_output_y2 = 125;

	/* arrow */
	int xx[]=new int[3];
	/**
	 * Together with xx, holds the three vertices read by drawArrow; both arrays start zero-filled,
	 * so until a caller sets them the triangle collapses to a point at the origin.
	 */
	int yy[]=new int[3];

	
	/**
	 * Static state shared by every instance and kept across repaints; the show flags start at 1.
	 */
	static int cclarrow2 = 0;
	static int show_acline = 1;
	static int show_ups2 = 1;
	static int show_battery = 1;
	static int show_load = 1;
	static int acline_count = 0;
	static int outputData_Index = 0;
	/**
	 * Under protocol 6, Layout_High_Draw keeps only values 1 through 6 whose module is present and
	 * resets anything else to 0.
	 */
	static int aups_sel_index = 0;

/**
 * Draws the fixed background and labels. It waits for the background image, draws it at the
 * origin, then writes the four 24-point group headings and the 12-point field captions, each
 * centred in its column. Because the image goes down first, anything drawn afterwards on the same
 * g2, such as Layout_High_Draw's values, lands on top. Returns the same g2 it was given.
 */
Graphics2D Layout_Low_Draw(int w, int h, Graphics2D g2)
{		
	int j=0,Protocol=0,bNoModule;
	double d;
	Rectangle2D rc;
	Protocol = Manager2.Protocol;
	mautil.magetUPSInfoInt(Manager2.osName, 712, Manager2.selPortIndex, Manager2.selUPSIndex, -1, Manager2.ViewBuffer);
	bNoModule = Variables.NoModule;
	
	Font f=Manager2.cclFont;
	f=mautil.cclSetFont(Font.BOLD, 1, 12);
	g2.setFont(f);


	// Fetched only once; later calls skip straight to the tracker.
	if(aclineImage==null)
		aclineImage = getToolkit().getImage(acline_url);
	
	// waitForID blocks until the image finishes loading, so the paint shows it whole instead of
	// partially. Any exception, such as an interrupt, is swallowed and drawing goes on with
	// whatever has loaded.
	try {
		MediaTracker tracker = new MediaTracker(this);
		tracker.addImage(aclineImage, 0);
		tracker.waitForID(0);
	} catch (Exception e) { }
	if(aclineImage!= null)
	    g2.drawImage(aclineImage, 0, 0, this);


	Font f2=mautil.cclSetFont(Font.BOLD, 1, 24);
	g2.setFont(f2);
	
	g2.setColor(Color.black);
	FontRenderContext frc = g2.getFontRenderContext();
	rc = f2.getStringBounds(Variables.UPSGroupString, frc);
	d = rc.getWidth();
    // Centres the heading in a 160-pixel slot starting at x=5; a 100-pixel-wide string gives j=30
    // and is drawn at x=35. A string wider than the slot gives a negative j and spills left.
    j = (160-(int)d)/2;
	g2.drawString(Variables.UPSGroupString, 5+j, 125);
	rc = f2.getStringBounds(Variables.ACGroupString, frc);
	d = rc.getWidth();
    // The other headings use the same centring, with slot widths 170, 167 and 168 starting at
    // x=185, 368 and 547.
    j = (170-(int)d)/2;
	g2.drawString(Variables.ACGroupString, 185+j, 125);
	rc = f2.getStringBounds(Variables.LoadGroupString, frc);
	d = rc.getWidth();
    j = (167-(int)d)/2;
	g2.drawString(Variables.LoadGroupString, 368+j, 125);

	rc = f2.getStringBounds(Variables.BatteryGroupString, frc);
	d = rc.getWidth();
    j = (168-(int)d)/2;
	g2.drawString(Variables.BatteryGroupString, 547+j, 125);
	
	g2.setFont(f);

	frc = g2.getFontRenderContext();
	rc = f.getStringBounds(Variables.ModelString, frc);
	d = rc.getWidth();
    // Left-column captions are centred in a 140-pixel slot from x=15; a 60-pixel caption gives
    // 15+40=55.
    j = 15+(140-(int)d)/2;
	g2.drawString(Variables.ModelString, j, 176);

	rc = f.getStringBounds(Variables.ComPortString, frc);
	d = rc.getWidth();
    j = 15+(140-(int)d)/2;
	g2.drawString(Variables.ComPortString, j, 241);

	// A SysTempData of 999 suppresses the temperature caption; the same test gates the reading in
	// Layout_High_Draw.
	if(Variables.SysTempData!=999)
	{
		rc = f.getStringBounds(Variables.TemperatureString, frc);
		d = rc.getWidth();
		j = 15+(140-(int)d)/2;
		g2.drawString(Variables.TemperatureString, j, 308);
	}

	if(!Variables.SerialNumberData.equals(""))	
	{
		rc = f.getStringBounds(Variables.SerialNumberString, frc);
		d = rc.getWidth();
	    j = 15+(140-(int)d)/2;
		g2.drawString( Variables.SerialNumberString, j, 308);
	}

	rc = f.getStringBounds(Variables.VoltageString, frc);
	d = rc.getWidth();
    // The other columns centre in 135-pixel slots starting at x=200, 380 and 560. Their rows at
    // y=176, 241 and 308 line up with the value rows at 197, 263 and 330 in Layout_High_Draw.
    j = 200+(135-(int)d)/2;
	g2.drawString(Variables.VoltageString, j, 176);

	rc = f.getStringBounds(Variables.VoltageString, frc);
	d = rc.getWidth();
    j = 380+(135-(int)d)/2;
	g2.drawString(Variables.VoltageString, j, 176);

	rc = f.getStringBounds(Variables.FrequencyString, frc);
	d = rc.getWidth();
    j = 380+(135-(int)d)/2;
	g2.drawString(Variables.FrequencyString, j, 241);

	rc = f.getStringBounds(Variables.LoadString, frc);
	d = rc.getWidth();
    j = 380+(135-(int)d)/2;
	g2.drawString(Variables.LoadString, j, 308);


	rc = f.getStringBounds( Variables.VoltageString, frc);
	d = rc.getWidth();
    j = 560+(135-(int)d)/2;
	g2.drawString(Variables.VoltageString, j, 176);

	rc = f.getStringBounds(Variables.StandardVolt, frc);
	d = rc.getWidth();
    j = 560+(135-(int)d)/2;
	g2.drawString(Variables.StandardVolt, j, 241);

	rc = f.getStringBounds(Variables.CapacityString, frc);
	d = rc.getWidth();
    j = 560+(135-(int)d)/2;
	g2.drawString(Variables.CapacityString, j, 308);

	// 16-point bold for the top-right banner text.
	f2=mautil.cclSetFont(Font.BOLD, 1, 16);
	g2.setFont(f2);

	g2.drawString(Variables.OnBattery, 445, 32);

	return g2;
}

/**
 * Writes the live readings over the background. It fetches device info, decodes the module mask
 * under protocol 6 and validates aups_sel_index, then picks the status colour and draws each value
 * centred under its caption with its unit appended. It also advances the shared acline_count once
 * per call and leaves anti-aliasing off on g2 before returning it.
 */
Graphics2D Layout_High_Draw(int w, int h, Graphics2D g2)
{		
	int j=0,Protocol=0,bNoModule;
	String strFreqString;
	double d;
	Rectangle2D rc;
	g2.getFontMetrics(g2.getFont());
	// cclVal[i] becomes 1 when module i+1 is reported present; all entries start at 0 because Java
	// zero-fills new arrays.
	int cclVal[] = new int[6];
	int cclSelectIndex[] = new int[7];
	

	Protocol = Manager2.Protocol;
	bNoModule = Variables.NoModule;
	mautil.magetUPSInfoInt(Manager2.osName, 712, Manager2.selPortIndex, Manager2.selUPSIndex, -1, Manager2.ViewBuffer);

	mautil.magetUPSInfoInt(Manager2.osName, 601, Manager2.selPortIndex, Manager2.selUPSIndex, -1, Manager2.ViewBuffer);
	if(Protocol==6)
	{
		// bit n of the mask marks module n+1 as present
		j = mautil.magetDataInt(Manager2.osName, 726, Manager2.selPortIndex, Manager2.ViewBuffer);
        if( (j&0x0001)!=0 )
            cclVal[0] = 1;
        if( (j&0x0002)!=0 )
            cclVal[1] = 1;
        if( (j&0x0004)!=0 )
            cclVal[2] = 1;
        if( (j&0x0008)!=0 )
            cclVal[3] = 1;
        if( (j&0x0010)!=0 )
            cclVal[4] = 1;
        if( (j&0x0020)!=0 )
            cclVal[5] = 1;

		// Keeps the selection only if it names a present module. With mask 0x05 (modules 1 and 3),
		// a selection of 2 finds cclVal[1]==0 and drops to 0, while 3 is kept.
		if(aups_sel_index>0 && aups_sel_index<7)
		{
			if(cclVal[aups_sel_index-1]!=1)
				aups_sel_index = 0;
		}
		else
			aups_sel_index = 0;

		// Queries seven entries, indices 0 to 6, passing the loop index where other calls pass
		// selUPSIndex.
		for(int i=0;i<7;i++)
			cclSelectIndex[i] = mautil.magetUPSInfoInt(Manager2.osName, 701, Manager2.selPortIndex, i, -1, Manager2.ViewBuffer);
	}

	Font f=Manager2.cclFont;
	f=mautil.cclSetFont(Font.BOLD, 1, 12);

	// iStatusColor 2 paints the status line red, 1 paints it yellow, and any other value uses the
	// general colour.
	if(Variables.iStatusColor==2)
		g2.setColor(Color.red);
	else if(Variables.iStatusColor==1)
		g2.setColor(Color.yellow);
	else
		g2.setColor(Manager2.color_general);

	Font f2=mautil.cclSetFont(Font.BOLD, 1, 24);
	g2.setFont(f2);

	FontRenderContext frc = g2.getFontRenderContext();
	rc = f2.getStringBounds(Variables.UpsStatusData, frc);
	d = rc.getWidth();
	// The status text is left-aligned at x=20 in 24-point bold rather than centred.
	g2.drawString(Variables.UpsStatusData, 20 , 34);

	g2.setFont(f);
	// Reset to the general colour so only the status line carries the severity colour.
	g2.setColor(Manager2.color_general);

	rc = f.getStringBounds(Variables.IdentModelData, frc);
	d = rc.getWidth();
    j = 15+(140-(int)d)/2;
	g2.drawString(Variables.IdentModelData, j, 197);

	rc = f.getStringBounds(Variables.ComPortDataString, frc);
	d = rc.getWidth();
    j = 15+(140-(int)d)/2;
	g2.drawString(Variables.ComPortDataString, j, 263);

	if(!Variables.SerialNumberData.equals(""))	
	{
		rc = f.getStringBounds(Variables.SerialNumberData, frc);
		d = rc.getWidth();
	    j = 15+(140-(int)d)/2;
		g2.drawString(Variables.SerialNumberData, j, 263);
	}

	if(Variables.SysTempData!=999)	
	{
		rc = f.getStringBounds(Variables.SysTempString, frc);
		d = rc.getWidth();
	    // Centres the temperature in the left column with an offset of 11, then draws a two-ring
	    // degree mark and a "C" just right of centre plus half the text width. With d=40 the text
	    // spans x=61 to 101, the rings sit at x=106 to 110 above the baseline, and the "C" starts
	    // at x=110.
	    j = 11+(140-(int)d)/2;
		g2.drawString(Variables.SysTempString, j, 330);
		g2.drawString("C", 90+(int)d/2, 330);
		g2.drawArc(86+(int)d/2, 318, 4, 4, 0, 360);
		g2.drawArc(87+(int)d/2, 319, 2, 2, 0, 360);
	}
	// Each reading gets its unit appended before measuring, so the centring includes the suffix: "
	// V" here, " %" for load and capacity.
	rc = f.getStringBounds( Variables.InputVoltString+" V", frc);
	d = rc.getWidth();
    j = 200+(135-(int)d)/2;
	g2.drawString(Variables.InputVoltString+" V", j, 197);

	rc = f.getStringBounds( Variables.OutputVoltString+" V", frc);
	d = rc.getWidth();
    j = 380+(135-(int)d)/2;
	g2.drawString(Variables.OutputVoltString+" V", j, 197);


	// output frequency for these protocols, input frequency for the second group, otherwise none
	if(Protocol==5 || 
		Protocol==8 || 
		Protocol==17 ||
		Protocol==19 ||
		Protocol==26 ||
		(Protocol==1 &&
		 (1==mautil.magetUPSInfoInt(Manager2.osName, 508, Manager2.selPortIndex, Manager2.selUPSIndex, -1, Manager2.ViewBuffer) ||
		 1==mautil.magetUPSInfoInt(Manager2.osName, 1022, Manager2.selPortIndex, Manager2.selUPSIndex, -1, Manager2.ViewBuffer)))
	  )
		strFreqString = Variables.OutputFreqString+" "+Variables.HzString;
	else if(Protocol==4 ||
		Protocol==104 ||
		Protocol==12 ||
		Protocol==16)
		strFreqString = Variables.InputFreqString+" "+Variables.HzString;
	else
		strFreqString="--";

	// strFreqString is set on every branch above, so it is never null here. Under protocol 1 the
	// two extra info queries run only as needed: the second runs only when the first does not
	// return 1, because || short-circuits.
	rc = f.getStringBounds( strFreqString, frc);
	d = rc.getWidth();
	j = 380+(135-(int)d)/2;
	g2.drawString(strFreqString, j, 263);

	rc = f.getStringBounds( Variables.OutputLoadString2+" %", frc);
	d = rc.getWidth();
    j = 380+(135-(int)d)/2;
	g2.drawString(Variables.OutputLoadString2+" %", j, 330);

	rc = f.getStringBounds( Variables.BatteryVString+" V", frc);
	d = rc.getWidth();
    j = 560+(135-(int)d)/2;
	g2.drawString(Variables.BatteryVString+" V", j, 197);

	rc = f.getStringBounds( Variables.BatteryStandardVoltDataString+" V", frc);
	d = rc.getWidth();
    j = 560+(135-(int)d)/2;
	g2.drawString(Variables.BatteryStandardVoltDataString +" V", j, 263);


	rc = f.getStringBounds( Variables.BatteryCapacityPString2+" %", frc);
	d = rc.getWidth();
    j = 560+(135-(int)d)/2;
	g2.drawString(Variables.BatteryCapacityPString2+" %", j, 330);


	f2=mautil.cclSetFont(Font.BOLD, 1, 16);
	g2.setFont(f2);
	frc = g2.getFontRenderContext();
	rc = f2.getStringBounds(Variables.OnBatteryString, frc);
	d = rc.getWidth();
	// Drawn left-aligned at the fixed point (620,32) in 16-point bold, without centring.
	g2.drawString( Variables.OnBatteryString, 620, 32);

	// Counts calls across all instances; wrapping to 0 once it passes 60000 keeps it within 0 to
	// 60000.
	acline_count++;
	if(acline_count>60000)
		acline_count = 0;
    // The hint persists on g2 for whatever the caller draws next.
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
	return g2;
}

/**
 * Draws a bevelled rectangle whose frame is depth pixels thick, each ring inset one pixel more
 * than the last. inout 0 puts dark grey (100) on the top and left and light grey (220) on the
 * bottom and right for a sunken look; any other value swaps them for a raised look. With clp 1 the
 * area is first filled with cl. w and t are width and height, so the outer ring runs from x to x+w
 * and from y to y+t.
 */
void DrawGroup(Graphics2D g2, int x,int y,int w,int t,int depth, int inout, int clp, Color cl)
{			
			// A depth of zero or below is treated as 1, so at least one ring is drawn.
			if(depth<=1)
				depth = 1;
			if(clp==1)
			{
				g2.setColor(cl);
				g2.fillRect(x, y, w, t);
			}

		for(int cclK=0;cclK<depth;cclK++)
		{
			if(inout==0)
				g2.setColor(new Color(100,100,100));
			else
				g2.setColor(new Color(220,220,220));
			// For ring cclK, with x=10, w=100 and depth 2, the right edges land at x=110 and then
			// 109.
			g2.drawLine(x+cclK,y+cclK,w+x-cclK,y+cclK);
			g2.drawLine(x+cclK,y+cclK,x+cclK,t+y-cclK);
			if(inout==0)
				g2.setColor(new Color(220,220,220));
			else
				g2.setColor(new Color(100,100,100));
			g2.drawLine(w+x-cclK,y+cclK,w+x-cclK,t+y-cclK);
			g2.drawLine(x+cclK,t+y-cclK,w+x-cclK,t+y-cclK);
		    // Colours are not restored, so g2 is left at the last bevel colour.
		    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
		}
}


/**
 * Draws a load value of up to three digits as 19-pixel-tall seven-segment numerals in black. They
 * are right-aligned, with ones always at x+11 and tens at x+3. For 100 or more, the hundreds place
 * is drawn as a two-segment vertical stroke at x. Example: 87 puts tens 8 at x+3 and ones 7 at
 * x+11, while 5 draws only at x+11. The caller's colour is restored afterwards.
 */
void drawDigit(Graphics2D g2, int x, int y, int load)
{
    Color old_color;
    int ones;
    int tens;
    int tmpQuotient;
    tens = 0;
    ones = 0;

    // A negative load gives negative remainders that match no case in drawDigit2, so no segments
    // are drawn for it.
    ones = load%10;
    tmpQuotient = load/10;
    tens = tmpQuotient%10;

    old_color = g2.getColor();
    g2.setColor(Color.black);
    if(load>=100)
    {
        g2.drawLine(x,y+1,x,y+8);
        g2.drawLine(x,y+10,x,y+17);
        drawDigit2(g2, x+3, y, tens);
        drawDigit2(g2, x+11, y, ones);
    } else
    if(load>=10)
    {
        drawDigit2(g2, x+3, y, tens);
        drawDigit2(g2, x+11, y, ones);
    } else
    {
        drawDigit2(g2, x+11, y, ones);
    }
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
    g2.setColor(old_color);
}

/**
 * Draws one digit in a 6-by-19-pixel cell at (x,y). The switch only sets flags for which of the
 * seven segments to light, and the if-chain below draws them. Horizontal strokes span x+1 to x+4
 * at rows y, y+9 and y+18. Vertical strokes sit at x or x+5, from y+1 to y+8 and from y+10 to
 * y+17. Any number outside 0 to 9 lights no segment.
 */
void drawDigit2(Graphics2D g2, int x, int y, int number)
{
    int top;
    int topRight;
    int bottomRight;
    int bottom;
    int bottomLeft;
    int topLeft;
    int middle;
    top = 0;
    topRight = 0;
    bottomRight = 0;
    bottom = 0;
    bottomLeft = 0;
    topLeft = 0;
    middle = 0;
    switch(number)
    {
    case 0:
        top = 1;
        topRight = 1;
        bottomRight = 1;
        bottom = 1;
        bottomLeft = 1;
        topLeft = 1;
        break;

    case 1:
        topRight = 1;
        bottomRight = 1;
        break;

    case 2:
        top = 1;
        topRight = 1;
        middle = 1;
        bottomLeft = 1;
        bottom = 1;
        break;

    case 3:
        top = 1;
        topRight = 1;
        bottomRight = 1;
        bottom = 1;
        middle = 1;
        break;

    case 4:
        topRight = 1;
        bottomRight = 1;
        topLeft = 1;
        middle = 1;
        break;

    case 5:
        top = 1;
        topLeft = 1;
        middle = 1;
        bottomRight = 1;
        bottom = 1;
        break;

    case 6:
        top = 1;
        topLeft = 1;
        middle = 1;
        bottomRight = 1;
        bottom = 1;
        bottomLeft = 1;
        break;

    case 7:
        topLeft = 1;
        top = 1;
        topRight = 1;
        bottomRight = 1;
        break;

    case 8:
        top = 1;
        topRight = 1;
        bottomRight = 1;
        bottom = 1;
        bottomLeft = 1;
        topLeft = 1;
        middle = 1;
        break;

    case 9:
        top = 1;
        topRight = 1;
        bottomRight = 1;
        bottom = 1;
        topLeft = 1;
        middle = 1;
        break;
    }
    if(top == 1)
    {
        g2.drawLine(x+1,y,x+4,y);
    }
    if(middle == 1)
    {
        g2.drawLine(x+1,y+9,x+4,y+9);
    }
    if(bottom == 1)
    {
        g2.drawLine(x+1,y+18,x+4,y+18);
    }
    if(topLeft == 1)
    {
        g2.drawLine(x,y+1,x,y+8);
    }
    if(topRight == 1)
    {
        g2.drawLine(x+5,y+1,x+5,y+8);
    }
    if(bottomLeft == 1)
    {
        g2.drawLine(x,y+10,x,y+17);
    }
    if(bottomRight == 1)
    {
        g2.drawLine(x+5,y+10,x+5,y+17);
    }
}

/**
 * Smaller variant of drawDigit built on the 15-pixel numerals of drawDigit4; clp 0 draws in black
 * and any other value in white. It keeps the same right alignment at x+3 and x+11 and the same
 * hundreds stroke, shortened to rows y+1 to y+6 and y+8 to y+13. The caller's colour is restored
 * afterwards.
 */
void drawDigit3(Graphics2D g2, int x, int y, int load, int clp)
{
    Color old_color;
    int ones;
    int tens;
    int tmpQuotient;
    tens = 0;
    ones = 0;

    ones = load%10;
    tmpQuotient = load/10;
    tens = tmpQuotient%10;

    old_color = g2.getColor();
    if(clp==0)
    	g2.setColor(Color.black);
	else
    	g2.setColor(Color.white);
    if(load>=100)
    {
        g2.drawLine(x,y+1,x,y+6);
        g2.drawLine(x,y+8,x,y+13);
        drawDigit4(g2, x+3, y, tens);
        drawDigit4(g2, x+11, y, ones);
    }
    else
    if(load>=10)
    {
        drawDigit4(g2, x+3, y, tens);
        drawDigit4(g2, x+11, y, ones);
    }
    else
    {
        drawDigit4(g2, x+11, y, ones);
    }
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
    g2.setColor(old_color);
}

/**
 * Uses the same segment table as drawDigit2 on a 6-by-15 cell. Horizontal strokes are at y, y+7
 * and y+14, upper verticals run y+1 to y+6, and lower verticals start at y+8. Numbers outside 0 to
 * 9 draw nothing.
 */
void drawDigit4(Graphics2D g2, int x, int y, int number)
{
    int top;
    int topRight;
    int bottomRight;
    int bottom;
    int bottomLeft;
    int topLeft;
    int middle;
    top = 0;
    topRight = 0;
    bottomRight = 0;
    bottom = 0;
    bottomLeft = 0;
    topLeft = 0;
    middle = 0;
    switch(number)
    {
    case 0:
        top = 1;
        topRight = 1;
        bottomRight = 1;
        bottom = 1;
        bottomLeft = 1;
        topLeft = 1;
        break;

    case 1:
        topRight = 1;
        bottomRight = 1;
        break;

    case 2:
        top = 1;
        topRight = 1;
        middle = 1;
        bottomLeft = 1;
        bottom = 1;
        break;

    case 3:
        top = 1;
        topRight = 1;
        bottomRight = 1;
        bottom = 1;
        middle = 1;
        break;

    case 4:
        topRight = 1;
        bottomRight = 1;
        topLeft = 1;
        middle = 1;
        break;

    case 5:
        top = 1;
        topLeft = 1;
        middle = 1;
        bottomRight = 1;
        bottom = 1;
        break;

    case 6:
        top = 1;
        topLeft = 1;
        middle = 1;
        bottomRight = 1;
        bottom = 1;
        bottomLeft = 1;
        break;

    case 7:
        topLeft = 1;
        top = 1;
        topRight = 1;
        bottomRight = 1;
        break;

    case 8:
        top = 1;
        topRight = 1;
        bottomRight = 1;
        bottom = 1;
        bottomLeft = 1;
        topLeft = 1;
        middle = 1;
        break;

    case 9:
        top = 1;
        topRight = 1;
        bottomRight = 1;
        bottom = 1;
        topLeft = 1;
        middle = 1;
        break;
    }
    if(top == 1)
    {
        g2.drawLine(x+1,y,x+4,y);
    }
    if(middle == 1)
    {
        g2.drawLine(x+1,y+7,x+4,y+7);
    }
    if(bottom == 1)
    {
        g2.drawLine(x+1,y+14,x+4,y+14);
    }
    if(topLeft == 1)
    {
        g2.drawLine(x,y+1,x,y+6);
    }
    if(topRight == 1)
    {
        g2.drawLine(x+5,y+1,x+5,y+6);
    }
    if(bottomLeft == 1)
    {
        g2.drawLine(x,y+8,x,y+14);
    }
    if(bottomRight == 1)
    {
        g2.drawLine(x+5,y+8,x+5,y+14);
    }
}

/**
 * Draws a 12-pixel-wide stepped level gauge whose bands fill from the bottom as number rises. Any
 * value above 0 lights the one-row band at y+38, and thresholds 20, 40, 60, 80 and 100 add bands
 * of 2, 4, 6, 7 and 9 rows higher up, with blank rows between. Example: 65 lights the bands for
 * >0, 20, 40 and 60, covering rows y+20 to y+38 with gaps. Zero or negative draws nothing; clp
 * picks black (0) or white.
 */
void drawProgress(Graphics2D g2, int x, int y, int number, int clp)
{
    Color old_color;
    int ones;
    int tens;
    int tmpQuotient;
    tens = 0;
    ones = 0;

    ones = number%10;
    tmpQuotient = number/10;
    tens = tmpQuotient%10;

    old_color = g2.getColor();
    if(clp==0)
    	g2.setColor(Color.black);
	else
    	g2.setColor(Color.white);


    // The checks are independent ifs rather than else-ifs, so every band at or below the value is
    // drawn.
    if(number>=100)
    {
        g2.drawLine(x,y,x+11,y);
        g2.drawLine(x,y+1,x+11,y+1);
        g2.drawLine(x,y+2,x+11,y+2);
        g2.drawLine(x,y+3,x+11,y+3);
        g2.drawLine(x,y+4,x+11,y+4);
        g2.drawLine(x,y+5,x+11,y+5);
        g2.drawLine(x,y+6,x+11,y+6);
        g2.drawLine(x,y+7,x+11,y+7);
        g2.drawLine(x,y+8,x+11,y+8);
    }
    if(number>=80)
    {
        g2.drawLine(x,y+11,x+11,y+11);
        g2.drawLine(x,y+12,x+11,y+12);
        g2.drawLine(x,y+13,x+11,y+13);
        g2.drawLine(x,y+14,x+11,y+14);
        g2.drawLine(x,y+15,x+11,y+15);
        g2.drawLine(x,y+16,x+11,y+16);
        g2.drawLine(x,y+17,x+11,y+17);
    }
    if(number>=60)
    {
        g2.drawLine(x,y+20,x+11,y+20);
        g2.drawLine(x,y+21,x+11,y+21);
        g2.drawLine(x,y+22,x+11,y+22);
        g2.drawLine(x,y+23,x+11,y+23);
        g2.drawLine(x,y+24,x+11,y+24);
        g2.drawLine(x,y+25,x+11,y+25);
    }
    if(number>=40)
    {
        g2.drawLine(x,y+28,x+11,y+28);
        g2.drawLine(x,y+29,x+11,y+29);
        g2.drawLine(x,y+30,x+11,y+30);
        g2.drawLine(x,y+31,x+11,y+31);
    }
    if(number>=20)
    {
        g2.drawLine(x,y+34,x+11,y+34);
        g2.drawLine(x,y+35,x+11,y+35);
    }
    if(number>0)
    {
        g2.drawLine(x,y+38,x+11,y+38);
    }

    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
    g2.setColor(old_color);
}

/**
 * Compact 8-pixel-wide gauge with five bands filling from the bottom, at thresholds 10, 20, 40, 80
 * and 100, of 1, 2, 3, 4 and 5 rows; there is no 60 step. Example: 50 lights the bands at y+22,
 * y+18 to y+19 and y+13 to y+15. Values under 10 draw nothing, and the caller's colour is restored
 * afterwards.
 */
void drawProgress2(Graphics2D g2, int x, int y, int number, int clp)
{
    Color old_color;
    int ones;
    int tens;
    int tmpQuotient;
    tens = 0;
    ones = 0;

    ones = number%10;
    tmpQuotient = number/10;
    tens = tmpQuotient%10;

    old_color = g2.getColor();
    if(clp==0)
    	g2.setColor(Color.black);
	else
    	g2.setColor(Color.white);

    if(number>=100)
    {
        g2.drawLine(x,y,x+7,y);
        g2.drawLine(x,y+1,x+7,y+1);
        g2.drawLine(x,y+2,x+7,y+2);
        g2.drawLine(x,y+3,x+7,y+3);
        g2.drawLine(x,y+4,x+7,y+4);
    }
    if(number>=80)
    {
        g2.drawLine(x,y+7,x+7,y+7);
        g2.drawLine(x,y+8,x+7,y+8);
        g2.drawLine(x,y+9,x+7,y+9);
        g2.drawLine(x,y+10,x+7,y+10);
    }
    if(number>=40)
    {
        g2.drawLine(x,y+13,x+7,y+13);
        g2.drawLine(x,y+14,x+7,y+14);
        g2.drawLine(x,y+15,x+7,y+15);
    }
    if(number>=20)
    {
        g2.drawLine(x,y+18,x+7,y+18);
        g2.drawLine(x,y+19,x+7,y+19);
    }
    if(number>=10)
    {
        g2.drawLine(x,y+22,x+7,y+22);
    }

    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
    g2.setColor(old_color);
}

/**
 * Fills the triangle in xx/yy with white, then outlines edge 0–2 in dark grey and edge 1–2 in
 * light grey for a bevelled look; edge 0–1 gets no outline. The caller's colour is restored
 * afterwards.
 */
void drawArrow(Graphics2D g2)
{
    Color old_color;

    old_color = g2.getColor();

	g2.setColor(Color.white);
	g2.fillPolygon( xx,yy, 3);
	g2.setColor(new Color(100,100,100));
	g2.drawLine(xx[0],yy[0],xx[2],yy[2]);
	g2.setColor(new Color(220,220,220));
	g2.drawLine(xx[1],yy[1],xx[2],yy[2]);
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
    g2.setColor(old_color);
}

}
