/*
 * Shows a warning dialog with a severity icon, a date line and a message that can carry a live
 * seconds counter. The constructors chain to the last one, filling in portIndex and upsIndex of 0
 * and a date string formatted from the current time when these are omitted. That constructor
 * builds the layout, stores the parameters and starts a thread whose run loop calls reDraw each
 * second. reDraw steps the counter only in countdown mode, closes the dialog when the counter
 * equals Integer.MAX_VALUE or MIN_VALUE, and re-renders the text via sutil.sutilTransferTIME. The
 * counter and timer thread are static and shared across instances.
 */
package monitor1;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextPane;

import privozo.ErrorLog;
import privozo.sutil;

public class WarnDialogSnmp
    extends JDialog implements Runnable {

  /**
   * Values for useTimer: only COUNTDOWN steps the counter, UNCHANGED freezes updates, and every
   * other value skips stepping but still refreshes the text.
   */
  public static final int TIMER_UNCHANGED = 0;
  public static final int TIMER_COUNTDOWN = 1;
  public static final int TIMER_READ_FROM_AGENT = 2;
  public static final int TIMER_READ_FROM_SNMP = 3;
  public static final int TIMER_READ_FROM_REDUNDANT = 4;

  BorderLayout borderLayout1 = new BorderLayout();
  JPanel jPanel1 = new JPanel();
  XYLayout xYLayout1 = new XYLayout();
  JButton okButton = new JButton();
  JTextPane jTextPane1 = new JTextPane();
  JTextPane jTextPane2 = new JTextPane();

  String message;
  /**
   * Used only in countdown mode: 0 counts down and stops at 0, any other value counts up.
   */
  int UpDown ;
  int useTimer;
  /**
   * Static, so a newly created dialog resets the counter that every open dialog displays.
   */
  static int Secs;

  public static Thread timer = null;

  static int warnDialogFlag = 0;
  private int portIndex;
  private int upsIndex;
  /**
   * Chooses the icon: 2 and 1 pick the two severity images, anything else the info image.
   */
  private int level = 0;

  /**
   * Takes a ready-made date string and uses 0 for both indexes.
   */
  public WarnDialogSnmp(String msg,int useTimer, int upDown, int secs, String dateString,int level) {
       this(msg,useTimer,upDown,secs,0,0,dateString, level);
  }

  public WarnDialogSnmp(String msg,
                        int useTimer, int upDown, int secs, int portIndex, int upsIndex,int level) {
    this(msg,useTimer, upDown, secs, portIndex, upsIndex, System.currentTimeMillis(), level);
  }

  public WarnDialogSnmp(String msg,int useTimer, int upDown, int secs,int level){
    this(msg, useTimer, upDown, secs, 0, 0, System.currentTimeMillis(), level);
  }

  public WarnDialogSnmp(String msg,
                        int useTimer, int upDown, int secs, int portIndex, int upsIndex,
                        long dateTime, int level) {
    // Turns dateTime into text with sutil.dateLongToString, using a format setting read through
    // util.cclgetDataInt.
    this(msg,useTimer, upDown, secs, portIndex, upsIndex,
         sutil.dateLongToString(util.cclgetDataInt(Monitor1.osName,
        1102, -1, 0),
        dateTime, 3, 0), level);
  }

  public WarnDialogSnmp(String msg,
                        int useTimer, int upDown, int secs, int portIndex, int upsIndex,
                        String dateString, int level) {
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    // Must be set before jbInit, because getIconLabel reads level while building the layout.
    this.level = level;
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    message = msg;
    UpDown = upDown;
    Secs = secs;
    this.useTimer = useTimer;
    this.portIndex = portIndex;
    this.upsIndex = upsIndex;
    // The gibberish text jbInit places is overwritten here with the converted message.
    jTextPane1.setText(new sutil().sutilTransferTIME(message, Secs));
    jTextPane2.setText(dateString);

    // Stops the thread of any earlier dialog, since the field is shared.
    if (timer != null) {
      timer.stop();
    }
    timer = new Thread(this);
    timer.start();

  }

  private void jbInit() throws Exception {
    int Xpixel = 372;
    int Ypixel = 200;
    getContentPane().setLayout(borderLayout1);
    this.setSize(new Dimension(Xpixel, Ypixel));
    // The window icon is set only on Windows.
    if (sutil.isWindowsOS()) {
      Toolkit toolKit = Toolkit.getDefaultToolkit();
      Image imgIcon = toolKit.createImage(manager2.Manager2.class.getResource("images/dialogicon.gif"));
      this.setIconImage(imgIcon);
    }
    this.setTitle(sutil.replaceProductName(util.mgetResourceMsg("Dialog_Warn_Title")));
    this.setResizable(false);
    jPanel1.setLayout(xYLayout1);
    okButton.setBorder(BorderFactory.createRaisedBevelBorder());
    okButton.setActionCommand("okButton");
    okButton.setMargin(new Insets(2, 2, 2, 2));
    okButton.setMnemonic('O');
    okButton.setSelected(true);
    // The label text goes through SnmpUtil.filterMenuMnemonic with the same 'O' used as mnemonic.
    okButton.setText(SnmpUtil.filterMenuMnemonic(util.mgetResourceMsg("DialogOK"),'O'));

    okButton.addActionListener((ActionEvent e) -> {
        okButton_actionPerformed();
    });

    jTextPane1.setDoubleBuffered(true);
    jTextPane1.setBackground(SystemColor.scrollbar);
    jTextPane1.setBorder(null);
    jTextPane1.setText(
        "fdhgfdsjhfgjdfgjdfgjdfgkgfhkfaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaabbbbbbbbbbbbbb");
    jTextPane1.setEditable(false);
    jTextPane2.setEditable(false);
    jTextPane2.setText("3");
    jTextPane2.setBorder(null);
    jTextPane2.setBackground(SystemColor.scrollbar);
    jTextPane2.setDoubleBuffered(true);
    xYLayout1.setHeight(170);
    xYLayout1.setWidth(Xpixel-30);
    jPanel1.setMinimumSize(new Dimension(Xpixel - 40, 180));
    this.getContentPane().add(jPanel1, BorderLayout.CENTER);
    jPanel1.add(getIconLabel(), new XYConstraints(16, 27,32,32));
    jPanel1.add(jTextPane1, new XYConstraints(70, 27, Xpixel - 100, 104));
    jPanel1.add(jTextPane2, new XYConstraints(70, 9, Xpixel - 100, 20));
    // Centres the 84-pixel button: (372 - 84) / 2 = 144.
    jPanel1.add(okButton, new XYConstraints( (Xpixel - 84) / 2, 135, 84, 24));

    Color panelColor = new Color(236, 233, 216);

    jPanel1.setBackground(panelColor);
    jTextPane1.setBackground(SystemColor.scrollbar);
    jTextPane2.setBackground(SystemColor.scrollbar);
    okButton.setFocusable(true);
    okButton.requestFocus();
    jTextPane1.setFocusable(false);
    jTextPane2.setFocusable(false);
  }

  private JLabel getIconLabel(){
    ImageIcon icon =null;
    String iconPath="images/info.jpg";
    if(level==2)
      iconPath="images/critical.jpg";
    else if(level==1)
      iconPath="images/nonCritical.jpg";
    // Images are looked up relative to the manager2.Manager2 class.
    icon=new ImageIcon(manager2.Manager2.class.getResource(iconPath));

    JLabel iconLabel = new JLabel("");
    iconLabel.setIcon(icon);
    return iconLabel;
  }

  protected void processWindowEvent(WindowEvent e) {
    if (e.getID() == WindowEvent.WINDOW_CLOSING) {
      if (timer != null) {
        timer.stop();
      }
      timer = null;
      dispose();
    }
  }

  /**
   * Disposes before stopping, because when reDraw calls this from the timer thread itself,
   * stopping that thread first would end it before dispose runs.
   */
  void okButton_actionPerformed() {
    Thread t = timer;
    timer = null;
    dispose();
    if (t != null) {
      t.stop();
    }
  }

  public void run() {
    while (true) {
      try {
        Thread.sleep(1000);
      }
      catch (InterruptedException e) {}
      // An exception in reDraw resets the flag so later ticks can redraw, and is written to the
      // error log instead of ending the loop.
      try {
        if (warnDialogFlag == 0) {
          warnDialogFlag = 1;
          reDraw();
          warnDialogFlag = 0;
        }
      }
      catch(Exception e){
        warnDialogFlag = 0;
        ErrorLog.WriteErrorLog("UPSPILOT.ERR",
                      "UPSPILOT.TMP",
                      1000000,
                      "monitor1-WarnDialogSnmp error:" + e.toString());
      }
    }
  }

  void reDraw() {
    // Countdown example: Secs 1 becomes 0, then stays 0 on later ticks.
    if (useTimer == TIMER_COUNTDOWN) {
      if (UpDown == 0) {
        Secs--;
        if (Secs < 0) {
          Secs = 0;
        }
      }
      else {
        Secs++;
      }
      updateMessage(message);
    } else if(useTimer==TIMER_UNCHANGED){
      return;
    }
    // A counter equal to either int extreme closes the dialog instead of showing it.
    if(Secs==Integer.MAX_VALUE||Secs==Integer.MIN_VALUE){
      okButton_actionPerformed();
      return;
    }
    // Negative values passed in for the read-from modes display as 0.
    if (Secs < 0) {
      Secs = 0;
    }
    updateMessage(message);
  }

  /**
   * Leaves the text alone when msg is null, empty or has no #TIME# token.
   */
  private void updateMessage(String msg){
    if (msg != null && !msg.equals("") &&  msg.indexOf("#TIME#") != -1) {
      String mess = new sutil().sutilTransferTIME(msg, Secs);
      if (jTextPane1 != null) {
        jTextPane1.setText(mess);
      }
    }
  }

  /**
   * Lets callers move keyboard focus to the OK button after the dialog is shown.
   */
  public void okButtonGetFocus(){
    okButton.setFocusable(true);
    okButton.requestFocus();
    okButton.grabFocus();
  }
}
