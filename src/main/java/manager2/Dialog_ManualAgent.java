package manager2;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.AWTEvent;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.net.InetAddress;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

import sclass.SVersionClass;

import privozo.sutil;

public class Dialog_ManualAgent extends JDialog implements ActionListener {
    XYLayout xYLayout1 = new XYLayout();
    JPanel jPanel1 = new JPanel();
    JButton jButtonOK = new JButton();
    JButton jButtonCancel = new JButton();
    JPanel jPanel2 = new JPanel();
    XYLayout xYLayout2 = new XYLayout();
    /**
     * Created in jbInit rather than at declaration because its title comes from a resource string.
     */
    TitledBorder titledBorder1;
    JLabel jLabelIP = new JLabel();
    JTextField jTextFieldIP = new JTextField();

    //Construct the dialog
    public Dialog_ManualAgent(Frame parent) {
        super(parent);
        enableEvents(AWTEvent.WINDOW_EVENT_MASK);

        try  {
            jbInit();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        //Initialize labels, buttons and choice text

        setTitle(mautil.magetResourceMsg("Dialog_ManualAgent"));
        jButtonOK.setText(mautil.magetResourceMsg("DialogOK"));
        jButtonCancel.setText(mautil.magetResourceMsg("DialogCancel"));

        pack();
        setResizable(false);
    }

    //Component initialization
    private void jbInit() throws Exception  {
        titledBorder1 = new TitledBorder(mautil.magetResourceMsg("Dialog_ManualGroup"));
        setTitle(mautil.magetResourceMsg("Dialog_ManualAgent"));
        jPanel1.setLayout(xYLayout1);
        xYLayout1.setHeight(105);
        xYLayout1.setWidth(394);

        jButtonOK.setText("OK");
        jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonOK.setMargin(new Insets(2, 2, 2, 2));
        jButtonOK.setMnemonic('O');
        jButtonOK.addActionListener(new manager2.Dialog_ManualAgent_jButtonOK_actionAdapter(this));

        jButtonCancel.addActionListener(this);
        jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
        jButtonCancel.setMnemonic('C');
        jButtonCancel.setText("Cancel");
        jButtonCancel.addActionListener(new manager2.Dialog_ManualAgent_jButtonCancel_actionAdapter(this));

        jPanel2.setLayout(xYLayout2);
        jPanel2.setBorder(titledBorder1);

        //JLabel
        jLabelIP.setText(mautil.magetResourceMsg("Dialog_ManualIP"));
        //********* IP ********
        ButtonGroup group4IP = new ButtonGroup();

        // Enter in the text field runs the same handler as the OK button.
        jTextFieldIP.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButtonOK_actionPerformed(e);
            }
        });
        getContentPane().add(jPanel1, null);
        jPanel1.add(jPanel2, new XYConstraints(6, 6, 384, 65));
        jPanel2.add(jLabelIP, new XYConstraints(4, 5, 280, 24));
        jPanel2.add(jTextFieldIP, new XYConstraints(190, 5, 176, 24));
        jPanel1.add(jButtonCancel, new XYConstraints(203, 74, 75, 24));
        jPanel1.add(jButtonOK, new XYConstraints(63, 74, 75, 24));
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
        String sIP = "";
        //******************输入部分和主机名，IP****************//
        sIP = jTextFieldIP.getText().trim();

        //=========================初始化
        InetAddress address = sutil.getInetAddressByName(sIP);

        //=========================判断 IP 是否合法
        if (sutil.validHostName(sIP)){
            //=======================判断 IP 是否为本地或已经被选
            int localAgentCount = mautil.magetDataInt(Manager2.osName, 1926, -1, 0);

            // Each local entry (count read under 1926, names under 1925) is compared with the
            // input through sutil.equalHostName. A match shows the local-address warning and
            // returns without closing the dialog.
            for (int m = 0; m < localAgentCount; m++) {
                String tmpString =  mautil.magetDataString(Manager2.osName,1925,m,0);
                if (sutil.equalHostName(sIP,tmpString)) {
                    JOptionPane.showMessageDialog(this,mautil.magetResourceMsg("Warning_IPLocal"),SVersionClass.getProductName(),JOptionPane.ERROR_MESSAGE);
                    return;
                }
            }

            // The literal loopback text gets the same warning and the same early return.
            if(sIP.equals("127.0.0.1")) {
                JOptionPane.showMessageDialog(this,mautil.magetResourceMsg("Warning_IPLocal"),SVersionClass.getProductName(),JOptionPane.ERROR_MESSAGE);
                return;
            }


            //======================配置入ＩＰ

            //==================IP配置入空格==================
            int iRemoteAgentNo = mautil.magetDataInt(Manager2.osName,1928,-1,0);
            //逐个遍历远程列表IP，与输入IP相等时不配入IP

            int i;
            // Stops at the first remote entry whose stored name equals the input or whose address
            // list contains the resolved address. i reaches iRemoteAgentNo only when no entry
            // matches; for example, with 3 entries and a match at index 1, i is 1 and nothing is
            // added.
            for(i=0; i<iRemoteAgentNo;i++){
                String tmpString =  mautil.magetDataString(Manager2.osName,1930,i,0);
                String IPArray = mautil.magetDataString(Manager2.osName,1961,i,0);
                if(sIP.equals(tmpString))
                    break;    //地址已存在
                if(mautil.containInetAddress(IPArray,address))
                    break;  //远程代理列表中包含ipaddress
            }

            // With no match, the new entry goes at index iRemoteAgentNo: with 3 entries it is
            // stored at index 3 and the count becomes 4.
            if(i==iRemoteAgentNo){
                if(iRemoteAgentNo<0 || iRemoteAgentNo>=256){
                    // With 256 entries the list is full, so a warning is shown and the method
                    // returns while the dialog stays open.
                    if(iRemoteAgentNo==256) {
                        JOptionPane.showMessageDialog(this,mautil.magetResourceMsg("Dialog_ManualAgent_Warn_AgentNumMax"),SVersionClass.getProductName(),JOptionPane.ERROR_MESSAGE);
                        return;
                    }
                }else{
                    // The count is raised first. Then the name, a comma-terminated address list
                    // and a second copy of the name are stored at the new index.
                    mautil.masetData(Manager2.osName,1928,iRemoteAgentNo+1,"", -1L,0);
                    mautil.masetData(Manager2.osName,1930,-1,sIP,iRemoteAgentNo,0);
                    mautil.masetData(Manager2.osName,1961,-1,sIP+",",iRemoteAgentNo,0);
                    mautil.masetData(Manager2.osName,1929,-1,sIP,iRemoteAgentNo,0);
                    //初始化
                    mautil.masetData(Manager2.osName,1950,0,"",iRemoteAgentNo,0);
                    // Resets the SNMPMgr counter for the new index so the entry starts from zero.
                    SNMPMgr.INFORM_INTERNET_COUNT[iRemoteAgentNo] = 0;

                    mautil.maWriteCFG(Manager2.osName);
               }

                // Skipped when SNMPMgr.trapsnmp has not been created.
                if(SNMPMgr.trapsnmp!=null)
                    SNMPMgr.trapsnmp.setCount(29);
                mautil.maWriteCFG(Manager2.osName);
            }
            // Reached for any valid input that is not local, whether it was added or already
            // listed, so a duplicate just closes the dialog.
            cancel();
        }else
            JOptionPane.showMessageDialog(this,mautil.magetResourceMsg("Warning_IPInvalid"),SVersionClass.getProductName(),JOptionPane.ERROR_MESSAGE);

    }
}


/**
 * Forwards Cancel clicks to jButtonCancel_actionPerformed, which disposes the dialog.
 */
class Dialog_ManualAgent_jButtonCancel_actionAdapter implements java.awt.event.ActionListener {
    Dialog_ManualAgent adaptee;

    Dialog_ManualAgent_jButtonCancel_actionAdapter(Dialog_ManualAgent adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(java.awt.event.ActionEvent e) {
        adaptee.jButtonCancel_actionPerformed(e);
    }
}

/**
 * Forwards OK clicks to jButtonOK_actionPerformed, which validates and stores the address.
 */
class Dialog_ManualAgent_jButtonOK_actionAdapter implements java.awt.event.ActionListener {
    Dialog_ManualAgent adaptee;

    Dialog_ManualAgent_jButtonOK_actionAdapter(Dialog_ManualAgent adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(java.awt.event.ActionEvent e) {
        adaptee.jButtonOK_actionPerformed(e);
    }
}
