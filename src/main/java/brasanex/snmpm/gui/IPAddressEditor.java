/*
 * Four-field IPv4 address input laid out at fixed pixel positions inside a panel pinned to 148 by
 * 26. Each field's key-release handler moves focus on the Period, keypad Decimal, Right and Left
 * keys, caps a typed octet at 255, and jumps ahead once a field holds three characters.
 * setIpAddress splits a dotted string across the fields and clears all four if any part fails to
 * parse. getIpAddress joins the fields back with dots and returns null while any field is empty.
 */
package brasanex.snmpm.gui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyEvent;
import java.util.StringTokenizer;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

/**
* IPv4 address input made of four numeric fields.
*/
public class IPAddressEditor extends JPanel {
	private static final long serialVersionUID = 1L;
	/**
	 * Same size as fixedWidth by fixedHeight; the maximum, minimum and preferred sizes all use it,
	 * so layout managers cannot stretch or shrink the panel.
	 */
	private static final Dimension fixedDimension = new Dimension(148, 26);
  private static final int fixedWidth = 148;
  private static final int fixedHeight = 26;
  /**
   * Highest octet value; the key handlers clamp typed text above it, and each field is given it as
   * its maximum.
   */
  private static final int MAX_IP_VALUE = 255;
  
  /**
   * Public, so code outside the class can read or change a single octet field directly.
   */
  public DigitalText digitalText1 = new DigitalText();
  public DigitalText digitalText2 = new DigitalText();
  public DigitalText digitalText3 = new DigitalText();
  public DigitalText digitalText4 = new DigitalText();
  JLabel jLabel1 = new JLabel();
  JLabel jLabel2 = new JLabel();
  JLabel jLabel3 = new JLabel();
  /**
   * Empty border set on all four fields so that only the panel's etched border frames the address.
   */
  Border border1;
  public IPAddressEditor() {
    try {
      // Exceptions from jbInit are caught and dropped, so the constructor never throws.
      jbInit();
    } catch(Exception ex) {

    }
  }

  private void jbInit() throws Exception {
    border1 = BorderFactory.createEmptyBorder();
    // Absolute layout, with each child placed by setBounds. Fields are 30 px wide at x 2, 40, 78
    // and 116, and the 8 px dot labels sit at 32, 70 and 108, so the last field ends at 146 and
    // leaves a 2 px margin inside the 148 px width.
    this.setLayout(null);
    this.setBorder(BorderFactory.createEtchedBorder());
    // Any resize snaps the panel back to the fixed size through this_componentResized.
    this.addComponentListener(new java.awt.event.ComponentAdapter() {
      public void componentResized(ComponentEvent e) {
        this_componentResized(e);
      }
    });
    this.setSize(fixedWidth, fixedHeight);
    this.setMaximumSize(fixedDimension);
    this.setMinimumSize(fixedDimension);
    this.setPreferredSize(fixedDimension);
    digitalText1.setMaxLength(3);
    digitalText1.setMaxValue(MAX_IP_VALUE);
    digitalText1.setText("");
    digitalText1.setBorder(border1);
    digitalText1.setHorizontalAlignment(SwingConstants.CENTER);
    digitalText1.setBounds(new Rectangle(2, 2, 30, 22));
    digitalText1.addKeyListener(new java.awt.event.KeyAdapter() {
      public void keyReleased(KeyEvent e) {
        digitalText1_keyReleased(e);
      }
    });
    digitalText2.setBounds(new Rectangle(40, 2, 30, 22));
    digitalText2.addKeyListener(new java.awt.event.KeyAdapter() {
      public void keyReleased(KeyEvent e) {
        digitalText2_keyReleased(e);
      }
    });
    digitalText2.setBorder(border1);
    digitalText2.setHorizontalAlignment(SwingConstants.CENTER);
    digitalText2.setMaxLength(3);
    digitalText2.setMaxValue(MAX_IP_VALUE);
    digitalText2.setText("");
    digitalText3.setBounds(new Rectangle(78, 2, 30, 22));
    digitalText3.addKeyListener(new java.awt.event.KeyAdapter() {
      public void keyReleased(KeyEvent e) {
        digitalText3_keyReleased(e);
      }
    });
    digitalText3.setBorder(border1);
    digitalText3.setHorizontalAlignment(SwingConstants.CENTER);
    digitalText3.setMaxLength(3);
    digitalText3.setMaxValue(MAX_IP_VALUE);
    digitalText3.setText("");
    digitalText4.setBounds(new Rectangle(116, 2, 30, 22));
    digitalText4.addKeyListener(new java.awt.event.KeyAdapter() {
      public void keyReleased(KeyEvent e) {
        digitalText4_keyReleased(e);
      }
    });
    digitalText4.setBorder(border1);
    digitalText4.setHorizontalAlignment(SwingConstants.CENTER);
    digitalText4.setMaxLength(3);
    digitalText4.setMaxValue(MAX_IP_VALUE);
    digitalText4.setText("");
    jLabel1.setBackground(Color.white);
    jLabel1.setFont(new java.awt.Font("Dialog", Font.BOLD, 14));
    jLabel1.setForeground(Color.blue);
    jLabel1.setOpaque(true);
    jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel1.setText(".");
    jLabel1.setBounds(new Rectangle(32, 2, 8, 22));
    jLabel2.setBounds(new Rectangle(70, 2, 8, 22));
    jLabel2.setText(".");
    jLabel2.setForeground(Color.blue);
    jLabel2.setOpaque(true);
    jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel2.setHorizontalTextPosition(SwingConstants.CENTER);
    jLabel2.setFont(new java.awt.Font("Dialog", Font.BOLD, 14));
    jLabel2.setBackground(Color.white);
    jLabel3.setBounds(new Rectangle(108, 2, 8, 22));
    jLabel3.setText(".");
    jLabel3.setForeground(Color.blue);
    jLabel3.setOpaque(true);
    jLabel3.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel3.setFont(new java.awt.Font("Dialog", Font.BOLD, 14));
    jLabel3.setBackground(Color.white);
    this.add(digitalText1, null);
    this.add(jLabel1, null);
    this.add(digitalText2, null);
    this.add(jLabel2, null);
    this.add(digitalText3, null);
    this.add(jLabel3, null);
    this.add(digitalText4, null);
    
    // Clears the fields: each token is a single space, Integer.parseInt(" ") throws, and the catch
    // in setIpAddress empties all four fields.
    setIpAddress(" . . . ");
  }

  public void setIpAddress(String newIpAddress) {
    StringTokenizer strToken = null;
    String[] strIPAddress;
    
    // StringTokenizer drops empty tokens, so "1..2.3" yields three tokens and "1.2.3.4.5" yields
    // five; both fail the count check and leave the fields untouched.
    strToken = new StringTokenizer(newIpAddress, ".");
    strIPAddress = new String[strToken.countTokens()];
    
    if(strToken.countTokens() != 4) {
      return;
    }
    int k = 0;
    while(strToken.hasMoreTokens()) {
      strIPAddress[k] = strToken.nextToken();
      k++;
    }
    // Parsing is strict: spaces around a number or a non-number in any part, such as "10.0.x.1",
    // throw and blank every field, including fields already set earlier in this block.
    try {
      digitalText1.setValue(Integer.parseInt(strIPAddress[0]));
      digitalText2.setValue(Integer.parseInt(strIPAddress[1]));
      digitalText3.setValue(Integer.parseInt(strIPAddress[2]));
      digitalText4.setValue(Integer.parseInt(strIPAddress[3]));
    }catch (Exception e) {
    	digitalText1.setText("");
        digitalText2.setText("");
        digitalText3.setText("");
        digitalText4.setText("");
    }
  }

  /**
   * Returns null when any octet is empty; otherwise the texts are joined exactly as typed, so
   * "010" stays "010", and no range check is done here.
   */
  public String getIpAddress() {
    if(digitalText1.getText().length() == 0 ||
       digitalText2.getText().length() == 0 ||
       digitalText3.getText().length() == 0 ||
       digitalText4.getText().length() == 0) {
      return null;
    }
    String ipAddress = digitalText1.getText() + ".";
    ipAddress += digitalText2.getText() + ".";
    ipAddress += digitalText3.getText() + ".";
    ipAddress += digitalText4.getText();
    return ipAddress;
  }

  /**
   * Works with setBounds below to hold the 148 by 26 size, then revalidates the panel.
   */
  void this_componentResized(ComponentEvent e) {
    this.setSize(fixedWidth, fixedHeight);
    validate();
  }

  /**
   * The requested width and height are ignored; only the location is used.
   */
  public void setBounds(int l, int t, int w, int h) {
    super.setBounds(l, t, fixedWidth, fixedHeight);
  }

  /**
   * Runs after every key release in field 1, including Tab and Backspace. Period or Right always
   * jumps to field 2, while keypad Decimal jumps only when field 1 has text. For other keys, empty
   * or non-numeric text throws and is ignored. Typing 3, 0, 0 gives "300", which is over 255, so
   * it is reset to 255 and focus moves on.
   */
  void digitalText1_keyReleased(KeyEvent e) {
    if(e.getKeyCode() == KeyEvent.VK_PERIOD
       || e.getKeyCode() == KeyEvent.VK_RIGHT) {
      digitalText2.requestFocus();
      digitalText2.selectAll();
    } else if(e.getKeyCode() == KeyEvent.VK_DECIMAL) {
      String str = digitalText1.getText();
      if(str != null && str.length() != 0) {
        digitalText2.requestFocus();
        digitalText2.selectAll();
      }
    } else {
      try {
        if(Integer.parseInt(digitalText1.getText().trim()) > MAX_IP_VALUE) {
          digitalText1.setValue(MAX_IP_VALUE);
          digitalText2.requestFocus();
          digitalText2.selectAll();
        }
        // Once the text reaches the field's maximum length of 3, as in "192", focus moves to field
        // 2 with its text selected, so typing overwrites it.
        if(digitalText1.getText().length() >= digitalText1.getMaxLength()) {
          digitalText2.requestFocus();
          digitalText2.selectAll();
        }
      }catch (NumberFormatException ex) {
      }
    }
  }

  /**
   * Same handling as field 1, plus Left returns to field 1; the range and length checks form an
   * else-if, so each key moves focus at most once.
   */
  void digitalText2_keyReleased(KeyEvent e) {
    if(e.getKeyCode() == KeyEvent.VK_PERIOD
       || e.getKeyCode() == KeyEvent.VK_RIGHT) {
      digitalText3.requestFocus();
      digitalText3.selectAll();
    } else if(e.getKeyCode() == KeyEvent.VK_DECIMAL) {
      String str = digitalText2.getText();
      if(str != null && str.length() != 0) {
        digitalText3.requestFocus();
        digitalText3.selectAll();
      }
    } else if(e.getKeyCode() == KeyEvent.VK_LEFT) {
      digitalText1.requestFocus();
      digitalText1.selectAll();
    } else {
      try {
        if(Integer.parseInt(digitalText2.getText().trim()) > MAX_IP_VALUE) {
          digitalText2.setValue(MAX_IP_VALUE);
          digitalText3.requestFocus();
          digitalText3.selectAll();
        } else if(digitalText2.getText().length() >= digitalText2.getMaxLength()) {
          digitalText3.requestFocus();
          digitalText3.selectAll();
        }
      }catch (NumberFormatException ex) {
      }
    }
  }

  /**
   * Mirrors field 2 one position later: the forward keys go to field 4, and Left goes back to
   * field 2.
   */
  void digitalText3_keyReleased(KeyEvent e) {
    if(e.getKeyCode() == KeyEvent.VK_PERIOD
       || e.getKeyCode() == KeyEvent.VK_RIGHT) {
      digitalText4.requestFocus();
      digitalText4.selectAll();
    } else if(e.getKeyCode() == KeyEvent.VK_DECIMAL) {
      String str = digitalText3.getText();
      if(str != null && str.length() != 0) {
        digitalText4.requestFocus();
        digitalText4.selectAll();
      }
    } else if(e.getKeyCode() == KeyEvent.VK_LEFT) {
      digitalText2.requestFocus();
      digitalText2.selectAll();
    } else {
      try {
        if(Integer.parseInt(digitalText3.getText().trim()) > MAX_IP_VALUE) {
          digitalText3.setValue(MAX_IP_VALUE);
          digitalText4.requestFocus();
          digitalText4.selectAll();
        } else if(digitalText3.getText().length() >= digitalText3.getMaxLength()) {
          digitalText4.requestFocus();
          digitalText4.selectAll();
        }
      }catch (NumberFormatException ex) {
      }
    }
  }

  /**
   * Last field: there is no next field, so only Left moves focus, and a value above 255 is clamped
   * in place.
   */
  void digitalText4_keyReleased(KeyEvent e) {
    if(e.getKeyCode() == KeyEvent.VK_LEFT) {
      digitalText3.requestFocus();
      digitalText3.selectAll();
    } else {
      try {
        if(Integer.parseInt(digitalText4.getText().trim()) > MAX_IP_VALUE) {
          digitalText4.setValue(MAX_IP_VALUE);
        } else if(digitalText4.getText().length() >= digitalText4.getMaxLength()) {

        }
      }catch (NumberFormatException ex) {
      }
    }
  }
}
