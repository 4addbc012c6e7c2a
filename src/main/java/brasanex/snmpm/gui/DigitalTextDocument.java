/*
 * Swing text model that builds the text an insertion would produce and drops the insertion unless
 * that text passes the checks; removals are left to PlainDocument unfiltered.
 */
package brasanex.snmpm.gui;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Document that accepts an edit only when the whole resulting text parses as an int of at most
 * maxLength characters that is not negative (unless minValue is).
 */
class DigitalTextDocument extends PlainDocument {
  private int maxLength;
  private int minValue;
  private int maxValue;

  public DigitalTextDocument() {
    maxLength = 2;
    minValue = 0;
    maxValue = 99;
  }

  public DigitalTextDocument(int maxLength) {
    this.maxLength = maxLength;
    this.minValue = 0;
    // Largest value that fits in maxLength digits: a maxLength of 3 gives 10^3 - 1 = 999.
    this.maxValue = (int)Math.pow(10, maxLength) - 1;
  }

  public DigitalTextDocument(int maxLength, int min, int max) {
    this.maxLength = maxLength;
    // The floor is raised to at least 1 and the ceiling is capped by the digit count, so (2, 0,
    // 500) gives a minimum of 1 and a maximum of 99.
    this.minValue = Math.max(min, 1);
    this.maxValue = Math.min(max, (int)Math.pow(10, maxLength) - 1);
  }

  public void setMaxLength(int length) {
    this.maxLength = length;
  }

  public int getMaxLength() {
    return maxLength;
  }

  public void setMaxValue(int max) {
    this.maxValue = max;
  }

  public int getMaxValue() {
    return maxValue;
  }

  public void setMinValue(int min) {
    this.minValue = min;
  }

  public int getMinValue() {
    return minValue;
  }

  public void insertString(int offset, String str, AttributeSet attr)
    throws BadLocationException {

    //will only insert numeric strings
    String strBeforeInsert = getText(0, getLength());
    // Splices the new text in at the offset: text "12" with "5" inserted at offset 1 gives "152".
    String strAfterInsert = strBeforeInsert.substring(0, offset)
    + str + strBeforeInsert.substring(offset);
    int valueAfterInsert = 0;
    try {
      valueAfterInsert = Integer.parseInt(strAfterInsert);  
    } catch(NumberFormatException e) {
      // Non-numeric results, including a lone "-", are dropped without notice.
      return;
    }
    // The floor used is min(minValue, 0), so a minValue of 1 still lets 0 through, while a
    // minValue of -10 allows values down to -10.
    if (strAfterInsert.length() > maxLength || valueAfterInsert < Math.min(minValue, 0)) {
      return;
    }

    super.insertString(offset, str, attr);
  }

  private boolean isValid(String str) {
    try {
      Integer.parseInt(str);
      return true;
    } catch(NumberFormatException e) {
      return false;
    }
  }
}
