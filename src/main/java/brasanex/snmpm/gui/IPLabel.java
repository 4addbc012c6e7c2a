package brasanex.snmpm.gui;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.font.TextAttribute;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Map;

import javax.swing.JLabel;

public class IPLabel extends JLabel {
	private static final long serialVersionUID = 1L;
/**
 * Shared by all instances; holds only the underline attribute from which init derives each label's
 * font.
 */
private static Map<TextAttribute, Integer> map = new Hashtable<TextAttribute, Integer>();
  private Cursor hand = new Cursor(Cursor.HAND_CURSOR);
  private boolean mouseIn = false;
  /**
   * Cursor in effect before the hand appears; captured on the first mouse move and restored once
   * the pointer is found outside the label.
   */
  private Cursor oldCursor = null;
  
  static {
    map.put(TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_ON);
  }
  
  public IPLabel(String text) {
    super(text);
    init();
  }
  
  private void init() {
    Font font = getFont();
    font = font.deriveFont(map);
    setFont(font);
    setForeground(Color.blue);
    addMouseListener(new IPMouseListener());
    addMouseMotionListener(new IPMouseMotionListener());
  }
  
  private void updateColor() {
    setForeground(Color.MAGENTA);
    validate();
  }
  
  /**
   * Converts a screen point to label coordinates: with the label at screen (100, 50) and the
   * pointer at (130, 60), the point tested is (30, 10).
   */
  private boolean containsScreen(Point screenP) {
    Point zeroP = getLocationOnScreen();
    
    int x = screenP.x - zeroP.x;
    int y = screenP.y - zeroP.y;
    return contains(x, y);
  }
  
  private void processMouse(Point screenP) {
    if(oldCursor == null) {
      oldCursor = getCursor();
    }
    if(containsScreen(screenP)) {       //mouse in
      // mouseIn makes the cursor change only on a transition, not on every move.
      if(!mouseIn) {
        mouseIn = true;
        setCursor(hand);
      }
    } else {
      if(mouseIn) {
        mouseIn = false;
        setCursor(oldCursor);
      }
    }
  }
  
  public void processMouseClicked(MouseEvent e) {
    String ip = getText();
    gotoLink(ip);
    // Runs whether or not the launch succeeded.
    updateColor();
  }
  
  private void gotoLink(String ip) {
    String command = null;
    // One command string is handed to Runtime.exec, which splits it on whitespace. Nothing runs
    // when GuiTool reports neither Windows nor Linux, and launch errors are ignored.
    if(GuiTool.isWin()) {
      command = new StringBuffer("explorer ")
                     .append("http://").append(ip).toString();
    } else if(GuiTool.isLinux()) {
      command = new StringBuffer("firefox ")
                     .append("http://").append(ip).toString();
    }
    if(command != null) {
      Runtime run = Runtime.getRuntime();
      try {
        run.exec(command);
      } catch(IOException e) {
        
      }
    }
  }
  
  private class IPMouseListener implements MouseListener {
    
    public void mouseClicked(MouseEvent e) {
      processMouseClicked(e);
    }
    public void mousePressed(MouseEvent e) {
      
    }
    public void mouseReleased(MouseEvent e) {
      
    }
    public void mouseEntered(MouseEvent e) {
      
    }    
    public void mouseExited(MouseEvent e) {
      
    }
  }
  
  private class IPMouseMotionListener implements MouseMotionListener {
    public void mouseDragged(MouseEvent e) {
      
    }
    public void mouseMoved(MouseEvent e) {
      Point p = e.getLocationOnScreen();
      processMouse(p);
    }
  }
  
  public Dimension getPreferredSize() {
    String str = getText();
    int charlen = str.length();
    return new Dimension(Math.max(charlen * 7, 80), 22);
  }
  
  /**
   * Maximum and minimum both equal the preferred size, so layouts keep the label at its text-based
   * size.
   */
  public Dimension getMaximumSize() {
    return getPreferredSize();
  }
  
  public Dimension getMinimumSize() {
    return getPreferredSize();
  }
}
