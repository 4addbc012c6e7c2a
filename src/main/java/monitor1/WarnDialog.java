/*
 * Shows a warning dialog whose text can carry a live seconds counter. The constructor splits the
 * incoming string into display text, three bracketed integers (timer switch, count direction,
 * starting seconds) and a second line. It then builds the layout in jbInit and starts a thread
 * whose run loop calls reDraw once a second to step the counter and re-render the text through
 * sutil.sutilTransferTIME. The counter and the timer thread are static, so every instance shares
 * them, and opening a new dialog stops the previous thread. Closing the window or pressing OK
 * stops that thread and disposes the dialog.
 */
package monitor1;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextPane;

import manager2.mautil;

import sclass.SVersionClass;

import privozo.sutil;

/**
 * 先讀入參數資料, 將參數值從 条件描述文字 中取出有用的資料
 */

public class WarnDialog
    extends JDialog implements Runnable {
    BorderLayout borderLayout1 = new BorderLayout();
    JPanel jPanel1 = new JPanel();
    XYLayout xYLayout1 = new XYLayout();
    JButton okButton = new JButton();
    JTextPane jTextPane1 = new JTextPane();
    JTextPane jTextPane2 = new JTextPane();

    String message;
    /**
     * 0 makes reDraw count down; any other value counts up.
     */
    int UpDown;
    /**
     * Only the value 1 turns on counting in reDraw.
     */
    int useTimer;
    /**
     * Static, so the latest constructed dialog sets the value every open dialog counts from.
     */
    static int Secs;

    public static Thread timer = null;

    /**
     * Set to 1 while a reDraw runs, so a tick that finds it set skips its redraw.
     */
    static int warnDialogFlag = 0;

    /**
     * Expects msg shaped as text[a,b,c]tail, e.g. "Left #TIME#[1,0,30]Battery" gives message "Left
     * #TIME#", useTimer 1, UpDown 0, Secs 30 and second line "Battery". A missing bracket or comma
     * makes indexOf return -1, so substring throws and construction fails.
     */
    public WarnDialog(String msg) {
        /************************************************************
                    * WarnUI接到的參數中，有我們要的時間
                    ************************************************************/
        //先讀入參數資料, 將參數值從 条件描述文字 中取出有用的資料
        String msg2 = null;
        int i = 0;
        i = msg.indexOf("[", 0);

        // 從127.0.0.1 ... 到 [0   <-這是條件描述
        //msg = 127.0.0.1 ... 到 #1  <-這是條件描述

        message = msg.substring(0, i);
        // msg1 = 127.0.0.1 ... 到 [  <-這是條件描述  0,2

        int k = i + 1;
        i = msg.indexOf(",", k);
        // 0,   段[ 0,2 ]
        useTimer = Integer.parseInt(msg.substring(k, i));
        k = i + 1;

        i = msg.indexOf(",", k);
        // 2  段[ 0,2 ]
        UpDown = Integer.parseInt(msg.substring(k, i));
        k = i + 1;

        i = msg.indexOf("]", k);
        // 5  段[ 0,2|5 ]
        Secs = Integer.parseInt(msg.substring(k, i));

        msg2 = msg.substring(i + 1, msg.length());

        // Falls back to "OK" when the resource lookup throws or returns null.
        String sOK = null;
        try {
            sOK = util.mgetResourceMsg("DialogOK");
        }
        catch (Exception e) {}
        if (sOK == null) {
            sOK = "OK";
        }

        enableEvents(AWTEvent.WINDOW_EVENT_MASK);
        try {
            // The layout is sized from the already converted text; any exception is printed and
            // construction goes on.
            jbInit(sutil.sutilTransferTIME(message, Secs));
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        // Replaces the label jbInit set, which has no fallback.
        okButton.setText(sOK);
        jTextPane1.setText(sutil.sutilTransferTIME(message, Secs));
        jTextPane2.setText(msg2);

        // The thread is static, so this stops the one started by an earlier dialog before starting
        // this dialog's own.
        if (timer != null) {
            timer.stop();
        }
        timer = new Thread(this);
        timer.start();

    }

    private void jbInit(String msg) throws Exception {
        int extraWidth = 0;
        int extraHeight = 0;
        // 每240像素寬為一行，每行高20
        int textHeight = mautil.getDisplayWidth(jTextPane1, msg) / 240 * 20 + 40;
        getContentPane().setLayout(borderLayout1);
        this.setSize(new Dimension(282 + extraWidth, 100 + textHeight + extraHeight));
        String warnDialogTitle=null;
        // A null title here throws at indexOf; the constructor's catch prints it.
        warnDialogTitle = util.mgetResourceMsg("Dialog_Warn_Title");
        int firstPosition =warnDialogTitle.indexOf("Winpower", 0);
        // Replaces the first occurrence of the fixed word with SVersionClass.getProductName(),
        // keeping the text before and after it.
        if (firstPosition != -1) {
          String tmpString2 = "";
          tmpString2 = warnDialogTitle.substring(0, firstPosition) + SVersionClass.getProductName();
          tmpString2 = tmpString2 + warnDialogTitle.substring(firstPosition + "Winpower".length(), warnDialogTitle.length());
          warnDialogTitle = tmpString2;
        }
        this.setTitle(warnDialogTitle);
        jPanel1.setLayout(xYLayout1);
        okButton.setBorder(BorderFactory.createRaisedBevelBorder());
        okButton.setActionCommand("okButton");
        okButton.setMargin(new Insets(2, 2, 2, 2));
        okButton.setMnemonic('O');
        okButton.setSelected(true);
        okButton.setText(util.mgetResourceMsg("DialogOK"));
        okButton.addActionListener( (ActionEvent e) -> {
          WarnDialog.this.okButton_actionPerformed(e);
        });

        jTextPane1.setDoubleBuffered(true);
        jTextPane1.setBackground(SystemColor.scrollbar);
        jTextPane1.setBorder(null);
        jTextPane1.setText(msg);
        jTextPane1.setEditable(false);
        jTextPane2.setEditable(false);
        // Placeholder; the constructor sets the real second line afterwards.
        jTextPane2.setText("3");
        jTextPane2.setBorder(null);
        jTextPane2.setBackground(SystemColor.scrollbar);
        jTextPane2.setDoubleBuffered(true);
        xYLayout1.setHeight(textHeight);
        xYLayout1.setWidth(270 - 17);
        jPanel1.setMinimumSize(new Dimension(282 + extraWidth, textHeight + extraHeight));
        this.getContentPane().add(jPanel1, BorderLayout.CENTER);
        // The main text sits below the 20-pixel second line at y 9, and the button follows 35
        // pixels under the text.
        jPanel1.add(jTextPane1, new XYConstraints(18, 27, 240, textHeight));
        jPanel1.add(jTextPane2, new XYConstraints(18, 9, 240, 20));
        jPanel1.add(okButton, new XYConstraints(84, 35 + textHeight, 83, 24));
    }

    /**
     * Acts only on WINDOW_CLOSING, stopping and clearing the shared timer before disposing; super
     * is not called.
     */
    protected void processWindowEvent(WindowEvent e) {
        if (e.getID() == WindowEvent.WINDOW_CLOSING) {
            if (timer != null) {
                timer.stop();
            }
            timer = null;
            dispose();
        }
    }

    void okButton_actionPerformed(ActionEvent e) {
        if (timer != null) {
            timer.stop();
        }
        timer = null;
        dispose();
    }

    /**
     * Loops until the thread is stopped, ignoring interrupts and waking once a second.
     */
    public void run() {
        while (true) {
            try {
                Thread.sleep(1000);
            }
            catch (InterruptedException e) {}
            if (warnDialogFlag == 0) {
                warnDialogFlag = 1;
                reDraw();
                warnDialogFlag = 0;
            }
        }
    }

    void reDraw() {

        // With UpDown 0 the counter drops by one per tick and stays at 0; otherwise it grows
        // without bound.
        if (useTimer == 1) { //有設計時間才計時...

            if (UpDown == 0) {
                Secs--;
                if (Secs < 0) {
                    Secs = 0;
                }
            }
            else {
                Secs++;
            }
            // The text is only rewritten when it holds the #TIME# token.
            if (message != null && !message.equals("") &&
                message.indexOf("#TIME#") != -1) {
                String mess = sutil.sutilTransferTIME(message, Secs);
                if (jTextPane1 != null) {
                    jTextPane1.setText(mess);
                }
            }
        }
    }
}
