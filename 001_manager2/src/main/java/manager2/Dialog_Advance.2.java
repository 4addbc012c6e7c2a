package manager2;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.event.ActionListener;
import java.io.File;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import manager2.extend.JScrollBarExtend;

public class Dialog_Advance extends JDialog
    implements ActionListener {
  JButton jButtonOK = new JButton();
  JButton jButtonCancel = new JButton();
  JTabbedPane jTabbedPane1 = new JTabbedPane();
  JButton jButtonGeneralDefault = new JButton();
  JButton jButtonBottomImageDefault = new JButton();
  JRadioButton jRadioButtonColor = new JRadioButton();
  JScrollBar jScrollBarColorR = new JScrollBarExtend();
  JScrollBar jScrollBarColorG = new JScrollBarExtend();
  JScrollBar jScrollBarColorB = new JScrollBarExtend();
  JTextField jTextFieldColorR = new JTextField();
  JTextField jTextFieldColorG = new JTextField();
  JTextField jTextFieldColorB = new JTextField();
  JRadioButton jRadioButtonGradient = new JRadioButton();
  JRadioButton jRadioButtonText = new JRadioButton();
  JRadioButton jRadioButtonGrid = new JRadioButton();
  JRadioButton jRadioButtonPicture = new JRadioButton();
  ButtonGroup bottomImageGroup = new ButtonGroup();
  JRadioButton jRadioButtonNone = new JRadioButton();
  JLabel jLabelColorR = new JLabel();
  JLabel jLabelColorG = new JLabel();
  JLabel jLabelColorB = new JLabel();
  JButton jButtonColorWhite = new JButton();
  JButton jButtonColorBlue = new JButton();
  JButton jButtonColorCyan = new JButton();
  JButton jButtonColorGreen = new JButton();
  JButton jButtonColorMagenta = new JButton();
  JButton jButtonColorOrange = new JButton();
  JButton jButtonColorRed = new JButton();
  JButton jButtonColorYellow = new JButton();
  JButton jButtonColorBlack = new JButton();
  JButton jButtonColorDisplay = new JButton();
  JLabel jLabelGradientR = new JLabel();
  JLabel jLabelGradientG = new JLabel();
  JLabel jLabelGradientB = new JLabel();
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
  JButton jButtonGradientDisplay = new JButton();
  JRadioButton jRadioButtonL_R = new JRadioButton();
  JRadioButton jRadioButtonR_L = new JRadioButton();
  JRadioButton jRadioButtonT_B = new JRadioButton();
  JRadioButton jRadioButtonB_T = new JRadioButton();
  JRadioButton jRadioButtonLT_RB = new JRadioButton();
  JRadioButton jRadioButtonRB_LT = new JRadioButton();
  JRadioButton jRadioButtonLB_RT = new JRadioButton();
  JRadioButton jRadioButtonRT_LB = new JRadioButton();
  JLabel jLabelL_R = new JLabel();
  JLabel jLabelR_L = new JLabel();
  JLabel jLabelT_B = new JLabel();
  JLabel jLabelB_T = new JLabel();
  JLabel jLabelLT_RB = new JLabel();
  JLabel jLabelRB_LT = new JLabel();
  JLabel jLabelLB_RT = new JLabel();
  JLabel jLabelRT_LB = new JLabel();
  ButtonGroup arrayGroup = new ButtonGroup();
  int ColorR;
  int ColorG;
  int ColorB;
  int GradientR;
  int GradientG;
  int GradientB;
  int GradientArray;
  int TextR;
  int TextG;
  int TextB;
  int GridR;
  int GridG;
  int GridB;
  int GeneralTextR;
  int GeneralTextG;
  int GeneralTextB;
  int WarnTextR;
  int WarnTextG;
  int WarnTextB;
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

  /**
   * コンストラクタ
   * 親ウインドウを入力
   */
  public Dialog_Advance(Frame parent) {
    super(parent);
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    try {
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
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
    jTabbedPane1.setSelectedIndex(0);
    setTitle(mautil.magetResourceMsg("DialogAdvanceSettings"));
    jButtonOK.setText(mautil.magetResourceMsg("DialogOK"));
    jButtonCancel.setText(mautil.magetResourceMsg("DialogCancel"));
    jButtonGeneralDefault.setText(mautil.magetResourceMsg("DialogDefault"));
    jButtonBottomImageDefault.setText(mautil.magetResourceMsg("DialogDefault"));
    jTabbedPane1.setTitleAt(0, mautil.magetResourceMsg("DialogGeneral"));
    jTabbedPane1.setTitleAt(1, mautil.magetResourceMsg("DialogBottomImage"));
    bottomImageGroup.add(jRadioButtonNone);
    bottomImageGroup.add(jRadioButtonColor);
    bottomImageGroup.add(jRadioButtonGradient);
    bottomImageGroup.add(jRadioButtonText);
    bottomImageGroup.add(jRadioButtonGrid);
    bottomImageGroup.add(jRadioButtonPicture);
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
    jButtonApply.setEnabled(Manager2.administrator);
    int tmpInt;        // 濃淡値の取得
    // 上部色
    tmpInt = mautil.magetDataInt(Manager2.osName, 417, -1, Manager2.ViewBuffer);
    jTextFieldColorR.setText(String.valueOf(tmpInt));
    jScrollBarColorR.setValue(tmpInt);
    ColorR = tmpInt;
    tmpInt = mautil.magetDataInt(Manager2.osName, 418, -1, Manager2.ViewBuffer);
    jTextFieldColorG.setText(String.valueOf(tmpInt));
    jScrollBarColorG.setValue(tmpInt);
    ColorG = tmpInt;
    tmpInt = mautil.magetDataInt(Manager2.osName, 419, -1, Manager2.ViewBuffer);
    jTextFieldColorB.setText(String.valueOf(tmpInt));
    jScrollBarColorB.setValue(tmpInt);
    ColorB = tmpInt;
    jButtonColorDisplay.setBackground(new Color(ColorR, ColorG, ColorB));
    // グラデーション
    tmpInt = mautil.magetDataInt(Manager2.osName, 420, -1, Manager2.ViewBuffer);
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
    GradientArray = mautil.magetDataInt(Manager2.osName, 423, -1, Manager2.ViewBuffer);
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
    updateGradient();
    // 文字列
    tmpInt = mautil.magetDataInt(Manager2.osName, 424, -1, Manager2.ViewBuffer);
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
    String tmpString = mautil.magetDataString(Manager2.osName, 427, -1, Manager2.ViewBuffer);
    jTextFieldTextString.setText(tmpString);
    tmpInt = mautil.magetDataInt(Manager2.osName, 428, -1, Manager2.ViewBuffer);
    jTextFieldTextSize.setText(String.valueOf(tmpInt));
    jScrollBarTextSize.setValue(tmpInt);
    tmpInt = mautil.magetDataInt(Manager2.osName, 429, -1, Manager2.ViewBuffer);
    if (tmpInt == 1) {
      jCheckBoxTextBackground.setSelected(true);
    }
    else {
      jCheckBoxTextBackground.setSelected(false);
    }
    tmpInt = mautil.magetDataInt(Manager2.osName, 436, -1, Manager2.ViewBuffer);
    jTextFieldTextGlassy.setText(String.valueOf(tmpInt));
    jScrollBarTextGlassy.setValue(tmpInt);
    updateText();
    // 格子
    tmpInt = mautil.magetDataInt(Manager2.osName, 430, -1, Manager2.ViewBuffer);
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
    updateGrid();
    // 絵図ディレクトリの確認
    tmpString = mautil.magetDataString(Manager2.osName, 124, -1, 0); // ユーザインターフェイスディレクトリ
    tmpString += "images";
    File imagesDir = new File(tmpString); // imagesディレクトリのチェック
    String[] fileNames = imagesDir.list(); // ファイル名一覧の取得
    for (int i = 0; fileNames != null && i < fileNames.length; i++) {
      jComboBoxPictureSelect.addItem(fileNames[i]);
    }
    jComboBoxPictureSelect.setSelectedItem(mautil.magetDataString(Manager2.osName, 438, -1, 0));
    updatePicture();
    // 汎用文字列
    tmpInt = mautil.magetDataInt(Manager2.osName, 439, -1, Manager2.ViewBuffer);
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
    tmpInt = -1;
    GraphicsEnvironment ge =
        GraphicsEnvironment.getLocalGraphicsEnvironment();
    fonts = ge.getAvailableFontFamilyNames();
    for (int i = 0; i < fonts.length; i++) {
      jComboBoxFontName.addItem(fonts[i]);
      if (fonts[i].equals(tmpString))tmpInt = i;
    }
    if (tmpInt == -1) {
      jComboBoxFontName.setSelectedIndex(0);
      mautil.masetData(Manager2.osName, 256, -1, fonts[0], -1L, Manager2.ViewBuffer);
    } else {
      jComboBoxFontName.setSelectedIndex(tmpInt);
    }
    tmpInt = mautil.magetDataInt(Manager2.osName, 257, -1, Manager2.ViewBuffer); // フォントサイズ
    jTextFieldFontSize.setText(String.valueOf(tmpInt));
    jScrollBarFontSize.setValue(tmpInt);
    tmpInt = mautil.magetDataInt(Manager2.osName, 258, -1, Manager2.ViewBuffer); // フォント投入の有無
    if (tmpInt == 1) {
      jCheckBoxFontUse.setSelected(true);
    }
    else {
      jCheckBoxFontUse.setSelected(false);
    }
    updateFont();
    pack();
    setResizable(false);
  }
}
