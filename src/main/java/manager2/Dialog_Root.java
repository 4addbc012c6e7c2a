/*
 * Asks for a password and sets Manager2.administrator according to whether it matches the stored
 * password for the current view. OK and Enter in the password field both call apply_ok. That
 * method compares the input with the stored value and shows an error on a mismatch, then refreshes
 * the main window title and closes the dialog. The adapter classes route button clicks to the
 * handlers.
 */
package manager2;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.AWTEvent;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;

import sclass.SVersionClass;

public class Dialog_Root extends JDialog implements ActionListener {
    XYLayout xYLayout1 = new XYLayout();
    JPanel jPanel1 = new JPanel();
    JButton jButtonOK = new JButton();
    JLabel jLabel1 = new JLabel();
    JButton jButtonCancel = new JButton();
    JPasswordField jPasswordField1 = new JPasswordField();

    //Construct the dialog
    public Dialog_Root(Frame parent) {
        super(parent);
        // Lets processWindowEvent handle WINDOW_CLOSING, so closing the window runs cancel().
        enableEvents(AWTEvent.WINDOW_EVENT_MASK);

        try  {
            jbInit();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        //Initialize labels, buttons and choice text

        //子画面标题
        setTitle(mautil.magetResourceMsg("Dialog_Root"));

        //各按钮文字
        jButtonOK.setText(mautil.magetResourceMsg("DialogOK"));
        jButtonCancel.setText(mautil.magetResourceMsg("DialogCancel"));

        //密码
        jLabel1.setText(mautil.magetResourceMsg("Dialog_RootPassword"));

        pack();
        setResizable(false);
    }

    //Component initialization
    private void jbInit() throws Exception  {
        // Sets default English texts; the constructor replaces the title and texts with resource
        // strings after jbInit returns.
        setTitle("Confirmation");
        jPanel1.setLayout(xYLayout1);
        xYLayout1.setHeight(86);
        xYLayout1.setWidth(231);
        jButtonOK.setText("OK");
        jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonOK.setMargin(new Insets(2, 2, 2, 2));
        jButtonOK.setMnemonic('O');
        jButtonOK.addActionListener(new manager2.Dialog_Root_jButtonOK_actionAdapter(this));

        jLabel1.setText("Password:");
        jButtonCancel.addActionListener(this);
        jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
        jButtonCancel.setMnemonic('C');
        jButtonCancel.setText("Cancel");
        jButtonCancel.addActionListener(new manager2.Dialog_Root_jButtonCancel_actionAdapter(this));

        // Enter in the password field applies the password just like the OK button.
        jPasswordField1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jPasswordField1_actionPerformed(e);
            }
        });
        getContentPane().add(jPanel1, null);
        jPanel1.add(jPasswordField1, new XYConstraints(98, 16, 120, -1));
        jPanel1.add(jButtonCancel, new XYConstraints(122, 54, 75, 24));
        jPanel1.add(jLabel1, new XYConstraints(11, 16, 84, 24));
        jPanel1.add(jButtonOK, new XYConstraints(32, 54, 75, 24));
    }
    //Close the dialog when the window is closed
    protected void processWindowEvent(WindowEvent e) {
        if (e.getID() == WindowEvent.WINDOW_CLOSING) {
            cancel();
        }
        super.processWindowEvent(e);
    }

    //Close the dialog
    void cancel() {
        System.gc();
        dispose();
    }

    //Close the dialog when the OK button is the source
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == jButtonOK) {
            cancel();
        }
    }

    void jButtonCancel_actionPerformed(ActionEvent e) {
        cancel();
    }

    //确定按钮
    void jButtonOK_actionPerformed(ActionEvent e) {
	apply_ok();
    }

    void jPasswordField1_actionPerformed(ActionEvent e) {
	apply_ok();

    }

    void apply_ok() {
	// getText on a JPasswordField returns the typed characters as a String.
	String s1 = jPasswordField1.getText();
	String s2 = "";
        // View buffers 0 and 3 read the stored password from buffer 0; any other view reads it
        // from its own buffer.
        if(  (Manager2.ViewBuffer==0) || (Manager2.ViewBuffer==3) ) {
            new mautil();
            s2 =  mautil.magetDataString(Manager2.osName, 1304, -1, 0); //本地客户端和终端
        }
        else
            s2 =  mautil.magetDataString(Manager2.osName, 1304, -1,Manager2.ViewBuffer);

        // Nulls become empty strings so the equals call below cannot throw.
        if(s1==null)
            s1 = "";
        if(s2==null)
            s2 = "";

        // A mismatch also clears an administrator flag granted earlier.
        if(s2.equals(s1)==true) {
            Manager2.administrator = true;
        }
        else {
            Manager2.administrator = false;
            String error = mautil.magetResourceMsg("DialogRoot_ErrorPassword")+"\n"+
                    mautil.magetResourceMsg("PasswordDescription");
            JOptionPane.showMessageDialog(this,error,SVersionClass.getProductName(),JOptionPane.ERROR_MESSAGE);
        }
        // The title is refreshed and the dialog closed on both paths, so after a wrong password
        // the dialog has to be opened again to retry.
        mautil.maSetTitle(Manager2.ViewBufferName);
        cancel();

    }
}


/**
 * Forwards Cancel clicks to jButtonCancel_actionPerformed, which disposes the dialog.
 */
class Dialog_Root_jButtonCancel_actionAdapter implements java.awt.event.ActionListener {
    Dialog_Root adaptee;

    Dialog_Root_jButtonCancel_actionAdapter(Dialog_Root adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(java.awt.event.ActionEvent e) {
        adaptee.jButtonCancel_actionPerformed(e);
    }
}

/**
 * Forwards OK clicks to jButtonOK_actionPerformed, which runs apply_ok.
 */
class Dialog_Root_jButtonOK_actionAdapter implements java.awt.event.ActionListener {
    Dialog_Root adaptee;

    Dialog_Root_jButtonOK_actionAdapter(Dialog_Root adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(java.awt.event.ActionEvent e) {
        adaptee.jButtonOK_actionPerformed(e);
    }
}
