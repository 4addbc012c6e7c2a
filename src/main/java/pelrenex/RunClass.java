/*
 * Keeps each window colour as three int channels in the range 0 to 255, copied from java.awt.Color
 * constants when the object is built, so the saved buffer carries plain ints and strings only.
 * PelreNex.initBuffer makes a new instance, which brings back every default below.
 */
package pelrenex;

import java.awt.Color;
import java.io.Serializable;
import sclass.SVersionClass;

/**
 * Colours, font sizes and texts of the manager window; the defaults are those of the
 * Default buttons of the advanced preference dialog.
 */
public class RunClass implements Serializable {
    public int iBottomImage;
    public int iBottomImageColorR = 255;
    public int iBottomImageColorG = 220;
    public int iBottomImageColorB = 255;
    public int iBottomImageGradientArray = 1;
    public int iBottomImageGradientR = Color.green.getRed();
    public int iBottomImageGradientG = Color.green.getGreen();
    public int iBottomImageGradientB = Color.green.getBlue();
    public int iBottomImageGridR = Color.lightGray.getRed();
    public int iBottomImageGridG = Color.lightGray.getGreen();
    public int iBottomImageGridB = Color.lightGray.getBlue();
    public int iBottomImageGridBackground;
    public int iBottomImageGridOffset;
    public int iBottomImageGridGlassy = 50;
    public int iBottomImageGridSize = 20;
    public int iBottomImageTextR = Color.lightGray.getRed();
    public int iBottomImageTextG = Color.lightGray.getGreen();
    public int iBottomImageTextB = Color.lightGray.getBlue();
    public int iBottomImageTextBackground;
    public int iBottomImageTextGlassy = 100;
    /**
     * 0x10 is 16.
     */
    public int iBottomImageTextSize = 0x10;
    /**
     * Left at 0, 0, 0 because these fields have no initializer, the same black that Color.black
     * gives for the general text.
     */
    public int iDataTextR;
    public int iDataTextG;
    public int iDataTextB;
    public int iGeneralTextR = Color.black.getRed();
    public int iGeneralTextG = Color.black.getGreen();
    public int iGeneralTextB = Color.black.getBlue();
    public int iWarnTextR = Color.red.getRed();
    public int iWarnTextG = Color.red.getGreen();
    public int iWarnTextB = Color.red.getBlue();
    public String sBottomImagePictureName = "clouds.jpg";
    /**
     * SVersionClass.getProductName is read once per new instance; a deserialized buffer keeps the
     * name it was saved with, since field initializers do not run for it.
     */
    public String sBottomImageTextString = SVersionClass.getProductName();
}
