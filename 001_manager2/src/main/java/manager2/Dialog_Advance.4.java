package manager2;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class Dialog_Advance extends JDialog implements ActionListener {

	JButton jButtonCancel = new JButton();
	JRadioButton jRadioButtonColor = new JRadioButton();
	JTextField jTextFieldColorR = new JTextField();
	JTextField jTextFieldColorG = new JTextField();
	JTextField jTextFieldColorB = new JTextField();
	JRadioButton jRadioButtonGradient = new JRadioButton();
	JRadioButton jRadioButtonText = new JRadioButton();
	JRadioButton jRadioButtonGrid = new JRadioButton();
	JRadioButton jRadioButtonPicture = new JRadioButton();
	JRadioButton jRadioButtonNone = new JRadioButton();
	JTextField jTextFieldGradientR = new JTextField();
	JTextField jTextFieldGradientG = new JTextField();
	JTextField jTextFieldGradientB = new JTextField();
	JRadioButton jRadioButtonL_R = new JRadioButton();
	JRadioButton jRadioButtonR_L = new JRadioButton();
	JRadioButton jRadioButtonT_B = new JRadioButton();
	JRadioButton jRadioButtonB_T = new JRadioButton();
	JRadioButton jRadioButtonLT_RB = new JRadioButton();
	JRadioButton jRadioButtonRB_LT = new JRadioButton();
	JRadioButton jRadioButtonLB_RT = new JRadioButton();
	JRadioButton jRadioButtonRT_LB = new JRadioButton();
	int GeneralTextR;
	int GeneralTextG;
	int GeneralTextB;
	int WarnTextR;
	int WarnTextG;
	int WarnTextB;
	JTextField jTextFieldTextR = new JTextField();
	JTextField jTextFieldTextG = new JTextField();
	JTextField jTextFieldTextB = new JTextField();
	JTextField jTextFieldTextString = new JTextField();
	JTextField jTextFieldTextSize = new JTextField();
	JCheckBox jCheckBoxTextBackground = new JCheckBox();
	JTextField jTextFieldTextGlassy = new JTextField();
	JTextField jTextFieldGridR = new JTextField();
	JTextField jTextFieldGridG = new JTextField();
	JTextField jTextFieldGridB = new JTextField();
	JCheckBox jCheckBoxGridBackground = new JCheckBox();
	JTextField jTextFieldGridSize = new JTextField();
	JTextField jTextFieldGridGlassy = new JTextField();
	JTextField jTextFieldGridOffset = new JTextField();
	JComboBox jComboBoxPictureSelect = new JComboBox();
	JTextField jTextFieldGeneralTextR = new JTextField();
	JTextField jTextFieldGeneralTextG = new JTextField();
	JTextField jTextFieldGeneralTextB = new JTextField();
	JTextField jTextFieldWarnTextR = new JTextField();
	JTextField jTextFieldWarnTextG = new JTextField();
	JTextField jTextFieldWarnTextB = new JTextField();
	JComboBox jComboBoxFontName = new JComboBox();
	JTextField jTextFieldFontSize = new JTextField();
	JCheckBox jCheckBoxFontUse = new JCheckBox();

	protected void processWindowEvent(WindowEvent e) {
		if (e.getID() == WindowEvent.WINDOW_CLOSING) {
			cancel();
		}
		super.processWindowEvent(e);
	}
	void cancel() {
		System.gc();
		dispose();
	}
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == jButtonCancel) {
			cancel();
		}
	}

	void jButtonCancel_actionPerformed(ActionEvent e) {
		cancel();
	}

	void jButtonApply_actionPerformed(ActionEvent e) {
		Apply_action();
	}

	void jButtonOK_actionPerformed(ActionEvent e) {
		Apply_action();
		cancel();
	}

	void Apply_action() {
		// Bottom Style
		if (jRadioButtonNone.isSelected()) {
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
		mautil.masetData(Manager2.osName, 404, Manager2.BottomImage, "",-1, 0);
		Manager2.menuPreferenceBottomImageChange();

		// color
		String string;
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
		if (string != mautil.magetDataString(Manager2.osName, 427, -1, Manager2.ViewBuffer)) {
			mautil.masetData(Manager2.osName, 427, -1, string, -1, Manager2.ViewBuffer);
		}

		// Text Size
		string = jTextFieldTextSize.getText();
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
		if (jCheckBoxTextBackground.isSelected()) {
			mautil.masetData(Manager2.osName, 429, 1, "", -1, Manager2.ViewBuffer);
		} else {
			mautil.masetData(Manager2.osName, 429, 0, "", -1, Manager2.ViewBuffer);
		}

		// Text Glassy
		string = jTextFieldTextGlassy.getText();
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
		int GridSize = tmpInt;

		// Grid Offset
		string = jTextFieldGridOffset.getText();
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
		if (jCheckBoxGridBackground.isSelected()) {
			mautil.masetData(Manager2.osName, 435, 1, "", -1, Manager2.ViewBuffer);
		} else {
			mautil.masetData(Manager2.osName, 435, 0, "", -1, Manager2.ViewBuffer);
		}

		// Grid Glassy
		string = jTextFieldGridGlassy.getText();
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
		Manager2.color_general = new Color(GeneralTextR, GeneralTextG, GeneralTextB);

		// warn color
		string = jTextFieldWarnTextR.getText();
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
		Manager2.color_warn = new Color(WarnTextR, WarnTextG, WarnTextB);
		
		//Font
		string = (String) jComboBoxFontName.getSelectedItem();
		if (true != string.equals(mautil.magetDataString(Manager2.osName,256,-1,Manager2.ViewBuffer))) {
			mautil.masetData(Manager2.osName,256,-1,string,-1,Manager2.ViewBuffer);
		}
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
		if (jCheckBoxFontUse.isSelected()) {
			tmpInt = 1;
		} else {
			tmpInt = 0;
		}
		if (tmpInt != mautil.magetDataInt(Manager2.osName,258,-1,Manager2.ViewBuffer)) {
			mautil.masetData(Manager2.osName,258,tmpInt,"",-1,Manager2.ViewBuffer);
		}
		Manager2.cclFont = mautil.cclSetFont(0,0,12);

		DemoSurface.Layout_Low = 1;
		if (Manager2.ViewBuffer == 0) {
			mautil.maWriteCFG(Manager2.osName);
		}
	}
}
