/*
 * Lets the user pick one inverter, STS or rectifier module of the selected UPS and sends a command
 * for it. The constructor requests remote group data when a non-zero view buffer is active. It
 * then fills each combo box only with the slots whose status query returns 1, each labelled as a
 * two-digit decimal number. On OK, the branch for the chosen radio button turns the combo text
 * into a two-digit uppercase hex number and builds the command string. The command is sent either
 * through the remote path or at once, and then the dialog disposes itself; the adapter classes
 * route button clicks to the dialog's handlers.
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
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class Dialog_Lighting extends JDialog implements ActionListener {
    XYLayout xYLayout1 = new XYLayout();
    JPanel jPanel1 = new JPanel();
    JButton jButtonOK = new JButton();
    JButton jButtonCancel = new JButton();
    JComboBox jComboBoxInverter = new JComboBox();
    JComboBox jComboBoxSTS = new JComboBox();
    JComboBox jComboBoxRectifier = new JComboBox();
    JRadioButton jRadioButtonInverter = new JRadioButton();
    JRadioButton jRadioButtonSTS = new JRadioButton();
    JRadioButton jRadioButtonRectifier = new JRadioButton();
    ButtonGroup buttonTypeModule = new ButtonGroup();
    /**
     * UPS index captured when the dialog is built; the OK handler sends to this index even if
     * Manager2.selUPSIndex changes while the dialog is open.
     */
    int tmpIndex;

    //Construct the dialog
    public Dialog_Lighting(Frame parent) {
        super(parent);
        // Needed so processWindowEvent receives WINDOW_CLOSING; closing the window then goes
        // through cancel().
        enableEvents(AWTEvent.WINDOW_EVENT_MASK);

        try  {
            // Builds the layout with default English texts, which the constructor then overwrites
            // with resource strings, so this call must come first.
            jbInit();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }



        tmpIndex = Manager2.selUPSIndex;

        //向中转站请求数据
        if(Manager2.ViewBuffer!=0)
            masnmputil.magetRemoteGroupData(23,Manager2.selPortIndex,tmpIndex);

        //Initialize labels, buttons and choice text


        //子画面标题
        setTitle(mautil.magetResourceMsg("Dialog_Lighting_Tile"));

        //各按钮文字
        jButtonOK.setText(mautil.magetResourceMsg("DialogOK"));
        jButtonCancel.setText(mautil.magetResourceMsg("DialogCancel"));

        jRadioButtonInverter.setText(mautil.magetResourceMsg("Dialog_Lighting_Inverter"));
        jRadioButtonSTS.setText(mautil.magetResourceMsg("Dialog_Lighting_STS"));
        jRadioButtonRectifier.setText(mautil.magetResourceMsg("Dialog_Lighting_Rectifier"));

        //显示逆变器选择项目
        String tmpString;
        int tmpInt;
        // Query indices 1 to 24 map to inverter numbers 0 to 23, and only indices whose value is 1
        // get an entry; indices below 11 get a leading zero, so index 1 shows as "00" and index 15
        // as "14".
        for(int i=1;i<25;i++){
            tmpInt = mautil.magetUPSInfoInt(Manager2.osName,730,Manager2.selPortIndex,i,-1,Manager2.ViewBuffer);
            if(tmpInt==1) {
                if(i<11)
                    tmpString ="0"+String.valueOf(i-1);
                else
                    tmpString = String.valueOf(i-1);
                jComboBoxInverter.addItem(tmpString);
            }
        }
        // Indices 25 to 27 map to STS numbers 0 to 2; every index here is below 35, so every label
        // gets a leading zero, giving "00" to "02".
        for(int i=25;i<28;i++){
            tmpInt = mautil.magetUPSInfoInt(Manager2.osName,730,Manager2.selPortIndex,i,-1,Manager2.ViewBuffer);
            if(tmpInt==1) {
                if(i<35)
                    tmpString ="0"+String.valueOf(i-25);
                else
                    tmpString = String.valueOf(i-25);
                jComboBoxSTS.addItem(tmpString);
            }
        }
        // Indices 28 to 51 map to rectifier numbers 0 to 23; indices below 38 are zero-padded, so
        // 28 shows as "00" and 40 as "12".
        for(int i=28;i<52;i++){
            tmpInt = mautil.magetUPSInfoInt(Manager2.osName,730,Manager2.selPortIndex,i,-1,Manager2.ViewBuffer);
            if(tmpInt==1) {
                if(i<38)
                    tmpString ="0"+String.valueOf(i-28);
                else
                    tmpString = String.valueOf(i-28);
                jComboBoxRectifier.addItem(tmpString);
            }
        }
        // Inverter is the default choice. Putting all three buttons in one ButtonGroup makes the
        // choice exclusive, so the OK handler sees at most one of them selected.
        jRadioButtonInverter.setSelected(true);
        jRadioButtonSTS.setSelected(false);
        jRadioButtonRectifier.setSelected(false);
        buttonTypeModule.add(jRadioButtonInverter);
        buttonTypeModule.add(jRadioButtonSTS);
        buttonTypeModule.add(jRadioButtonRectifier);

        // Packing after the combo boxes are filled lets the window size take the final items into
        // account.
        pack();
        setResizable(false);
    }

    //Component initialization
    private void jbInit() throws Exception  {
        jPanel1.setLayout(xYLayout1);
        xYLayout1.setWidth(300);
        xYLayout1.setHeight(250);
        jButtonOK.setText("OK");
        jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonOK.setNextFocusableComponent(jButtonCancel);
        jButtonOK.setMargin(new Insets(2, 2, 2, 2));
        jButtonOK.setMnemonic('O');
        // OK clicks go through the adapter class at the end of the file to the package-private
        // handler.
        jButtonOK.addActionListener(new manager2.Dialog_Lighting_jButtonOK_actionAdapter(this));
        jButtonCancel.setText("Cancel");
        jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
        jButtonCancel.setMnemonic('C');
        jButtonCancel.addActionListener(new manager2.Dialog_Lighting_jButtonCancel_actionAdapter(this));
        getContentPane().add(jPanel1, null);
        jPanel1.add(jButtonCancel, new XYConstraints(170, 180, 80, 30));
        jPanel1.add(jButtonOK, new XYConstraints(80, 180, 80, 30));
        jPanel1.add(jRadioButtonInverter, new XYConstraints(50, 30, 100, 23));
        jPanel1.add(jComboBoxInverter, new XYConstraints(170, 30, 100, 23));
        jPanel1.add(jRadioButtonSTS, new XYConstraints(50, 80, 100, 23));
        jPanel1.add(jComboBoxSTS, new XYConstraints(170, 80, 100, 23));
        jPanel1.add(jRadioButtonRectifier, new XYConstraints(50, 130, 100, 23));
        jPanel1.add(jComboBoxRectifier, new XYConstraints(170, 130, 100, 23));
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

    //Close the dialog when the Cancel button is the source
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == jButtonCancel) {
            cancel();
        }
    }

    void jButtonCancel_actionPerformed(ActionEvent e) {
        cancel();
    }

    //确定按钮
    void jButtonOK_actionPerformed(ActionEvent e) {
        // Each branch reads the chosen combo label as a decimal number and turns it into uppercase
        // hex, zero-padded to two digits when below 16: label "12" becomes 12, then "C", then
        // "0C", while "23" becomes "17".
        String dataString="";
        String enableString="";
        String disableString="";
        // -2 means there is nothing to send. It stays -2 when no item is selected or the label
        // does not parse, and the send step below is then skipped.
        int tmpInt=-2;

        if(jRadioButtonInverter.isSelected()) {
            String itemText;
            try{
                // With an empty combo, getSelectedItem returns null, so toString throws and the
                // exception is caught; the empty label left behind then fails to parse.
                itemText = jComboBoxInverter.getSelectedItem().toString();
            }catch(Exception ee){
                itemText =  "";
            }
            try {
                tmpInt = Integer.parseInt(itemText);
            } catch ( NumberFormatException nfe ) {
                tmpInt = -2;
            }

            if(tmpInt!=-2) {
                try{
                    itemText =  Integer.toHexString(tmpInt).toUpperCase();
                }catch(Exception ee){
                    tmpInt = -2;
                }
                if( (tmpInt>=0) && (tmpInt<16) )
                    itemText =  "0"+itemText;
            }
            // The inverter prefix depends on Manager2.Protocol: QN1 when it is 25, QI1 otherwise.
            // The STS and rectifier branches use fixed prefixes.
            if(Manager2.Protocol==25)
                dataString =  "QN1," + itemText;
            else
                dataString =  "QI1," + itemText;
        } else if(jRadioButtonSTS.isSelected()){
            String itemText;
            try{
                itemText =  jComboBoxSTS.getSelectedItem().toString();
            }catch(Exception ee){
                itemText =  "";
            }
            try {
                tmpInt = Integer.parseInt(itemText);
            } catch ( NumberFormatException nfe ) {
                tmpInt = -2;
            }

            if(tmpInt!=-2) {
                try{
                    itemText =  Integer.toHexString(tmpInt).toUpperCase();
                }catch(Exception ee){
                    tmpInt = -2;
                }
                if( (tmpInt>=0) && (tmpInt<16) )
                    itemText =  "0"+itemText;
            }
            dataString =  "QS1," + itemText;
        } else if(jRadioButtonRectifier.isSelected()){
            String itemText;
            try{
                itemText =  jComboBoxRectifier.getSelectedItem().toString();
            }catch(Exception ee){
                itemText =  "";
            }
            try {
                tmpInt = Integer.parseInt(itemText);
            } catch ( NumberFormatException nfe ) {
                tmpInt = -2;
            }

            if(tmpInt!=-2) {
                try{
                    itemText =  Integer.toHexString(tmpInt).toUpperCase();
                }catch(Exception ee){
                    tmpInt = -2;
                }
                if( (tmpInt>=0) && (tmpInt<16) )
                    itemText =  "0"+itemText;
            }
            dataString =  "QR1," + itemText;
        }else {dataString="";
        }


        // With a non-zero view buffer, the command goes out through the remote path for the
        // selected port and the UPS index captured at construction; otherwise it is sent at once
        // through mautil.
        if(tmpInt!=-2) {
            if(Manager2.ViewBuffer!=0)
                masnmputil.masetRemoteLongCommand(dataString,Manager2.selPortIndex,tmpIndex);
            else
                mautil.sendImediatelyCommand(dataString,55);
        }

        // The dialog closes whether or not a command was sent.
        cancel();
    }
}


/**
 * Forwards Cancel clicks to jButtonCancel_actionPerformed, which disposes the dialog.
 */
class Dialog_Lighting_jButtonCancel_actionAdapter implements java.awt.event.ActionListener {
    Dialog_Lighting adaptee;

    Dialog_Lighting_jButtonCancel_actionAdapter(Dialog_Lighting adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(java.awt.event.ActionEvent e) {
        adaptee.jButtonCancel_actionPerformed(e);
    }
}

/**
 * Forwards OK clicks to jButtonOK_actionPerformed, which sends the command and closes the dialog.
 */
class Dialog_Lighting_jButtonOK_actionAdapter implements java.awt.event.ActionListener {
    Dialog_Lighting adaptee;

    Dialog_Lighting_jButtonOK_actionAdapter(Dialog_Lighting adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(java.awt.event.ActionEvent e) {
        adaptee.jButtonOK_actionPerformed(e);
    }
}
