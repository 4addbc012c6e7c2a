/*
 * Shows a two-tab settings dialog for colours, font and background-image styles. Values come in
 * through mautil and go back out through Apply or OK. The constructor first runs jbInit, which
 * builds, wires and places every control. It then loads each stored value into a text field and
 * its scroll bar and draws the 50-by-50 previews. Int fields such as ColorR and GradientArray
 * mirror the bars, so the update methods can redraw without reading each bar. Each scroll-bar
 * handler clamps its value, copies it into its text field and redraws a preview. Each numeric
 * text-field handler parses, clamps and moves its bar, so an edit flows from field to bar to
 * preview. Apply_action reads the text fields rather than the int fields, clamps them again,
 * stores most values only when they differ from the stored ones, and updates shared state in
 * Manager2. The small adapter classes at the end forward button clicks to the dialog's handlers.
 */
package manager2;
import com.borland.jbcl.layout.XYLayout;
import java.awt.event.ActionListener;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import manager2.extend.JScrollBarExtend;
import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.io.File;
import com.borland.jbcl.layout.XYConstraints;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import java.awt.event.WindowEvent;
import sclass.SSettingsClass;
import sclass.SVersionClass;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.TexturePaint;
import java.awt.Toolkit;
import java.awt.font.FontRenderContext;
import java.awt.font.TextLayout;
import java.awt.geom.Ellipse2D;
import java.awt.image.BufferedImage;

/**
 * Advance settings dialog. Builds the general text, font, color, gradient,
 * text, grid and picture controls, wires their listeners and lays them out
 * on the tabbed panels.
 */
public class Dialog_Advance extends JDialog implements ActionListener{
    /**
     * Layout of the root panel jPanel1. jbInit gives it a fixed 457 by 466 size, and pack in the
     * constructor sizes the dialog from that panel.
     */
    XYLayout xYLayout1 = new XYLayout();
    JPanel jPanel1 = new JPanel();
    JButton jButtonOK = new JButton();
    JButton jButtonCancel = new JButton();
    /**
     * Holds the two pages added in jbInit: jPanel2 at index 0 and jPanel6 at index 1. The
     * constructor renames both tabs by index, so that add order must stay as it is.
     */
    JTabbedPane jTabbedPane1 = new JTabbedPane();
    JPanel jPanel2 = new JPanel();
    XYLayout xYLayout2 = new XYLayout();
    JPanel jPanel3 = new JPanel();
    XYLayout xYLayout3 = new XYLayout();
    JPanel jPanel4 = new JPanel();
    XYLayout xYLayout4 = new XYLayout();
    JPanel jPanel5 = new JPanel();
    XYLayout xYLayout5 = new XYLayout();
    JPanel jPanel6 = new JPanel();
    XYLayout xYLayout6 = new XYLayout();
    /**
     * Resets the general text colour, warning colour and font controls. Apart from the font-name
     * fallback, nothing is stored until Apply or OK.
     */
    JButton jButtonGeneralDefault = new JButton();
    /**
     * Resets the colour, gradient, text, grid and picture controls of the Bottom Image page. The
     * radio buttons that choose the style are left as they are.
     */
    JButton jButtonBottomImageDefault = new JButton();
    /**
     * Etched frame around the plain-colour row. jbInit adds it after the controls it surrounds, so
     * Swing paints it beneath them.
     */
    JLabel jLabelColorSpace = new JLabel();
    /**
     * Chooses bottom image style 1 in Apply_action. The constructor selects it when
     * Manager2.BottomImage is 1.
     */
    JRadioButton jRadioButtonColor = new JRadioButton();
    /**
     * Red component of the plain colour. Its adjustment handler copies the value into
     * jTextFieldColorR and ColorR and repaints jButtonColorDisplay.
     */
    JScrollBar jScrollBarColorR = new JScrollBarExtend();
    JScrollBar jScrollBarColorG = new JScrollBarExtend();
    JScrollBar jScrollBarColorB = new JScrollBarExtend();
    /**
     * Typed red component. Enter runs jTextFieldColorR_actionPerformed, and Apply_action stores
     * this field's text rather than the bar's value.
     */
    JTextField jTextFieldColorR = new JTextField();
    JTextField jTextFieldColorG = new JTextField();
    JTextField jTextFieldColorB = new JTextField();
    JLabel jLabelGradientSpace = new JLabel();
    JRadioButton jRadioButtonGradient = new JRadioButton();
    JLabel jLabelTextSpace = new JLabel();
    JRadioButton jRadioButtonText = new JRadioButton();
    JLabel jLabelGridSpace = new JLabel();
    JRadioButton jRadioButtonGrid = new JRadioButton();
    JLabel jLabelPictureSpace = new JLabel();
    JRadioButton jRadioButtonPicture = new JRadioButton();
    /**
     * Keeps the six style radios mutually exclusive. The if-else chain in Apply_action maps them
     * to codes 0 to 5 in declaration order.
     */
    ButtonGroup bottomImageGroup = new ButtonGroup();
    /**
     * Style 0. When Manager2.BottomImage holds a value outside 0 to 5, no style radio gets
     * selected, and Apply_action writes that value back unchanged.
     */
    JRadioButton jRadioButtonNone = new JRadioButton();
    JLabel jLabelColorR = new JLabel();
    JLabel jLabelColorG = new JLabel();
    JLabel jLabelColorB = new JLabel();
    /**
     * Nine preset swatches for the plain colour, drawn as 17-pixel squares filled with the Color
     * constant they apply.
     */
    JButton jButtonColorWhite = new JButton();
    JButton jButtonColorBlue = new JButton();
    JButton jButtonColorCyan = new JButton();
    JButton jButtonColorGreen = new JButton();
    JButton jButtonColorMagenta = new JButton();
    JButton jButtonColorOrange = new JButton();
    JButton jButtonColorRed = new JButton();
    JButton jButtonColorYellow = new JButton();
    JButton jButtonColorBlack = new JButton();
    /**
     * Plain-colour preview. It shows no icon; its background becomes new Color(ColorR, ColorG,
     * ColorB) whenever one of the three bars changes value.
     */
    JButton jButtonColorDisplay = new JButton();
    JLabel jLabelGradientR = new JLabel();
    JLabel jLabelGradientG = new JLabel();
    JLabel jLabelGradientB = new JLabel();
    /**
     * Gradient end colour. Every gradient starts from white, so these bars choose only the far
     * end.
     */
    JScrollBar jScrollBarGradientR = new JScrollBarExtend();
    JScrollBar jScrollBarGradientG = new JScrollBarExtend();
    JScrollBar jScrollBarGradientB = new JScrollBarExtend();
    JTextField jTextFieldGradientR = new JTextField();
    JTextField jTextFieldGradientG = new JTextField();
    JTextField jTextFieldGradientB = new JTextField();
    JButton jButtonGradientWhite = new JButton();
    JButton jButtonGradientGreen = new JButton();
    JButton jButtonGradientRed = new JButton();
    JButton jButtonGradientBlue = new JButton();
    JButton jButtonGradientMagenta = new JButton();
    JButton jButtonGradientYellow = new JButton();
    JButton jButtonGradientCyan = new JButton();
    JButton jButtonGradientOrange = new JButton();
    JButton jButtonGradientBlack = new JButton();
    /**
     * Shows the 50-by-50 gradient image that updateGradient renders as its icon.
     */
    JButton jButtonGradientDisplay = new JButton();
    /**
     * Eight gradient directions. Their handlers store L_R as 1, R_L 0, T_B 2, B_T 3, LT_RB 4,
     * RB_LT 5, LB_RT 6 and RT_LB 7; the constructor and Apply_action use the same codes.
     */
    JRadioButton jRadioButtonL_R = new JRadioButton();
    JRadioButton jRadioButtonR_L = new JRadioButton();
    JRadioButton jRadioButtonT_B = new JRadioButton();
    JRadioButton jRadioButtonB_T = new JRadioButton();
    JRadioButton jRadioButtonLT_RB = new JRadioButton();
    JRadioButton jRadioButtonRB_LT = new JRadioButton();
    JRadioButton jRadioButtonLB_RT = new JRadioButton();
    JRadioButton jRadioButtonRT_LB = new JRadioButton();
    /**
     * Arrow icons beside the direction radios. They have no listeners and only label the choices.
     */
    JLabel jLabelL_R = new JLabel();
    JLabel jLabelR_L = new JLabel();
    JLabel jLabelT_B = new JLabel();
    JLabel jLabelB_T = new JLabel();
    JLabel jLabelLT_RB = new JLabel();
    JLabel jLabelRB_LT = new JLabel();
    JLabel jLabelLB_RT = new JLabel();
    JLabel jLabelRT_LB = new JLabel();
    /**
     * Keeps exactly one gradient direction selected. The constructor always picks one and falls
     * back to L_R for unknown codes.
     */
    ButtonGroup arrayGroup = new ButtonGroup();
    /**
     * Plain-colour components, kept equal to the bars by their handlers. updateText and updateGrid
     * also use them as preview background when their background box is ticked.
     */
    int ColorR,ColorG,ColorB;
    /**
     * Gradient end colour and direction code read by updateGradient. Any code other than 0 and 2
     * to 7 is drawn left to right, the same as code 1.
     */
    int GradientR,GradientG,GradientB,GradientArray;
    /**
     * Text and grid preview colours, mirrored from their bars and read by updateText and
     * updateGrid.
     */
    int TextR,TextG,TextB,GridR,GridG,GridB;
   /**
    * General text colour. Both updateGeneralText and updateFont draw with it, and Apply_action
    * builds Manager2.color_general from it.
    */
   int GeneralTextR,GeneralTextG,GeneralTextB;
   /**
    * Warning text colour. updateWarnText draws it, and Apply_action copies it into
    * Manager2.color_warn.
    */
   int WarnTextR,WarnTextG,WarnTextB;
    JLabel jLabelTextR = new JLabel();
    JLabel jLabelTextG = new JLabel();
    JLabel jLabelTextB = new JLabel();
    JScrollBar jScrollBarTextR = new JScrollBarExtend();
    JScrollBar jScrollBarTextG = new JScrollBarExtend();
    JScrollBar jScrollBarTextB = new JScrollBarExtend();
    JTextField jTextFieldTextR = new JTextField();
    JTextField jTextFieldTextG = new JTextField();
    JTextField jTextFieldTextB = new JTextField();
    JButton jButtonTextWhite = new JButton();
    JButton jButtonTextGreen = new JButton();
    JButton jButtonTextRed = new JButton();
    JButton jButtonTextBlue = new JButton();
    JButton jButtonTextMagenta = new JButton();
    JButton jButtonTextYellow = new JButton();
    JButton jButtonTextCyan = new JButton();
    JButton jButtonTextOrange = new JButton();
    JButton jButtonTextBlack = new JButton();
    JButton jButtonTextDisplay = new JButton();
    /**
     * Sample string for the text background. updateText tiles it across its preview and returns
     * early while it is empty.
     */
    JTextField jTextFieldTextString = new JTextField();
    /**
     * Text size in points. Its bar and Enter handler keep it between 8 and 200.
     */
    JTextField jTextFieldTextSize = new JTextField();
    JScrollBar jScrollBarTextSize = new JScrollBarExtend();
    /**
     * When ticked, updateText fills behind the string with the plain colour instead of white.
     * Apply_action stores 1 or 0 under key 429.
     */
    JCheckBox jCheckBoxTextBackground = new JCheckBox();
    /**
     * Alpha for the text colour, 0 to 255, used as the fourth Color argument. A lower value lets
     * more background show through the letters.
     */
    JTextField jTextFieldTextGlassy = new JTextField();
    JScrollBar jScrollBarTextGlassy = new JScrollBarExtend();
    JLabel jLabelGridR = new JLabel();
    JLabel jLabelGridG = new JLabel();
    JLabel jLabelGridB = new JLabel();
    /**
     * Grid circle colour components, wired like the other colour rows. Their handler calls
     * updateGrid.
     */
    JScrollBar jScrollBarGridR = new JScrollBarExtend();
    JScrollBar jScrollBarGridG = new JScrollBarExtend();
    JScrollBar jScrollBarGridB = new JScrollBarExtend();
    JTextField jTextFieldGridR = new JTextField();
    JTextField jTextFieldGridG = new JTextField();
    JTextField jTextFieldGridB = new JTextField();
    JButton jButtonGridWhite = new JButton();
    JButton jButtonGridGreen = new JButton();
    JButton jButtonGridRed = new JButton();
    JButton jButtonGridBlue = new JButton();
    JButton jButtonGridMagenta = new JButton();
    JButton jButtonGridYellow = new JButton();
    JButton jButtonGridCyan = new JButton();
    JButton jButtonGridOrange = new JButton();
    JButton jButtonGridBlack = new JButton();
    JButton jButtonGridDisplay = new JButton();
    /**
     * When ticked, the grid tile is filled with the plain colour instead of white before the
     * circle is drawn. Apply_action stores 1 or 0 under key 435.
     */
    JCheckBox jCheckBoxGridBackground = new JCheckBox();
    /**
     * Grid tile edge in pixels, held between 5 and 200. It also serves as the upper bound of the
     * offset.
     */
    JTextField jTextFieldGridSize = new JTextField();
    JScrollBar jScrollBarGridSize = new JScrollBarExtend();
    /**
     * Alpha for the grid circle colour, 0 to 255.
     */
    JTextField jTextFieldGridGlassy = new JTextField();
    JScrollBar jScrollBarGridGlassy = new JScrollBarExtend();
    /**
     * Offset controls. They shift the circle drawn in each grid tile by 0 up to the current grid
     * size.
     */
    JLabel jLabelGridOffset = new JLabel();
    JTextField jTextFieldGridOffset = new JTextField();
    JScrollBar jScrollBarGridOffset = new JScrollBarExtend();
    /**
     * Picture preview. updatePicture draws the chosen file scaled to 50 by 50 as this button's
     * icon.
     */
    JButton jButtonPictureDisplay = new JButton();
    /**
     * Lists the entries of the images directory. The constructor fills it, and every selection
     * change redraws the picture preview.
     */
    JComboBox jComboBoxPictureSelect = new JComboBox();
    /**
     * Stores the settings without closing the dialog. Like OK, it is enabled only when
     * Manager2.administrator is true.
     */
    JButton jButtonApply = new JButton();
    /**
     * Shows the loaded picture's size as width * height, for example "640 * 480".
     */
    JLabel jLabelPictureShow = new JLabel();
   /**
    * General text colour block on the General page, built like the colour rows of the Bottom Image
    * page.
    */
   JLabel jLabelGeneralTextSpace = new JLabel();
   JLabel jLabelGeneralText = new JLabel();
   JLabel jLabelGeneralTextR = new JLabel();
   JLabel jLabelGeneralTextG = new JLabel();
   JLabel jLabelGeneralTextB = new JLabel();
   JScrollBar jScrollBarGeneralTextR = new JScrollBarExtend();
   JScrollBar jScrollBarGeneralTextG = new JScrollBarExtend();
   JScrollBar jScrollBarGeneralTextB = new JScrollBarExtend();
   JTextField jTextFieldGeneralTextR = new JTextField();
   JTextField jTextFieldGeneralTextG = new JTextField();
   JTextField jTextFieldGeneralTextB = new JTextField();
   JButton jButtonGeneralTextWhite = new JButton();
   JButton jButtonGeneralTextGreen = new JButton();
   JButton jButtonGeneralTextRed = new JButton();
   JButton jButtonGeneralTextBlue = new JButton();
   JButton jButtonGeneralTextMagenta = new JButton();
   JButton jButtonGeneralTextYellow = new JButton();
   JButton jButtonGeneralTextCyan = new JButton();
   JButton jButtonGeneralTextOrange = new JButton();
   JButton jButtonGeneralTextBlack = new JButton();
   JButton jButtonGeneralTextDisplay = new JButton();

   /**
    * Warning text colour controls. They are declared in a scattered order but wired and placed
    * like the general text block.
    */
   JButton jButtonWarnTextBlack = new JButton();
   JLabel jLabelWarnTextB = new JLabel();
   JButton jButtonWarnTextDisplay = new JButton();
   JLabel jLabelWarnTextG = new JLabel();
   JButton jButtonWarnTextGreen = new JButton();
   JButton jButtonWarnTextWhite = new JButton();
   JLabel jLabelWarnTextR = new JLabel();
   JButton jButtonWarnTextRed = new JButton();
   JButton jButtonWarnTextMagenta = new JButton();
   JButton jButtonWarnTextOrange = new JButton();
   JLabel jLabelWarnTextSpace = new JLabel();
   JTextField jTextFieldWarnTextB = new JTextField();
   JTextField jTextFieldWarnTextG = new JTextField();
   JScrollBar jScrollBarWarnTextB = new JScrollBarExtend();
   JTextField jTextFieldWarnTextR = new JTextField();
   JScrollBar jScrollBarWarnTextG = new JScrollBarExtend();
   JScrollBar jScrollBarWarnTextR = new JScrollBarExtend();
   JButton jButtonWarnTextYellow = new JButton();
   JButton jButtonWarnTextBlue = new JButton();
   JLabel jLabelWarnText = new JLabel();
   JButton jButtonWarnTextCyan = new JButton();
   JPanel jPanel7 = new JPanel();
   XYLayout xYLayout7 = new XYLayout();
   /**
    * Font block on the General page: family, size and a Use box, previewed by updateFont.
    */
   JLabel jLabelFont = new JLabel();
   JLabel jLabelFontSpace = new JLabel();
   JButton jButtonFontDisplay = new JButton();
   /**
    * Filled with the installed family names in the constructor, in the same order as fonts, so a
    * combo index is also an index into fonts.
    */
   JComboBox jComboBoxFontName = new JComboBox();
   /**
    * Font size text. Its handlers keep it between 6 and 128.
    */
   JTextField jTextFieldFontSize = new JTextField();
   JScrollBar jScrollBarFontSize = new JScrollBarExtend();
   /* フォント情報 */
   String fonts[];
   /**
    * Stored as 1 or 0 under key 258 by Apply_action. It has no listener, so ticking it changes no
    * preview.
    */
   JCheckBox jCheckBoxFontUse = new JCheckBox();
   JLabel jLabelBaudRate = new JLabel();
  /**
   * コンストラクタ
   * 親ウインドウを入力
   */
  public Dialog_Advance(Frame parent) {
    // Construction follows a fixed order. jbInit creates and wires the controls, then the
    // constructor disables controls when needed, sets localized texts, loads stored values into
    // fields and bars, and finally draws the previews. The update methods read the text fields and
    // int fields that this loading fills.
    super(parent);
    // Lets processWindowEvent receive window events without a registered listener, so closing by
    // the window frame runs cancel.
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    // A failure inside jbInit is only printed. The constructor then continues with whatever
    // controls were set up before the failure.
    try {
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
    // When Manager2.ViewBuffer is non-zero, the font, general text, warning text and Bottom Image
    // editing controls are disabled. The etched frames, group titles, General Default button and
    // Cancel stay active, and OK and Apply depend only on Manager2.administrator below.
    if (Manager2.ViewBuffer != 0) {
      jComboBoxFontName.setEnabled(false);
      jScrollBarFontSize.setEnabled(false);
      jTextFieldFontSize.setEnabled(false);
      jButtonFontDisplay.setEnabled(false);
      jCheckBoxFontUse.setEnabled(false);
      jLabelGeneralTextR.setEnabled(false);
      jLabelGeneralTextG.setEnabled(false);
      jLabelGeneralTextB.setEnabled(false);
      jScrollBarGeneralTextR.setEnabled(false);
      jScrollBarGeneralTextG.setEnabled(false);
      jScrollBarGeneralTextB.setEnabled(false);
      jTextFieldGeneralTextR.setEnabled(false);
      jTextFieldGeneralTextG.setEnabled(false);
      jTextFieldGeneralTextB.setEnabled(false);
      jButtonGeneralTextWhite.setEnabled(false);
      jButtonGeneralTextGreen.setEnabled(false);
      jButtonGeneralTextRed.setEnabled(false);
      jButtonGeneralTextBlue.setEnabled(false);
      jButtonGeneralTextMagenta.setEnabled(false);
      jButtonGeneralTextYellow.setEnabled(false);
      jButtonGeneralTextCyan.setEnabled(false);
      jButtonGeneralTextOrange.setEnabled(false);
      jButtonGeneralTextBlack.setEnabled(false);
      jButtonGeneralTextDisplay.setEnabled(false);
      jLabelWarnTextR.setEnabled(false);
      jLabelWarnTextG.setEnabled(false);
      jLabelWarnTextB.setEnabled(false);
      jScrollBarWarnTextR.setEnabled(false);
      jScrollBarWarnTextG.setEnabled(false);
      jScrollBarWarnTextB.setEnabled(false);
      jTextFieldWarnTextR.setEnabled(false);
      jTextFieldWarnTextG.setEnabled(false);
      jTextFieldWarnTextB.setEnabled(false);
      jButtonWarnTextWhite.setEnabled(false);
      jButtonWarnTextGreen.setEnabled(false);
      jButtonWarnTextRed.setEnabled(false);
      jButtonWarnTextBlue.setEnabled(false);
      jButtonWarnTextMagenta.setEnabled(false);
      jButtonWarnTextYellow.setEnabled(false);
      jButtonWarnTextCyan.setEnabled(false);
      jButtonWarnTextOrange.setEnabled(false);
      jButtonWarnTextBlack.setEnabled(false);
      jButtonWarnTextDisplay.setEnabled(false);
      jButtonBottomImageDefault.setEnabled(false);
      jRadioButtonNone.setEnabled(false);
      jRadioButtonColor.setEnabled(false);
      jScrollBarColorR.setEnabled(false);
      jScrollBarColorG.setEnabled(false);
      jScrollBarColorB.setEnabled(false);
      jTextFieldColorR.setEnabled(false);
      jTextFieldColorG.setEnabled(false);
      jTextFieldColorB.setEnabled(false);
      jLabelColorR.setEnabled(false);
      jLabelColorG.setEnabled(false);
      jLabelColorB.setEnabled(false);
      jButtonColorWhite.setEnabled(false);
      jButtonColorBlue.setEnabled(false);
      jButtonColorCyan.setEnabled(false);
      jButtonColorGreen.setEnabled(false);
      jButtonColorMagenta.setEnabled(false);
      jButtonColorOrange.setEnabled(false);
      jButtonColorRed.setEnabled(false);
      jButtonColorYellow.setEnabled(false);
      jButtonColorBlack.setEnabled(false);
      jButtonColorDisplay.setEnabled(false);
      jRadioButtonGradient.setEnabled(false);
      jLabelGradientR.setEnabled(false);
      jLabelGradientG.setEnabled(false);
      jLabelGradientB.setEnabled(false);
      jScrollBarGradientR.setEnabled(false);
      jScrollBarGradientG.setEnabled(false);
      jScrollBarGradientB.setEnabled(false);
      jTextFieldGradientR.setEnabled(false);
      jTextFieldGradientG.setEnabled(false);
      jTextFieldGradientB.setEnabled(false);
      jButtonGradientWhite.setEnabled(false);
      jButtonGradientGreen.setEnabled(false);
      jButtonGradientRed.setEnabled(false);
      jButtonGradientBlue.setEnabled(false);
      jButtonGradientMagenta.setEnabled(false);
      jButtonGradientYellow.setEnabled(false);
      jButtonGradientCyan.setEnabled(false);
      jButtonGradientOrange.setEnabled(false);
      jButtonGradientBlack.setEnabled(false);
      jButtonGradientDisplay.setEnabled(false);
      jRadioButtonL_R.setEnabled(false);
      jRadioButtonR_L.setEnabled(false);
      jRadioButtonT_B.setEnabled(false);
      jRadioButtonB_T.setEnabled(false);
      jRadioButtonLT_RB.setEnabled(false);
      jRadioButtonRB_LT.setEnabled(false);
      jRadioButtonLB_RT.setEnabled(false);
      jRadioButtonRT_LB.setEnabled(false);
      jLabelL_R.setEnabled(false);
      jLabelR_L.setEnabled(false);
      jLabelT_B.setEnabled(false);
      jLabelB_T.setEnabled(false);
      jLabelLT_RB.setEnabled(false);
      jLabelRB_LT.setEnabled(false);
      jLabelLB_RT.setEnabled(false);
      jLabelRT_LB.setEnabled(false);
      jRadioButtonText.setEnabled(false);
      jLabelTextR.setEnabled(false);
      jLabelTextG.setEnabled(false);
      jLabelTextB.setEnabled(false);
      jScrollBarTextR.setEnabled(false);
      jScrollBarTextG.setEnabled(false);
      jScrollBarTextB.setEnabled(false);
      jTextFieldTextR.setEnabled(false);
      jTextFieldTextG.setEnabled(false);
      jTextFieldTextB.setEnabled(false);
      jButtonTextWhite.setEnabled(false);
      jButtonTextGreen.setEnabled(false);
      jButtonTextRed.setEnabled(false);
      jButtonTextBlue.setEnabled(false);
      jButtonTextMagenta.setEnabled(false);
      jButtonTextYellow.setEnabled(false);
      jButtonTextCyan.setEnabled(false);
      jButtonTextOrange.setEnabled(false);
      jButtonTextBlack.setEnabled(false);
      jButtonTextDisplay.setEnabled(false);
      jTextFieldTextString.setEnabled(false);
      jTextFieldTextSize.setEnabled(false);
      jScrollBarTextSize.setEnabled(false);
      jCheckBoxTextBackground.setEnabled(false);
      jTextFieldTextGlassy.setEnabled(false);
      jScrollBarTextGlassy.setEnabled(false);
      jRadioButtonGrid.setEnabled(false);
      jLabelGridR.setEnabled(false);
      jLabelGridG.setEnabled(false);
      jLabelGridB.setEnabled(false);
      jScrollBarGridR.setEnabled(false);
      jScrollBarGridG.setEnabled(false);
      jScrollBarGridB.setEnabled(false);
      jTextFieldGridR.setEnabled(false);
      jTextFieldGridG.setEnabled(false);
      jTextFieldGridB.setEnabled(false);
      jButtonGridWhite.setEnabled(false);
      jButtonGridGreen.setEnabled(false);
      jButtonGridRed.setEnabled(false);
      jButtonGridBlue.setEnabled(false);
      jButtonGridMagenta.setEnabled(false);
      jButtonGridYellow.setEnabled(false);
      jButtonGridCyan.setEnabled(false);
      jButtonGridOrange.setEnabled(false);
      jButtonGridBlack.setEnabled(false);
      jButtonGridDisplay.setEnabled(false);
      jCheckBoxGridBackground.setEnabled(false);
      jTextFieldGridSize.setEnabled(false);
      jScrollBarGridSize.setEnabled(false);
      jTextFieldGridGlassy.setEnabled(false);
      jScrollBarGridGlassy.setEnabled(false);
      jLabelGridOffset.setEnabled(false);
      jTextFieldGridOffset.setEnabled(false);
      jScrollBarGridOffset.setEnabled(false);
      jRadioButtonPicture.setEnabled(false);
      jButtonPictureDisplay.setEnabled(false);
      jComboBoxPictureSelect.setEnabled(false);
      jLabelPictureShow.setEnabled(false);
    }
    // The dialog always opens on the General page.
    jTabbedPane1.setSelectedIndex(0);
    // Replaces the English captions set in jbInit with the texts that mautil.magetResourceMsg
    // returns.
    setTitle(mautil.magetResourceMsg("DialogAdvanceSettings"));
    jButtonOK.setText(mautil.magetResourceMsg("DialogOK"));
    jButtonCancel.setText(mautil.magetResourceMsg("DialogCancel"));
    jButtonGeneralDefault.setText(mautil.magetResourceMsg("DialogDefault"));
    jButtonBottomImageDefault.setText(mautil.magetResourceMsg("DialogDefault"));
    // Tab titles are set by index: 0 is jPanel2 and 1 is jPanel6, in the order jbInit added them.
    jTabbedPane1.setTitleAt(0, mautil.magetResourceMsg("DialogGeneral"));
    jTabbedPane1.setTitleAt(1, mautil.magetResourceMsg("DialogBottomImage"));
    // Grouping the style radios makes selecting one clear the others.
    bottomImageGroup.add(jRadioButtonNone);
    bottomImageGroup.add(jRadioButtonColor);
    bottomImageGroup.add(jRadioButtonGradient);
    bottomImageGroup.add(jRadioButtonText);
    bottomImageGroup.add(jRadioButtonGrid);
    bottomImageGroup.add(jRadioButtonPicture);
    // Selects the radio for the stored style code 0 to 5. Apply_action maps the selection back to
    // the same codes.
    switch (Manager2.BottomImage) {
      case 0:
        jRadioButtonNone.setSelected(true);
        break;
      case 1:
        jRadioButtonColor.setSelected(true);
        break;
      case 2:
        jRadioButtonGradient.setSelected(true);
        break;
      case 3:
        jRadioButtonText.setSelected(true);
        break;
      case 4:
        jRadioButtonGrid.setSelected(true);
        break;
      case 5:
        jRadioButtonPicture.setSelected(true);
        break;
      default:
        break;
    }
    jRadioButtonNone.setText(mautil.magetResourceMsg("MenuBINone"));
    jRadioButtonColor.setText(mautil.magetResourceMsg("DialogBIColor"));
    jRadioButtonGradient.setText(mautil.magetResourceMsg("MenuBIGradient"));
    jRadioButtonText.setText(mautil.magetResourceMsg("MenuBIText"));
    jRadioButtonGrid.setText(mautil.magetResourceMsg("MenuBIGrid"));
    jRadioButtonPicture.setText(mautil.magetResourceMsg("MenuBIPicture"));
    // Groups the direction radios so that only one can be selected.
    arrayGroup.add(jRadioButtonL_R);
    arrayGroup.add(jRadioButtonR_L);
    arrayGroup.add(jRadioButtonT_B);
    arrayGroup.add(jRadioButtonB_T);
    arrayGroup.add(jRadioButtonLT_RB);
    arrayGroup.add(jRadioButtonRB_LT);
    arrayGroup.add(jRadioButtonLB_RT);
    arrayGroup.add(jRadioButtonRT_LB);
    jCheckBoxTextBackground.setText(mautil.magetResourceMsg("DialogBITextBackground"));
    jLabelGridOffset.setText(mautil.magetResourceMsg("DialogBIGridOffset"));
    jCheckBoxGridBackground.setText(mautil.magetResourceMsg("DialogBIGridBackground"));
    jButtonApply.setText(mautil.magetResourceMsg("DialogBIApply"));
    jLabelGeneralText.setText(mautil.magetResourceMsg("DialogGeneralText"));
    jLabelWarnText.setText(mautil.magetResourceMsg("DialogWarnText"));
    jLabelFont.setText(mautil.magetResourceMsg("DialogAdvanceFont"));
    // 投入を許可するかどうかを判断
    jButtonOK.setEnabled(Manager2.administrator);
    // Apply follows the same rule as OK, enabled only when Manager2.administrator is true. Cancel
    // stays usable either way.
    jButtonApply.setEnabled(Manager2.administrator);
    int tmpInt;        // 濃淡値の取得
    // 上部色
    tmpInt = mautil.magetDataInt(Manager2.osName, 417, -1, Manager2.ViewBuffer);
    // Keys 417 to 419 hold the plain colour's red, green and blue. They are read with
    // Manager2.ViewBuffer as the last argument, matching how Apply_action writes them.
    jTextFieldColorR.setText(String.valueOf(tmpInt));
    // setValue notifies the adjustment handler only when the value actually changes. That handler
    // already updates ColorR and the swatch.
    jScrollBarColorR.setValue(tmpInt);
    // This explicit copy covers a stored 0. A 0 leaves the bar at its starting 0, so no handler
    // fires.
    ColorR = tmpInt;
    tmpInt = mautil.magetDataInt(Manager2.osName, 418, -1, Manager2.ViewBuffer);
    jTextFieldColorG.setText(String.valueOf(tmpInt));
    jScrollBarColorG.setValue(tmpInt);
    ColorG = tmpInt;
    tmpInt = mautil.magetDataInt(Manager2.osName, 419, -1, Manager2.ViewBuffer);
    jTextFieldColorB.setText(String.valueOf(tmpInt));
    jScrollBarColorB.setValue(tmpInt);
    ColorB = tmpInt;
    // Paints the swatch once all three components are known, for the case where no handler fired.
    jButtonColorDisplay.setBackground(new Color(ColorR, ColorG, ColorB));
    // グラデーション
    tmpInt = mautil.magetDataInt(Manager2.osName, 420, -1, Manager2.ViewBuffer);
    // Keys 420 to 422 hold the gradient end colour. While these bars load, their handler draws
    // with GradientArray still 0, so the updateGradient below is what shows the stored direction.
    jTextFieldGradientR.setText(String.valueOf(tmpInt));
    jScrollBarGradientR.setValue(tmpInt);
    GradientR = tmpInt;
    tmpInt = mautil.magetDataInt(Manager2.osName, 421, -1, Manager2.ViewBuffer);
    jTextFieldGradientG.setText(String.valueOf(tmpInt));
    jScrollBarGradientG.setValue(tmpInt);
    GradientG = tmpInt;
    tmpInt = mautil.magetDataInt(Manager2.osName, 422, -1, Manager2.ViewBuffer);
    jTextFieldGradientB.setText(String.valueOf(tmpInt));
    jScrollBarGradientB.setValue(tmpInt);
    GradientB = tmpInt;
    // Key 423 holds the direction in the same encoding as GradientArray.
    GradientArray = mautil.magetDataInt(Manager2.osName, 423, -1, Manager2.ViewBuffer);
    // Selects the matching direction radio. setSelected fires no action event, so GradientArray
    // keeps the value just read. Code 1 and any unknown code fall to L_R.
    switch (GradientArray) {
      case 0:
        jRadioButtonR_L.setSelected(true);
        break;
      case 2:
        jRadioButtonT_B.setSelected(true);
        break;
      case 3:
        jRadioButtonB_T.setSelected(true);
        break;
      case 4:
        jRadioButtonLT_RB.setSelected(true);
        break;
      case 5:
        jRadioButtonRB_LT.setSelected(true);
        break;
      case 6:
        jRadioButtonLB_RT.setSelected(true);
        break;
      case 7:
        jRadioButtonRT_LB.setSelected(true);
        break;
      default:
        jRadioButtonL_R.setSelected(true);
        break;
    }
    // Redraws the gradient now that both colour and direction are loaded.
    updateGradient();
    // 文字列
    tmpInt = mautil.magetDataInt(Manager2.osName, 424, -1, Manager2.ViewBuffer);
    // Keys 424 to 426 hold the text colour.
    jTextFieldTextR.setText(String.valueOf(tmpInt));
    jScrollBarTextR.setValue(tmpInt);
    TextR = tmpInt;
    tmpInt = mautil.magetDataInt(Manager2.osName, 425, -1, Manager2.ViewBuffer);
    jTextFieldTextG.setText(String.valueOf(tmpInt));
    jScrollBarTextG.setValue(tmpInt);
    TextG = tmpInt;
    tmpInt = mautil.magetDataInt(Manager2.osName, 426, -1, Manager2.ViewBuffer);
    jTextFieldTextB.setText(String.valueOf(tmpInt));
    jScrollBarTextB.setValue(tmpInt);
    TextB = tmpInt;
    // Key 427 holds the sample string. It replaces the jbInit placeholder before updateText reads
    // the field.
    String tmpString = mautil.magetDataString(Manager2.osName, 427, -1, Manager2.ViewBuffer);
    jTextFieldTextString.setText(tmpString);
    // Key 428 holds the text size. If setting the bar changes its value, the handler clamps to 8
    // to 200 and rewrites this field.
    tmpInt = mautil.magetDataInt(Manager2.osName, 428, -1, Manager2.ViewBuffer);
    jTextFieldTextSize.setText(String.valueOf(tmpInt));
    jScrollBarTextSize.setValue(tmpInt);
    tmpInt = mautil.magetDataInt(Manager2.osName, 429, -1, Manager2.ViewBuffer);
    // Only a stored 1 ticks the box; any other value leaves it clear.
    if (tmpInt == 1) {
      jCheckBoxTextBackground.setSelected(true);
    }
    else {
      jCheckBoxTextBackground.setSelected(false);
    }
    // Key 436 holds the text alpha, numbered apart from the other text keys.
    tmpInt = mautil.magetDataInt(Manager2.osName, 436, -1, Manager2.ViewBuffer);
    jTextFieldTextGlassy.setText(String.valueOf(tmpInt));
    jScrollBarTextGlassy.setValue(tmpInt);
    // Draws the text preview once size, string, background flag and alpha are all in their fields.
    updateText();
    // 格子
    tmpInt = mautil.magetDataInt(Manager2.osName, 430, -1, Manager2.ViewBuffer);
    // Keys 430 to 432 hold the grid colour, 433 the offset, 434 the tile size, 435 the background
    // flag and 437 the alpha.
    jTextFieldGridR.setText(String.valueOf(tmpInt));
    jScrollBarGridR.setValue(tmpInt);
    GridR = tmpInt;
    tmpInt = mautil.magetDataInt(Manager2.osName, 431, -1, Manager2.ViewBuffer);
    jTextFieldGridG.setText(String.valueOf(tmpInt));
    jScrollBarGridG.setValue(tmpInt);
    GridG = tmpInt;
    tmpInt = mautil.magetDataInt(Manager2.osName, 432, -1, Manager2.ViewBuffer);
    jTextFieldGridB.setText(String.valueOf(tmpInt));
    jScrollBarGridB.setValue(tmpInt);
    GridB = tmpInt;
    tmpInt = mautil.magetDataInt(Manager2.osName, 433, -1, Manager2.ViewBuffer);
    jTextFieldGridOffset.setText(String.valueOf(tmpInt));
    // The offset is loaded before the size. The offset bar's handler therefore compares against
    // the size field's jbInit placeholder, 999.
    jScrollBarGridOffset.setValue(tmpInt);
    tmpInt = mautil.magetDataInt(Manager2.osName, 434, -1, Manager2.ViewBuffer);
    jTextFieldGridSize.setText(String.valueOf(tmpInt));
    jScrollBarGridSize.setValue(tmpInt);
    tmpInt = mautil.magetDataInt(Manager2.osName, 435, -1, Manager2.ViewBuffer);
    if (tmpInt == 1) {
      jCheckBoxGridBackground.setSelected(true);
    }
    else {
      jCheckBoxGridBackground.setSelected(false);
    }
    tmpInt = mautil.magetDataInt(Manager2.osName, 437, -1, Manager2.ViewBuffer);
    jTextFieldGridGlassy.setText(String.valueOf(tmpInt));
    jScrollBarGridGlassy.setValue(tmpInt);
    // Draws the grid preview after every grid field is loaded.
    updateGrid();
    // 絵図ディレクトリの確認
    tmpString = mautil.magetDataString(Manager2.osName, 124, -1, 0); // ユーザインターフェイスディレクトリ
    // Key 124, read with 0 as the last argument, gives the directory that "images" is appended to.
    // No separator is added at this point.
    tmpString += "images";
    File imagesDir = new File(tmpString); // imagesディレクトリのチェック
    // File.list returns null when the path is not a readable directory. The loop's null check then
    // leaves the picture list empty.
    String[] fileNames = imagesDir.list(); // ファイル名一覧の取得
    for (int i = 0; fileNames != null && i < fileNames.length; i++) {
      // Adding the first item to the empty combo selects it and fires the combo's action listener,
      // so the picture preview is first drawn inside this loop.
      jComboBoxPictureSelect.addItem(fileNames[i]);
    }
    // Key 438 holds the chosen file name, read with 0, the only value of Manager2.ViewBuffer under
    // which Apply_action stores it. A name not in the list leaves the current selection unchanged.
    jComboBoxPictureSelect.setSelectedItem(mautil.magetDataString(Manager2.osName, 438, -1, 0));
    // Redraws the picture preview for the final selection.
    updatePicture();
    // 汎用文字列
    tmpInt = mautil.magetDataInt(Manager2.osName, 439, -1, Manager2.ViewBuffer);
    // Keys 439 to 441 hold the general text colour.
    jTextFieldGeneralTextR.setText(String.valueOf(tmpInt));
    jScrollBarGeneralTextR.setValue(tmpInt);
    GeneralTextR = tmpInt;
    tmpInt = mautil.magetDataInt(Manager2.osName, 440, -1, Manager2.ViewBuffer);
    jTextFieldGeneralTextG.setText(String.valueOf(tmpInt));
    jScrollBarGeneralTextG.setValue(tmpInt);
    GeneralTextG = tmpInt;
    tmpInt = mautil.magetDataInt(Manager2.osName, 441, -1, Manager2.ViewBuffer);
    jTextFieldGeneralTextB.setText(String.valueOf(tmpInt));
    jScrollBarGeneralTextB.setValue(tmpInt);
    GeneralTextB = tmpInt;
    updateGeneralText();
    // 警告文字列
    tmpInt = mautil.magetDataInt(Manager2.osName, 445, -1, Manager2.ViewBuffer);
    // Keys 445 to 447 hold the warning text colour.
    jTextFieldWarnTextR.setText(String.valueOf(tmpInt));
    jScrollBarWarnTextR.setValue(tmpInt);
    WarnTextR = tmpInt;
    tmpInt = mautil.magetDataInt(Manager2.osName, 446, -1, Manager2.ViewBuffer);
    jTextFieldWarnTextG.setText(String.valueOf(tmpInt));
    jScrollBarWarnTextG.setValue(tmpInt);
    WarnTextG = tmpInt;
    tmpInt = mautil.magetDataInt(Manager2.osName, 447, -1, Manager2.ViewBuffer);
    jTextFieldWarnTextB.setText(String.valueOf(tmpInt));
    jScrollBarWarnTextB.setValue(tmpInt);
    WarnTextB = tmpInt;
    updateWarnText();
    // フォント
    tmpString = mautil.magetDataString(Manager2.osName, 256, -1, Manager2.ViewBuffer); // 字体
    // -1 marks that the stored family name (key 256) has not yet been found among the installed
    // families.
    tmpInt = -1;
    GraphicsEnvironment ge =
        GraphicsEnvironment.getLocalGraphicsEnvironment();
    // Reads the family names installed on this machine once. fonts and the combo share this order,
    // and jButtonGeneralDefault_actionPerformed searches fonts later.
    fonts = ge.getAvailableFontFamilyNames();
    for (int i = 0; i < fonts.length; i++) {
      jComboBoxFontName.addItem(fonts[i]);
      // The loop does not stop at a match, so if a name occurred twice the later index would be
      // kept.
      if (fonts[i].equals(tmpString))tmpInt = i;
    }
    // If the stored family is not installed, the first family is selected and immediately written
    // under key 256, before any Apply or OK.
    if (tmpInt == -1) {
      jComboBoxFontName.setSelectedIndex(0);
      mautil.masetData(Manager2.osName, 256, -1, fonts[0], -1L, Manager2.ViewBuffer);
    } else {
      jComboBoxFontName.setSelectedIndex(tmpInt);
    }
    // Key 257 holds the font size. The bar's handler wraps values outside 6 to 128 round to the
    // opposite end.
    tmpInt = mautil.magetDataInt(Manager2.osName, 257, -1, Manager2.ViewBuffer); // フォントサイズ
    jTextFieldFontSize.setText(String.valueOf(tmpInt));
    jScrollBarFontSize.setValue(tmpInt);
    // Key 258 holds the Use flag; only 1 ticks the box.
    tmpInt = mautil.magetDataInt(Manager2.osName, 258, -1, Manager2.ViewBuffer); // フォント投入の有無
    if (tmpInt == 1) {
      jCheckBoxFontUse.setSelected(true);
    }
    else {
      jCheckBoxFontUse.setSelected(false);
    }
    // Draws the font preview with the loaded family, size and general text colour.
    updateFont();
    // pack sizes the dialog around jPanel1's fixed layout size, and setResizable(false) then locks
    // that size.
    pack();
    setResizable(false);
  }

  /**
   * Sets the look, listeners and pixel positions of every control. It writes placeholder texts the
   * constructor later replaces, and it registers listeners before the constructor loads values, so
   * loading already drives the handlers.
   */
  private void jbInit() throws Exception
  {
    this.setTitle("Advance Settings");
    jPanel1.setLayout(xYLayout1);
    // XYLayout places children at absolute pixel positions. These two values become the root
    // panel's layout size.
    xYLayout1.setHeight(466);
    xYLayout1.setWidth(457);
    jButtonOK.setText("OK");
    // OK, Cancel, Apply and both Default buttons share this raised bevel border and 2-pixel
    // margin.
    jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonOK.setMargin(new Insets(2, 2, 2, 2));
    jButtonOK.setMnemonic('O');
    // OK clicks reach jButtonOK_actionPerformed through a small named adapter class.
    jButtonOK.addActionListener(new Dialog_Advance_jButtonOK_actionAdapter(this));
    jButtonCancel.setText("Cancel");
    jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
    jButtonCancel.setMnemonic('C');
    jButtonCancel.addActionListener(new Dialog_Advance_jButtonCancel_actionAdapter(this));
    jPanel2.setLayout(xYLayout2);
    jPanel3.setLayout(xYLayout3);
    jPanel4.setLayout(xYLayout4);
    jPanel5.setLayout(xYLayout5);
    jPanel6.setLayout(xYLayout6);
    jButtonGeneralDefault.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonGeneralDefault.setMargin(new Insets(2, 2, 2, 2));
    jButtonGeneralDefault.setMnemonic('D');
    jButtonGeneralDefault.setText("Default");
    jButtonGeneralDefault.addActionListener(new
        Dialog_Advance_jButtonGeneralDefault_actionAdapter(this));
    jButtonBottomImageDefault.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonBottomImageDefault.setMargin(new Insets(2, 2, 2, 2));
    jButtonBottomImageDefault.setMnemonic('D');
    jButtonBottomImageDefault.setText("Default");
    jButtonBottomImageDefault.addActionListener(new
        Dialog_Advance_jButtonBottomImageDefault_actionAdapter(this));
    jLabelColorSpace.setBorder(BorderFactory.createEtchedBorder());
    jRadioButtonColor.setMnemonic('L');
    // setNextFocusableComponent chains Tab through the style radios: None, Color, Gradient, Text,
    // Grid, Picture, then the first colour field.
    jRadioButtonColor.setNextFocusableComponent(jRadioButtonGradient);
    jRadioButtonColor.setText("Color");
    jScrollBarColorR.setOrientation(JScrollBar.HORIZONTAL);
    // With JScrollBar's default visible amount of 10, a maximum of 265 lets the thumb reach values
    // up to 255. Every colour handler also clamps anything above 255.
    jScrollBarColorR.setMaximum(265);
    jScrollBarColorR.addAdjustmentListener(new java.awt.event.AdjustmentListener()
    {
      public void adjustmentValueChanged(AdjustmentEvent e)
      {
        jScrollBarColorR_adjustmentValueChanged(e);
      }
    });
    jScrollBarColorG.setOrientation(JScrollBar.HORIZONTAL);
    jScrollBarColorG.setMaximum(265);
    jScrollBarColorG.addAdjustmentListener(new java.awt.event.AdjustmentListener()
    {
      public void adjustmentValueChanged(AdjustmentEvent e)
      {
        jScrollBarColorG_adjustmentValueChanged(e);
      }
    });
    jScrollBarColorB.setOrientation(JScrollBar.HORIZONTAL);
    jScrollBarColorB.setMaximum(265);
    jScrollBarColorB.addAdjustmentListener(new java.awt.event.AdjustmentListener()
    {
      public void adjustmentValueChanged(AdjustmentEvent e)
      {
        jScrollBarColorB_adjustmentValueChanged(e);
      }
    });
    jTextFieldColorR.setNextFocusableComponent(jTextFieldColorG);
    // Placeholder text; the constructor replaces it with the stored value.
    jTextFieldColorR.setText("255");
    jTextFieldColorR.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jTextFieldColorR_actionPerformed(e);
      }
    });
    jTextFieldColorG.setNextFocusableComponent(jTextFieldColorB);
    jTextFieldColorG.setText("255");
    jTextFieldColorG.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jTextFieldColorG_actionPerformed(e);
      }
    });
    // Tab passes from the last plain-colour field to the first gradient field, part of a chain
    // running through the whole page.
    jTextFieldColorB.setNextFocusableComponent(jTextFieldGradientR);
    jTextFieldColorB.setText("255");
    jTextFieldColorB.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jTextFieldColorB_actionPerformed(e);
      }
    });
    jLabelGradientSpace.setBorder(BorderFactory.createEtchedBorder());
    jRadioButtonGradient.setMnemonic('G');
    jRadioButtonGradient.setNextFocusableComponent(jRadioButtonText);
    jRadioButtonGradient.setText("Gradient");
    jLabelTextSpace.setBorder(BorderFactory.createEtchedBorder());
    jRadioButtonText.setMnemonic('T');
    jRadioButtonText.setNextFocusableComponent(jRadioButtonGrid);
    jRadioButtonText.setText("Text");
    jLabelGridSpace.setBorder(BorderFactory.createEtchedBorder());
    jRadioButtonGrid.setMnemonic('R');
    jRadioButtonGrid.setNextFocusableComponent(jRadioButtonPicture);
    jRadioButtonGrid.setText("Grid");
    jLabelPictureSpace.setBorder(BorderFactory.createEtchedBorder());
    jRadioButtonPicture.setMnemonic('P');
    jRadioButtonPicture.setNextFocusableComponent(jTextFieldColorR);
    // Placeholder caption; the constructor replaces it with the MenuBIPicture resource text.
    jRadioButtonPicture.setText("Pictire");
    jRadioButtonNone.setMnemonic('N');
    jRadioButtonNone.setNextFocusableComponent(jRadioButtonColor);
    jRadioButtonNone.setText("None");
    // Only the first R/G/B labels get explicit sizes. The other labels are placed with -1
    // constraints and keep their preferred size.
    jLabelColorR.setMinimumSize(new Dimension(9, 19));
    jLabelColorR.setPreferredSize(new Dimension(9, 16));
    jLabelColorR.setText("R");
    jLabelColorG.setPreferredSize(new Dimension(9, 16));
    jLabelColorG.setText("G");
    jLabelColorB.setPreferredSize(new Dimension(8, 16));
    jLabelColorB.setText("B");
    // Swatches show their colour as background, with a thin black outline and no focus rectangle
    // painted over the colour.
    jButtonColorWhite.setBackground(Color.white);
    jButtonColorWhite.setBorder(BorderFactory.createLineBorder(Color.black));
    jButtonColorWhite.setFocusPainted(false);
    jButtonColorWhite.addActionListener(new Dialog_Advance_jButtonColorWhite_actionAdapter(this));
    jButtonColorBlue.setBackground(Color.blue);
    jButtonColorBlue.setBorder(BorderFactory.createLineBorder(Color.black));
    jButtonColorBlue.setFocusPainted(false);
    jButtonColorBlue.addActionListener(new Dialog_Advance_jButtonColorBlue_actionAdapter(this));
    jButtonColorCyan.setBackground(Color.cyan);
    jButtonColorCyan.setBorder(BorderFactory.createLineBorder(Color.black));
    jButtonColorCyan.setFocusPainted(false);
    jButtonColorCyan.addActionListener(new Dialog_Advance_jButtonColorCyan_actionAdapter(this));
    jButtonColorGreen.setBackground(Color.green);
    jButtonColorGreen.setBorder(BorderFactory.createLineBorder(Color.black));
    jButtonColorGreen.setFocusPainted(false);
    jButtonColorGreen.addActionListener(new Dialog_Advance_jButtonColorGreen_actionAdapter(this));
    jButtonColorMagenta.setBackground(Color.magenta);
    jButtonColorMagenta.setBorder(BorderFactory.createLineBorder(Color.black));
    jButtonColorMagenta.setFocusPainted(false);
    jButtonColorMagenta.addActionListener(new Dialog_Advance_jButtonColorMagenta_actionAdapter(this));
    jButtonColorOrange.setBackground(Color.orange);
    jButtonColorOrange.setBorder(BorderFactory.createLineBorder(Color.black));
    jButtonColorOrange.setFocusPainted(false);
    jButtonColorOrange.addActionListener(new Dialog_Advance_jButtonColorOrange_actionAdapter(this));
    jButtonColorRed.setBackground(Color.red);
    jButtonColorRed.setBorder(BorderFactory.createLineBorder(Color.black));
    jButtonColorRed.setFocusPainted(false);
    jButtonColorRed.addActionListener(new Dialog_Advance_jButtonColorRed_actionAdapter(this));
    jButtonColorYellow.setBackground(Color.yellow);
    jButtonColorYellow.setBorder(BorderFactory.createLineBorder(Color.black));
    jButtonColorYellow.setFocusPainted(false);
    jButtonColorYellow.addActionListener(new Dialog_Advance_jButtonColorYellow_actionAdapter(this));
    jButtonColorBlack.setBackground(Color.black);
    jButtonColorBlack.setBorder(BorderFactory.createLineBorder(Color.black));
    jButtonColorBlack.setFocusPainted(false);
    jButtonColorBlack.addActionListener(new Dialog_Advance_jButtonColorBlack_actionAdapter(this));
    // The preview has an etched border and shows the colour as its background rather than as an
    // icon.
    jButtonColorDisplay.setBorder(BorderFactory.createEtchedBorder());
    jButtonColorDisplay.setFocusPainted(false);
    jLabelGradientR.setText("R");
    jLabelGradientG.setText("G");
    jLabelGradientB.setText("B");
    // Gradient bars, configured like the plain-colour bars. Their handler redraws through
    // updateGradient.
    jScrollBarGradientR.setOrientation(JScrollBar.HORIZONTAL);
    jScrollBarGradientR.setMaximum(265);
    jScrollBarGradientR.addAdjustmentListener(new java.awt.event.AdjustmentListener()
    {
      public void adjustmentValueChanged(AdjustmentEvent e)
      {
        jScrollBarGradientR_adjustmentValueChanged(e);
      }
    });
    jScrollBarGradientG.setOrientation(JScrollBar.HORIZONTAL);
    jScrollBarGradientG.setMaximum(265);
    jScrollBarGradientG.addAdjustmentListener(new java.awt.event.AdjustmentListener()
    {
      public void adjustmentValueChanged(AdjustmentEvent e)
      {
        jScrollBarGradientG_adjustmentValueChanged(e);
      }
    });
    jScrollBarGradientB.setOrientation(JScrollBar.HORIZONTAL);
    jScrollBarGradientB.setMaximum(265);
    jScrollBarGradientB.addAdjustmentListener(new java.awt.event.AdjustmentListener()
    {
      public void adjustmentValueChanged(AdjustmentEvent e)
      {
        jScrollBarGradientB_adjustmentValueChanged(e);
      }
    });
    jTextFieldGradientR.setNextFocusableComponent(jTextFieldGradientG);
    jTextFieldGradientR.setText("255");
    jTextFieldGradientR.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jTextFieldGradientR_actionPerformed(e);
      }
    });
    jTextFieldGradientG.setNextFocusableComponent(jTextFieldGradientB);
    jTextFieldGradientG.setText("255");
    jTextFieldGradientG.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jTextFieldGradientG_actionPerformed(e);
      }
    });
    jTextFieldGradientB.setNextFocusableComponent(jTextFieldTextR);
    jTextFieldGradientB.setText("255");
    jTextFieldGradientB.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jTextFieldGradientB_actionPerformed(e);
      }
    });
    // The gradient swatches use anonymous listeners, while the plain-colour swatches use named
    // adapter classes. Both call the matching handler on this dialog.
    jButtonGradientWhite.setBackground(Color.white);
    jButtonGradientWhite.setBorder(BorderFactory.createLineBorder(Color.black));
    jButtonGradientWhite.setFocusPainted(false);
    jButtonGradientWhite.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jButtonGradientWhite_actionPerformed(e);
      }
    });
    jButtonGradientGreen.setBackground(Color.green);
    jButtonGradientGreen.setBorder(BorderFactory.createLineBorder(Color.black));
    jButtonGradientGreen.setFocusPainted(false);
    jButtonGradientGreen.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jButtonGradientGreen_actionPerformed(e);
      }
    });
    jButtonGradientRed.setBackground(Color.red);
    jButtonGradientRed.setBorder(BorderFactory.createLineBorder(Color.black));
    jButtonGradientRed.setFocusPainted(false);
    jButtonGradientRed.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jButtonGradientRed_actionPerformed(e);
      }
    });
    jButtonGradientBlue.setBackground(Color.blue);
    jButtonGradientBlue.setBorder(BorderFactory.createLineBorder(Color.black));
    jButtonGradientBlue.setFocusPainted(false);
    jButtonGradientBlue.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jButtonGradientBlue_actionPerformed(e);
      }
    });
    jButtonGradientMagenta.setBackground(Color.magenta);
    jButtonGradientMagenta.setBorder(BorderFactory.createLineBorder(Color.black));
    jButtonGradientMagenta.setFocusPainted(false);
    jButtonGradientMagenta.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jButtonGradientMagenta_actionPerformed(e);
      }
    });
    jButtonGradientYellow.setBackground(Color.yellow);
    jButtonGradientYellow.setBorder(BorderFactory.createLineBorder(Color.black));
    jButtonGradientYellow.setFocusPainted(false);
    jButtonGradientYellow.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jButtonGradientYellow_actionPerformed(e);
      }
    });
    jButtonGradientCyan.setBackground(Color.cyan);
    jButtonGradientCyan.setBorder(BorderFactory.createLineBorder(Color.black));
    jButtonGradientCyan.setFocusPainted(false);
    jButtonGradientCyan.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jButtonGradientCyan_actionPerformed(e);
      }
    });
    jButtonGradientOrange.setBackground(Color.orange);
    jButtonGradientOrange.setBorder(BorderFactory.createLineBorder(Color.black));
    jButtonGradientOrange.setFocusPainted(false);
    jButtonGradientOrange.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jButtonGradientOrange_actionPerformed(e);
      }
    });
    jButtonGradientBlack.setBackground(Color.black);
    jButtonGradientBlack.setBorder(BorderFactory.createLineBorder(Color.black));
    jButtonGradientBlack.setFocusPainted(false);
    jButtonGradientBlack.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jButtonGradientBlack_actionPerformed(e);
      }
    });
    jButtonGradientDisplay.setBorder(BorderFactory.createEtchedBorder());
    jButtonGradientDisplay.setFocusPainted(false);
    jLabelL_R.setIcon(new ImageIcon(manager2.Dialog_Advance.class.getResource("images/l_r.gif")));
    jLabelR_L.setIcon(new ImageIcon(manager2.Dialog_Advance.class.getResource("images/r_l.gif")));
    jLabelT_B.setIcon(new ImageIcon(manager2.Dialog_Advance.class.getResource("images/t_b.gif")));
    jLabelB_T.setIcon(new ImageIcon(manager2.Dialog_Advance.class.getResource("images/b_t.gif")));
    jLabelLT_RB.setIcon(new ImageIcon(manager2.Dialog_Advance.class.getResource("images/lt_rb.gif")));
    jLabelRB_LT.setIcon(new ImageIcon(manager2.Dialog_Advance.class.getResource("images/rb_lt.gif")));
    jLabelLB_RT.setIcon(new ImageIcon(manager2.Dialog_Advance.class.getResource("images/lb_rt.gif")));
    jLabelRT_LB.setIcon(new ImageIcon(manager2.Dialog_Advance.class.getResource("images/rt_lb.gif")));
    // Each direction radio sets GradientArray and redraws when clicked. Clicking fires this
    // ActionEvent; setSelected called from code does not.
    jRadioButtonL_R.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jRadioButtonL_R_actionPerformed(e);
      }
    });
    jRadioButtonR_L.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jRadioButtonR_L_actionPerformed(e);
      }
    });
    jRadioButtonT_B.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jRadioButtonT_B_actionPerformed(e);
      }
    });
    jRadioButtonB_T.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jRadioButtonB_T_actionPerformed(e);
      }
    });
    jRadioButtonLT_RB.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jRadioButtonLT_RB_actionPerformed(e);
      }
    });
    jRadioButtonRB_LT.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jRadioButtonRB_LT_actionPerformed(e);
      }
    });
    jRadioButtonLB_RT.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jRadioButtonLB_RT_actionPerformed(e);
      }
    });
    jRadioButtonRT_LB.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jRadioButtonRT_LB_actionPerformed(e);
      }
    });
    // Text colour controls follow the same pattern as the plain and gradient rows.
    jLabelTextR.setText("R");
    jLabelTextG.setText("G");
    jLabelTextB.setText("B");
    jScrollBarTextR.setOrientation(JScrollBar.HORIZONTAL);
    jScrollBarTextR.setMaximum(265);
    jScrollBarTextR.addAdjustmentListener(new java.awt.event.AdjustmentListener()
    {
      public void adjustmentValueChanged(AdjustmentEvent e)
      {
        jScrollBarTextR_adjustmentValueChanged(e);
      }
    });
    jScrollBarTextG.setOrientation(JScrollBar.HORIZONTAL);
    jScrollBarTextG.setMaximum(265);
    jScrollBarTextG.addAdjustmentListener(new java.awt.event.AdjustmentListener()
    {
      public void adjustmentValueChanged(AdjustmentEvent e)
      {
        jScrollBarTextG_adjustmentValueChanged(e);
      }
    });
    jScrollBarTextB.setOrientation(JScrollBar.HORIZONTAL);
    jScrollBarTextB.setMaximum(265);
    jScrollBarTextB.addAdjustmentListener(new java.awt.event.AdjustmentListener()
    {
      public void adjustmentValueChanged(AdjustmentEvent e)
      {
        jScrollBarTextB_adjustmentValueChanged(e);
      }
    });
    jTextFieldTextR.setNextFocusableComponent(jTextFieldTextG);
    jTextFieldTextR.setText("255");
    jTextFieldTextR.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jTextFieldTextR_actionPerformed(e);
      }
    });
    jTextFieldTextG.setNextFocusableComponent(jTextFieldTextB);
    jTextFieldTextG.setText("255");
    jTextFieldTextG.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jTextFieldTextG_actionPerformed(e);
      }
    });
    jTextFieldTextB.setNextFocusableComponent(jTextFieldTextString);
    jTextFieldTextB.setText("255");
    jTextFieldTextB.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jTextFieldTextB_actionPerformed(e);
      }
    });
    jButtonTextWhite.setBackground(Color.white);
    jButtonTextWhite.setBorder(BorderFactory.createLineBorder(Color.black));
    jButtonTextWhite.setFocusPainted(false);
    jButtonTextWhite.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jButtonTextWhite_actionPerformed(e);
      }
    });
    jButtonTextGreen.setBackground(Color.green);
    jButtonTextGreen.setBorder(BorderFactory.createLineBorder(Color.black));
    jButtonTextGreen.setFocusPainted(false);
    jButtonTextGreen.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jButtonTextGreen_actionPerformed(e);
      }
    });
    jButtonTextRed.setBackground(Color.red);
    jButtonTextRed.setBorder(BorderFactory.createLineBorder(Color.black));
    jButtonTextRed.setFocusPainted(false);
    jButtonTextRed.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jButtonTextRed_actionPerformed(e);
      }
    });
    jButtonTextBlue.setBackground(Color.blue);
    jButtonTextBlue.setBorder(BorderFactory.createLineBorder(Color.black));
    jButtonTextBlue.setFocusPainted(false);
    jButtonTextBlue.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jButtonTextBlue_actionPerformed(e);
      }
    });
    jButtonTextMagenta.setBackground(Color.magenta);
    jButtonTextMagenta.setBorder(BorderFactory.createLineBorder(Color.black));
    jButtonTextMagenta.setFocusPainted(false);
    jButtonTextMagenta.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jButtonTextMagenta_actionPerformed(e);
      }
    });
    jButtonTextYellow.setBackground(Color.yellow);
    jButtonTextYellow.setBorder(BorderFactory.createLineBorder(Color.black));
    jButtonTextYellow.setFocusPainted(false);
    jButtonTextYellow.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jButtonTextYellow_actionPerformed(e);
      }
    });
    jButtonTextCyan.setBackground(Color.cyan);
    jButtonTextCyan.setBorder(BorderFactory.createLineBorder(Color.black));
    jButtonTextCyan.setFocusPainted(false);
    jButtonTextCyan.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jButtonTextCyan_actionPerformed(e);
      }
    });
    jButtonTextOrange.setBackground(Color.orange);
    jButtonTextOrange.setBorder(BorderFactory.createLineBorder(Color.black));
    jButtonTextOrange.setFocusPainted(false);
    jButtonTextOrange.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jButtonTextOrange_actionPerformed(e);
      }
    });
    jButtonTextBlack.setBackground(Color.black);
    jButtonTextBlack.setBorder(BorderFactory.createLineBorder(Color.black));
    jButtonTextBlack.setFocusPainted(false);
    jButtonTextBlack.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jButtonTextBlack_actionPerformed(e);
      }
    });
    jButtonTextDisplay.setBorder(BorderFactory.createEtchedBorder());
    jButtonTextDisplay.setFocusPainted(false);
    jTextFieldTextString.setNextFocusableComponent(jTextFieldTextSize);
    // Placeholder string; the constructor loads the value stored under key 427.
    jTextFieldTextString.setText("01234567890123");
    jTextFieldTextString.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jTextFieldTextString_actionPerformed(e);
      }
    });
    // Placeholder size; the constructor loads the stored size.
    jTextFieldTextSize.setText("999");
    jTextFieldTextSize.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jTextFieldTextSize_actionPerformed(e);
      }
    });
    // Tab leaves this box for the grid colour fields.
    jCheckBoxTextBackground.setMnemonic('B');
    jCheckBoxTextBackground.setNextFocusableComponent(jTextFieldGridR);
    jCheckBoxTextBackground.setText("Background");
    jCheckBoxTextBackground.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jCheckBoxTextBackground_actionPerformed(e);
      }
    });
    jScrollBarTextSize.addAdjustmentListener(new java.awt.event.AdjustmentListener()
    {
      public void adjustmentValueChanged(AdjustmentEvent e)
      {
        jScrollBarTextSize_adjustmentValueChanged(e);
      }
    });
    // No orientation is set, so this bar is vertical. A negative unit increment reverses its
    // arrows, so the upper arrow raises the number like a spinner.
    jScrollBarTextSize.setUnitIncrement( -1);
    // The maximum only bounds the bar; jScrollBarTextSize_adjustmentValueChanged keeps the value
    // between 8 and 200.
    jScrollBarTextSize.setMaximum(999);
    jTextFieldTextGlassy.setNextFocusableComponent(jCheckBoxTextBackground);
    jTextFieldTextGlassy.setText("255");
    jTextFieldTextGlassy.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jTextFieldTextGlassy_actionPerformed(e);
      }
    });
    jScrollBarTextGlassy.addAdjustmentListener(new java.awt.event.AdjustmentListener()
    {
      public void adjustmentValueChanged(AdjustmentEvent e)
      {
        jScrollBarTextGlassy_adjustmentValueChanged(e);
      }
    });
    // Alpha bar with the same reversed arrows. Its handler clamps to 0 to 255.
    jScrollBarTextGlassy.setUnitIncrement( -1);
    jScrollBarTextGlassy.setMaximum(999);
    jLabelGridR.setText("R");
    jLabelGridG.setText("G");
    jLabelGridB.setText("B");
    jScrollBarGridR.setOrientation(JScrollBar.HORIZONTAL);
    jScrollBarGridR.setMaximum(265);
    jScrollBarGridR.addAdjustmentListener(new java.awt.event.AdjustmentListener()
    {
      public void adjustmentValueChanged(AdjustmentEvent e)
      {
        jScrollBarGridR_adjustmentValueChanged(e);
      }
    });
    jScrollBarGridG.setOrientation(JScrollBar.HORIZONTAL);
    jScrollBarGridG.setMaximum(265);
    jScrollBarGridG.addAdjustmentListener(new java.awt.event.AdjustmentListener()
    {
      public void adjustmentValueChanged(AdjustmentEvent e)
      {
        jScrollBarGridG_adjustmentValueChanged(e);
      }
    });
    jScrollBarGridB.setOrientation(JScrollBar.HORIZONTAL);
    jScrollBarGridB.setMaximum(265);
    jScrollBarGridB.addAdjustmentListener(new java.awt.event.AdjustmentListener()
    {
      public void adjustmentValueChanged(AdjustmentEvent e)
      {
        jScrollBarGridB_adjustmentValueChanged(e);
      }
    });
    jTextFieldGridR.setNextFocusableComponent(jTextFieldGridG);
    jTextFieldGridR.setText("255");
    jTextFieldGridR.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jTextFieldGridR_actionPerformed(e);
      }
    });
    jTextFieldGridG.setNextFocusableComponent(jTextFieldGridB);
    jTextFieldGridG.setText("255");
    jTextFieldGridG.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jTextFieldGridG_actionPerformed(e);
      }
    });
    jTextFieldGridB.setNextFocusableComponent(jTextFieldGridOffset);
    jTextFieldGridB.setText("255");
    jTextFieldGridB.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jTextFieldGridB_actionPerformed(e);
      }
    });
    // Grid swatches with anonymous listeners. The white one is wired last but behaves like the
    // others.
    jButtonGridGreen.setBackground(Color.green);
    jButtonGridGreen.setBorder(BorderFactory.createLineBorder(Color.black));
    jButtonGridGreen.setFocusPainted(false);
    jButtonGridGreen.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jButtonGridGreen_actionPerformed(e);
      }
    });
    jButtonGridRed.setBackground(Color.red);
    jButtonGridRed.setBorder(BorderFactory.createLineBorder(Color.black));
    jButtonGridRed.setFocusPainted(false);
    jButtonGridRed.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jButtonGridRed_actionPerformed(e);
      }
    });
    jButtonGridBlue.setBackground(Color.blue);
    jButtonGridBlue.setBorder(BorderFactory.createLineBorder(Color.black));
    jButtonGridBlue.setFocusPainted(false);
    jButtonGridBlue.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jButtonGridBlue_actionPerformed(e);
      }
    });
    jButtonGridMagenta.setBackground(Color.magenta);
    jButtonGridMagenta.setBorder(BorderFactory.createLineBorder(Color.black));
    jButtonGridMagenta.setFocusPainted(false);
    jButtonGridMagenta.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jButtonGridMagenta_actionPerformed(e);
      }
    });
    jButtonGridYellow.setBackground(Color.yellow);
    jButtonGridYellow.setBorder(BorderFactory.createLineBorder(Color.black));
    jButtonGridYellow.setFocusPainted(false);
    jButtonGridYellow.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jButtonGridYellow_actionPerformed(e);
      }
    });
    jButtonGridCyan.setBackground(Color.cyan);
    jButtonGridCyan.setBorder(BorderFactory.createLineBorder(Color.black));
    jButtonGridCyan.setFocusPainted(false);
    jButtonGridCyan.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jButtonGridCyan_actionPerformed(e);
      }
    });
    jButtonGridOrange.setBackground(Color.orange);
    jButtonGridOrange.setBorder(BorderFactory.createLineBorder(Color.black));
    jButtonGridOrange.setFocusPainted(false);
    jButtonGridOrange.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jButtonGridOrange_actionPerformed(e);
      }
    });
    jButtonGridBlack.setBackground(Color.black);
    jButtonGridBlack.setBorder(BorderFactory.createLineBorder(Color.black));
    jButtonGridBlack.setFocusPainted(false);
    jButtonGridBlack.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jButtonGridBlack_actionPerformed(e);
      }
    });
    jButtonGridWhite.setBackground(Color.white);
    jButtonGridWhite.setBorder(BorderFactory.createLineBorder(Color.black));
    jButtonGridWhite.setFocusPainted(false);
    jButtonGridWhite.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jButtonGridWhite_actionPerformed(e);
      }
    });
    jButtonGridDisplay.setBorder(BorderFactory.createEtchedBorder());
    jButtonGridDisplay.setFocusPainted(false);
    // Tab leaves the grid block for the picture selector.
    jCheckBoxGridBackground.setMnemonic('K');
    jCheckBoxGridBackground.setNextFocusableComponent(jComboBoxPictureSelect);
    jCheckBoxGridBackground.setText("Background");
    jCheckBoxGridBackground.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jCheckBoxGridBackground_actionPerformed(e);
      }
    });
    // Placeholder grid size; the constructor loads key 434.
    jTextFieldGridSize.setText("999");
    jTextFieldGridSize.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jTextFieldGridSize_actionPerformed(e);
      }
    });
    jTextFieldGridGlassy.setNextFocusableComponent(jCheckBoxGridBackground);
    jTextFieldGridGlassy.setText("255");
    jTextFieldGridGlassy.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jTextFieldGridGlassy_actionPerformed(e);
      }
    });
    jLabelGridOffset.setText("Offset");
    jTextFieldGridOffset.setNextFocusableComponent(jTextFieldGridSize);
    jTextFieldGridOffset.setText("999");
    jTextFieldGridOffset.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jTextFieldGridOffset_actionPerformed(e);
      }
    });
    // Grid size bar with reversed arrows. Its handler holds 5 to 200.
    jScrollBarGridSize.setUnitIncrement( -1);
    jScrollBarGridSize.setMaximum(999);
    jScrollBarGridSize.addAdjustmentListener(new java.awt.event.AdjustmentListener()
    {
      public void adjustmentValueChanged(AdjustmentEvent e)
      {
        jScrollBarGridSize_adjustmentValueChanged(e);
      }
    });
    // Grid alpha bar with reversed arrows. Its handler clamps to 0 to 255.
    jScrollBarGridGlassy.setUnitIncrement( -1);
    jScrollBarGridGlassy.setMaximum(999);
    jScrollBarGridGlassy.addAdjustmentListener(new java.awt.event.AdjustmentListener()
    {
      public void adjustmentValueChanged(AdjustmentEvent e)
      {
        jScrollBarGridGlassy_adjustmentValueChanged(e);
      }
    });
    // The offset bar allows -1 so that a step below 0 is still reported. Its handler turns -1 into
    // the grid size and anything above the size into 0.
    jScrollBarGridOffset.setUnitIncrement( -1);
    jScrollBarGridOffset.setMaximum(999);
    jScrollBarGridOffset.setMinimum( -1);
    jScrollBarGridOffset.addAdjustmentListener(new java.awt.event.AdjustmentListener()
    {
      public void adjustmentValueChanged(AdjustmentEvent e)
      {
        jScrollBarGridOffset_adjustmentValueChanged(e);
      }
    });
    // Minimum size of the root panel, close to the 457 by 466 layout size set above.
    jPanel1.setMinimumSize(new Dimension(452, 472));
    jButtonPictureDisplay.setBorder(BorderFactory.createEtchedBorder());
    jButtonPictureDisplay.setFocusPainted(false);
    // Any picture change, including additions and selections made in code, redraws the picture
    // preview.
    jComboBoxPictureSelect.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jComboBoxPictureSelect_actionPerformed(e);
      }
    });
    // Apply uses the same button style as OK and Cancel.
    jButtonApply.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonApply.setMargin(new Insets(2, 2, 2, 2));
    jButtonApply.setMnemonic('A');
    jButtonApply.setText("Apply");
    jButtonApply.addActionListener(new Dialog_Advance_jButtonApply_actionAdapter(this));
    // General text block. Its colour bars also redraw the font preview, which uses this colour.
    jLabelGeneralTextSpace.setBorder(BorderFactory.createEtchedBorder());
    jLabelGeneralText.setText("General Text Color");
    jLabelGeneralTextR.setText("R");
    jLabelGeneralTextG.setText("G");
    jLabelGeneralTextB.setText("B");
    jScrollBarGeneralTextR.setOrientation(JScrollBar.HORIZONTAL);
    jScrollBarGeneralTextR.setMaximum(265);
    jScrollBarGeneralTextR.addAdjustmentListener(new java.awt.event.AdjustmentListener()
    {
      public void adjustmentValueChanged(AdjustmentEvent e)
      {
        jScrollBarGeneralTextR_adjustmentValueChanged(e);
      }
    });
    jScrollBarGeneralTextG.setOrientation(JScrollBar.HORIZONTAL);
    jScrollBarGeneralTextG.setMaximum(265);
    jScrollBarGeneralTextG.addAdjustmentListener(new java.awt.event.AdjustmentListener()
    {
      public void adjustmentValueChanged(AdjustmentEvent e)
      {
        jScrollBarGeneralTextG_adjustmentValueChanged(e);
      }
    });
    jScrollBarGeneralTextB.setOrientation(JScrollBar.HORIZONTAL);
    jScrollBarGeneralTextB.setMaximum(265);
    jScrollBarGeneralTextB.addAdjustmentListener(new java.awt.event.AdjustmentListener()
    {
      public void adjustmentValueChanged(AdjustmentEvent e)
      {
        jScrollBarGeneralTextB_adjustmentValueChanged(e);
      }
    });
    jTextFieldGeneralTextR.setNextFocusableComponent(jTextFieldGeneralTextG);
    jTextFieldGeneralTextR.setText("255");
    jTextFieldGeneralTextR.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jTextFieldGeneralTextR_actionPerformed(e);
      }
    });
    jTextFieldGeneralTextG.setNextFocusableComponent(jTextFieldGeneralTextB);
    jTextFieldGeneralTextG.setText("255");
    jTextFieldGeneralTextG.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jTextFieldGeneralTextG_actionPerformed(e);
      }
    });
    // Tab runs from the general text fields into the warning text fields.
    jTextFieldGeneralTextB.setNextFocusableComponent(jTextFieldWarnTextR);
    jTextFieldGeneralTextB.setText("255");
    jTextFieldGeneralTextB.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jTextFieldGeneralTextB_actionPerformed(e);
      }
    });
    jButtonGeneralTextWhite.setBackground(Color.white);
    jButtonGeneralTextWhite.setBorder(BorderFactory.createLineBorder(Color.black));
    jButtonGeneralTextWhite.setFocusPainted(false);
    jButtonGeneralTextWhite.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jButtonGeneralTextWhite_actionPerformed(e);
      }
    });
    jButtonGeneralTextGreen.setBackground(Color.green);
    jButtonGeneralTextGreen.setBorder(BorderFactory.createLineBorder(Color.black));
    jButtonGeneralTextGreen.setFocusPainted(false);
    jButtonGeneralTextGreen.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jButtonGeneralTextGreen_actionPerformed(e);
      }
    });
    jButtonGeneralTextRed.setBackground(Color.red);
    jButtonGeneralTextRed.setBorder(BorderFactory.createLineBorder(Color.black));
    jButtonGeneralTextRed.setFocusPainted(false);
    jButtonGeneralTextRed.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jButtonGeneralTextRed_actionPerformed(e);
      }
    });
    jButtonGeneralTextBlue.setBackground(Color.blue);
    jButtonGeneralTextBlue.setBorder(BorderFactory.createLineBorder(Color.black));
    jButtonGeneralTextBlue.setFocusPainted(false);
    jButtonGeneralTextBlue.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jButtonGeneralTextBlue_actionPerformed(e);
      }
    });
    jButtonGeneralTextMagenta.setBackground(Color.magenta);
    jButtonGeneralTextMagenta.setBorder(BorderFactory.createLineBorder(Color.black));
    jButtonGeneralTextMagenta.setFocusPainted(false);
    jButtonGeneralTextMagenta.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jButtonGeneralTextMagenta_actionPerformed(e);
      }
    });
    jButtonGeneralTextYellow.setBackground(Color.yellow);
    jButtonGeneralTextYellow.setBorder(BorderFactory.createLineBorder(Color.black));
    jButtonGeneralTextYellow.setFocusPainted(false);
    jButtonGeneralTextYellow.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jButtonGeneralTextYellow_actionPerformed(e);
      }
    });
    jButtonGeneralTextCyan.setBackground(Color.cyan);
    jButtonGeneralTextCyan.setBorder(BorderFactory.createLineBorder(Color.black));
    jButtonGeneralTextCyan.setFocusPainted(false);
    jButtonGeneralTextCyan.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jButtonGeneralTextCyan_actionPerformed(e);
      }
    });
    jButtonGeneralTextOrange.setBackground(Color.orange);
    jButtonGeneralTextOrange.setBorder(BorderFactory.createLineBorder(Color.black));
    jButtonGeneralTextOrange.setFocusPainted(false);
    jButtonGeneralTextOrange.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jButtonGeneralTextOrange_actionPerformed(e);
      }
    });
    jButtonGeneralTextBlack.setBackground(Color.black);
    jButtonGeneralTextBlack.setBorder(BorderFactory.createLineBorder(Color.black));
    jButtonGeneralTextBlack.setFocusPainted(false);
    jButtonGeneralTextBlack.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jButtonGeneralTextBlack_actionPerformed(e);
      }
    });
    jButtonGeneralTextDisplay.setBorder(BorderFactory.createEtchedBorder());
    jButtonGeneralTextDisplay.setFocusPainted(false);
    // The warning block sets its properties in a different order from the other blocks; the result
    // is the same.
    jButtonWarnTextBlack.setFocusPainted(false);
    jButtonWarnTextBlack.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jButtonWarnTextBlack_actionPerformed(e);
      }
    });
    jButtonWarnTextBlack.setBorder(BorderFactory.createLineBorder(Color.black));
    jButtonWarnTextBlack.setBackground(Color.black);
    jLabelWarnTextB.setText("B");
    jButtonWarnTextDisplay.setFocusPainted(false);
    jButtonWarnTextDisplay.setBorder(BorderFactory.createEtchedBorder());
    jLabelWarnTextG.setText("G");
    jButtonWarnTextGreen.setFocusPainted(false);
    jButtonWarnTextGreen.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jButtonWarnTextGreen_actionPerformed(e);
      }
    });
    jButtonWarnTextGreen.setBorder(BorderFactory.createLineBorder(Color.black));
    jButtonWarnTextGreen.setBackground(Color.green);
    jButtonWarnTextWhite.setFocusPainted(false);
    jButtonWarnTextWhite.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jButtonWarnTextWhite_actionPerformed(e);
      }
    });
    jButtonWarnTextWhite.setBorder(BorderFactory.createLineBorder(Color.black));
    jButtonWarnTextWhite.setBackground(Color.white);
    jLabelWarnTextR.setText("R");
    jButtonWarnTextRed.setFocusPainted(false);
    jButtonWarnTextRed.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jButtonWarnTextRed_actionPerformed(e);
      }
    });
    jButtonWarnTextRed.setBorder(BorderFactory.createLineBorder(Color.black));
    jButtonWarnTextRed.setBackground(Color.red);
    jButtonWarnTextMagenta.setFocusPainted(false);
    jButtonWarnTextMagenta.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jButtonWarnTextMagenta_actionPerformed(e);
      }
    });
    jButtonWarnTextMagenta.setBorder(BorderFactory.createLineBorder(Color.black));
    jButtonWarnTextMagenta.setBackground(Color.magenta);
    jButtonWarnTextOrange.setFocusPainted(false);
    jButtonWarnTextOrange.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jButtonWarnTextOrange_actionPerformed(e);
      }
    });
    jButtonWarnTextOrange.setBorder(BorderFactory.createLineBorder(Color.black));
    jButtonWarnTextOrange.setBackground(Color.orange);
    jLabelWarnTextSpace.setBorder(BorderFactory.createEtchedBorder());
    // Tab from the last warning field moves to the General Default button.
    jTextFieldWarnTextB.setNextFocusableComponent(jButtonGeneralDefault);
    jTextFieldWarnTextB.setText("255");
    jTextFieldWarnTextB.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jTextFieldWarnTextB_actionPerformed(e);
      }
    });
    jTextFieldWarnTextG.setNextFocusableComponent(jTextFieldWarnTextB);
    jTextFieldWarnTextG.setText("255");
    jTextFieldWarnTextG.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jTextFieldWarnTextG_actionPerformed(e);
      }
    });
    // Warning bars use the same 265 maximum as the other colour bars.
    jScrollBarWarnTextB.setMaximum(265);
    jScrollBarWarnTextB.addAdjustmentListener(new java.awt.event.AdjustmentListener()
    {
      public void adjustmentValueChanged(AdjustmentEvent e)
      {
        jScrollBarWarnTextB_adjustmentValueChanged(e);
      }
    });
    jScrollBarWarnTextB.setOrientation(JScrollBar.HORIZONTAL);
    jTextFieldWarnTextR.setNextFocusableComponent(jTextFieldWarnTextG);
    jTextFieldWarnTextR.setText("255");
    jTextFieldWarnTextR.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jTextFieldWarnTextR_actionPerformed(e);
      }
    });
    jScrollBarWarnTextG.setMaximum(265);
    jScrollBarWarnTextG.addAdjustmentListener(new java.awt.event.AdjustmentListener()
    {
      public void adjustmentValueChanged(AdjustmentEvent e)
      {
        jScrollBarWarnTextG_adjustmentValueChanged(e);
      }
    });
    jScrollBarWarnTextG.setOrientation(JScrollBar.HORIZONTAL);
    jScrollBarWarnTextR.setMaximum(265);
    jScrollBarWarnTextR.addAdjustmentListener(new java.awt.event.AdjustmentListener()
    {
      public void adjustmentValueChanged(AdjustmentEvent e)
      {
        jScrollBarWarnTextR_adjustmentValueChanged(e);
      }
    });
    jScrollBarWarnTextR.setOrientation(JScrollBar.HORIZONTAL);
    jButtonWarnTextYellow.setFocusPainted(false);
    jButtonWarnTextYellow.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jButtonWarnTextYellow_actionPerformed(e);
      }
    });
    jButtonWarnTextYellow.setBorder(BorderFactory.createLineBorder(Color.black));
    jButtonWarnTextYellow.setBackground(Color.yellow);
    jButtonWarnTextBlue.setFocusPainted(false);
    jButtonWarnTextBlue.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jButtonWarnTextBlue_actionPerformed(e);
      }
    });
    jButtonWarnTextBlue.setBorder(BorderFactory.createLineBorder(Color.black));
    jButtonWarnTextBlue.setBackground(Color.blue);
    jLabelWarnText.setText("Warn Text Color");
    jButtonWarnTextCyan.setFocusPainted(false);
    jButtonWarnTextCyan.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jButtonWarnTextCyan_actionPerformed(e);
      }
    });
    jButtonWarnTextCyan.setBorder(BorderFactory.createLineBorder(Color.black));
    jButtonWarnTextCyan.setBackground(Color.cyan);
    // These links continue the keyboard order through the direction radios and from the picture
    // selector to the Default button.
    jRadioButtonLB_RT.setNextFocusableComponent(jRadioButtonR_L);
    jRadioButtonRT_LB.setNextFocusableComponent(jRadioButtonT_B);
    jRadioButtonRB_LT.setNextFocusableComponent(jTextFieldTextR);
    jComboBoxPictureSelect.setNextFocusableComponent(jButtonBottomImageDefault);
    jPanel7.setLayout(xYLayout7);
    // Placeholder caption; the constructor replaces it with the DialogAdvanceFont resource text.
    jLabelFont.setText("Warn Text Color");
    jLabelFontSpace.setBorder(BorderFactory.createEtchedBorder());
    jButtonFontDisplay.setBorder(BorderFactory.createEtchedBorder());
    jButtonFontDisplay.setFocusPainted(false);
    // Font size bar with reversed arrows. Its range of -1 to 1000 lets a step past 128 or below 6
    // be reported, and the handler wraps that step to the other end.
    jScrollBarFontSize.setUnitIncrement( -1);
    jScrollBarFontSize.setMaximum(1000);
    jScrollBarFontSize.setMinimum( -1);
    jScrollBarFontSize.addAdjustmentListener(new java.awt.event.AdjustmentListener()
    {
      public void adjustmentValueChanged(AdjustmentEvent e)
      {
        jScrollBarFontSize_adjustmentValueChanged(e);
      }
    });
    // Enter in the size field clamps the size, moves the bar and redraws the font preview.
    jTextFieldFontSize.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jTextFieldFontSize_actionPerformed(e);
      }
    });
    // Changing the family redraws the font preview. The addItem calls in the constructor also fire
    // this listener.
    jComboBoxFontName.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jComboBoxFontName_actionPerformed(e);
      }
    });
    // The Use box has a mnemonic but no listener. Only Apply_action reads it.
    jCheckBoxFontUse.setMnemonic('U');
    jCheckBoxFontUse.setText("Use");
    jLabelBaudRate.setText("Baud Rate:");
    // All controls sit on jPanel1, which fills the content pane.
    this.getContentPane().add(jPanel1, null);
    // OK, Cancel and Apply are 75 pixels wide at x 104, 192 and 280, which leaves 13-pixel gaps:
    // 104 + 75 + 13 = 192.
    jPanel1.add(jButtonCancel, new XYConstraints(192, 430, 75, 24));
    jPanel1.add(jButtonOK, new XYConstraints(104, 430, 75, 24));
    // The tabbed pane fills the top 412 pixels, leaving the row at y 430 for the dialog buttons.
    jPanel1.add(jTabbedPane1, new XYConstraints(8, 8, 440, 412));
    // Index 0: the General page with the general and warning text colours and the font.
    jTabbedPane1.add(jPanel2, "General");
    jPanel2.add(jButtonGeneralDefault, new XYConstraints(193, 347, 100, 24));
    // A width or height of -1 in XYConstraints keeps the component's preferred size.
    jPanel2.add(jLabelGeneralTextR, new XYConstraints(10, 87, -1, -1));
    jPanel2.add(jLabelGeneralTextG, new XYConstraints(10, 104, -1, -1));
    jPanel2.add(jLabelGeneralTextB, new XYConstraints(10, 121, -1, -1));
    jPanel2.add(jScrollBarGeneralTextB, new XYConstraints(20, 121, 55, -1));
    jPanel2.add(jScrollBarGeneralTextG, new XYConstraints(20, 104, 55, -1));
    jPanel2.add(jScrollBarGeneralTextR, new XYConstraints(20, 87, 55, -1));
    // Swatches form a 3-by-3 grid of 17-pixel buttons set 16 pixels apart, so neighbouring
    // outlines overlap into single lines.
    jPanel2.add(jButtonGeneralTextWhite, new XYConstraints(108, 87, 17, 17));
    jPanel2.add(jButtonGeneralTextGreen, new XYConstraints(108, 103, 17, 17));
    jPanel2.add(jButtonGeneralTextRed, new XYConstraints(108, 119, 17, 17));
    jPanel2.add(jTextFieldGeneralTextB, new XYConstraints(76, 121, 30, 16));
    jPanel2.add(jTextFieldGeneralTextG, new XYConstraints(76, 104, 30, 16));
    jPanel2.add(jTextFieldGeneralTextR, new XYConstraints(76, 87, 30, 16));
    // The 50-by-50 preview matches the image size the update methods draw.
    jPanel2.add(jButtonGeneralTextDisplay, new XYConstraints(159, 87, 50, 50));
    jPanel2.add(jButtonGeneralTextCyan, new XYConstraints(140, 87, 17, 17));
    jPanel2.add(jButtonGeneralTextOrange, new XYConstraints(140, 103, 17, 17));
    jPanel2.add(jButtonGeneralTextBlack, new XYConstraints(140, 119, 17, 17));
    jPanel2.add(jButtonGeneralTextYellow, new XYConstraints(124, 119, 17, 17));
    jPanel2.add(jButtonGeneralTextMagenta, new XYConstraints(124, 103, 17, 17));
    jPanel2.add(jButtonGeneralTextBlue, new XYConstraints(124, 87, 17, 17));
    jPanel2.add(jLabelGeneralText, new XYConstraints(8, 64, 200, 22));
    jPanel2.add(jLabelWarnText, new XYConstraints(223, 64, 200, 22));
    // Added after the controls it frames, so Swing paints it behind them.
    jPanel2.add(jLabelGeneralTextSpace, new XYConstraints(5, 82, 210, 60));
    jPanel2.add(jButtonWarnTextCyan, new XYConstraints(355, 87, 17, 17));
    jPanel2.add(jButtonWarnTextDisplay, new XYConstraints(374, 87, 50, 50));
    jPanel2.add(jLabelWarnTextR, new XYConstraints(225, 87, -1, -1));
    jPanel2.add(jLabelWarnTextG, new XYConstraints(225, 104, -1, -1));
    jPanel2.add(jLabelWarnTextB, new XYConstraints(225, 121, -1, -1));
    jPanel2.add(jLabelWarnTextSpace, new XYConstraints(220, 82, 210, 60));
    jPanel2.add(jScrollBarWarnTextB, new XYConstraints(235, 121, 55, -1));
    jPanel2.add(jScrollBarWarnTextG, new XYConstraints(235, 104, 55, -1));
    jPanel2.add(jScrollBarWarnTextR, new XYConstraints(235, 87, 55, -1));
    jPanel2.add(jTextFieldWarnTextR, new XYConstraints(291, 87, 30, 16));
    jPanel2.add(jTextFieldWarnTextG, new XYConstraints(291, 104, 30, 16));
    jPanel2.add(jTextFieldWarnTextB, new XYConstraints(291, 121, 30, 16));
    jPanel2.add(jButtonWarnTextRed, new XYConstraints(323, 119, 17, 17));
    jPanel2.add(jButtonWarnTextGreen, new XYConstraints(323, 103, 17, 17));
    jPanel2.add(jButtonWarnTextWhite, new XYConstraints(323, 87, 17, 17));
    jPanel2.add(jButtonWarnTextBlue, new XYConstraints(339, 87, 17, 17));
    jPanel2.add(jButtonWarnTextMagenta, new XYConstraints(339, 103, 17, 17));
    jPanel2.add(jButtonWarnTextYellow, new XYConstraints(339, 119, 17, 17));
    jPanel2.add(jButtonWarnTextBlack, new XYConstraints(355, 119, 17, 17));
    jPanel2.add(jButtonWarnTextOrange, new XYConstraints(355, 103, 17, 17));
    // The font block sits below the general colour block, framed by jLabelFontSpace.
    jPanel2.add(jLabelFont, new XYConstraints(8, 141, 200, 22));
    jPanel2.add(jButtonFontDisplay, new XYConstraints(159, 164, 50, 50));
    jPanel2.add(jComboBoxFontName, new XYConstraints(11, 164, 144, 24));
    jPanel2.add(jTextFieldFontSize, new XYConstraints(11, 190, 36, 24));
    jPanel2.add(jScrollBarFontSize, new XYConstraints(47, 190, 12, 24));
    jPanel2.add(jLabelFontSpace, new XYConstraints(5, 159, 210, 60));
    // Index 1: the Bottom Image page, with one 60-pixel-high framed row per style.
    jTabbedPane1.add(jPanel6, "Bottom Image");
    // Style radios sit in a column at x 18, spaced 62 pixels apart from Color at y 47 down to
    // Picture at y 295, each level with its framed row.
    jPanel6.add(jRadioButtonText, new XYConstraints(18, 171, 82, 22));
    jPanel6.add(jRadioButtonGrid, new XYConstraints(18, 233, 82, 22));
    jPanel6.add(jRadioButtonPicture, new XYConstraints(18, 295, 82, 22));
    jPanel6.add(jRadioButtonNone, new XYConstraints(18, 6, 82, 18));
    jPanel6.add(jRadioButtonGradient, new XYConstraints(18, 109, 82, 22));
    jPanel6.add(jRadioButtonColor, new XYConstraints(18, 47, 82, 22));
    jPanel6.add(jButtonColorCyan, new XYConstraints(237, 33, 17, 17));
    jPanel6.add(jButtonColorDisplay, new XYConstraints(256, 33, 50, 50));
    jPanel6.add(jLabelColorR, new XYConstraints(102, 33, -1, -1));
    jPanel6.add(jLabelColorG, new XYConstraints(102, 50, -1, -1));
    jPanel6.add(jLabelColorB, new XYConstraints(102, 67, -1, -1));
    jPanel6.add(jScrollBarColorB, new XYConstraints(113, 67, 60, -1));
    jPanel6.add(jScrollBarColorG, new XYConstraints(113, 50, 60, -1));
    jPanel6.add(jScrollBarColorR, new XYConstraints(113, 33, 60, -1));
    jPanel6.add(jTextFieldColorR, new XYConstraints(173, 33, 30, 16));
    jPanel6.add(jTextFieldColorG, new XYConstraints(173, 50, 30, 16));
    jPanel6.add(jTextFieldColorB, new XYConstraints(173, 67, 30, 16));
    jPanel6.add(jButtonColorRed, new XYConstraints(205, 65, 17, 17));
    jPanel6.add(jButtonColorGreen, new XYConstraints(205, 49, 17, 17));
    jPanel6.add(jButtonColorWhite, new XYConstraints(205, 33, 17, 17));
    jPanel6.add(jButtonColorBlue, new XYConstraints(221, 33, 17, 17));
    jPanel6.add(jButtonColorMagenta, new XYConstraints(221, 49, 17, 17));
    jPanel6.add(jButtonColorYellow, new XYConstraints(221, 65, 17, 17));
    jPanel6.add(jButtonColorBlack, new XYConstraints(237, 65, 17, 17));
    jPanel6.add(jButtonColorOrange, new XYConstraints(237, 49, 17, 17));
    jPanel6.add(jButtonGradientCyan, new XYConstraints(237, 95, 17, 17));
    jPanel6.add(jButtonGradientDisplay, new XYConstraints(256, 95, 50, 50));
    jPanel6.add(jLabelGradientR, new XYConstraints(102, 95, -1, -1));
    jPanel6.add(jLabelGradientG, new XYConstraints(102, 112, -1, -1));
    jPanel6.add(jLabelGradientB, new XYConstraints(102, 129, -1, -1));
    jPanel6.add(jScrollBarGradientB, new XYConstraints(113, 129, 60, -1));
    jPanel6.add(jScrollBarGradientG, new XYConstraints(113, 112, 60, -1));
    jPanel6.add(jScrollBarGradientR, new XYConstraints(113, 95, 60, -1));
    jPanel6.add(jTextFieldGradientR, new XYConstraints(173, 95, 30, 16));
    jPanel6.add(jTextFieldGradientG, new XYConstraints(173, 112, 30, 16));
    jPanel6.add(jTextFieldGradientB, new XYConstraints(173, 129, 30, 16));
    jPanel6.add(jButtonGradientRed, new XYConstraints(205, 127, 17, 17));
    jPanel6.add(jButtonGradientGreen, new XYConstraints(205, 111, 17, 17));
    jPanel6.add(jButtonGradientWhite, new XYConstraints(205, 95, 17, 17));
    jPanel6.add(jButtonGradientBlue, new XYConstraints(221, 95, 17, 17));
    jPanel6.add(jButtonGradientMagenta, new XYConstraints(221, 111, 17, 17));
    jPanel6.add(jButtonGradientYellow, new XYConstraints(221, 127, 17, 17));
    jPanel6.add(jButtonGradientBlack, new XYConstraints(237, 127, 17, 17));
    jPanel6.add(jButtonGradientOrange, new XYConstraints(237, 111, 17, 17));
    // Direction radios and icons form three columns at x 309, 347 and 385, each icon 16 pixels to
    // the right of its radio.
    jPanel6.add(jLabelRT_LB, new XYConstraints(401, 112, -1, -1));
    jPanel6.add(jLabelLB_RT, new XYConstraints(401, 95, -1, -1));
    jPanel6.add(jRadioButtonL_R, new XYConstraints(309, 95, 16, 16));
    jPanel6.add(jRadioButtonR_L, new XYConstraints(309, 112, 16, 16));
    jPanel6.add(jRadioButtonT_B, new XYConstraints(309, 129, 16, 16));
    jPanel6.add(jLabelT_B, new XYConstraints(325, 129, -1, -1));
    jPanel6.add(jLabelR_L, new XYConstraints(325, 112, -1, -1));
    jPanel6.add(jLabelL_R, new XYConstraints(325, 95, -1, -1));
    jPanel6.add(jRadioButtonB_T, new XYConstraints(347, 95, 16, 16));
    jPanel6.add(jRadioButtonLT_RB, new XYConstraints(347, 112, 16, 16));
    jPanel6.add(jRadioButtonRB_LT, new XYConstraints(347, 129, 16, 16));
    jPanel6.add(jLabelRB_LT, new XYConstraints(363, 129, -1, -1));
    jPanel6.add(jLabelLT_RB, new XYConstraints(363, 112, -1, -1));
    jPanel6.add(jLabelB_T, new XYConstraints(363, 95, -1, -1));
    jPanel6.add(jRadioButtonLB_RT, new XYConstraints(385, 95, 16, 16));
    jPanel6.add(jRadioButtonRT_LB, new XYConstraints(385, 112, 16, 16));
    jPanel6.add(jButtonTextYellow, new XYConstraints(221, 189, 17, 17));
    jPanel6.add(jButtonTextBlack, new XYConstraints(237, 189, 17, 17));
    jPanel6.add(jButtonTextOrange, new XYConstraints(237, 173, 17, 17));
    jPanel6.add(jButtonTextCyan, new XYConstraints(237, 157, 17, 17));
    jPanel6.add(jButtonTextDisplay, new XYConstraints(256, 157, 50, 50));
    jPanel6.add(jLabelTextR, new XYConstraints(102, 157, -1, -1));
    jPanel6.add(jLabelTextG, new XYConstraints(102, 174, -1, -1));
    jPanel6.add(jLabelTextB, new XYConstraints(103, 191, -1, -1));
    jPanel6.add(jScrollBarTextB, new XYConstraints(113, 191, 60, -1));
    jPanel6.add(jScrollBarTextG, new XYConstraints(113, 174, 60, -1));
    jPanel6.add(jScrollBarTextR, new XYConstraints(113, 157, 60, -1));
    jPanel6.add(jTextFieldTextR, new XYConstraints(173, 157, 30, 16));
    jPanel6.add(jTextFieldTextG, new XYConstraints(173, 174, 30, 16));
    jPanel6.add(jTextFieldTextB, new XYConstraints(173, 191, 30, 16));
    jPanel6.add(jButtonTextRed, new XYConstraints(205, 189, 17, 17));
    jPanel6.add(jButtonTextGreen, new XYConstraints(205, 173, 17, 17));
    jPanel6.add(jButtonTextWhite, new XYConstraints(205, 157, 17, 17));
    jPanel6.add(jButtonTextBlue, new XYConstraints(221, 157, 17, 17));
    jPanel6.add(jButtonTextMagenta, new XYConstraints(221, 173, 17, 17));
    // The gradient frame is added after the gradient controls, so it stays behind them.
    jPanel6.add(jLabelGradientSpace, new XYConstraints(10, 90, 416, 60));
    // Size and alpha fields each have a narrow vertical bar beside them that works as spinner
    // arrows.
    jPanel6.add(jTextFieldTextSize, new XYConstraints(309, 174, 30, 16));
    jPanel6.add(jScrollBarTextSize, new XYConstraints(339, 173, 12, 18));
    jPanel6.add(jTextFieldTextGlassy, new XYConstraints(375, 174, 30, 16));
    jPanel6.add(jScrollBarTextGlassy, new XYConstraints(405, 173, 12, 18));
    jPanel6.add(jCheckBoxTextBackground, new XYConstraints(309, 191, 109, 16));
    jPanel6.add(jTextFieldTextString, new XYConstraints(309, 157, 108, 16));
    jPanel6.add(jButtonGridYellow, new XYConstraints(221, 251, 17, 17));
    jPanel6.add(jButtonGridBlack, new XYConstraints(237, 251, 17, 17));
    jPanel6.add(jButtonGridOrange, new XYConstraints(237, 235, 17, 17));
    jPanel6.add(jButtonGridCyan, new XYConstraints(237, 219, 17, 17));
    jPanel6.add(jButtonGridDisplay, new XYConstraints(256, 219, 50, 50));
    jPanel6.add(jLabelGridR, new XYConstraints(102, 219, -1, -1));
    jPanel6.add(jLabelGridG, new XYConstraints(102, 236, -1, -1));
    jPanel6.add(jLabelGridB, new XYConstraints(102, 253, -1, -1));
    jPanel6.add(jScrollBarGridB, new XYConstraints(113, 253, 60, -1));
    jPanel6.add(jScrollBarGridG, new XYConstraints(113, 236, 60, -1));
    jPanel6.add(jScrollBarGridR, new XYConstraints(113, 219, 60, -1));
    jPanel6.add(jTextFieldGridR, new XYConstraints(173, 219, 30, 16));
    jPanel6.add(jTextFieldGridG, new XYConstraints(173, 236, 30, 16));
    jPanel6.add(jTextFieldGridB, new XYConstraints(173, 253, 30, 16));
    jPanel6.add(jButtonGridRed, new XYConstraints(205, 251, 17, 17));
    jPanel6.add(jButtonGridGreen, new XYConstraints(205, 235, 17, 17));
    jPanel6.add(jButtonGridWhite, new XYConstraints(205, 219, 17, 17));
    jPanel6.add(jButtonGridBlue, new XYConstraints(221, 219, 17, 17));
    jPanel6.add(jButtonGridMagenta, new XYConstraints(221, 235, 17, 17));
    jPanel6.add(jScrollBarGridSize, new XYConstraints(339, 235, 12, 18));
    jPanel6.add(jTextFieldGridGlassy, new XYConstraints(375, 236, 30, 16));
    jPanel6.add(jScrollBarGridGlassy, new XYConstraints(405, 235, 12, 18));
    jPanel6.add(jTextFieldGridOffset, new XYConstraints(375, 219, 30, 16));
    jPanel6.add(jScrollBarGridOffset, new XYConstraints(405, 218, 12, 18));
    jPanel6.add(jLabelGridOffset, new XYConstraints(309, 219, 60, 16));
    jPanel6.add(jTextFieldGridSize, new XYConstraints(309, 236, 30, 16));
    jPanel6.add(jCheckBoxGridBackground, new XYConstraints(309, 253, 109, 16));
    // The page's Default button sits below the rows at y 347.
    jPanel6.add(jButtonBottomImageDefault, new XYConstraints(181, 347, 75, 24));
    jPanel6.add(jLabelGridSpace, new XYConstraints(10, 214, 416, 60));
    jPanel6.add(jLabelTextSpace, new XYConstraints(10, 152, 416, 60));
    // The picture row holds the 50-by-50 preview, the file selector and the size label.
    jPanel6.add(jButtonPictureDisplay, new XYConstraints(256, 281, 50, 50));
    jPanel6.add(jComboBoxPictureSelect, new XYConstraints(103, 281, 149, 22));
    jPanel6.add(jLabelPictureShow, new XYConstraints(309, 298, 110, 16));
    jPanel6.add(jLabelPictureSpace, new XYConstraints(10, 276, 416, 60));
    jPanel6.add(jLabelColorSpace, new XYConstraints(10, 28, 416, 60));
    // Apply is added to jPanel1 last, beside OK and Cancel.
    jPanel1.add(jButtonApply, new XYConstraints(280, 430, 75, 24));
  }

	/**
	 * Closing from the window frame runs the same cancel as the Cancel button, then the default
	 * handling.
	 */
	protected void processWindowEvent(WindowEvent e) {
		if (e.getID() == WindowEvent.WINDOW_CLOSING) {
			cancel();
		}
		super.processWindowEvent(e);
	}
	/**
	 * Disposes the dialog without storing edits made since the last Apply. System.gc only requests
	 * a collection.
	 */
	void cancel() {
		System.gc();
		dispose();
	}
	/**
	 * Reacts only to events whose source is the Cancel button and ignores all others.
	 */
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == jButtonCancel) {
			cancel();
		}
	}

	/**
	 * Cancel discards unapplied edits and closes.
	 */
	void jButtonCancel_actionPerformed(ActionEvent e) {
		cancel();
	}

	/**
	 * Stores the settings and keeps the dialog open for further edits.
	 */
	void jButtonApply_actionPerformed(ActionEvent e) {
		Apply_action();
	}

	/**
	 * Stores and then closes. Because Apply_action runs first, the dialog is disposed only after
	 * every value is written.
	 */
	void jButtonOK_actionPerformed(ActionEvent e) {
		Apply_action();
		cancel();
	}

	/**
	 * Copies the dialog's state into the stored settings. Numbers come from the text fields, not
	 * the bars, so text typed without pressing Enter still counts. Unparsable text gets a fallback
	 * and each number is clamped; most keys are written with mautil.masetData only when they
	 * differ from the value read back. The grid order matters, because the offset is bounded by
	 * the size clamped just before it.
	 */
	void Apply_action() {
		// Bottom Style
		if (jRadioButtonNone.isSelected()) {
			// Maps the selected style radio to codes 0 to 5. If none is selected,
			// Manager2.BottomImage keeps its previous value.
			Manager2.BottomImage = 0;
		} else if (jRadioButtonColor.isSelected()) {
			Manager2.BottomImage = 1;
		} else if (jRadioButtonGradient.isSelected()) {
			Manager2.BottomImage = 2;
		} else if (jRadioButtonText.isSelected()) {
			Manager2.BottomImage = 3;
		} else if (jRadioButtonGrid.isSelected()) {
			Manager2.BottomImage = 4;
		} else if (jRadioButtonPicture.isSelected()) {
			Manager2.BottomImage = 5;
		}
		// The style is stored under key 404 with 0 as the last argument, while the colour keys use
		// Manager2.ViewBuffer.
		mautil.masetData(Manager2.osName, 404, Manager2.BottomImage, "",-1, 0);
		// Tells Manager2 that the style may have changed, after the new code is stored.
		Manager2.menuPreferenceBottomImageChange();

		// color
		String string;
		// Every colour component below follows the same steps: unparsable text becomes 255, then
		// the value is clamped to 0 to 255. For example "-7" gives 0, "300" gives 255 and "abc"
		// gives 255.
		int tmpInt;
		string = jTextFieldColorR.getText();
		try {
			tmpInt = Integer.parseInt(string);
		} catch (NumberFormatException nfe) {
			tmpInt = 255;
		}
		if (tmpInt > 255) {
			tmpInt = 255;
		} else if (tmpInt < 0) {
			tmpInt = 0;
		}
		// Reading the current value first skips a write when nothing changed.
		if (tmpInt != mautil.magetDataInt(Manager2.osName, 417, -1, Manager2.ViewBuffer)) {
			mautil.masetData(Manager2.osName, 417, tmpInt, "", -1, Manager2.ViewBuffer);
		}
		string = jTextFieldColorG.getText();
		try {
			tmpInt = Integer.parseInt(string);
		} catch (NumberFormatException nfe) {
			tmpInt = 255;
		}
		if (tmpInt > 255) {
			tmpInt = 255;
		} else if (tmpInt < 0) {
			tmpInt = 0;
		}
		if (tmpInt != mautil.magetDataInt(Manager2.osName, 418, -1, Manager2.ViewBuffer)) {
			mautil.masetData(Manager2.osName, 418, tmpInt, "", -1, Manager2.ViewBuffer);
		}
		string = jTextFieldColorB.getText();
		try {
			tmpInt = Integer.parseInt(string);
		} catch (NumberFormatException nfe) {
			tmpInt = 255;
		}
		if (tmpInt > 255) {
			tmpInt = 255;
		} else if (tmpInt < 0) {
			tmpInt = 0;
		}
		if (tmpInt != mautil.magetDataInt(Manager2.osName, 419, -1, Manager2.ViewBuffer)) {
			mautil.masetData(Manager2.osName, 419, tmpInt, "", -1, Manager2.ViewBuffer);
		}

		// gradient
		string = jTextFieldGradientR.getText();
		// Gradient end colour, same steps as the plain colour, under keys 420 to 422.
		try {
			tmpInt = Integer.parseInt(string);
		} catch (NumberFormatException nfe) {
			tmpInt = 255;
		}
		if (tmpInt > 255) {
			tmpInt = 255;
		} else if (tmpInt < 0) {
			tmpInt = 0;
		}
		if (tmpInt != mautil.magetDataInt(Manager2.osName, 420, -1, Manager2.ViewBuffer)) {
			mautil.masetData(Manager2.osName, 420, tmpInt, "", -1, Manager2.ViewBuffer);
		}
		string = jTextFieldGradientG.getText();
		try {
			tmpInt = Integer.parseInt(string);
		} catch (NumberFormatException nfe) {
			tmpInt = 255;
		}
		if (tmpInt > 255) {
			tmpInt = 255;
		} else if (tmpInt < 0) {
			tmpInt = 0;
		}
		if (tmpInt != mautil.magetDataInt(Manager2.osName, 421, -1, Manager2.ViewBuffer)) {
			mautil.masetData(Manager2.osName, 421, tmpInt, "", -1, Manager2.ViewBuffer);
		}
		string = jTextFieldGradientB.getText();
		try {
			tmpInt = Integer.parseInt(string);
		} catch (NumberFormatException nfe) {
			tmpInt = 255;
		}
		if (tmpInt > 255) {
			tmpInt = 255;
		} else if (tmpInt < 0) {
			tmpInt = 0;
		}
		if (tmpInt != mautil.magetDataInt(Manager2.osName, 422, -1, Manager2.ViewBuffer)) {
			mautil.masetData(Manager2.osName, 422, tmpInt, "", -1, Manager2.ViewBuffer);
		}
		// The direction code is always written, using the same mapping as the radio handlers: L_R
		// 1, R_L 0, T_B 2, B_T 3, LT_RB 4, RB_LT 5, LB_RT 6, RT_LB 7.
		if (jRadioButtonL_R.isSelected()) {
			mautil.masetData(Manager2.osName, 423, 1, "", -1, Manager2.ViewBuffer);
		} else if (jRadioButtonR_L.isSelected()) {
			mautil.masetData(Manager2.osName, 423, 0, "", -1, Manager2.ViewBuffer);
		} else if (jRadioButtonT_B.isSelected()) {
			mautil.masetData(Manager2.osName, 423, 2, "", -1, Manager2.ViewBuffer);
		} else if (jRadioButtonB_T.isSelected()) {
			mautil.masetData(Manager2.osName, 423, 3, "", -1, Manager2.ViewBuffer);
		} else if (jRadioButtonLT_RB.isSelected()) {
			mautil.masetData(Manager2.osName, 423, 4, "", -1, Manager2.ViewBuffer);
		} else if (jRadioButtonRB_LT.isSelected()) {
			mautil.masetData(Manager2.osName, 423, 5, "", -1, Manager2.ViewBuffer);
		} else if (jRadioButtonLB_RT.isSelected()) {
			mautil.masetData(Manager2.osName, 423, 6, "", -1, Manager2.ViewBuffer);
		} else if (jRadioButtonRT_LB.isSelected()) {
			mautil.masetData(Manager2.osName, 423, 7, "", -1, Manager2.ViewBuffer);
		}

		// Text color
		string = jTextFieldTextR.getText();
		// Text colour under keys 424 to 426, same steps as above.
		try {
			tmpInt = Integer.parseInt(string);
		} catch (NumberFormatException nfe) {
			tmpInt = 255;
		}
		if (tmpInt > 255) {
			tmpInt = 255;
		} else if (tmpInt < 0) {
			tmpInt = 0;
		}
		if (tmpInt != mautil.magetDataInt(Manager2.osName, 424, -1, Manager2.ViewBuffer)) {
			mautil.masetData(Manager2.osName, 424, tmpInt, "", -1, Manager2.ViewBuffer);
		}
		string = jTextFieldTextG.getText();
		try {
			tmpInt = Integer.parseInt(string);
		} catch (NumberFormatException nfe) {
			tmpInt = 255;
		}
		if (tmpInt > 255) {
			tmpInt = 255;
		} else if (tmpInt < 0) {
			tmpInt = 0;
		}
		if (tmpInt != mautil.magetDataInt(Manager2.osName, 425, -1, Manager2.ViewBuffer)) {
			mautil.masetData(Manager2.osName, 425, tmpInt, "", -1, Manager2.ViewBuffer);
		}
		string = jTextFieldTextB.getText();
		try {
			tmpInt = Integer.parseInt(string);
		} catch (NumberFormatException nfe) {
			tmpInt = 255;
		}
		if (tmpInt > 255) {
			tmpInt = 255;
		} else if (tmpInt < 0) {
			tmpInt = 0;
		}
		if (tmpInt != mautil.magetDataInt(Manager2.osName, 426, -1, Manager2.ViewBuffer)) {
			mautil.masetData(Manager2.osName, 426, tmpInt, "", -1, Manager2.ViewBuffer);
		}

		// Text String
		string = jTextFieldTextString.getText();
		// The sample string is stored under key 427.
		if (string != mautil.magetDataString(Manager2.osName, 427, -1, Manager2.ViewBuffer)) {
			mautil.masetData(Manager2.osName, 427, -1, string, -1, Manager2.ViewBuffer);
		}

		// Text Size
		string = jTextFieldTextSize.getText();
		// Text size falls back to 16 and is clamped to 8 to 200, the same range its bar and field
		// handlers use.
		try {
			tmpInt = Integer.parseInt(string);
		} catch (NumberFormatException nfe) {
			tmpInt = 16;
		}
		if (tmpInt > 200) {
			tmpInt = 200;
		} else if (tmpInt < 8) {
			tmpInt = 8;
		}
		if (tmpInt != mautil.magetDataInt(Manager2.osName, 428, -1, Manager2.ViewBuffer)) {
			mautil.masetData(Manager2.osName, 428, tmpInt, "", -1, Manager2.ViewBuffer);
		}
		// The background flag is written on every Apply as 1 or 0.
		if (jCheckBoxTextBackground.isSelected()) {
			mautil.masetData(Manager2.osName, 429, 1, "", -1, Manager2.ViewBuffer);
		} else {
			mautil.masetData(Manager2.osName, 429, 0, "", -1, Manager2.ViewBuffer);
		}

		// Text Glassy
		string = jTextFieldTextGlassy.getText();
		// Text alpha falls back to 100 and is clamped to 0 to 255.
		try {
			tmpInt = Integer.parseInt(string);
		} catch (NumberFormatException nfe) {
			tmpInt = 100;
		}
		if (tmpInt > 255) {
			tmpInt = 255;
		} else if (tmpInt < 0) {
			tmpInt = 0;
		}
		if (tmpInt != mautil.magetDataInt(Manager2.osName, 436, -1, Manager2.ViewBuffer)) {
			mautil.masetData(Manager2.osName, 436, tmpInt, "", -1, Manager2.ViewBuffer);
		}

		// Grid color
		string = jTextFieldGridR.getText();
		// Grid colour under keys 430 to 432, same steps as the other colours.
		try {
			tmpInt = Integer.parseInt(string);
		} catch (NumberFormatException nfe) {
			tmpInt = 255;
		}
		if (tmpInt > 255) {
			tmpInt = 255;
		} else if (tmpInt < 0) {
			tmpInt = 0;
		}
		if (tmpInt != mautil.magetDataInt(Manager2.osName, 430, -1, Manager2.ViewBuffer)) {
			mautil.masetData(Manager2.osName, 430, tmpInt, "", -1, Manager2.ViewBuffer);
		}
		string = jTextFieldGridG.getText();
		try {
			tmpInt = Integer.parseInt(string);
		} catch (NumberFormatException nfe) {
			tmpInt = 255;
		}
		if (tmpInt > 255) {
			tmpInt = 255;
		} else if (tmpInt < 0) {
			tmpInt = 0;
		}
		if (tmpInt != mautil.magetDataInt(Manager2.osName, 431, -1, Manager2.ViewBuffer)) {
			mautil.masetData(Manager2.osName, 431, tmpInt, "", -1, Manager2.ViewBuffer);
		}
		string = jTextFieldGridB.getText();
		try {
			tmpInt = Integer.parseInt(string);
		} catch (NumberFormatException nfe) {
			tmpInt = 255;
		}
		if (tmpInt > 255) {
			tmpInt = 255;
		} else if (tmpInt < 0) {
			tmpInt = 0;
		}
		if (tmpInt != mautil.magetDataInt(Manager2.osName, 432, -1, Manager2.ViewBuffer)) {
			mautil.masetData(Manager2.osName, 432, tmpInt, "", -1, Manager2.ViewBuffer);
		}

		// Grid Size
		string = jTextFieldGridSize.getText();
		// Grid size falls back to 20 and is clamped to 5 to 200.
		try {
			tmpInt = Integer.parseInt(string);
		} catch (NumberFormatException nfe) {
			tmpInt = 20;
		}
		if (tmpInt > 200) {
			tmpInt = 200;
		} else if (tmpInt < 5) {
			tmpInt = 5;
		}
		if (tmpInt != mautil.magetDataInt(Manager2.osName, 434, -1, Manager2.ViewBuffer)) {
			mautil.masetData(Manager2.osName, 434, tmpInt, "", -1, Manager2.ViewBuffer);
		}
		// Keeps the clamped size so the offset can be bounded by it. For example, size "300"
		// becomes 200, and then offset "250" also becomes 200.
		int GridSize = tmpInt;

		// Grid Offset
		string = jTextFieldGridOffset.getText();
		// Offset falls back to 0 and is clamped to 0 through GridSize, then stored under key 433.
		try {
			tmpInt = Integer.parseInt(string);
		} catch (NumberFormatException nfe) {
			tmpInt = 0;
		}
		if (tmpInt > GridSize) {
			tmpInt = GridSize;
		} else if (tmpInt < 0) {
			tmpInt = 0;
		}
		if (tmpInt != mautil.magetDataInt(Manager2.osName, 433, -1, Manager2.ViewBuffer)) {
			mautil.masetData(Manager2.osName, 433, tmpInt, "", -1, Manager2.ViewBuffer);
		}
		// The grid background flag is written on every Apply as 1 or 0.
		if (jCheckBoxGridBackground.isSelected()) {
			mautil.masetData(Manager2.osName, 435, 1, "", -1, Manager2.ViewBuffer);
		} else {
			mautil.masetData(Manager2.osName, 435, 0, "", -1, Manager2.ViewBuffer);
		}

		// Grid Glassy
		string = jTextFieldGridGlassy.getText();
		// Grid alpha falls back to 50 and is clamped to 0 to 255.
		try {
			tmpInt = Integer.parseInt(string);
		} catch (NumberFormatException nfe) {
			tmpInt = 50;
		}
		if (tmpInt > 255) {
			tmpInt = 255;
		} else if (tmpInt < 0) {
			tmpInt = 0;
		}
		if (tmpInt != mautil.magetDataInt(Manager2.osName, 437, -1, Manager2.ViewBuffer)) {
			mautil.masetData(Manager2.osName, 437, tmpInt, "", -1, Manager2.ViewBuffer);
		}

		// Picture Select
		if (Manager2.ViewBuffer == 0) {
			string = (String) jComboBoxPictureSelect.getSelectedItem();
			if (string != mautil.magetDataString(Manager2.osName, 438, -1, Manager2.ViewBuffer)) {
				mautil.masetData(Manager2.osName, 438, -1, string, -1, Manager2.ViewBuffer);
			}
		}

		// general color
		string = jTextFieldGeneralTextR.getText();
		// General colour, same steps. GeneralTextR to B are reassigned only on a change, but the
		// scroll handlers already keep them equal to the bars.
		try {
			tmpInt = Integer.parseInt(string);
		} catch (NumberFormatException nfe) {
			tmpInt = 255;
		}
		if (tmpInt > 255) {
			tmpInt = 255;
		} else if (tmpInt < 0) {
			tmpInt = 0;
		}
		if (tmpInt != mautil.magetDataInt(Manager2.osName, 439, -1, Manager2.ViewBuffer)) {
			mautil.masetData(Manager2.osName, 439, tmpInt, "", -1, Manager2.ViewBuffer);
			GeneralTextR = tmpInt;
		}
		string = jTextFieldGeneralTextG.getText();
		try {
			tmpInt = Integer.parseInt(string);
		} catch (NumberFormatException nfe) {
			tmpInt = 255;
		}
		if (tmpInt > 255) {
			tmpInt = 255;
		} else if (tmpInt < 0) {
			tmpInt = 0;
		}
		if (tmpInt != mautil.magetDataInt(Manager2.osName, 440, -1, Manager2.ViewBuffer)) {
			mautil.masetData(Manager2.osName, 440, tmpInt, "", -1, Manager2.ViewBuffer);
			GeneralTextG = tmpInt;
		}
		string = jTextFieldGeneralTextB.getText();
		try {
			tmpInt = Integer.parseInt(string);
		} catch (NumberFormatException nfe) {
			tmpInt = 255;
		}
		if (tmpInt > 255) {
			tmpInt = 255;
		} else if (tmpInt < 0) {
			tmpInt = 0;
		}
		if (tmpInt != mautil.magetDataInt(Manager2.osName, 441, -1, Manager2.ViewBuffer)) {
			mautil.masetData(Manager2.osName, 441, tmpInt, "", -1, Manager2.ViewBuffer);
			GeneralTextB = tmpInt;
		}
		// Manager2.color_general is rebuilt from the int fields on every Apply, whether or not
		// anything changed.
		Manager2.color_general = new Color(GeneralTextR, GeneralTextG, GeneralTextB);

		// warn color
		string = jTextFieldWarnTextR.getText();
		// Warning colour under keys 445 to 447, same steps as the general colour.
		try {
			tmpInt = Integer.parseInt(string);
		} catch (NumberFormatException nfe) {
			tmpInt = 255;
		}
		if (tmpInt > 255) {
			tmpInt = 255;
		} else if (tmpInt < 0) {
			tmpInt = 0;
		}
		if (tmpInt != mautil.magetDataInt(Manager2.osName, 445, -1, Manager2.ViewBuffer)) {
			mautil.masetData(Manager2.osName, 445, tmpInt, "", -1, Manager2.ViewBuffer);
			WarnTextR = tmpInt;
		}
		string = jTextFieldWarnTextG.getText();
		try {
			tmpInt = Integer.parseInt(string);
		} catch (NumberFormatException nfe) {
			tmpInt = 255;
		}
		if (tmpInt > 255) {
			tmpInt = 255;
		} else if (tmpInt < 0) {
			tmpInt = 0;
		}
		if (tmpInt != mautil.magetDataInt(Manager2.osName, 446, -1, Manager2.ViewBuffer)) {
			mautil.masetData(Manager2.osName, 446, tmpInt, "", -1, Manager2.ViewBuffer);
			WarnTextG = tmpInt;
		}
		string = jTextFieldWarnTextB.getText();
		try {
			tmpInt = Integer.parseInt(string);
		} catch (NumberFormatException nfe) {
			tmpInt = 255;
		}
		if (tmpInt > 255) {
			tmpInt = 255;
		} else if (tmpInt < 0) {
			tmpInt = 0;
		}
		if (tmpInt != mautil.magetDataInt(Manager2.osName, 447, -1, Manager2.ViewBuffer)) {
			mautil.masetData(Manager2.osName, 447, tmpInt, "", -1, Manager2.ViewBuffer);
			WarnTextB = tmpInt;
		}
		// Manager2.color_warn is rebuilt from the warning fields on every Apply.
		Manager2.color_warn = new Color(WarnTextR, WarnTextG, WarnTextB);
		
		//Font
		string = (String) jComboBoxFontName.getSelectedItem();
		// The family is stored under key 256 when it differs from the stored name.
		if (true != string.equals(mautil.magetDataString(Manager2.osName,256,-1,Manager2.ViewBuffer))) {
			mautil.masetData(Manager2.osName,256,-1,string,-1,Manager2.ViewBuffer);
		}
		// Font size falls back to 12 and is clamped to 6 to 128, the same limits as updateFont and
		// the size handlers.
		string = jTextFieldFontSize.getText();
		try {
			tmpInt = Integer.parseInt(string);
		} catch (java.lang.NumberFormatException nfe) {
			tmpInt = 12;
		}
		if (tmpInt > 128) {
			tmpInt  = 128;
		} else if (tmpInt < 6) {
			tmpInt = 6;
		}
		if (tmpInt != mautil.magetDataInt(Manager2.osName,257,-1,Manager2.ViewBuffer)) {
			mautil.masetData(Manager2.osName,257,tmpInt,"",-1,Manager2.ViewBuffer);
		}
		// The Use box is turned into 1 or 0 and stored under key 258 only if that differs.
		if (jCheckBoxFontUse.isSelected()) {
			tmpInt = 1;
		} else {
			tmpInt = 0;
		}
		if (tmpInt != mautil.magetDataInt(Manager2.osName,258,-1,Manager2.ViewBuffer)) {
			mautil.masetData(Manager2.osName,258,tmpInt,"",-1,Manager2.ViewBuffer);
		}
		// After the font keys are stored, Manager2.cclFont is rebuilt with mautil.cclSetFont(0, 0,
		// 12).
		Manager2.cclFont = mautil.cclSetFont(0,0,12);

		// Sets DemoSurface.Layout_Low to 1. mautil.maWriteCFG runs only when Manager2.ViewBuffer
		// is 0.
		DemoSurface.Layout_Low = 1;
		if (Manager2.ViewBuffer == 0) {
			mautil.maWriteCFG(Manager2.osName);
		}
	}

    /**
     * Resets the General page: general text black (0, 0, 0), warning text red (255, 0, 0), font
     * size 12, Use cleared, and the family from SSettingsClass. Each bar's handler redraws its
     * preview whenever setValue changes the value.
     */
    void jButtonGeneralDefault_actionPerformed(ActionEvent e) {
        int tmpInt;
        /* アプリケーション一般テキスト設定を初期化 */
        /* 一般テキスト設定 */
        tmpInt = Color.black.getRed();
        // Sets the field as well as the bar, because the bar's handler fires only when the value
        // actually changes.
        jTextFieldGeneralTextR.setText(String.valueOf(tmpInt));
        jScrollBarGeneralTextR.setValue(tmpInt);
        this.GeneralTextR = tmpInt;

        tmpInt = Color.black.getGreen();
        jTextFieldGeneralTextG.setText(String.valueOf(tmpInt));
        jScrollBarGeneralTextG.setValue(tmpInt);
        this.GeneralTextG = tmpInt;

        tmpInt = Color.black.getBlue();
        jTextFieldGeneralTextB.setText(String.valueOf(tmpInt));
        jScrollBarGeneralTextB.setValue(tmpInt);
        this.GeneralTextB = tmpInt;

        /* 警告テキスト設定 */
        tmpInt = Color.red.getRed();
        // Color.red gives 255, 0, 0 for the warning components.
        jTextFieldWarnTextR.setText(String.valueOf(tmpInt));
        jScrollBarWarnTextR.setValue(tmpInt);
        this.WarnTextR = tmpInt;

        tmpInt = Color.red.getGreen();
        jTextFieldWarnTextG.setText(String.valueOf(tmpInt));
        jScrollBarWarnTextG.setValue(tmpInt);
        this.WarnTextG = tmpInt;

        tmpInt = Color.red.getBlue();
        jTextFieldWarnTextB.setText(String.valueOf(tmpInt));
        jScrollBarWarnTextB.setValue(tmpInt);
        this.WarnTextB = tmpInt;

        /* フォント設定 */
        /* フォントサイズ */
        tmpInt = 12;
        // Font size returns to 12, the same fallback Apply_action and updateFont use.
        jTextFieldFontSize.setText(String.valueOf(tmpInt));
        // When the size changes, the bar's handler redraws the font preview.
        jScrollBarFontSize.setValue(tmpInt);
        /* フォント適用 */
        jCheckBoxFontUse.setSelected(false);
        /* フォント名 */
        /* デフォルトフォントを得る */
        String tmpString = SSettingsClass.getDefaultFontName();
        /* 候補の中から一番該当するものを探す */
        tmpInt = -1;
        // Looks for the family name from SSettingsClass among the installed families. The loop
        // keeps the last match.
        for (int i = 0; i < fonts.length; i++) {
            if (fonts[i].equals(tmpString)) {
                tmpInt = i;
            }
        }
        // If the family is missing, the first installed family is selected and written under key
        // 256 at once, as in the constructor.
        if (tmpInt == -1) {
            /* 該当無し */
            jComboBoxFontName.setSelectedIndex(0);
            /* 値を更新 */
            mautil.masetData(Manager2.osName,
                    256,
                    -1,
                    fonts[0],
                    -1L,
                    Manager2.ViewBuffer);
        } else {
            /* 該当あり */
            jComboBoxFontName.setSelectedIndex(tmpInt);
        }
    }

    /**
     * Resets the Bottom Image page. Colour becomes (255, 220, 255); gradient green (0, 255, 0),
     * left to right; text and grid lightGray (192, 192, 192); text size 16 with alpha 100; grid
     * offset 0, size 20, alpha 50; both background boxes cleared; picture clouds.jpg.
     */
    void jButtonBottomImageDefault_actionPerformed(ActionEvent e) {
        int tmpInt;
        // 最下段画像の色を初期化
        // R
        tmpInt = 255;
        // Field, bar and int field are all set, so the swatch is correct even if a bar already
        // held the value.
        jTextFieldColorR.setText(String.valueOf(tmpInt));
        jScrollBarColorR.setValue(tmpInt);
        this.ColorR = tmpInt;
        // G
        tmpInt = 220;
        jTextFieldColorG.setText(String.valueOf(tmpInt));
        jScrollBarColorG.setValue(tmpInt);
        this.ColorG = tmpInt;
        // B
        tmpInt = 255;
        jTextFieldColorB.setText(String.valueOf(tmpInt));
        jScrollBarColorB.setValue(tmpInt);
        this.ColorB = tmpInt;
        // Repaints the swatch directly in case none of the three bars changed value.
        jButtonColorDisplay.setBackground(new Color(ColorR ,ColorG, ColorB));

        // グラデーション画像の色を初期化
        // R
        tmpInt = Color.green.getRed();
        // Color.green gives 0, 255, 0 as the gradient end.
        jTextFieldGradientR.setText(String.valueOf(tmpInt));
        jScrollBarGradientR.setValue(tmpInt);
        this.GradientR = tmpInt;
        // G
        tmpInt = Color.green.getGreen();
        jTextFieldGradientG.setText(String.valueOf(tmpInt));
        jScrollBarGradientG.setValue(tmpInt);
        this.GradientG = tmpInt;
        // B
        tmpInt = Color.green.getBlue();
        jTextFieldGradientB.setText(String.valueOf(tmpInt));
        jScrollBarGradientB.setValue(tmpInt);
        this.GradientB = tmpInt;
        // 配列を更新
        this.GradientArray = 1;
        // setSelected fires no action event, which is why GradientArray is assigned by hand just
        // above.
        jRadioButtonL_R.setSelected(true);
        // 表示を更新
        updateGradient();

        // テキスト領域の色の初期化
        // R
        tmpInt = Color.lightGray.getRed();
        // Color.lightGray gives 192 for each text component.
        jTextFieldTextR.setText(String.valueOf(tmpInt));
        jScrollBarTextR.setValue(tmpInt);
        this.TextR = tmpInt;
        // G
        tmpInt = Color.lightGray.getGreen();
        jTextFieldTextG.setText(String.valueOf(tmpInt));
        jScrollBarTextG.setValue(tmpInt);
        this.TextG = tmpInt;
        // B
        tmpInt = Color.lightGray.getBlue();
        jTextFieldTextB.setText(String.valueOf(tmpInt));
        jScrollBarTextB.setValue(tmpInt);
        this.TextB = tmpInt;
        // タイトル
        jTextFieldTextString.setText(SVersionClass.getProductName());
        // 文字サイズ
        tmpInt = 0x10;
        // 0x10 is 16, the same fallback size Apply_action and updateText use. The sample string is
        // set just before this to the name from SVersionClass.getProductName.
        jTextFieldTextSize.setText(String.valueOf(tmpInt));
        jScrollBarTextSize.setValue(tmpInt);

        /* 背景付きテキストかどうか */
        jCheckBoxTextBackground.setSelected(false);
        /* テキスト背景の透明度 */
        tmpInt = 100;
        
        // Alpha 100 for the text colour, set after the background box is cleared and before
        // updateText redraws.
        jTextFieldTextGlassy.setText(String.valueOf(tmpInt));
        jScrollBarTextGlassy.setValue(tmpInt);

        // 表示を更新
        updateText();
        // マス目の色の初期化
        // R
        tmpInt = Color.lightGray.getRed();
        // Grid colour also becomes lightGray (192, 192, 192).
        jTextFieldGridR.setText(String.valueOf(tmpInt));
        jScrollBarGridR.setValue(tmpInt);
        this.GridR = tmpInt;
        // G
        tmpInt = Color.lightGray.getGreen();
        jTextFieldGridG.setText(String.valueOf(tmpInt));
        jScrollBarGridG.setValue(tmpInt);
        this.GridG = tmpInt;
        // B
        tmpInt = Color.lightGray.getBlue();
        jTextFieldGridB.setText(String.valueOf(tmpInt));
        jScrollBarGridB.setValue(tmpInt);
        this.GridB = tmpInt;
        // マス目のオフセット
        tmpInt = 0;
        // The offset is set before the size. The offset handler therefore still reads the old size
        // text as its upper bound.
        jTextFieldGridOffset.setText(String.valueOf(tmpInt));
        jScrollBarGridOffset.setValue(tmpInt);

        // マス目のサイズの初期化
        tmpInt = 20;
        // Grid size 20 matches the fallback that Apply_action and updateGrid use.
        jTextFieldGridSize.setText(String.valueOf(tmpInt));
        jScrollBarGridSize.setValue(tmpInt);

        /* 背景付き格子 */
        jCheckBoxGridBackground.setSelected(false);
        /* 格子背景の透明度 */
        int tmpGlassy = 50;
        // Grid alpha 50 matches the fallback in Apply_action and updateGrid.
        jTextFieldGridGlassy.setText(String.valueOf(tmpGlassy));
        jScrollBarGridGlassy.setValue(tmpGlassy);
        // 表示を更新
        updateGrid();
        // Selects clouds.jpg only if the images directory listed it; otherwise the current picture
        // stays selected.
        jComboBoxPictureSelect.setSelectedItem("clouds.jpg");
    }
    /**
     * Runs on Enter in the red field. Unparsable text becomes 0 (Apply_action would use 255),
     * out-of-range numbers are clamped and written back, and the bar is moved. The bar's handler
     * then updates ColorR and the swatch; for example "300" shows 255.
     */
    void jTextFieldColorR_actionPerformed(ActionEvent e) {
        int values;
        try {
            values = Integer.parseInt(jTextFieldColorR.getText());
        }
        catch(NumberFormatException nfe) {
            // テキストフィールドに数字以外を入力されたとき
            values = 0;
            // Rewrites the field so it shows the 0 actually used.
            jTextFieldColorR.setText(String.valueOf(values));
        }
        // テキストフィールドの値を更新
        if(values > 255) {
            values = 255;
            jTextFieldColorR.setText(String.valueOf(values));
        }
        else if(values < 0) {
            values = 0;
            jTextFieldColorR.setText(String.valueOf(values));
        }
        // Moving the bar drives the rest. If the bar already holds this value, no event fires and
        // nothing else changes.
        jScrollBarColorR.setValue(values);
    }
    /**
     * Green counterpart of jTextFieldColorR_actionPerformed, moving jScrollBarColorG.
     */
    void jTextFieldColorG_actionPerformed(ActionEvent e) {
        int values;
        try {
            values = Integer.parseInt(jTextFieldColorG.getText());
        }
        catch(NumberFormatException nfe) {
            // テキストフィールドに数字以外を入力されたとき
            values = 0;
            jTextFieldColorG.setText(String.valueOf(values));
        }
        // テキストフィールドの値を更新
        if(values > 255) {
            values = 255;
            jTextFieldColorG.setText(String.valueOf(values));
        }
        else if(values < 0) {
            values = 0;
            jTextFieldColorG.setText(String.valueOf(values));
        }
        jScrollBarColorG.setValue(values);
    }
    /**
     * Blue counterpart, moving jScrollBarColorB.
     */
    void jTextFieldColorB_actionPerformed(ActionEvent e) {
        int values;
        try {
            values = Integer.parseInt(jTextFieldColorB.getText());
        }
        catch(NumberFormatException nfe) {
            // テキストフィールドに数字以外を入力されたとき
            values = 0;
            jTextFieldColorB.setText(String.valueOf(values));
        }
        // テキストフィールドの値を更新
        if(values > 255) {
            values = 255;
            jTextFieldColorB.setText(String.valueOf(values));
        }
        else if(values < 0) {
            values = 0;
            jTextFieldColorB.setText(String.valueOf(values));
        }
        jScrollBarColorB.setValue(values);
    }
    /**
     * Gradient red on Enter: same parse and 0 to 255 clamp, then the bar's handler redraws the
     * gradient.
     */
    void jTextFieldGradientR_actionPerformed(ActionEvent e) {
        int values;
        try {
            values = Integer.parseInt(jTextFieldGradientR.getText());
        }
        catch(NumberFormatException nfe) {
            // テキストフィールドに数字以外を入力されたとき
            values = 0;
            jTextFieldGradientR.setText(String.valueOf(values));
        }
        // テキストフィールドの値を更新
        if(values > 255) {
            values = 255;
            jTextFieldGradientR.setText(String.valueOf(values));
        }
        else if(values < 0) {
            values = 0;
            jTextFieldGradientR.setText(String.valueOf(values));
        }
        jScrollBarGradientR.setValue(values);
    }

    /**
     * Gradient green, same steps.
     */
    void jTextFieldGradientG_actionPerformed(ActionEvent e) {
        int values;
        try {
            values = Integer.parseInt(jTextFieldGradientG.getText());
        }
        catch(NumberFormatException nfe) {
            // テキストフィールドに数字以外を入力されたとき
            values = 0;
            jTextFieldGradientG.setText(String.valueOf(values));
        }
        // テキストフィールドの値を更新
        if(values > 255) {
            values = 255;
            jTextFieldGradientG.setText(String.valueOf(values));
        }
        else if(values < 0) {
            values = 0;
            jTextFieldGradientG.setText(String.valueOf(values));
        }
        jScrollBarGradientG.setValue(values);
    }

    /**
     * Gradient blue, same steps.
     */
    void jTextFieldGradientB_actionPerformed(ActionEvent e) {
        int values;
        try {
            values = Integer.parseInt(jTextFieldGradientB.getText());
        }
        catch(NumberFormatException nfe) {
            // テキストフィールドに数字以外を入力されたとき
            values = 0;
            jTextFieldGradientB.setText(String.valueOf(values));
        }
        // テキストフィールドの値を更新
        if(values > 255) {
            values = 255;
            jTextFieldGradientB.setText(String.valueOf(values));
        }
        else if(values < 0) {
            values = 0;
            jTextFieldGradientB.setText(String.valueOf(values));
        }
        jScrollBarGradientB.setValue(values);
    }

    /**
     * Text colour red on Enter. The bar's handler then calls updateText.
     */
    void jTextFieldTextR_actionPerformed(ActionEvent e) {
        int values;
        try {
            values = Integer.parseInt(jTextFieldTextR.getText());
        }
        catch(NumberFormatException nfe) {
            // テキストフィールドに数字以外を入力されたとき
            values = 0;
            jTextFieldTextR.setText(String.valueOf(values));
        }
        // テキストフィールドの値を更新
        if(values > 255) {
            values = 255;
            jTextFieldTextR.setText(String.valueOf(values));
        }
        else if(values < 0) {
            values = 0;
            jTextFieldTextR.setText(String.valueOf(values));
        }
        jScrollBarTextR.setValue(values);
    }

    /**
     * Text colour green, same steps.
     */
    void jTextFieldTextG_actionPerformed(ActionEvent e) {
        int values;
        try {
            values = Integer.parseInt(jTextFieldTextG.getText());
        }
        catch(NumberFormatException nfe) {
            // テキストフィールドに数字以外を入力されたとき
            values = 0;
            jTextFieldTextG.setText(String.valueOf(values));
        }
        // テキストフィールドの値を更新
        if(values > 255) {
            values = 255;
            jTextFieldTextG.setText(String.valueOf(values));
        }
        else if(values < 0) {
            values = 0;
            jTextFieldTextG.setText(String.valueOf(values));
        }
        jScrollBarTextG.setValue(values);
        }

    /**
     * Text colour blue, same steps.
     */
    void jTextFieldTextB_actionPerformed(ActionEvent e) {
        int values;
        try {
            values = Integer.parseInt(jTextFieldTextB.getText());
        }
        catch(NumberFormatException nfe) {
            // テキストフィールドに数字以外を入力されたとき
            values = 0;
            jTextFieldTextB.setText(String.valueOf(values));
        }
        // テキストフィールドの値を更新
        if(values > 255) {
            values = 255;
            jTextFieldTextB.setText(String.valueOf(values));
        }
        else if(values < 0) {
            values = 0;
            jTextFieldTextB.setText(String.valueOf(values));
        }
        jScrollBarTextB.setValue(values);
    }

    /**
     * Text size on Enter. Unparsable text becomes 16 and values are held to 8 to 200; for example
     * "4" becomes 8, and the bar's handler redraws the text preview.
     */
    void jTextFieldTextSize_actionPerformed(ActionEvent e) {
        int values;
        try {
                values = Integer.parseInt(jTextFieldTextSize.getText());
        }
        catch(NumberFormatException nfe) {
            // テキストフィールドに数字以外を入力されたとき
            values = 0x10;
            jTextFieldTextSize.setText(String.valueOf(values));
        }
        // テキストフィールドの値を更新
        if(values > 200) {
            values = 200;
            jTextFieldTextSize.setText(String.valueOf(values));
        }
        else if(values < 8) {
            values = 8;
            jTextFieldTextSize.setText(String.valueOf(values));
        }
        jScrollBarTextSize.setValue(values);

    }

    /**
     * Text alpha on Enter. Unparsable text becomes 100, the value is clamped to 0 to 255, and the
     * bar's handler redraws.
     */
    void jTextFieldTextGlassy_actionPerformed(ActionEvent e) {
        int values;
        try {
                values = Integer.parseInt(jTextFieldTextGlassy.getText());
        }
        catch(NumberFormatException nfe) {
            // テキストフィールドに数字以外を入力されたとき
            values = 100;
            jTextFieldTextGlassy.setText(String.valueOf(values));
        }
        // テキストフィールドの値を更新
        if(values > 255) {
            values = 255;
            jTextFieldTextGlassy.setText(String.valueOf(values));
        }
        else if(values < 0) {
            values = 0;
            jTextFieldTextGlassy.setText(String.valueOf(values));
        }
        jScrollBarTextGlassy.setValue(values);

    }

    /**
     * Grid colour red on Enter. The bar's handler then calls updateGrid.
     */
    void jTextFieldGridR_actionPerformed(ActionEvent e) {
        int values;
        try {
                values = Integer.parseInt(jTextFieldGridR.getText());
        }
        catch(NumberFormatException nfe) {
            // テキストフィールドに数字以外を入力されたとき
            values = 0;
            jTextFieldGridR.setText(String.valueOf(values));
        }
        // テキストフィールドの値を更新
        if(values > 255) {
            values = 255;
            jTextFieldGridR.setText(String.valueOf(values));
        }
        else if(values < 0) {
            values = 0;
            jTextFieldGridR.setText(String.valueOf(values));
        }
        jScrollBarGridR.setValue(values);

    }

    /**
     * Grid colour green, same steps.
     */
    void jTextFieldGridG_actionPerformed(ActionEvent e) {
        int values;
        try {
                values = Integer.parseInt(jTextFieldGridG.getText());
        }
        catch(NumberFormatException nfe) {
            // テキストフィールドに数字以外を入力されたとき
            values = 0;
            jTextFieldGridG.setText(String.valueOf(values));
        }
        // テキストフィールドの値を更新
        if(values > 255) {
            values = 255;
            jTextFieldGridG.setText(String.valueOf(values));
        }
        else if(values < 0) {
            values = 0;
            jTextFieldGridG.setText(String.valueOf(values));
        }
        jScrollBarGridG.setValue(values);
    }

    /**
     * Grid colour blue, same steps.
     */
    void jTextFieldGridB_actionPerformed(ActionEvent e) {
        int values;
        try {
                values = Integer.parseInt(jTextFieldGridB.getText());
        }
        catch(NumberFormatException nfe) {
            // テキストフィールドに数字以外を入力されたとき
            values = 0;
            jTextFieldGridB.setText(String.valueOf(values));
        }
        // テキストフィールドの値を更新
        if(values > 255) {
            values = 255;
            jTextFieldGridB.setText(String.valueOf(values));
        }
        else if(values < 0) {
            values = 0;
            jTextFieldGridB.setText(String.valueOf(values));
        }
        jScrollBarGridB.setValue(values);
    }

    /**
     * Offset on Enter. Its upper bound is the number in the grid size field, or 20 if that is
     * unparsable. For example, with size 20, "35" becomes 20 and "-3" becomes 0.
     */
    void jTextFieldGridOffset_actionPerformed(ActionEvent e) {
        int values;
        try {
                values = Integer.parseInt(jTextFieldGridOffset.getText());
        }
        catch(NumberFormatException nfe) {
            // テキストフィールドに数字以外を入力されたとき
            values = 0;
            jTextFieldGridOffset.setText(String.valueOf(values));
        }

        int max_values;
        try {
            max_values = Integer.parseInt(jTextFieldGridSize.getText());
        }
        catch(NumberFormatException nfe) {
            max_values = 20;
        }

        // テキストフィールドの値を更新
        if(values > max_values) {
            values = max_values;
            jTextFieldGridOffset.setText(String.valueOf(values));
        }
        else if(values < 0) {
            values = 0;
            jTextFieldGridOffset.setText(String.valueOf(values));
        }
        jScrollBarGridOffset.setValue(values);
    }

    /**
     * Grid size on Enter. Unparsable text becomes 20 and values are held to 5 to 200. The offset
     * is not re-clamped when the size shrinks.
     */
    void jTextFieldGridSize_actionPerformed(ActionEvent e) {
        int values;
        try {
            values = Integer.parseInt(jTextFieldGridSize.getText());
        }
        catch(NumberFormatException nfe) {
            // テキストフィールドに数字以外を入力されたとき
            values = 20;
            jTextFieldGridSize.setText(String.valueOf(values));
        }

        // テキストフィールドの値を更新
        if(values > 200) {
            values = 200;
            jTextFieldGridSize.setText(String.valueOf(values));
        }
        else if(values < 5) {
            values = 5;
            jTextFieldGridSize.setText(String.valueOf(values));
        }
        jScrollBarGridSize.setValue(values);
    }

    /**
     * Grid alpha on Enter. Unparsable text becomes 50 and values are clamped to 0 to 255.
     */
    void jTextFieldGridGlassy_actionPerformed(ActionEvent e) {
        int values;
        try {
            values = Integer.parseInt(jTextFieldGridGlassy.getText());
        }
        catch(NumberFormatException nfe) {
            // テキストフィールドに数字以外を入力されたとき
            values = 50;
            jTextFieldGridGlassy.setText(String.valueOf(values));
        }

        // テキストフィールドの値を更新
        if(values > 255) {
            values = 255;
            jTextFieldGridGlassy.setText(String.valueOf(values));
        }
        else if(values < 0) {
            values = 0;
            jTextFieldGridGlassy.setText(String.valueOf(values));
        }
        jScrollBarGridGlassy.setValue(values);

    }

    /**
     * General text red on Enter. The bar's handler redraws both the general text and font
     * previews.
     */
    void jTextFieldGeneralTextR_actionPerformed(ActionEvent e) {
        int values;
        try {
            values = Integer.parseInt(jTextFieldGeneralTextR.getText());
        }
        catch(NumberFormatException nfe) {
            // テキストフィールドに数字以外を入力されたとき
            values = 0;
            jTextFieldGeneralTextR.setText(String.valueOf(values));
        }

        // テキストフィールドの値を更新
        if(values > 255) {
            values = 255;
            jTextFieldGeneralTextR.setText(String.valueOf(values));
        }
        else if(values < 0) {
            values = 0;
            jTextFieldGeneralTextR.setText(String.valueOf(values));
        }
        jScrollBarGeneralTextR.setValue(values);
    }

    /**
     * General text green, same steps.
     */
    void jTextFieldGeneralTextG_actionPerformed(ActionEvent e) {
        int values;
        try {
            values = Integer.parseInt(jTextFieldGeneralTextG.getText());
        }
        catch(NumberFormatException nfe) {
            // テキストフィールドに数字以外を入力されたとき
            values = 0;
            jTextFieldGeneralTextG.setText(String.valueOf(values));
        }

        // テキストフィールドの値を更新
        if(values > 255) {
            values = 255;
            jTextFieldGeneralTextG.setText(String.valueOf(values));
        }
        else if(values < 0) {
            values = 0;
            jTextFieldGeneralTextG.setText(String.valueOf(values));
        }
        jScrollBarGeneralTextG.setValue(values);
    }


    // Preset colour buttons: each sets the three scroll bars and text fields of its colour.
    void jButtonColorWhite_actionPerformed(ActionEvent e) {
        // The bar is set before the text. When the bar already holds the value, no event fires,
        // but the setText still replaces any unentered typing; Color.white gives 255 for all three
        // components.
        int values = Color.white.getRed();
        jScrollBarColorR.setValue(values);
        jTextFieldColorR.setText(String.valueOf(values));
        values = Color.white.getGreen();
        jScrollBarColorG.setValue(values);
        jTextFieldColorG.setText(String.valueOf(values));
        values = Color.white.getBlue();
        jScrollBarColorB.setValue(values);
        jTextFieldColorB.setText(String.valueOf(values));
    }
    /**
     * Color.green sets the plain colour to (0, 255, 0).
     */
    void jButtonColorGreen_actionPerformed(ActionEvent e) {
        int values = Color.green.getRed();
        jScrollBarColorR.setValue(values);
        jTextFieldColorR.setText(String.valueOf(values));
        values = Color.green.getGreen();
        jScrollBarColorG.setValue(values);
        jTextFieldColorG.setText(String.valueOf(values));
        values = Color.green.getBlue();
        jScrollBarColorB.setValue(values);
        jTextFieldColorB.setText(String.valueOf(values));
    }
    /**
     * Color.red sets (255, 0, 0).
     */
    void jButtonColorRed_actionPerformed(ActionEvent e) {
        int values = Color.red.getRed();
        jScrollBarColorR.setValue(values);
        jTextFieldColorR.setText(String.valueOf(values));
        values = Color.red.getGreen();
        jScrollBarColorG.setValue(values);
        jTextFieldColorG.setText(String.valueOf(values));
        values = Color.red.getBlue();
        jScrollBarColorB.setValue(values);
        jTextFieldColorB.setText(String.valueOf(values));
    }
    /**
     * Color.blue sets (0, 0, 255).
     */
    void jButtonColorBlue_actionPerformed(ActionEvent e) {
        int values = Color.blue.getRed();
        jScrollBarColorR.setValue(values);
        jTextFieldColorR.setText(String.valueOf(values));
        values = Color.blue.getGreen();
        jScrollBarColorG.setValue(values);
        jTextFieldColorG.setText(String.valueOf(values));
        values = Color.blue.getBlue();
        jScrollBarColorB.setValue(values);
        jTextFieldColorB.setText(String.valueOf(values));
    }
    /**
     * Color.magenta sets (255, 0, 255).
     */
    void jButtonColorMagenta_actionPerformed(ActionEvent e) {
        int values = Color.magenta.getRed();
        jScrollBarColorR.setValue(values);
        jTextFieldColorR.setText(String.valueOf(values));
        values = Color.magenta.getGreen();
        jScrollBarColorG.setValue(values);
        jTextFieldColorG.setText(String.valueOf(values));
        values = Color.magenta.getBlue();
        jScrollBarColorB.setValue(values);
        jTextFieldColorB.setText(String.valueOf(values));
    }
    /**
     * Color.yellow sets (255, 255, 0).
     */
    void jButtonColorYellow_actionPerformed(ActionEvent e) {
        int values = Color.yellow.getRed();
        jScrollBarColorR.setValue(values);
        jTextFieldColorR.setText(String.valueOf(values));
        values = Color.yellow.getGreen();
        jScrollBarColorG.setValue(values);
        jTextFieldColorG.setText(String.valueOf(values));
        values = Color.yellow.getBlue();
        jScrollBarColorB.setValue(values);
        jTextFieldColorB.setText(String.valueOf(values));
    }
    /**
     * Color.cyan sets (0, 255, 255).
     */
    void jButtonColorCyan_actionPerformed(ActionEvent e) {
        int values = Color.cyan.getRed();
        jScrollBarColorR.setValue(values);
        jTextFieldColorR.setText(String.valueOf(values));
        values = Color.cyan.getGreen();
        jScrollBarColorG.setValue(values);
        jTextFieldColorG.setText(String.valueOf(values));
        values = Color.cyan.getBlue();
        jScrollBarColorB.setValue(values);
        jTextFieldColorB.setText(String.valueOf(values));
    }
    /**
     * Color.orange sets (255, 200, 0).
     */
    void jButtonColorOrange_actionPerformed(ActionEvent e) {
        int values = Color.orange.getRed();
        jScrollBarColorR.setValue(values);
        jTextFieldColorR.setText(String.valueOf(values));
        values = Color.orange.getGreen();
        jScrollBarColorG.setValue(values);
        jTextFieldColorG.setText(String.valueOf(values));
        values = Color.orange.getBlue();
        jScrollBarColorB.setValue(values);
        jTextFieldColorB.setText(String.valueOf(values));
    }
    /**
     * Color.black sets (0, 0, 0).
     */
    void jButtonColorBlack_actionPerformed(ActionEvent e) {
        int values = Color.black.getRed();
        jScrollBarColorR.setValue(values);
        jTextFieldColorR.setText(String.valueOf(values));
        values = Color.black.getGreen();
        jScrollBarColorG.setValue(values);
        jTextFieldColorG.setText(String.valueOf(values));
        values = Color.black.getBlue();
        jScrollBarColorB.setValue(values);
        jTextFieldColorB.setText(String.valueOf(values));
    }
    /**
     * Gradient presets. Each bar change runs updateGradient, so the preview may redraw up to three
     * times per click.
     */
    void jButtonGradientWhite_actionPerformed(ActionEvent e) {
        int values = Color.white.getRed();
        jScrollBarGradientR.setValue(values);
        jTextFieldGradientR.setText(String.valueOf(values));
        values = Color.white.getGreen();
        jScrollBarGradientG.setValue(values);
        jTextFieldGradientG.setText(String.valueOf(values));
        values = Color.white.getBlue();
        jScrollBarGradientB.setValue(values);
        jTextFieldGradientB.setText(String.valueOf(values));
    }
    /**
     * Gradient end (0, 255, 0).
     */
    void jButtonGradientGreen_actionPerformed(ActionEvent e) {
        int values = Color.green.getRed();
        jScrollBarGradientR.setValue(values);
        jTextFieldGradientR.setText(String.valueOf(values));
        values = Color.green.getGreen();
        jScrollBarGradientG.setValue(values);
        jTextFieldGradientG.setText(String.valueOf(values));
        values = Color.green.getBlue();
        jScrollBarGradientB.setValue(values);
        jTextFieldGradientB.setText(String.valueOf(values));
    }
    /**
     * Gradient end (255, 0, 0).
     */
    void jButtonGradientRed_actionPerformed(ActionEvent e) {
        int values = Color.red.getRed();
        jScrollBarGradientR.setValue(values);
        jTextFieldGradientR.setText(String.valueOf(values));
        values = Color.red.getGreen();
        jScrollBarGradientG.setValue(values);
        jTextFieldGradientG.setText(String.valueOf(values));
        values = Color.red.getBlue();
        jScrollBarGradientB.setValue(values);
        jTextFieldGradientB.setText(String.valueOf(values));
    }
    /**
     * Gradient end (0, 0, 255).
     */
    void jButtonGradientBlue_actionPerformed(ActionEvent e) {
        int values = Color.blue.getRed();
        jScrollBarGradientR.setValue(values);
        jTextFieldGradientR.setText(String.valueOf(values));
        values = Color.blue.getGreen();
        jScrollBarGradientG.setValue(values);
        jTextFieldGradientG.setText(String.valueOf(values));
        values = Color.blue.getBlue();
        jScrollBarGradientB.setValue(values);
        jTextFieldGradientB.setText(String.valueOf(values));
    }
    /**
     * Gradient end (255, 0, 255).
     */
    void jButtonGradientMagenta_actionPerformed(ActionEvent e) {
        int values = Color.magenta.getRed();
        jScrollBarGradientR.setValue(values);
        jTextFieldGradientR.setText(String.valueOf(values));
        values = Color.magenta.getGreen();
        jScrollBarGradientG.setValue(values);
        jTextFieldGradientG.setText(String.valueOf(values));
        values = Color.magenta.getBlue();
        jScrollBarGradientB.setValue(values);
        jTextFieldGradientB.setText(String.valueOf(values));
    }
    /**
     * Gradient end (255, 255, 0).
     */
    void jButtonGradientYellow_actionPerformed(ActionEvent e) {
        int values = Color.yellow.getRed();
        jScrollBarGradientR.setValue(values);
        jTextFieldGradientR.setText(String.valueOf(values));
        values = Color.yellow.getGreen();
        jScrollBarGradientG.setValue(values);
        jTextFieldGradientG.setText(String.valueOf(values));
        values = Color.yellow.getBlue();
        jScrollBarGradientB.setValue(values);
        jTextFieldGradientB.setText(String.valueOf(values));
    }
    /**
     * Gradient end (0, 255, 255).
     */
    void jButtonGradientCyan_actionPerformed(ActionEvent e) {
        int values = Color.cyan.getRed();
        jScrollBarGradientR.setValue(values);
        jTextFieldGradientR.setText(String.valueOf(values));
        values = Color.cyan.getGreen();
        jScrollBarGradientG.setValue(values);
        jTextFieldGradientG.setText(String.valueOf(values));
        values = Color.cyan.getBlue();
        jScrollBarGradientB.setValue(values);
        jTextFieldGradientB.setText(String.valueOf(values));
    }
    /**
     * Gradient end (255, 200, 0).
     */
    void jButtonGradientOrange_actionPerformed(ActionEvent e) {
        int values = Color.orange.getRed();
        jScrollBarGradientR.setValue(values);
        jTextFieldGradientR.setText(String.valueOf(values));
        values = Color.orange.getGreen();
        jScrollBarGradientG.setValue(values);
        jTextFieldGradientG.setText(String.valueOf(values));
        values = Color.orange.getBlue();
        jScrollBarGradientB.setValue(values);
        jTextFieldGradientB.setText(String.valueOf(values));
    }
    /**
     * Gradient end (0, 0, 0), giving a white-to-black ramp.
     */
    void jButtonGradientBlack_actionPerformed(ActionEvent e) {
        int values = Color.black.getRed();
        jScrollBarGradientR.setValue(values);
        jTextFieldGradientR.setText(String.valueOf(values));
        values = Color.black.getGreen();
        jScrollBarGradientG.setValue(values);
        jTextFieldGradientG.setText(String.valueOf(values));
        values = Color.black.getBlue();
        jScrollBarGradientB.setValue(values);
        jTextFieldGradientB.setText(String.valueOf(values));
    }
    /**
     * Text colour presets. Each bar change runs updateText.
     */
    void jButtonTextWhite_actionPerformed(ActionEvent e) {
        int values = Color.white.getRed();
        jScrollBarTextR.setValue(values);
        jTextFieldTextR.setText(String.valueOf(values));
        values = Color.white.getGreen();
        jScrollBarTextG.setValue(values);
        jTextFieldTextG.setText(String.valueOf(values));
        values = Color.white.getBlue();
        jScrollBarTextB.setValue(values);
        jTextFieldTextB.setText(String.valueOf(values));
    }
    /**
     * Text colour (0, 255, 0).
     */
    void jButtonTextGreen_actionPerformed(ActionEvent e) {
        int values = Color.green.getRed();
        jScrollBarTextR.setValue(values);
        jTextFieldTextR.setText(String.valueOf(values));
        values = Color.green.getGreen();
        jScrollBarTextG.setValue(values);
        jTextFieldTextG.setText(String.valueOf(values));
        values = Color.green.getBlue();
        jScrollBarTextB.setValue(values);
        jTextFieldTextB.setText(String.valueOf(values));
    }
    /**
     * Text colour (255, 0, 0).
     */
    void jButtonTextRed_actionPerformed(ActionEvent e) {
        int values = Color.red.getRed();
        jScrollBarTextR.setValue(values);
        jTextFieldTextR.setText(String.valueOf(values));
        values = Color.red.getGreen();
        jScrollBarTextG.setValue(values);
        jTextFieldTextG.setText(String.valueOf(values));
        values = Color.red.getBlue();
        jScrollBarTextB.setValue(values);
        jTextFieldTextB.setText(String.valueOf(values));
    }
    /**
     * Text colour (0, 0, 255).
     */
    void jButtonTextBlue_actionPerformed(ActionEvent e) {
        int values = Color.blue.getRed();
        jScrollBarTextR.setValue(values);
        jTextFieldTextR.setText(String.valueOf(values));
        values = Color.blue.getGreen();
        jScrollBarTextG.setValue(values);
        jTextFieldTextG.setText(String.valueOf(values));
        values = Color.blue.getBlue();
        jScrollBarTextB.setValue(values);
        jTextFieldTextB.setText(String.valueOf(values));
    }
    /**
     * Text colour (255, 0, 255).
     */
    void jButtonTextMagenta_actionPerformed(ActionEvent e) {
        int values = Color.magenta.getRed();
        jScrollBarTextR.setValue(values);
        jTextFieldTextR.setText(String.valueOf(values));
        values = Color.magenta.getGreen();
        jScrollBarTextG.setValue(values);
        jTextFieldTextG.setText(String.valueOf(values));
        values = Color.magenta.getBlue();
        jScrollBarTextB.setValue(values);
        jTextFieldTextB.setText(String.valueOf(values));
    }
    /**
     * Text colour (255, 255, 0).
     */
    void jButtonTextYellow_actionPerformed(ActionEvent e) {
        int values = Color.yellow.getRed();
        jScrollBarTextR.setValue(values);
        jTextFieldTextR.setText(String.valueOf(values));
        values = Color.yellow.getGreen();
        jScrollBarTextG.setValue(values);
        jTextFieldTextG.setText(String.valueOf(values));
        values = Color.yellow.getBlue();
        jScrollBarTextB.setValue(values);
        jTextFieldTextB.setText(String.valueOf(values));
    }
    /**
     * Text colour (0, 255, 255).
     */
    void jButtonTextCyan_actionPerformed(ActionEvent e) {
        int values = Color.cyan.getRed();
        jScrollBarTextR.setValue(values);
        jTextFieldTextR.setText(String.valueOf(values));
        values = Color.cyan.getGreen();
        jScrollBarTextG.setValue(values);
        jTextFieldTextG.setText(String.valueOf(values));
        values = Color.cyan.getBlue();
        jScrollBarTextB.setValue(values);
        jTextFieldTextB.setText(String.valueOf(values));
    }
    /**
     * Text colour (255, 200, 0).
     */
    void jButtonTextOrange_actionPerformed(ActionEvent e) {
        int values = Color.orange.getRed();
        jScrollBarTextR.setValue(values);
        jTextFieldTextR.setText(String.valueOf(values));
        values = Color.orange.getGreen();
        jScrollBarTextG.setValue(values);
        jTextFieldTextG.setText(String.valueOf(values));
        values = Color.orange.getBlue();
        jScrollBarTextB.setValue(values);
        jTextFieldTextB.setText(String.valueOf(values));
    }
    /**
     * Text colour (0, 0, 0).
     */
    void jButtonTextBlack_actionPerformed(ActionEvent e) {
        int values = Color.black.getRed();
        jScrollBarTextR.setValue(values);
        jTextFieldTextR.setText(String.valueOf(values));
        values = Color.black.getGreen();
        jScrollBarTextG.setValue(values);
        jTextFieldTextG.setText(String.valueOf(values));
        values = Color.black.getBlue();
        jScrollBarTextB.setValue(values);
        jTextFieldTextB.setText(String.valueOf(values));
    }
    /**
     * Grid colour presets. Each bar change runs updateGrid.
     */
    void jButtonGridWhite_actionPerformed(ActionEvent e) {
        int values = Color.white.getRed();
        jScrollBarGridR.setValue(values);
        jTextFieldGridR.setText(String.valueOf(values));
        values = Color.white.getGreen();
        jScrollBarGridG.setValue(values);
        jTextFieldGridG.setText(String.valueOf(values));
        values = Color.white.getBlue();
        jScrollBarGridB.setValue(values);
        jTextFieldGridB.setText(String.valueOf(values));
    }
    /**
     * Grid colour (0, 255, 0).
     */
    void jButtonGridGreen_actionPerformed(ActionEvent e) {
        int values = Color.green.getRed();
        jScrollBarGridR.setValue(values);
        jTextFieldGridR.setText(String.valueOf(values));
        values = Color.green.getGreen();
        jScrollBarGridG.setValue(values);
        jTextFieldGridG.setText(String.valueOf(values));
        values = Color.green.getBlue();
        jScrollBarGridB.setValue(values);
        jTextFieldGridB.setText(String.valueOf(values));
    }
    /**
     * Grid colour (255, 0, 0).
     */
    void jButtonGridRed_actionPerformed(ActionEvent e) {
        int values = Color.red.getRed();
        jScrollBarGridR.setValue(values);
        jTextFieldGridR.setText(String.valueOf(values));
        values = Color.red.getGreen();
        jScrollBarGridG.setValue(values);
        jTextFieldGridG.setText(String.valueOf(values));
        values = Color.red.getBlue();
        jScrollBarGridB.setValue(values);
        jTextFieldGridB.setText(String.valueOf(values));
    }
    /**
     * Grid colour (0, 0, 255).
     */
    void jButtonGridBlue_actionPerformed(ActionEvent e) {
        int values = Color.blue.getRed();
        jScrollBarGridR.setValue(values);
        jTextFieldGridR.setText(String.valueOf(values));
        values = Color.blue.getGreen();
        jScrollBarGridG.setValue(values);
        jTextFieldGridG.setText(String.valueOf(values));
        values = Color.blue.getBlue();
        jScrollBarGridB.setValue(values);
        jTextFieldGridB.setText(String.valueOf(values));
    }
    /**
     * Grid colour (255, 0, 255).
     */
    void jButtonGridMagenta_actionPerformed(ActionEvent e) {
        int values = Color.magenta.getRed();
        jScrollBarGridR.setValue(values);
        jTextFieldGridR.setText(String.valueOf(values));
        values = Color.magenta.getGreen();
        jScrollBarGridG.setValue(values);
        jTextFieldGridG.setText(String.valueOf(values));
        values = Color.magenta.getBlue();
        jScrollBarGridB.setValue(values);
        jTextFieldGridB.setText(String.valueOf(values));
    }
    /**
     * Grid colour (255, 255, 0).
     */
    void jButtonGridYellow_actionPerformed(ActionEvent e) {
        int values = Color.yellow.getRed();
        jScrollBarGridR.setValue(values);
        jTextFieldGridR.setText(String.valueOf(values));
        values = Color.yellow.getGreen();
        jScrollBarGridG.setValue(values);
        jTextFieldGridG.setText(String.valueOf(values));
        values = Color.yellow.getBlue();
        jScrollBarGridB.setValue(values);
        jTextFieldGridB.setText(String.valueOf(values));
    }
    /**
     * Grid colour (0, 255, 255).
     */
    void jButtonGridCyan_actionPerformed(ActionEvent e) {
        int values = Color.cyan.getRed();
        jScrollBarGridR.setValue(values);
        jTextFieldGridR.setText(String.valueOf(values));
        values = Color.cyan.getGreen();
        jScrollBarGridG.setValue(values);
        jTextFieldGridG.setText(String.valueOf(values));
        values = Color.cyan.getBlue();
        jScrollBarGridB.setValue(values);
        jTextFieldGridB.setText(String.valueOf(values));
    }
    /**
     * Grid colour (255, 200, 0).
     */
    void jButtonGridOrange_actionPerformed(ActionEvent e) {
        int values = Color.orange.getRed();
        jScrollBarGridR.setValue(values);
        jTextFieldGridR.setText(String.valueOf(values));
        values = Color.orange.getGreen();
        jScrollBarGridG.setValue(values);
        jTextFieldGridG.setText(String.valueOf(values));
        values = Color.orange.getBlue();
        jScrollBarGridB.setValue(values);
        jTextFieldGridB.setText(String.valueOf(values));
    }
    /**
     * Grid colour (0, 0, 0).
     */
    void jButtonGridBlack_actionPerformed(ActionEvent e) {
        int values = Color.black.getRed();
        jScrollBarGridR.setValue(values);
        jTextFieldGridR.setText(String.valueOf(values));
        values = Color.black.getGreen();
        jScrollBarGridG.setValue(values);
        jTextFieldGridG.setText(String.valueOf(values));
        values = Color.black.getBlue();
        jScrollBarGridB.setValue(values);
        jTextFieldGridB.setText(String.valueOf(values));
    }
    /**
     * General text presets. Each bar change redraws both the general text and font previews.
     */
    void jButtonGeneralTextWhite_actionPerformed(ActionEvent e) {
        int values = Color.white.getRed();
        jScrollBarGeneralTextR.setValue(values);
        jTextFieldGeneralTextR.setText(String.valueOf(values));
        values = Color.white.getGreen();
        jScrollBarGeneralTextG.setValue(values);
        jTextFieldGeneralTextG.setText(String.valueOf(values));
        values = Color.white.getBlue();
        jScrollBarGeneralTextB.setValue(values);
        jTextFieldGeneralTextB.setText(String.valueOf(values));
    }
    /**
     * General text (0, 255, 0).
     */
    void jButtonGeneralTextGreen_actionPerformed(ActionEvent e) {
        int values = Color.green.getRed();
        jScrollBarGeneralTextR.setValue(values);
        jTextFieldGeneralTextR.setText(String.valueOf(values));
        values = Color.green.getGreen();
        jScrollBarGeneralTextG.setValue(values);
        jTextFieldGeneralTextG.setText(String.valueOf(values));
        values = Color.green.getBlue();
        jScrollBarGeneralTextB.setValue(values);
        jTextFieldGeneralTextB.setText(String.valueOf(values));
    }
    /**
     * General text (255, 0, 0).
     */
    void jButtonGeneralTextRed_actionPerformed(ActionEvent e) {
        int values = Color.red.getRed();
        jScrollBarGeneralTextR.setValue(values);
        jTextFieldGeneralTextR.setText(String.valueOf(values));
        values = Color.red.getGreen();
        jScrollBarGeneralTextG.setValue(values);
        jTextFieldGeneralTextG.setText(String.valueOf(values));
        values = Color.red.getBlue();
        jScrollBarGeneralTextB.setValue(values);
        jTextFieldGeneralTextB.setText(String.valueOf(values));
    }
    /**
     * General text (0, 0, 255).
     */
    void jButtonGeneralTextBlue_actionPerformed(ActionEvent e) {
        int values = Color.blue.getRed();
        jScrollBarGeneralTextR.setValue(values);
        jTextFieldGeneralTextR.setText(String.valueOf(values));
        values = Color.blue.getGreen();
        jScrollBarGeneralTextG.setValue(values);
        jTextFieldGeneralTextG.setText(String.valueOf(values));
        values = Color.blue.getBlue();
        jScrollBarGeneralTextB.setValue(values);
        jTextFieldGeneralTextB.setText(String.valueOf(values));
    }
    /**
     * General text (255, 0, 255).
     */
    void jButtonGeneralTextMagenta_actionPerformed(ActionEvent e) {
        int values = Color.magenta.getRed();
        jScrollBarGeneralTextR.setValue(values);
        jTextFieldGeneralTextR.setText(String.valueOf(values));
        values = Color.magenta.getGreen();
        jScrollBarGeneralTextG.setValue(values);
        jTextFieldGeneralTextG.setText(String.valueOf(values));
        values = Color.magenta.getBlue();
        jScrollBarGeneralTextB.setValue(values);
        jTextFieldGeneralTextB.setText(String.valueOf(values));
    }
    /**
     * General text (255, 255, 0).
     */
    void jButtonGeneralTextYellow_actionPerformed(ActionEvent e) {
        int values = Color.yellow.getRed();
        jScrollBarGeneralTextR.setValue(values);
        jTextFieldGeneralTextR.setText(String.valueOf(values));
        values = Color.yellow.getGreen();
        jScrollBarGeneralTextG.setValue(values);
        jTextFieldGeneralTextG.setText(String.valueOf(values));
        values = Color.yellow.getBlue();
        jScrollBarGeneralTextB.setValue(values);
        jTextFieldGeneralTextB.setText(String.valueOf(values));
    }
    /**
     * General text (0, 255, 255).
     */
    void jButtonGeneralTextCyan_actionPerformed(ActionEvent e) {
        int values = Color.cyan.getRed();
        jScrollBarGeneralTextR.setValue(values);
        jTextFieldGeneralTextR.setText(String.valueOf(values));
        values = Color.cyan.getGreen();
        jScrollBarGeneralTextG.setValue(values);
        jTextFieldGeneralTextG.setText(String.valueOf(values));
        values = Color.cyan.getBlue();
        jScrollBarGeneralTextB.setValue(values);
        jTextFieldGeneralTextB.setText(String.valueOf(values));
    }
    /**
     * General text (255, 200, 0).
     */
    void jButtonGeneralTextOrange_actionPerformed(ActionEvent e) {
        int values = Color.orange.getRed();
        jScrollBarGeneralTextR.setValue(values);
        jTextFieldGeneralTextR.setText(String.valueOf(values));
        values = Color.orange.getGreen();
        jScrollBarGeneralTextG.setValue(values);
        jTextFieldGeneralTextG.setText(String.valueOf(values));
        values = Color.orange.getBlue();
        jScrollBarGeneralTextB.setValue(values);
        jTextFieldGeneralTextB.setText(String.valueOf(values));
    }
    /**
     * General text (0, 0, 0), the same values jButtonGeneralDefault_actionPerformed sets.
     */
    void jButtonGeneralTextBlack_actionPerformed(ActionEvent e) {
        int values = Color.black.getRed();
        jScrollBarGeneralTextR.setValue(values);
        jTextFieldGeneralTextR.setText(String.valueOf(values));
        values = Color.black.getGreen();
        jScrollBarGeneralTextG.setValue(values);
        jTextFieldGeneralTextG.setText(String.valueOf(values));
        values = Color.black.getBlue();
        jScrollBarGeneralTextB.setValue(values);
        jTextFieldGeneralTextB.setText(String.valueOf(values));
    }
    /**
     * Warning text presets. Each bar change runs updateWarnText.
     */
    void jButtonWarnTextWhite_actionPerformed(ActionEvent e) {
        int values = Color.white.getRed();
        jScrollBarWarnTextR.setValue(values);
        jTextFieldWarnTextR.setText(String.valueOf(values));
        values = Color.white.getGreen();
        jScrollBarWarnTextG.setValue(values);
        jTextFieldWarnTextG.setText(String.valueOf(values));
        values = Color.white.getBlue();
        jScrollBarWarnTextB.setValue(values);
        jTextFieldWarnTextB.setText(String.valueOf(values));
    }
    /**
     * Warning text (0, 255, 0).
     */
    void jButtonWarnTextGreen_actionPerformed(ActionEvent e) {
        int values = Color.green.getRed();
        jScrollBarWarnTextR.setValue(values);
        jTextFieldWarnTextR.setText(String.valueOf(values));
        values = Color.green.getGreen();
        jScrollBarWarnTextG.setValue(values);
        jTextFieldWarnTextG.setText(String.valueOf(values));
        values = Color.green.getBlue();
        jScrollBarWarnTextB.setValue(values);
        jTextFieldWarnTextB.setText(String.valueOf(values));
    }
    /**
     * Warning text (255, 0, 0), the value jButtonGeneralDefault_actionPerformed restores.
     */
    void jButtonWarnTextRed_actionPerformed(ActionEvent e) {
        int values = Color.red.getRed();
        jScrollBarWarnTextR.setValue(values);
        jTextFieldWarnTextR.setText(String.valueOf(values));
        values = Color.red.getGreen();
        jScrollBarWarnTextG.setValue(values);
        jTextFieldWarnTextG.setText(String.valueOf(values));
        values = Color.red.getBlue();
        jScrollBarWarnTextB.setValue(values);
        jTextFieldWarnTextB.setText(String.valueOf(values));
    }

    // Text fields of the general text B and the warning text colour.
    void jTextFieldGeneralTextB_actionPerformed(ActionEvent e) {
        // Same parse, clamp-to-0-to-255 and bar-move steps as the other colour fields.
        int values;
        try {
            values = Integer.parseInt(jTextFieldGeneralTextB.getText());
        }
        catch(NumberFormatException nfe) {
            // テキストフィールドに数字以外を入力されたとき
            values = 0;
            jTextFieldGeneralTextB.setText(String.valueOf(values));
        }

        // テキストフィールドの値を更新
        if(values > 255) {
            values = 255;
            jTextFieldGeneralTextB.setText(String.valueOf(values));
        }
        else if(values < 0) {
            values = 0;
            jTextFieldGeneralTextB.setText(String.valueOf(values));
        }
        jScrollBarGeneralTextB.setValue(values);
    }
    /**
     * Warning red on Enter. The bar's handler then redraws the warning preview.
     */
    void jTextFieldWarnTextR_actionPerformed(ActionEvent e) {
        int values;
        try {
            values = Integer.parseInt(jTextFieldWarnTextR.getText());
        }
        catch(NumberFormatException nfe) {
            // テキストフィールドに数字以外を入力されたとき
            values = 0;
            jTextFieldWarnTextR.setText(String.valueOf(values));
        }

        // テキストフィールドの値を更新
        if(values > 255) {
            values = 255;
            jTextFieldWarnTextR.setText(String.valueOf(values));
        }
        else if(values < 0) {
            values = 0;
            jTextFieldWarnTextR.setText(String.valueOf(values));
        }
        jScrollBarWarnTextR.setValue(values);
    }
    /**
     * Warning green, same steps.
     */
    void jTextFieldWarnTextG_actionPerformed(ActionEvent e) {
        int values;
        try {
            values = Integer.parseInt(jTextFieldWarnTextG.getText());
        }
        catch(NumberFormatException nfe) {
            // テキストフィールドに数字以外を入力されたとき
            values = 0;
            jTextFieldWarnTextG.setText(String.valueOf(values));
        }

        // テキストフィールドの値を更新
        if(values > 255) {
            values = 255;
            jTextFieldWarnTextG.setText(String.valueOf(values));
        }
        else if(values < 0) {
            values = 0;
            jTextFieldWarnTextG.setText(String.valueOf(values));
        }
        jScrollBarWarnTextG.setValue(values);
    }
    /**
     * Warning blue, same steps.
     */
    void jTextFieldWarnTextB_actionPerformed(ActionEvent e) {
        int values;
        try {
            values = Integer.parseInt(jTextFieldWarnTextB.getText());
        }
        catch(NumberFormatException nfe) {
            // テキストフィールドに数字以外を入力されたとき
            values = 0;
            jTextFieldWarnTextB.setText(String.valueOf(values));
        }

        // テキストフィールドの値を更新
        if(values > 255) {
            values = 255;
            jTextFieldWarnTextB.setText(String.valueOf(values));
        }
        else if(values < 0) {
            values = 0;
            jTextFieldWarnTextB.setText(String.valueOf(values));
        }
        jScrollBarWarnTextB.setValue(values);
    }

    // Scroll bars: each shows its value in the text field beside it, keeps it in the colour
    // field it belongs to and redraws the matching preview.
    void jScrollBarColorR_adjustmentValueChanged(AdjustmentEvent e) {
        // Bar values normally stay within 0 to 255 because of the 265 maximum. A larger value is
        // still guarded below.
        int values = jScrollBarColorR.getValue();
        // Values above 255 are pulled back. setValue re-enters this handler once with 255, and the
        // outer call then writes the same 255.
        if (values > 255) {
            values = 255;
            jScrollBarColorR.setValue(values);
        }
        jTextFieldColorR.setText(String.valueOf(values));
        // Keeping ColorR current lets the swatch and the text and grid backgrounds use it without
        // reading the bar.
        ColorR = values;
        jButtonColorDisplay.setBackground(new Color(ColorR, ColorG, ColorB));
    }
    /**
     * Green counterpart, feeding ColorG.
     */
    void jScrollBarColorG_adjustmentValueChanged(AdjustmentEvent e) {
        int values = jScrollBarColorG.getValue();
        if (values > 255) {
            values = 255;
            jScrollBarColorG.setValue(values);
        }
        jTextFieldColorG.setText(String.valueOf(values));
        ColorG = values;
        jButtonColorDisplay.setBackground(new Color(ColorR, ColorG, ColorB));
    }
    /**
     * Blue counterpart, feeding ColorB.
     */
    void jScrollBarColorB_adjustmentValueChanged(AdjustmentEvent e) {
        int values = jScrollBarColorB.getValue();
        if (values > 255) {
            values = 255;
            jScrollBarColorB.setValue(values);
        }
        jTextFieldColorB.setText(String.valueOf(values));
        ColorB = values;
        jButtonColorDisplay.setBackground(new Color(ColorR, ColorG, ColorB));
    }
    /**
     * Gradient red. It updates GradientR before redrawing so updateGradient sees the new value.
     */
    void jScrollBarGradientR_adjustmentValueChanged(AdjustmentEvent e) {
        int values = jScrollBarGradientR.getValue();
        if (values > 255) {
            values = 255;
            jScrollBarGradientR.setValue(values);
        }
        jTextFieldGradientR.setText(String.valueOf(values));
        GradientR = values;
        updateGradient();
    }
    /**
     * Gradient green, same steps.
     */
    void jScrollBarGradientG_adjustmentValueChanged(AdjustmentEvent e) {
        int values = jScrollBarGradientG.getValue();
        if (values > 255) {
            values = 255;
            jScrollBarGradientG.setValue(values);
        }
        jTextFieldGradientG.setText(String.valueOf(values));
        GradientG = values;
        updateGradient();
    }
    /**
     * Gradient blue, same steps.
     */
    void jScrollBarGradientB_adjustmentValueChanged(AdjustmentEvent e) {
        int values = jScrollBarGradientB.getValue();
        if (values > 255) {
            values = 255;
            jScrollBarGradientB.setValue(values);
        }
        jTextFieldGradientB.setText(String.valueOf(values));
        GradientB = values;
        updateGradient();
    }
    /**
     * Text red. It updates TextR before updateText reads it.
     */
    void jScrollBarTextR_adjustmentValueChanged(AdjustmentEvent e) {
        int values = jScrollBarTextR.getValue();
        if (values > 255) {
            values = 255;
            jScrollBarTextR.setValue(values);
        }
        jTextFieldTextR.setText(String.valueOf(values));
        TextR = values;
        updateText();
    }
    /**
     * Text green, same steps.
     */
    void jScrollBarTextG_adjustmentValueChanged(AdjustmentEvent e) {
        int values = jScrollBarTextG.getValue();
        if (values > 255) {
            values = 255;
            jScrollBarTextG.setValue(values);
        }
        jTextFieldTextG.setText(String.valueOf(values));
        TextG = values;
        updateText();
    }
    /**
     * Text blue, same steps.
     */
    void jScrollBarTextB_adjustmentValueChanged(AdjustmentEvent e) {
        int values = jScrollBarTextB.getValue();
        if (values > 255) {
            values = 255;
            jScrollBarTextB.setValue(values);
        }
        jTextFieldTextB.setText(String.valueOf(values));
        TextB = values;
        updateText();
    }
    /**
     * Grid red. It updates GridR before updateGrid reads it.
     */
    void jScrollBarGridR_adjustmentValueChanged(AdjustmentEvent e) {
        int values = jScrollBarGridR.getValue();
        if (values > 255) {
            values = 255;
            jScrollBarGridR.setValue(values);
        }
        jTextFieldGridR.setText(String.valueOf(values));
        GridR = values;
        updateGrid();
    }
    /**
     * Grid green, same steps.
     */
    void jScrollBarGridG_adjustmentValueChanged(AdjustmentEvent e) {
        int values = jScrollBarGridG.getValue();
        if (values > 255) {
            values = 255;
            jScrollBarGridG.setValue(values);
        }
        jTextFieldGridG.setText(String.valueOf(values));
        GridG = values;
        updateGrid();
    }
    /**
     * Grid blue, same steps.
     */
    void jScrollBarGridB_adjustmentValueChanged(AdjustmentEvent e) {
        int values = jScrollBarGridB.getValue();
        if (values > 255) {
            values = 255;
            jScrollBarGridB.setValue(values);
        }
        jTextFieldGridB.setText(String.valueOf(values));
        GridB = values;
        updateGrid();
    }
    /**
     * General red. Both previews are redrawn because updateFont draws its sample in the general
     * colour too.
     */
    void jScrollBarGeneralTextR_adjustmentValueChanged(AdjustmentEvent e) {
        int values = jScrollBarGeneralTextR.getValue();
        if (values > 255) {
            values = 255;
            jScrollBarGeneralTextR.setValue(values);
        }
        jTextFieldGeneralTextR.setText(String.valueOf(values));
        GeneralTextR = values;
        updateGeneralText();
        updateFont();
    }
    /**
     * General green, same two redraws.
     */
    void jScrollBarGeneralTextG_adjustmentValueChanged(AdjustmentEvent e) {
        int values = jScrollBarGeneralTextG.getValue();
        if (values > 255) {
            values = 255;
            jScrollBarGeneralTextG.setValue(values);
        }
        jTextFieldGeneralTextG.setText(String.valueOf(values));
        GeneralTextG = values;
        updateGeneralText();
        updateFont();
    }
    /**
     * General blue, same two redraws.
     */
    void jScrollBarGeneralTextB_adjustmentValueChanged(AdjustmentEvent e) {
        int values = jScrollBarGeneralTextB.getValue();
        if (values > 255) {
            values = 255;
            jScrollBarGeneralTextB.setValue(values);
        }
        jTextFieldGeneralTextB.setText(String.valueOf(values));
        GeneralTextB = values;
        updateGeneralText();
        updateFont();
    }
    /**
     * Warning red, then updateWarnText.
     */
    void jScrollBarWarnTextR_adjustmentValueChanged(AdjustmentEvent e) {
        int values = jScrollBarWarnTextR.getValue();
        if (values > 255) {
            values = 255;
            jScrollBarWarnTextR.setValue(values);
        }
        jTextFieldWarnTextR.setText(String.valueOf(values));
        WarnTextR = values;
        updateWarnText();
    }
    /**
     * Warning green, same steps.
     */
    void jScrollBarWarnTextG_adjustmentValueChanged(AdjustmentEvent e) {
        int values = jScrollBarWarnTextG.getValue();
        if (values > 255) {
            values = 255;
            jScrollBarWarnTextG.setValue(values);
        }
        jTextFieldWarnTextG.setText(String.valueOf(values));
        WarnTextG = values;
        updateWarnText();
    }
    /**
     * Warning blue, same steps.
     */
    void jScrollBarWarnTextB_adjustmentValueChanged(AdjustmentEvent e) {
        int values = jScrollBarWarnTextB.getValue();
        if (values > 255) {
            values = 255;
            jScrollBarWarnTextB.setValue(values);
        }
        jTextFieldWarnTextB.setText(String.valueOf(values));
        WarnTextB = values;
        updateWarnText();
    }
    /**
     * Text size clamps rather than wraps: a step to 201 is set back to 200 and a step to 7 becomes
     * 8. The field is updated before updateText reads it.
     */
    void jScrollBarTextSize_adjustmentValueChanged(AdjustmentEvent e) {
        int values = jScrollBarTextSize.getValue();
        if (values > 200) {
            values = 200;
            jScrollBarTextSize.setValue(values);
        } else if (values < 8) {
            values = 8;
            jScrollBarTextSize.setValue(values);
        }
        jTextFieldTextSize.setText(String.valueOf(values));
        updateText();
    }
    /**
     * Alpha clamps to 0 to 255. The field is written before updateText, which reads the alpha from
     * the field.
     */
    void jScrollBarTextGlassy_adjustmentValueChanged(AdjustmentEvent e) {
        int values = jScrollBarTextGlassy.getValue();
        if (values > 255) {
            values = 255;
            jScrollBarTextGlassy.setValue(values);
        } else if (values < 0) {
            values = 0;
            jScrollBarTextGlassy.setValue(values);
        }
        jTextFieldTextGlassy.setText(String.valueOf(values));
        updateText();
    }
    /**
     * Grid size clamps to 5 to 200. The offset is not adjusted when the size shrinks.
     */
    void jScrollBarGridSize_adjustmentValueChanged(AdjustmentEvent e) {
        int values = jScrollBarGridSize.getValue();
        if (values > 200) {
            values = 200;
            jScrollBarGridSize.setValue(values);
        } else if (values < 5) {
            values = 5;
            jScrollBarGridSize.setValue(values);
        }
        jTextFieldGridSize.setText(String.valueOf(values));
        updateGrid();
    }
    void jScrollBarGridGlassy_adjustmentValueChanged(AdjustmentEvent e) {
        int values = jScrollBarGridGlassy.getValue();
        if (values > 255) {
            values = 255;
            jScrollBarGridGlassy.setValue(values);
        } else if (values < 0) {
            values = 0;
            jScrollBarGridGlassy.setValue(values);
        }
        jTextFieldGridGlassy.setText(String.valueOf(values));
        updateGrid();
    }
    /**
     * Grid offset wraps. The bound is the size field's number, or 20 if unparsable.
     */
    void jScrollBarGridOffset_adjustmentValueChanged(AdjustmentEvent e) {
        int values = jScrollBarGridOffset.getValue();
        int max_values;
        try {
            max_values = Integer.parseInt(jTextFieldGridSize.getText());
        }
        catch(NumberFormatException nfe) {
            max_values = 20;
        }
        // Like the font size bar, stepping past either end wraps round to the other.
        if (values > max_values) {
            // For example, with size 20, one step up from 20 gives 21, which becomes 0; one step
            // down from 0 gives -1, which becomes 20.
            values = 0;
            jScrollBarGridOffset.setValue(values);
        } else if (values < 0) {
            values = max_values;
            jScrollBarGridOffset.setValue(values);
        }
        jTextFieldGridOffset.setText(String.valueOf(values));
        updateGrid();
    }

	/**
	 * Warning text (0, 0, 255).
	 */
	void jButtonWarnTextBlue_actionPerformed(ActionEvent e) {
		int values = Color.blue.getRed();
		jScrollBarWarnTextR.setValue(values);
		jTextFieldWarnTextR.setText(String.valueOf(values));
		values = Color.blue.getGreen();
		jScrollBarWarnTextG.setValue(values);
		jTextFieldWarnTextG.setText(String.valueOf(values));
		values = Color.blue.getBlue();
		jScrollBarWarnTextB.setValue(values);
		jTextFieldWarnTextB.setText(String.valueOf(values));

	}

	/**
	 * Warning text (255, 0, 255).
	 */
	void jButtonWarnTextMagenta_actionPerformed(ActionEvent e) {
		int values = Color.magenta.getRed();
		jScrollBarWarnTextR.setValue(values);
		jTextFieldWarnTextR.setText(String.valueOf(values));
		values = Color.magenta.getGreen();
		jScrollBarWarnTextG.setValue(values);
		jTextFieldWarnTextG.setText(String.valueOf(values));
		values = Color.magenta.getBlue();
		jScrollBarWarnTextB.setValue(values);
		jTextFieldWarnTextB.setText(String.valueOf(values));
	}

	/**
	 * Warning text (255, 255, 0).
	 */
	void jButtonWarnTextYellow_actionPerformed(ActionEvent e) {
		int values = Color.yellow.getRed();
		jScrollBarWarnTextR.setValue(values);
		jTextFieldWarnTextR.setText(String.valueOf(values));
		values = Color.yellow.getGreen();
		jScrollBarWarnTextG.setValue(values);
		jTextFieldWarnTextG.setText(String.valueOf(values));
		values = Color.yellow.getBlue();
		jScrollBarWarnTextB.setValue(values);
		jTextFieldWarnTextB.setText(String.valueOf(values));
	}

	/**
	 * Warning text (0, 255, 255).
	 */
	void jButtonWarnTextCyan_actionPerformed(ActionEvent e) {
		int values = Color.cyan.getRed();
		jScrollBarWarnTextR.setValue(values);
		jTextFieldWarnTextR.setText(String.valueOf(values));
		values = Color.cyan.getGreen();
		jScrollBarWarnTextG.setValue(values);
		jTextFieldWarnTextG.setText(String.valueOf(values));
		values = Color.cyan.getBlue();
		jScrollBarWarnTextB.setValue(values);
		jTextFieldWarnTextB.setText(String.valueOf(values));
	}

	/**
	 * Warning text (255, 200, 0).
	 */
	void jButtonWarnTextOrange_actionPerformed(ActionEvent e) {
		int values = Color.orange.getRed();
		jScrollBarWarnTextR.setValue(values);
		jTextFieldWarnTextR.setText(String.valueOf(values));
		values = Color.orange.getGreen();
		jScrollBarWarnTextG.setValue(values);
		jTextFieldWarnTextG.setText(String.valueOf(values));
		values = Color.orange.getBlue();
		jScrollBarWarnTextB.setValue(values);
		jTextFieldWarnTextB.setText(String.valueOf(values));
	}

	/**
	 * Warning text (0, 0, 0).
	 */
	void jButtonWarnTextBlack_actionPerformed(ActionEvent e) {
		int values = Color.black.getRed();
		jScrollBarWarnTextR.setValue(values);
		jTextFieldWarnTextR.setText(String.valueOf(values));
		values = Color.black.getGreen();
		jScrollBarWarnTextG.setValue(values);
		jTextFieldWarnTextG.setText(String.valueOf(values));
		values = Color.black.getBlue();
		jScrollBarWarnTextB.setValue(values);
		jTextFieldWarnTextB.setText(String.valueOf(values));
	}

	/**
	 * Code 1: white at the left edge, colour at the right.
	 */
	void jRadioButtonL_R_actionPerformed(ActionEvent e) {
		GradientArray = 1;
		updateGradient();
	}

	/**
	 * Code 0: white at the right edge, colour at the left.
	 */
	void jRadioButtonR_L_actionPerformed(ActionEvent e) {
		GradientArray = 0;
		updateGradient();
	}

	/**
	 * Code 2: white at the top, colour at the bottom.
	 */
	void jRadioButtonT_B_actionPerformed(ActionEvent e) {
		GradientArray = 2;
		updateGradient();
	}

	/**
	 * Code 3: white at the bottom, colour at the top.
	 */
	void jRadioButtonB_T_actionPerformed(ActionEvent e) {
		GradientArray = 3;
		updateGradient();
	}

	/**
	 * Code 4: white at the top-left corner, colour at the bottom-right.
	 */
	void jRadioButtonLT_RB_actionPerformed(ActionEvent e) {
		GradientArray = 4;
		updateGradient();
	}

	/**
	 * Code 5: white at the bottom-right corner, colour at the top-left.
	 */
	void jRadioButtonRB_LT_actionPerformed(ActionEvent e) {
		GradientArray = 5;
		updateGradient();
	}

	/**
	 * Code 6: white at the bottom-left corner, colour at the top-right.
	 */
	void jRadioButtonLB_RT_actionPerformed(ActionEvent e) {
		GradientArray = 6;
		updateGradient();
	}

	/**
	 * Code 7: white at the top-right corner, colour at the bottom-left.
	 */
	void jRadioButtonRT_LB_actionPerformed(ActionEvent e) {
		GradientArray = 7;
		updateGradient();
	}

	/**
	 * Renders a 50-by-50 preview filled by a GradientPaint from white to the current end colour.
	 * The two end points come from GradientArray, and the result is set as the preview button's
	 * icon.
	 */
	void updateGradient() {
		int width = 50, height = 50;
		BufferedImage tmpImg1 = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		if (tmpImg1 != null) {
			Graphics2D tmpImgG = tmpImg1.createGraphics();
			Paint texture;
			switch (GradientArray) {
				case 0:
					// Points (50, 25) to (0, 25): white on the right edge, colour on the left.
					// GradientPaint is acyclic here, so colours beyond the end points stay at the
					// end colour.
					texture = new GradientPaint(width, height / 2, Color.white, 0, height / 2, new Color(GradientR, GradientG, GradientB));
					break;
				case 2:
					// Points (25, 0) to (25, 50): white along the top, colour along the bottom.
					texture = new GradientPaint(width / 2, 0, Color.white, width / 2, height, new Color(GradientR, GradientG, GradientB));
					break;
				case 3:
					texture = new GradientPaint(width / 2, height, Color.white, width / 2, 0, new Color(GradientR, GradientG, GradientB));
					break;
				case 4:
					// Points (0, 0) to (50, 50): a diagonal ramp from the top-left to the
					// bottom-right corner.
					texture = new GradientPaint(0, 0, Color.white, width, height, new Color(GradientR, GradientG, GradientB));
					break;
				case 5:
					texture = new GradientPaint(width, height, Color.white, 0, 0, new Color(GradientR, GradientG, GradientB));
					break;
				case 6:
					texture = new GradientPaint(0, height, Color.white, width, 0, new Color(GradientR, GradientG, GradientB));
					break;
				case 7:
					texture = new GradientPaint(width, 0, Color.white, 0, height, new Color(GradientR, GradientG, GradientB));
					break;
				default:
					// Any other code, including 1, runs from (0, 25) to (50, 25), white on the
					// left.
					texture = new GradientPaint(0, height / 2, Color.white, width, height / 2, new Color(GradientR, GradientG, GradientB));
					break;
			}
			tmpImgG.setPaint(texture);
			// Fills the whole image with the gradient paint.
			tmpImgG.fillRect(0, 0, width, height);
			ImageIcon tmpIcon1 = new javax.swing.ImageIcon(tmpImg1);
			jButtonGradientDisplay.setIcon(tmpIcon1);
		}
	}

	/**
	 * Renders the sample string once into a tile just large enough for it, then repeats that tile
	 * across a 50-by-50 image. It reads size, string, background flag and alpha from the controls
	 * and the colours from TextR to TextB and ColorR to ColorB.
	 */
	void updateText() {
		int width = 50, height = 50;
		int TextSize, TextBackground, TextGlassy;
		try {
			// Unparsable size falls back to 16, matching Apply_action.
			TextSize = Integer.parseInt(jTextFieldTextSize.getText());
		} catch (NumberFormatException nfe) {
			TextSize = 16;
		}
		String TextString = jTextFieldTextString.getText();
		if (jCheckBoxTextBackground.isSelected()) {
			TextBackground = 1;
		} else {
			TextBackground = 0;
		}
		try {
			// Unparsable alpha falls back to 100, matching Apply_action.
			TextGlassy = Integer.parseInt(jTextFieldTextGlassy.getText());
		} catch (NumberFormatException nfe) {
			TextGlassy = 100;
		}
		// The preview always uses Times New Roman. If that family is not installed, Java maps the
		// name to its default font.
		Font f = new Font("Times New Roman", Font.PLAIN, TextSize);
		// TextLayout rejects an empty string, so an empty field leaves the previous preview in
		// place.
		if (TextString.length() == 0) {
			return;
		}
		TextLayout tl = new TextLayout(TextString, f, new FontRenderContext(null, false, false));
		int sw, sh;
		// The tile width is the truncated width of the ink bounds, and the height is ascent plus
		// descent. For example, bounds 37.6 wide give sw = 37.
		sw = (int) tl.getBounds().getWidth();
		sh = (int) (tl.getAscent() + tl.getDescent());
		// A string of spaces, or a zero size, gives an empty tile. The method returns instead of
		// creating a zero-sized image.
		if (sw <= 0 || sh <= 0) {
			return;
		}
		BufferedImage tmpImg1 = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		if (tmpImg1 != null) {
			Graphics2D tmpImgG = tmpImg1.createGraphics();
			BufferedImage biTmp = new BufferedImage(sw, sh, BufferedImage.TYPE_INT_RGB);
			Graphics2D tG2 = biTmp.createGraphics();
			// With the box ticked the tile background is the plain colour; otherwise it is white.
			if (TextBackground == 1) {
				tG2.setBackground(new Color(ColorR, ColorG, ColorB));
			} else {
				tG2.setBackground(Color.white);
			}
			tG2.clearRect(0, 0, sw, sh);
			// The fourth argument is the alpha. With alpha 100, roughly 39% of the text colour is
			// blended over the background, since 100/255 ≈ 0.39.
			tG2.setColor(new Color(TextR, TextG, TextB, TextGlassy));
			// Drawing at the ascent places the baseline so the tallest glyphs start at the top of
			// the tile.
			tl.draw(tG2, 0, tl.getAscent());
			Rectangle r = new Rectangle(0, 0, sw, sh);
			Paint texture;
			// The anchor rectangle at the origin repeats the tile every sw by sh pixels. A
			// 37-by-19 tile would repeat at x 0 and 37 and at y 0, 19 and 38 across the 50-pixel
			// image.
			texture = new TexturePaint(biTmp, r);
			tmpImgG.setPaint(texture);
			tmpImgG.fillRect(0, 0, width, height);
			ImageIcon tmpIcon1 = new javax.swing.ImageIcon(tmpImg1);
			jButtonTextDisplay.setIcon(tmpIcon1);
		}

	}

	/**
	 * Renders one GridSize-square tile holding a circle, then repeats it across a 50-by-50 image.
	 * Offset, size, background flag and alpha come from the controls, and the circle colour from
	 * GridR to GridB.
	 */
	void updateGrid() {
		int width = 50, height = 50;
		int GridOffset, GridSize, GridBackground, GridGlassy;
		try {
			// Unparsable offset becomes 0, unparsable size 20 and unparsable alpha 50, matching
			// Apply_action.
			GridOffset = Integer.parseInt(jTextFieldGridOffset.getText());
		} catch (NumberFormatException nfe) {
			GridOffset = 0;
		}
		try {
			GridSize = Integer.parseInt(jTextFieldGridSize.getText());
		} catch (NumberFormatException nfe) {
			GridSize = 20;
		}
		if (jCheckBoxGridBackground.isSelected()) {
			GridBackground = 1;
		} else {
			GridBackground = 0;
		}
		try {
			GridGlassy = Integer.parseInt(jTextFieldGridGlassy.getText());
		} catch (NumberFormatException nfe) {
			GridGlassy = 50;
		}
		BufferedImage tmpImg1 = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		if (tmpImg1 != null) {
			Graphics2D tmpImgG = tmpImg1.createGraphics();
			// The tile is exactly GridSize pixels square, so the circle's diameter equals the tile
			// edge.
			BufferedImage biTmp = new BufferedImage(GridSize, GridSize, BufferedImage.TYPE_INT_RGB);
			Graphics2D tG2 = biTmp.createGraphics();
			if (GridBackground == 1) {
				tG2.setBackground(new Color(ColorR, ColorG, ColorB));
			} else {
				tG2.setBackground(Color.white);
			}
			tG2.clearRect(0, 0, GridSize, GridSize);
			tG2.setColor(new Color(GridR, GridG, GridB, GridGlassy));
			// The circle's bounding box starts at (offset, offset), so any offset above 0 pushes
			// part of it past the tile edge. With size 20 and offset 5, the box spans 5 to 25, so
			// only its upper-left part shows in each tile.
			tG2.fill(new Ellipse2D.Float(GridOffset, GridOffset, GridSize, GridSize));
			Rectangle r = new Rectangle(0, 0, GridSize, GridSize);
			Paint texture;
			// Tiles repeat from the origin every GridSize pixels. A size of 20 gives tiles at 0,
			// 20 and 40 across the 50-pixel preview.
			texture = new TexturePaint(biTmp, r);
			tmpImgG.setPaint(texture);
			tmpImgG.fillRect(0, 0, width, height);
			ImageIcon tmpIcon1 = new javax.swing.ImageIcon(tmpImg1);
			jButtonGridDisplay.setIcon(tmpIcon1);
		}

	}

	/**
	 * Loads the selected file from the images directory, waits for it to finish loading, scales it
	 * to 50 by 50 for the preview, and shows its real pixel size in jLabelPictureShow.
	 */
	void updatePicture() {
		int width = 50, height = 50;
		// Same directory as the constructor lists: the directory from key 124 followed by
		// "images".
		String pathString = mautil.magetDataString(Manager2.osName, 124, -1, 0) + "images";
		// For the osName codes listed, a backslash separates the directory and the file name;
		// every other code uses a slash.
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
				pathString += "\\";
				break;
			default:
				pathString += "/";
				break;
		}
		// Appends the selected entry, for example giving the directory followed by
		// "images/clouds.jpg".
		pathString += (String) jComboBoxPictureSelect.getSelectedItem();
		java.awt.Toolkit toolkit = java.awt.Toolkit.getDefaultToolkit();
		Image img = toolkit.getImage(pathString);
		if (img == null) {
			return;
		}
		// MediaTracker blocks the calling thread until the image has loaded or failed. When the
		// combo changes, that thread is the event thread. Any exception while waiting is ignored.
		try {
			java.awt.MediaTracker tracker = new MediaTracker(this);
			tracker.addImage(img, 0);
			tracker.waitForID(0);
		} catch (Exception e) {
		}
		// If the file could not be loaded, width and height report -1 and the label reads "-1 *
		// -1".
		int iw = img.getWidth(this);
		int ih = img.getHeight(this);
		BufferedImage tmpImg1 = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		if (tmpImg1 != null) {
			Graphics2D tmpImgG = tmpImg1.createGraphics();
			BufferedImage biTmp = new BufferedImage(50, 50, BufferedImage.TYPE_INT_RGB);
			Graphics2D tG2 = biTmp.createGraphics();
			// Scales the whole picture into 50 by 50 regardless of its aspect ratio.
			tG2.drawImage(img, 0, 0, 50, 50, this);
			Rectangle r = new Rectangle(0, 0, 50, 50);
			Paint texture;
			texture = new TexturePaint(biTmp, r);
			tmpImgG.setPaint(texture);
			tmpImgG.fillRect(0, 0, width, height);
			ImageIcon tmpIcon1 = new javax.swing.ImageIcon(tmpImg1);
			// The label shows the original size, for example "800 * 600", not the preview size.
			String tmpStr = String.valueOf(iw) + " * ";
			tmpStr += String.valueOf(ih);
			jLabelPictureShow.setText(tmpStr);
			jButtonPictureDisplay.setIcon(tmpIcon1);
		}

	}

	/**
	 * Draws the fixed sample "Test " at 16 points in the general colour on white and tiles it
	 * across a 50-by-50 icon. Unlike updateText, it needs no empty-string guard because the sample
	 * is constant.
	 */
	void updateGeneralText() {
		int width = 50, height = 50;
		Font f = new Font("Times New Roman", Font.PLAIN, 16);
		TextLayout tl = new TextLayout("Test ", f, new FontRenderContext(null, false, false));
		int sw, sh;
		sw = (int) tl.getBounds().getWidth();
		sh = (int) (tl.getAscent() + tl.getDescent());
		BufferedImage tmpImg1 = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		if (tmpImg1 != null) {
			Graphics2D tmpImgG = tmpImg1.createGraphics();
			BufferedImage biTmp = new BufferedImage(sw, sh, BufferedImage.TYPE_INT_RGB);
			Graphics2D tG2 = biTmp.createGraphics();
			tG2.setBackground(Color.white);
			tG2.clearRect(0, 0, sw, sh);
			// The preview is fully opaque; only the bottom-image text uses an alpha.
			tG2.setColor(new Color(GeneralTextR, GeneralTextG, GeneralTextB));
			tl.draw(tG2, 0, tl.getAscent());
			Rectangle r = new Rectangle(0, 0, sw, sh);
			Paint texture;
			texture = new TexturePaint(biTmp, r);
			tmpImgG.setPaint(texture);
			tmpImgG.fillRect(0, 0, width, height);
			ImageIcon tmpIcon1 = new javax.swing.ImageIcon(tmpImg1);
			jButtonGeneralTextDisplay.setIcon(tmpIcon1);
		}
	}

	/**
	 * Same rendering as updateGeneralText, using the warning colour and the warning preview
	 * button.
	 */
	void updateWarnText() {
		int width = 50, height = 50;
		Font f = new Font("Times New Roman", Font.PLAIN, 16);
		TextLayout tl = new TextLayout("Test ", f, new FontRenderContext(null, false, false));
		int sw, sh;
		sw = (int) tl.getBounds().getWidth();
		sh = (int) (tl.getAscent() + tl.getDescent());
		BufferedImage tmpImg1 = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		if (tmpImg1 != null) {
			Graphics2D tmpImgG = tmpImg1.createGraphics();
			BufferedImage biTmp = new BufferedImage(sw, sh, BufferedImage.TYPE_INT_RGB);
			Graphics2D tG2 = biTmp.createGraphics();
			tG2.setBackground(Color.white);
			tG2.clearRect(0, 0, sw, sh);
			tG2.setColor(new Color(WarnTextR, WarnTextG, WarnTextB));
			tl.draw(tG2, 0, tl.getAscent());
			Rectangle r = new Rectangle(0, 0, sw, sh);
			Paint texture;
			texture = new TexturePaint(biTmp, r);
			tmpImgG.setPaint(texture);
			tmpImgG.fillRect(0, 0, width, height);
			ImageIcon tmpIcon1 = new javax.swing.ImageIcon(tmpImg1);
			jButtonWarnTextDisplay.setIcon(tmpIcon1);
		}
	}

	/**
	 * Draws the sample "3aA,.* " in the selected family and size, in the general text colour, and
	 * tiles it across a 50-by-50 icon.
	 */
	void updateFont() {
		String fontName = (String) jComboBoxFontName.getSelectedItem();
		String string = jTextFieldFontSize.getText();
		int fontSize;
		try {
			// Unparsable size becomes 12, and the value is clamped to 6 to 128, the same limits
			// Apply_action uses.
			fontSize = Integer.parseInt(string);
		} catch (NumberFormatException nfe) {
			fontSize = 12;
		}
		if (fontSize > 128) {
			fontSize = 128;
		} else if (fontSize < 6) {
			fontSize = 6;
		}
		int width = 50, height = 50;
		Font f = new Font(fontName, Font.PLAIN, fontSize);
		// The sample mixes a digit, lower and upper case letters and punctuation.
		TextLayout tl = new TextLayout("3aA,.* ", f, new FontRenderContext(null, false, false));
		int sw, sh;
		sw = (int) tl.getBounds().getWidth();
		sh = (int) (tl.getAscent() + tl.getDescent());
		// A font whose sample has empty bounds leaves the previous preview unchanged.
		if (sw <= 0 || sh <= 0) {
			return;
		}
		BufferedImage tmpImg1 = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		if (tmpImg1 != null) {
			Graphics2D tmpImgG = tmpImg1.createGraphics();
			BufferedImage biTmp = new BufferedImage(sw, sh, BufferedImage.TYPE_INT_RGB);
			Graphics2D tG2 = biTmp.createGraphics();
			tG2.setBackground(Color.white);
			tG2.clearRect(0, 0, sw, sh);
			// Uses the general colour, which is why the general colour bars also call this method.
			tG2.setColor(new Color(GeneralTextR, GeneralTextG, GeneralTextB));
			tl.draw(tG2, 0, tl.getAscent());
			Rectangle r = new Rectangle(0, 0, sw, sh);
			Paint texture;
			texture = new TexturePaint(biTmp, r);
			tmpImgG.setPaint(texture);
			tmpImgG.fillRect(0, 0, width, height);
			ImageIcon tmpIcon1 = new javax.swing.ImageIcon(tmpImg1);
			jButtonFontDisplay.setIcon(tmpIcon1);
		}

	}

	/**
	 * Toggling the text background redraws the text preview at once.
	 */
	void jCheckBoxTextBackground_actionPerformed(ActionEvent e) {
		updateText();
	}

	/**
	 * Enter in the sample string field redraws the text preview. Typing alone does not.
	 */
	void jTextFieldTextString_actionPerformed(ActionEvent e) {
		updateText();
	}

	/**
	 * Toggling the grid background redraws the grid preview at once.
	 */
	void jCheckBoxGridBackground_actionPerformed(ActionEvent e) {
		updateGrid();
	}

	/**
	 * Any combo action, including selections made in code, reloads and redraws the picture.
	 */
	void jComboBoxPictureSelect_actionPerformed(ActionEvent e) {
		updatePicture();
	}

	/**
	 * Wraps instead of clamping. For example, one step up from 128 gives 129, which becomes 6, and
	 * one step down from 6 gives 5, which becomes 128.
	 */
	void jScrollBarFontSize_adjustmentValueChanged(AdjustmentEvent e) {
		int values = jScrollBarFontSize.getValue();
		if (values > 128) {
			values = 6;
			jScrollBarFontSize.setValue(values);
		} else if (values < 6) {
			values = 128;
			jScrollBarFontSize.setValue(values);
		}
		jTextFieldFontSize.setText(String.valueOf(values));
		updateFont();
	}

	/**
	 * Enter in the size field: unparsable text becomes 12, values are clamped to 6 to 128, and the
	 * bar is moved. The preview is then redrawn directly, since the bar fires no event if its
	 * value is unchanged.
	 */
	void jTextFieldFontSize_actionPerformed(ActionEvent e) {
		int values;
		try {
			values = Integer.parseInt(jTextFieldFontSize.getText());
		} catch (NumberFormatException nfe) {
			values = 12;
			jTextFieldFontSize.setText(String.valueOf(values));
		}
		if (values > 128) {
			values = 128;
			jTextFieldFontSize.setText(String.valueOf(values));
		} else if (values < 6) {
			values = 6;
			jTextFieldFontSize.setText(String.valueOf(values));
		}
		jScrollBarFontSize.setValue(values);
		updateFont();
	}

	/**
	 * A family change only redraws the preview. The family is stored by Apply_action.
	 */
	void jComboBoxFontName_actionPerformed(ActionEvent e) {
		updateFont();
	}
}

/**
 * Forwards OK clicks to jButtonOK_actionPerformed on the dialog it was created for.
 */
class Dialog_Advance_jButtonOK_actionAdapter implements java.awt.event.ActionListener {
    /**
     * The dialog receiving the forwarded events, set once in the constructor.
     */
    Dialog_Advance adaptee;

    Dialog_Advance_jButtonOK_actionAdapter(Dialog_Advance adaptee) {
        this.adaptee = adaptee;
    }

    /**
     * Called by Swing on the event thread for each OK click.
     */
    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonOK_actionPerformed(e);
    }
}

/**
 * Forwards Cancel clicks to jButtonCancel_actionPerformed.
 */
class Dialog_Advance_jButtonCancel_actionAdapter implements java.awt.event.ActionListener {
    Dialog_Advance adaptee;

    Dialog_Advance_jButtonCancel_actionAdapter(Dialog_Advance adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonCancel_actionPerformed(e);
    }
}

/**
 * Forwards Apply clicks to jButtonApply_actionPerformed.
 */
class Dialog_Advance_jButtonApply_actionAdapter implements java.awt.event.ActionListener {
    Dialog_Advance adaptee;

    Dialog_Advance_jButtonApply_actionAdapter(Dialog_Advance adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonApply_actionPerformed(e);
    }
}

/**
 * Forwards General Default clicks to jButtonGeneralDefault_actionPerformed.
 */
class Dialog_Advance_jButtonGeneralDefault_actionAdapter implements java.awt.event.ActionListener {
    Dialog_Advance adaptee;

    Dialog_Advance_jButtonGeneralDefault_actionAdapter(Dialog_Advance adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonGeneralDefault_actionPerformed(e);
    }
}

/**
 * Forwards Bottom Image Default clicks to jButtonBottomImageDefault_actionPerformed.
 */
class Dialog_Advance_jButtonBottomImageDefault_actionAdapter implements java.awt.event.ActionListener {
    Dialog_Advance adaptee;

    Dialog_Advance_jButtonBottomImageDefault_actionAdapter(Dialog_Advance adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonBottomImageDefault_actionPerformed(e);
    }
}

/**
 * Forwards the white plain-colour swatch to jButtonColorWhite_actionPerformed.
 */
class Dialog_Advance_jButtonColorWhite_actionAdapter implements java.awt.event.ActionListener {
    Dialog_Advance adaptee;

    Dialog_Advance_jButtonColorWhite_actionAdapter(Dialog_Advance adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonColorWhite_actionPerformed(e);
    }
}

/**
 * Forwards the blue plain-colour swatch.
 */
class Dialog_Advance_jButtonColorBlue_actionAdapter implements java.awt.event.ActionListener {
    Dialog_Advance adaptee;

    Dialog_Advance_jButtonColorBlue_actionAdapter(Dialog_Advance adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonColorBlue_actionPerformed(e);
    }
}

/**
 * Forwards the cyan plain-colour swatch.
 */
class Dialog_Advance_jButtonColorCyan_actionAdapter implements java.awt.event.ActionListener {
    Dialog_Advance adaptee;

    Dialog_Advance_jButtonColorCyan_actionAdapter(Dialog_Advance adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonColorCyan_actionPerformed(e);
    }
}

/**
 * Forwards the green plain-colour swatch.
 */
class Dialog_Advance_jButtonColorGreen_actionAdapter implements java.awt.event.ActionListener {
    Dialog_Advance adaptee;

    Dialog_Advance_jButtonColorGreen_actionAdapter(Dialog_Advance adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonColorGreen_actionPerformed(e);
    }
}

/**
 * Forwards the magenta plain-colour swatch.
 */
class Dialog_Advance_jButtonColorMagenta_actionAdapter implements java.awt.event.ActionListener {
    Dialog_Advance adaptee;

    Dialog_Advance_jButtonColorMagenta_actionAdapter(Dialog_Advance adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonColorMagenta_actionPerformed(e);
    }
}

/**
 * Forwards the orange plain-colour swatch.
 */
class Dialog_Advance_jButtonColorOrange_actionAdapter implements java.awt.event.ActionListener {
    Dialog_Advance adaptee;

    Dialog_Advance_jButtonColorOrange_actionAdapter(Dialog_Advance adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonColorOrange_actionPerformed(e);
    }
}

/**
 * Forwards the red plain-colour swatch.
 */
class Dialog_Advance_jButtonColorRed_actionAdapter implements java.awt.event.ActionListener {
    Dialog_Advance adaptee;

    Dialog_Advance_jButtonColorRed_actionAdapter(Dialog_Advance adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonColorRed_actionPerformed(e);
    }
}

/**
 * Forwards the yellow plain-colour swatch.
 */
class Dialog_Advance_jButtonColorYellow_actionAdapter implements java.awt.event.ActionListener {
    Dialog_Advance adaptee;

    Dialog_Advance_jButtonColorYellow_actionAdapter(Dialog_Advance adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonColorYellow_actionPerformed(e);
    }
}

/**
 * Forwards the black plain-colour swatch.
 */
class Dialog_Advance_jButtonColorBlack_actionAdapter implements java.awt.event.ActionListener {
    Dialog_Advance adaptee;

    Dialog_Advance_jButtonColorBlack_actionAdapter(Dialog_Advance adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonColorBlack_actionPerformed(e);
    }
}
