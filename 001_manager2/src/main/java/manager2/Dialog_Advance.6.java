package manager2;

import java.awt.Color;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.TexturePaint;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.font.FontRenderContext;
import java.awt.font.TextLayout;
import java.awt.geom.Ellipse2D;
import java.awt.image.BufferedImage;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JScrollBar;
import javax.swing.JTextField;

import manager2.extend.JScrollBarExtend;

public class Dialog_Advance extends JDialog implements ActionListener {

	JButton jButtonGradientDisplay = new javax.swing.JButton();
	int ColorR, ColorG, ColorB, GradientR, GradientG, GradientB, GradientArray;
	int TextR, TextG, TextB, GridR, GridG, GridB, GeneralTextR, GeneralTextG, GeneralTextB, WarnTextR, WarnTextG, WarnTextB;
	JButton jButtonTextDisplay = new javax.swing.JButton();
	JTextField jTextFieldTextString = new JTextField();
	JTextField jTextFieldTextSize = new JTextField();
	JCheckBox jCheckBoxTextBackground = new JCheckBox();
	JTextField jTextFieldTextGlassy = new JTextField();
	JButton jButtonGridDisplay = new javax.swing.JButton();
	JCheckBox jCheckBoxGridBackground = new JCheckBox();
	JTextField jTextFieldGridSize = new JTextField();
	JTextField jTextFieldGridGlassy = new JTextField();
	JTextField jTextFieldGridOffset = new JTextField();
	JButton jButtonPictureDisplay = new javax.swing.JButton();
	JComboBox jComboBoxPictureSelect = new javax.swing.JComboBox();
	JLabel jLabelPictureShow = new JLabel();
	JButton jButtonGeneralTextDisplay = new javax.swing.JButton();
	JButton jButtonWarnTextDisplay = new javax.swing.JButton();
	JTextField jTextFieldWarnTextB = new JTextField();
	JTextField jTextFieldWarnTextG = new JTextField();
	JScrollBar jScrollBarWarnTextB = new JScrollBarExtend();
	JTextField jTextFieldWarnTextR = new JTextField();
	JScrollBar jScrollBarWarnTextG = new JScrollBarExtend();
	JScrollBar jScrollBarWarnTextR = new JScrollBarExtend();
	JButton jButtonFontDisplay = new javax.swing.JButton();
	JComboBox jComboBoxFontName = new javax.swing.JComboBox();
	JTextField jTextFieldFontSize = new JTextField();
	JScrollBar jScrollBarFontSize = new JScrollBarExtend();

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

	void jRadioButtonL_R_actionPerformed(ActionEvent e) {
		GradientArray = 1;
		updateGradient();
	}

	void jRadioButtonR_L_actionPerformed(ActionEvent e) {
		GradientArray = 0;
		updateGradient();
	}

	void jRadioButtonT_B_actionPerformed(ActionEvent e) {
		GradientArray = 2;
		updateGradient();
	}

	void jRadioButtonB_T_actionPerformed(ActionEvent e) {
		GradientArray = 3;
		updateGradient();
	}

	void jRadioButtonLT_RB_actionPerformed(ActionEvent e) {
		GradientArray = 4;
		updateGradient();
	}

	void jRadioButtonRB_LT_actionPerformed(ActionEvent e) {
		GradientArray = 5;
		updateGradient();
	}

	void jRadioButtonLB_RT_actionPerformed(ActionEvent e) {
		GradientArray = 6;
		updateGradient();
	}

	void jRadioButtonRT_LB_actionPerformed(ActionEvent e) {
		GradientArray = 7;
		updateGradient();
	}

	void updateGradient() {
		int width = 50, height = 50;
		BufferedImage tmpImg1 = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		if (tmpImg1 != null) {
			Graphics2D tmpImgG = tmpImg1.createGraphics();
			Paint texture;
			switch (GradientArray) {
				case 0:
					texture = (Paint) new GradientPaint(width, height / 2, Color.white, 0, height / 2, new Color(GradientR, GradientG, GradientB));
					break;
				case 2:
					texture = new GradientPaint(width / 2, 0, Color.white, width / 2, height, new Color(GradientR, GradientG, GradientB));
					break;
				case 3:
					texture = new GradientPaint(width / 2, height, Color.white, width / 2, 0, new Color(GradientR, GradientG, GradientB));
					break;
				case 4:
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
					texture = new GradientPaint(0, height / 2, Color.white, width, height / 2, new Color(GradientR, GradientG, GradientB));
					break;
			}
			tmpImgG.setPaint(texture);
			tmpImgG.fillRect(0, 0, width, height);
			ImageIcon tmpIcon1 = new javax.swing.ImageIcon(tmpImg1);
			jButtonGradientDisplay.setIcon(tmpIcon1);
		}
	}

	void updateText() {
		int width = 50, height = 50;
		int TextSize, TextBackground, TextGlassy;
		try {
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
			TextGlassy = Integer.parseInt(jTextFieldTextGlassy.getText());
		} catch (NumberFormatException nfe) {
			TextGlassy = 100;
		}
		Font f = new Font("Times New Roman", Font.PLAIN, TextSize);
		TextLayout tl = new TextLayout(TextString, f, new FontRenderContext(null, false, false));
		int sw, sh;
		sw = (int) tl.getBounds().getWidth();
		sh = (int) (tl.getAscent() + tl.getDescent());
		BufferedImage tmpImg1 = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		if (tmpImg1 != null) {
			Graphics2D tmpImgG = tmpImg1.createGraphics();
			BufferedImage biTmp = new BufferedImage(sw, sh, BufferedImage.TYPE_INT_RGB);
			Graphics2D tG2 = biTmp.createGraphics();
			if (TextBackground == 1) {
				tG2.setBackground(new Color(ColorR, ColorG, ColorB));
			} else {
				tG2.setBackground(Color.white);
			}
			tG2.clearRect(0, 0, sw, sh);
			tG2.setColor(new Color(TextR, TextG, TextB, TextGlassy));
			tl.draw(tG2, 0, tl.getAscent());
			Rectangle r = new Rectangle(0, 0, sw, sh);
			Paint texture;
			texture = (Paint) new TexturePaint(biTmp, r);
			tmpImgG.setPaint(texture);
			tmpImgG.fillRect(0, 0, width, height);
			ImageIcon tmpIcon1 = new javax.swing.ImageIcon(tmpImg1);
			jButtonTextDisplay.setIcon(tmpIcon1);
		}

	}

	void updateGrid() {
		int width = 50, height = 50;
		int GridOffset, GridSize, GridBackground, GridGlassy;
		try {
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
			BufferedImage biTmp = new BufferedImage(GridSize, GridSize, BufferedImage.TYPE_INT_RGB);
			Graphics2D tG2 = biTmp.createGraphics();
			if (GridBackground == 1) {
				tG2.setBackground(new Color(ColorR, ColorG, ColorB));
			} else {
				tG2.setBackground(Color.white);
			}
			tG2.clearRect(0, 0, GridSize, GridSize);
			tG2.setColor(new Color(GridR, GridG, GridB, GridGlassy));
			tG2.fill(new Ellipse2D.Float(GridOffset, GridOffset, GridSize, GridSize));
			Rectangle r = new Rectangle(0, 0, GridSize, GridSize);
			Paint texture;
			texture = (Paint) new TexturePaint(biTmp, r);
			tmpImgG.setPaint(texture);
			tmpImgG.fillRect(0, 0, width, height);
			ImageIcon tmpIcon1 = new javax.swing.ImageIcon(tmpImg1);
			jButtonGridDisplay.setIcon(tmpIcon1);
		}

	}

	void updatePicture() {
		int width = 50, height = 50;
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
				pathString += "\\";
				break;
			default:
				pathString += "/";
				break;
		}
		pathString += (String) jComboBoxPictureSelect.getSelectedItem();
		java.awt.Toolkit toolkit = java.awt.Toolkit.getDefaultToolkit();
		Image img = toolkit.getImage(pathString);
		if (img == null) {
			return;
		}
		try {
			java.awt.MediaTracker tracker = new MediaTracker(this);
			tracker.addImage(img, 0);
			tracker.waitForID(0);
		} catch (Exception e) {
		}
		int iw = img.getWidth(this);
		int ih = img.getHeight(this);
		BufferedImage tmpImg1 = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		if (tmpImg1 != null) {
			Graphics2D tmpImgG = tmpImg1.createGraphics();
			BufferedImage biTmp = new BufferedImage(50, 50, BufferedImage.TYPE_INT_RGB);
			Graphics2D tG2 = biTmp.createGraphics();
			tG2.drawImage(img, 0, 0, 50, 50, this);
			Rectangle r = new Rectangle(0, 0, 50, 50);
			Paint texture;
			texture = (Paint) new TexturePaint(biTmp, r);
			tmpImgG.setPaint(texture);
			tmpImgG.fillRect(0, 0, width, height);
			ImageIcon tmpIcon1 = new javax.swing.ImageIcon(tmpImg1);
			String tmpStr = String.valueOf(iw) + " * ";
			tmpStr += String.valueOf(ih);
			jLabelPictureShow.setText(tmpStr);
			jButtonPictureDisplay.setIcon(tmpIcon1);
		}

	}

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
			tG2.setColor(new Color(GeneralTextR, GeneralTextG, GeneralTextB));
			tl.draw(tG2, 0, tl.getAscent());
			Rectangle r = new Rectangle(0, 0, sw, sh);
			Paint texture;
			texture = (Paint) new TexturePaint(biTmp, r);
			tmpImgG.setPaint(texture);
			tmpImgG.fillRect(0, 0, width, height);
			ImageIcon tmpIcon1 = new javax.swing.ImageIcon(tmpImg1);
			jButtonGeneralTextDisplay.setIcon(tmpIcon1);
		}
	}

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
			texture = (Paint) new TexturePaint(biTmp, r);
			tmpImgG.setPaint(texture);
			tmpImgG.fillRect(0, 0, width, height);
			ImageIcon tmpIcon1 = new javax.swing.ImageIcon(tmpImg1);
			jButtonWarnTextDisplay.setIcon(tmpIcon1);
		}
	}

	void updateFont() {
		String fontName = (String) jComboBoxFontName.getSelectedItem();
		String string = jTextFieldFontSize.getText();
		int fontSize;
		try {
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
		TextLayout tl = new TextLayout("3aA,.* ", f, new FontRenderContext(null, false, false));
		int sw, sh;
		sw = (int) tl.getBounds().getWidth();
		sh = (int) (tl.getAscent() + tl.getDescent());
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
			tG2.setColor(new Color(GeneralTextR, GeneralTextG, GeneralTextB));
			tl.draw(tG2, 0, tl.getAscent());
			Rectangle r = new Rectangle(0, 0, sw, sh);
			Paint texture;
			texture = (Paint) new TexturePaint(biTmp, r);
			tmpImgG.setPaint(texture);
			tmpImgG.fillRect(0, 0, width, height);
			ImageIcon tmpIcon1 = new javax.swing.ImageIcon(tmpImg1);
			jButtonFontDisplay.setIcon(tmpIcon1);
		}

	}

	void jCheckBoxTextBackground_actionPerformed(ActionEvent e) {
		updateText();
	}

	void jTextFieldTextString_actionPerformed(ActionEvent e) {
		updateText();
	}

	void jCheckBoxGridBackground_actionPerformed(ActionEvent e) {
		updateGrid();
	}

	void jComboBoxPictureSelect_actionPerformed(ActionEvent e) {
		updatePicture();
	}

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

	void jComboBoxFontName_actionPerformed(ActionEvent e) {
		updateFont();
	}

}
