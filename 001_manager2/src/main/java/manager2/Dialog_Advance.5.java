package manager2;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JTextField;

import manager2.extend.JScrollBarExtend;

import sclass.SSettingsClass;
import sclass.SVersionClass;

public class Dialog_Advance extends JDialog implements ActionListener {

    JScrollBar jScrollBarColorR = new JScrollBarExtend();
    JScrollBar jScrollBarColorG = new JScrollBarExtend();
    JScrollBar jScrollBarColorB = new JScrollBarExtend();
    JTextField jTextFieldColorR = new JTextField();
    JTextField jTextFieldColorG = new JTextField();
    JTextField jTextFieldColorB = new JTextField();
    JButton jButtonColorDisplay = new JButton();
    JScrollBar jScrollBarGradientR = new JScrollBarExtend();
    JScrollBar jScrollBarGradientG = new JScrollBarExtend();
    JScrollBar jScrollBarGradientB = new JScrollBarExtend();
    JTextField jTextFieldGradientR = new JTextField();
    JTextField jTextFieldGradientG = new JTextField();
    JTextField jTextFieldGradientB = new JTextField();
    JRadioButton jRadioButtonL_R = new JRadioButton();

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

    JScrollBar jScrollBarTextR = new JScrollBarExtend();
    JScrollBar jScrollBarTextG = new JScrollBarExtend();
    JScrollBar jScrollBarTextB = new JScrollBarExtend();
    JTextField jTextFieldTextR = new JTextField();
    JTextField jTextFieldTextG = new JTextField();
    JTextField jTextFieldTextB = new JTextField();
    JTextField jTextFieldTextString = new JTextField();
    JTextField jTextFieldTextSize = new JTextField();
    JScrollBar jScrollBarTextSize = new JScrollBarExtend();
    JCheckBox jCheckBoxTextBackground = new JCheckBox();
    JTextField jTextFieldTextGlassy = new JTextField();
    JScrollBar jScrollBarTextGlassy = new JScrollBarExtend();

    JScrollBar jScrollBarGridR = new JScrollBarExtend();
    JScrollBar jScrollBarGridG = new JScrollBarExtend();
    JScrollBar jScrollBarGridB = new JScrollBarExtend();
    JTextField jTextFieldGridR = new JTextField();
    JTextField jTextFieldGridG = new JTextField();
    JTextField jTextFieldGridB = new JTextField();
    JCheckBox jCheckBoxGridBackground = new JCheckBox();
    JTextField jTextFieldGridSize = new JTextField();
    JScrollBar jScrollBarGridSize = new JScrollBarExtend();
    JTextField jTextFieldGridGlassy = new JTextField();
    JScrollBar jScrollBarGridGlassy = new JScrollBarExtend();
    JTextField jTextFieldGridOffset = new JTextField();
    JScrollBar jScrollBarGridOffset = new JScrollBarExtend();
    JComboBox<String> jComboBoxPictureSelect = new JComboBox<>();

    JScrollBar jScrollBarGeneralTextR = new JScrollBarExtend();
    JScrollBar jScrollBarGeneralTextG = new JScrollBarExtend();
    JScrollBar jScrollBarGeneralTextB = new JScrollBarExtend();
    JTextField jTextFieldGeneralTextR = new JTextField();
    JTextField jTextFieldGeneralTextG = new JTextField();
    JTextField jTextFieldGeneralTextB = new JTextField();

    JTextField jTextFieldWarnTextB = new JTextField();
    JTextField jTextFieldWarnTextG = new JTextField();
    JScrollBar jScrollBarWarnTextB = new JScrollBarExtend();
    JTextField jTextFieldWarnTextR = new JTextField();
    JScrollBar jScrollBarWarnTextG = new JScrollBarExtend();
    JScrollBar jScrollBarWarnTextR = new JScrollBarExtend();
    JComboBox<String> jComboBoxFontName = new JComboBox<>();
    JTextField jTextFieldFontSize = new JTextField();
    JScrollBar jScrollBarFontSize = new JScrollBarExtend();

    /* フォント情報 */
    String[] fonts = null;

    JCheckBox jCheckBoxFontUse = new JCheckBox();

    void jButtonGeneralDefault_actionPerformed(ActionEvent e) {
        int tmpInt;
        /* アプリケーション一般テキスト設定を初期化 */
        /* 一般テキスト設定 */
        tmpInt = Color.black.getRed();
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
        jTextFieldFontSize.setText(String.valueOf(tmpInt));
        jScrollBarFontSize.setValue(tmpInt);
        /* フォント適用 */
        jCheckBoxFontUse.setSelected(false);
        /* フォント名 */
        /* デフォルトフォントを得る */
        String tmpString = SSettingsClass.getDefaultFontName();
        /* 候補の中から一番該当するものを探す */
        tmpInt = -1;
        for (int i = 0; i < fonts.length; i++) {
            if (fonts[i].equals(tmpString)) {
                tmpInt = i;
            }
        }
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

    void jButtonBottomImageDefault_actionPerformed(ActionEvent e) {
        int tmpInt;
        // 最下段画像の色を初期化
        // R
        tmpInt = 255;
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
        jButtonColorDisplay.setBackground(new Color(ColorR ,ColorG, ColorB));

        // グラデーション画像の色を初期化
        // R
        tmpInt = Color.green.getRed();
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
        jRadioButtonL_R.setSelected(true);
        // 表示を更新
        updateGradient();

        // テキスト領域の色の初期化
        // R
        tmpInt = Color.lightGray.getRed();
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
        jTextFieldTextSize.setText(String.valueOf(tmpInt));
        jScrollBarTextSize.setValue(tmpInt);

        /* 背景付きテキストかどうか */
        jCheckBoxTextBackground.setSelected(false);
        /* テキスト背景の透明度 */
        tmpInt = 100;
        
        jTextFieldTextGlassy.setText(String.valueOf(tmpInt));
        jScrollBarTextGlassy.setValue(tmpInt);

        // 表示を更新
        updateText();
        // マス目の色の初期化
        // R
        tmpInt = Color.lightGray.getRed();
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
        jTextFieldGridOffset.setText(String.valueOf(tmpInt));
        jScrollBarGridOffset.setValue(tmpInt);

        // マス目のサイズの初期化
        tmpInt = 20;
        jTextFieldGridSize.setText(String.valueOf(tmpInt));
        jScrollBarGridSize.setValue(tmpInt);

        /* 背景付き格子 */
        jCheckBoxGridBackground.setSelected(false);
        /* 格子背景の透明度 */
        int tmpGlassy = 50;
        jTextFieldGridGlassy.setText(String.valueOf(tmpGlassy));
        jScrollBarGridGlassy.setValue(tmpGlassy);
        // 表示を更新
        updateGrid();
        jComboBoxPictureSelect.setSelectedItem("clouds.jpg");
    }
    void jTextFieldColorR_actionPerformed(ActionEvent e) {
        int values;
        try {
            values = Integer.parseInt(jTextFieldColorR.getText());
        }
        catch(NumberFormatException nfe) {
            // テキストフィールドに数字以外を入力されたとき
            values = 0;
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
        jScrollBarColorR.setValue(values);
    }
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

}
