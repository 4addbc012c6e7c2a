package manager2;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

/**
 * Swing dialog that lays out a data-log table of 15 fixed rows, each row built from a date label,
 * a time label, two further labels, a checkbox and a series of per-column measurement labels, with
 * navigation and delete buttons along the bottom.
 */
public class Dialog_DataLog extends JDialog implements ActionListener {
    JPanel jPanel1;
    XYLayout xYLayout1;
    JLabel jLabelTitle;
    JLabel jLabelCOMPort;
    JComboBox jComboBoxPort;
    JComboBox jComboBoxUPS;
    JLabel jLabelUPS;
    JButton jButtonEnd;
    JButton jButtonHome;
    JButton jButtonPrev;
    JButton jButtonNext;
    JButton jButtonDelete;
    JButton jButtonPurge;
    JButton jButtonClose;
    JButton jButtonDate;
    JLabel jLabel1_1;
    JLabel jLabel2_1;
    JLabel jLabel3_1;
    JLabel jLabel4_1;
    JCheckBox jCheckBox1;
    JLabel jLabel16_1;
    JButton jButtonTime;
    JButton jButtonPort;
    JButton jButtonUPS;
    JButton jButtonIN_V;
    JButton jButtonIN_VT;
    JButton jButtonIN_VS;
    JButton jButtonOUT_V;
    JButton jButtonOUT_VT;
    JButton jButtonOUT_VS;
    JButton jButtonBATT_V;
    JButton jButtonBATT2_V;
    JButton jButtonIN_F;
    JButton jButtonOUT_F;
    JButton jButtonLOAD;
    JButton jButtonTEMP;
    JButton jButtonBPS_VR;
    JButton jButtonBPS_VS;
    JButton jButtonBPS_VT;
    JButton jButtonBPS_F;
    JButton jButtonDeleteFlag;
    JLabel jLabelRecordNo2;
    JLabel jLabelRecordNo;
    JLabel jLabel4_2;
    JCheckBox jCheckBox2;
    JLabel jLabel3_2;
    JLabel jLabel2_2;
    JLabel jLabel1_2;
    JLabel jLabel16_2;
    JLabel jLabel4_3;
    JCheckBox jCheckBox3;
    JLabel jLabel3_3;
    JLabel jLabel2_3;
    JLabel jLabel1_3;
    JLabel jLabel16_3;
    JLabel jLabel4_4;
    JCheckBox jCheckBox4;
    JLabel jLabel3_4;
    JLabel jLabel2_4;
    JLabel jLabel1_4;
    JLabel jLabel16_4;
    JLabel jLabel4_5;
    JCheckBox jCheckBox5;
    JLabel jLabel3_5;
    JLabel jLabel2_5;
    JLabel jLabel1_5;
    JLabel jLabel16_5;
    JLabel jLabel4_6;
    JCheckBox jCheckBox6;
    JLabel jLabel3_6;
    JLabel jLabel2_6;
    JLabel jLabel1_6;
    JLabel jLabel16_6;
    JLabel jLabel4_7;
    JCheckBox jCheckBox7;
    JLabel jLabel3_7;
    JLabel jLabel2_7;
    JLabel jLabel1_7;
    JLabel jLabel16_7;
    JLabel jLabel4_8;
    JCheckBox jCheckBox8;
    JLabel jLabel3_8;
    JLabel jLabel2_8;
    JLabel jLabel1_8;
    JLabel jLabel16_8;
    JLabel jLabel4_9;
    JCheckBox jCheckBox9;
    JLabel jLabel3_9;
    JLabel jLabel2_9;
    JLabel jLabel1_9;
    JLabel jLabel16_9;
    JLabel jLabel4_10;
    JCheckBox jCheckBox10;
    JLabel jLabel3_10;
    JLabel jLabel2_10;
    JLabel jLabel1_10;
    JLabel jLabel16_10;
    JLabel jLabel4_11;
    JCheckBox jCheckBox11;
    JLabel jLabel3_11;
    JLabel jLabel2_11;
    JLabel jLabel1_11;
    JLabel jLabel16_11;
    JLabel jLabel4_12;
    JCheckBox jCheckBox12;
    JLabel jLabel3_12;
    JLabel jLabel2_12;
    JLabel jLabel1_12;
    JLabel jLabel16_12;
    JLabel jLabel4_13;
    JCheckBox jCheckBox13;
    JLabel jLabel3_13;
    JLabel jLabel2_13;
    JLabel jLabel1_13;
    JLabel jLabel16_13;
    JLabel jLabel4_14;
    JCheckBox jCheckBox14;
    JLabel jLabel3_14;
    JLabel jLabel2_14;
    JLabel jLabel1_14;
    JLabel jLabel16_14;
    JLabel jLabel4_15;
    JCheckBox jCheckBox15;
    JLabel jLabel3_15;
    JLabel jLabel2_15;
    JLabel jLabel1_15;
    JLabel jLabel16_15;
    JLabel[] labelInVR;
    JLabel[] labelInVS;
    JLabel[] labelInVT;
    JLabel[] labelOutVR;
    JLabel[] labelOutVS;
    JLabel[] labelOutVT;
    JLabel[] labelBatVP;
    JLabel[] labelBatVN;
    JLabel[] labelTemp;
    JLabel[] labelInF;
    JLabel[] labelOutF;
    /**
     * Sets properties on the fields and adds them to jPanel1. Every field and every label array
     * must already be created before this runs, because nothing here allocates the named
     * components and the loop writes into arrays without creating them.
     */
    private void jbInit() throws Exception {
        // The window title reads "Confirmation" although the heading label reads "Data Log".
        // Anyone looking for this dialog by its title text should search for "Confirmation".
        this.setTitle("Confirmation");
        jPanel1.setLayout(xYLayout1);
        // The layout height of 382 has to leave room for the button row, which sits at y=347 with
        // height 24 and so ends at 371. The scroll pane is sized at 394 with its vertical
        // scrollbar turned off, so any content placed below 382 would be clipped with no way to
        // scroll to it.
        xYLayout1.setHeight(382);
        jLabelTitle.setText("Data Log");
        jButtonEnd.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonEnd.setMargin(new Insets(2, 2, 2, 2));
        jButtonEnd.setMnemonic('E');
        jButtonEnd.setText("End");
        // Each navigation button sends its event to a matching handler method on this dialog. The
        // inner class exists only to route the event, and the class-level actionPerformed is not
        // involved in these clicks.
        jButtonEnd.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jButtonEnd_actionPerformed(e);
                }
            });
        jButtonHome.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonHome.setMargin(new Insets(2, 2, 2, 2));
        jButtonHome.setMnemonic('H');
        jButtonHome.setText("Home");
        jButtonHome.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jButtonHome_actionPerformed(e);
                }
            });
        jButtonPrev.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonPrev.setMargin(new Insets(2, 2, 2, 2));
        jButtonPrev.setMnemonic('R');
        jButtonPrev.setText("Prev");
        jButtonPrev.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jButtonPrev_actionPerformed(e);
                }
            });
        jButtonNext.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonNext.setMargin(new Insets(2, 2, 2, 2));
        jButtonNext.setMnemonic('N');
        jButtonNext.setText("Next");
        jButtonNext.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jButtonNext_actionPerformed(e);
                }
            });
        jButtonDelete.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonDelete.setMargin(new Insets(2, 2, 2, 2));
        jButtonDelete.setMnemonic('D');
        jButtonDelete.setText("Delete");
        jButtonDelete.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jButtonDelete_actionPerformed(e);
                }
            });
        jButtonPurge.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonPurge.setMargin(new Insets(2, 2, 2, 2));
        jButtonPurge.setMnemonic('P');
        jButtonPurge.setText("Purge All");
        jButtonPurge.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jButtonPurge_actionPerformed(e);
                }
            });
        jButtonClose.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonClose.setMargin(new Insets(2, 2, 2, 2));
        jButtonClose.setMnemonic('C');
        jButtonClose.setText("Close");
        // Close is wired through a separate adapter class that receives this dialog, unlike the
        // other buttons, which use inline anonymous listeners.
        jButtonClose.addActionListener(new Dialog_DataLog_jButtonClose_actionAdapter(this));
        // The blue column-header buttons use an etched border, while the navigation buttons use a
        // raised bevel. This difference separates the header row from the command row visually.
        jButtonDate.setForeground(Color.blue);
        jButtonDate.setBorder(BorderFactory.createEtchedBorder());
        jButtonDate.setMargin(new Insets(2, 2, 2, 2));
        jButtonDate.setText("Date");
        jButtonDate.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jButtonDate_actionPerformed(e);
                }
            });
        // The row labels get placeholder text such as dates, times, "COM1", "C1K" and "999". This
        // text holds until the table is filled with real records, and it also gives the layout
        // something to size against.
        jLabel1_1.setBorder(BorderFactory.createEtchedBorder());
        jLabel1_1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1_1.setText("2000/10/19");
        jLabel2_1.setBorder(BorderFactory.createEtchedBorder());
        jLabel2_1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2_1.setText("22:11:22");
        jLabel3_1.setBorder(BorderFactory.createEtchedBorder());
        jLabel3_1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel3_1.setText("COM1");
        jLabel4_1.setText("C1K");
        jLabel4_1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel4_1.setBorder(BorderFactory.createEtchedBorder());
        jCheckBox1.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jCheckBox1_actionPerformed(e);
                }
            });
        jCheckBox1.setBorder(BorderFactory.createEtchedBorder());
        jLabel16_1.setBorder(BorderFactory.createEtchedBorder());
        jButtonTime.setForeground(Color.blue);
        jButtonTime.setBorder(BorderFactory.createEtchedBorder());
        jButtonTime.setMargin(new Insets(2, 2, 2, 2));
        jButtonTime.setText("Time");
        jButtonTime.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jButtonTime_actionPerformed(e);
                }
            });
        jButtonPort.setForeground(Color.blue);
        jButtonPort.setBorder(BorderFactory.createEtchedBorder());
        jButtonPort.setMargin(new Insets(2, 2, 2, 2));
        jButtonPort.setText("Port");
        jButtonPort.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jButtonPort_actionPerformed(e);
                }
            });
        jButtonUPS.setForeground(Color.blue);
        jButtonUPS.setBorder(BorderFactory.createEtchedBorder());
        jButtonUPS.setMargin(new Insets(2, 2, 2, 2));
        jButtonUPS.setText("Model");
        jButtonUPS.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jButtonUPS_actionPerformed(e);
                }
            });
        // Three header buttons show the same "IN-V" text, and each routes to its own handler
        // (IN_V, IN_VT, IN_VS). The label alone does not tell them apart, so the field name
        // decides which column is being addressed.
        jButtonIN_V.setForeground(Color.blue);
        jButtonIN_V.setBorder(BorderFactory.createEtchedBorder());
        jButtonIN_V.setMargin(new Insets(2, 2, 2, 2));
        jButtonIN_V.setText("IN-V");
        jButtonIN_V.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jButtonIN_V_actionPerformed(e);
                }
            });
        jButtonIN_VT.setForeground(Color.blue);
        jButtonIN_VT.setBorder(BorderFactory.createEtchedBorder());
        jButtonIN_VT.setMargin(new Insets(2, 2, 2, 2));
        jButtonIN_VT.setText("IN-V");
        jButtonIN_VT.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jButtonIN_VT_actionPerformed(e);
                }
            });
        jButtonIN_VS.setForeground(Color.blue);
        jButtonIN_VS.setBorder(BorderFactory.createEtchedBorder());
        jButtonIN_VS.setMargin(new Insets(2, 2, 2, 2));
        jButtonIN_VS.setText("IN-V");
        jButtonIN_VS.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jButtonIN_VS_actionPerformed(e);
                }
            });
        // The OUT-V buttons follow the same pattern. The button defined as OUT_VS is set up before
        // OUT_VT, but each one still routes to the handler that matches its own name.
        jButtonOUT_V.setForeground(Color.blue);
        jButtonOUT_V.setBorder(BorderFactory.createEtchedBorder());
        jButtonOUT_V.setMargin(new Insets(2, 2, 2, 2));
        jButtonOUT_V.setText("OUT-V");
        jButtonOUT_V.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jButtonOUT_V_actionPerformed(e);
                }
            });
        jButtonOUT_VS.setForeground(Color.blue);
        jButtonOUT_VS.setBorder(BorderFactory.createEtchedBorder());
        jButtonOUT_VS.setMargin(new Insets(2, 2, 2, 2));
        jButtonOUT_VS.setText("OUT-V");
        jButtonOUT_VS.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jButtonOUT_VS_actionPerformed(e);
                }
            });
        jButtonOUT_VT.setForeground(Color.blue);
        jButtonOUT_VT.setBorder(BorderFactory.createEtchedBorder());
        jButtonOUT_VT.setMargin(new Insets(2, 2, 2, 2));
        jButtonOUT_VT.setText("OUT-V");
        jButtonOUT_VT.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jButtonOUT_VT_actionPerformed(e);
                }
            });
        jButtonBATT_V.setForeground(Color.blue);
        jButtonBATT_V.setBorder(BorderFactory.createEtchedBorder());
        jButtonBATT_V.setMargin(new Insets(2, 2, 2, 2));
        jButtonBATT_V.setText("BATT-V");
        jButtonBATT_V.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jButtonBATT_V_actionPerformed(e);
                }
            });
        jButtonBATT2_V.setForeground(Color.blue);
        jButtonBATT2_V.setBorder(BorderFactory.createEtchedBorder());
        jButtonBATT2_V.setMargin(new Insets(2, 2, 2, 2));
        jButtonBATT2_V.setText("-BATT-V");
        jButtonBATT2_V.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jButtonBATT2_V_actionPerformed(e);
                }
            });
        jButtonIN_F.setForeground(Color.blue);
        jButtonIN_F.setBorder(BorderFactory.createEtchedBorder());
        jButtonIN_F.setMargin(new Insets(2, 2, 2, 2));
        jButtonIN_F.setText("IN-F");
        jButtonIN_F.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jButtonIN_F_actionPerformed(e);
                }
            });
        jButtonOUT_F.setForeground(Color.blue);
        jButtonOUT_F.setBorder(BorderFactory.createEtchedBorder());
        jButtonOUT_F.setMargin(new Insets(2, 2, 2, 2));
        jButtonOUT_F.setText("OUT-F");
        jButtonOUT_F.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jButtonOUT_F_actionPerformed(e);
                }
            });
        jButtonLOAD.setForeground(Color.blue);
        jButtonLOAD.setBorder(BorderFactory.createEtchedBorder());
        jButtonLOAD.setMargin(new Insets(2, 2, 2, 2));
        jButtonLOAD.setText("LOAD");
        jButtonLOAD.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jButtonLOAD_actionPerformed(e);
                }
            });
        jButtonTEMP.setForeground(Color.blue);
        jButtonTEMP.setBorder(BorderFactory.createEtchedBorder());
        jButtonTEMP.setMargin(new Insets(2, 2, 2, 2));
        jButtonTEMP.setText("TEMP");
        jButtonTEMP.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jButtonTEMP_actionPerformed(e);
                }
            });
        // The four BPS header buttons never receive any text. They show only their blue etched
        // border until text is assigned somewhere else.
        jButtonBPS_VR.setForeground(Color.blue);
        jButtonBPS_VR.setBorder(BorderFactory.createEtchedBorder());
        jButtonBPS_VR.setMargin(new Insets(2, 2, 2, 2));
        jButtonBPS_VR.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jButtonBPS_VR_actionPerformed(e);
                }
            });
        jButtonBPS_VS.setForeground(Color.blue);
        jButtonBPS_VS.setBorder(BorderFactory.createEtchedBorder());
        jButtonBPS_VS.setMargin(new Insets(2, 2, 2, 2));
        jButtonBPS_VS.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jButtonBPS_VS_actionPerformed(e);
                }
            });
        jButtonBPS_VT.setForeground(Color.blue);
        jButtonBPS_VT.setBorder(BorderFactory.createEtchedBorder());
        jButtonBPS_VT.setMargin(new Insets(2, 2, 2, 2));
        jButtonBPS_VT.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jButtonBPS_VT_actionPerformed(e);
                }
            });
        jButtonBPS_F.setForeground(Color.blue);
        jButtonBPS_F.setBorder(BorderFactory.createEtchedBorder());
        jButtonBPS_F.setMargin(new Insets(2, 2, 2, 2));
        jButtonBPS_F.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jButtonBPS_F_actionPerformed(e);
                }
            });
        jButtonDeleteFlag.setForeground(Color.blue);
        jButtonDeleteFlag.setBorder(BorderFactory.createEtchedBorder());
        jButtonDeleteFlag.setMargin(new Insets(2, 2, 2, 2));
        jButtonDeleteFlag.setText("DELETE");
        jButtonDeleteFlag.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jButtonDeleteFlag_actionPerformed(e);
                }
            });
        // "1 - 17 of 127" is placeholder text. The grid itself shows only 15 rows, so the "1 - 17"
        // range does not reflect the row count laid out here.
        jLabelRecordNo2.setText("1 - 17 of 127");
        jLabelRecordNo.setText("Record No:");
        jLabel4_2.setBorder(BorderFactory.createEtchedBorder());
        jLabel4_2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel4_2.setText("999");
        jCheckBox2.setBorder(BorderFactory.createEtchedBorder());
        jCheckBox2.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jCheckBox2_actionPerformed(e);
                }
            });
        jLabel3_2.setText("999");
        jLabel3_2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel3_2.setBorder(BorderFactory.createEtchedBorder());
        jLabel2_2.setText("22:11:22");
        jLabel2_2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2_2.setBorder(BorderFactory.createEtchedBorder());
        jLabel16_2.setBorder(BorderFactory.createEtchedBorder());
        jLabel4_3.setBorder(BorderFactory.createEtchedBorder());
        jLabel4_3.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel4_3.setText("999");
        jCheckBox3.setBorder(BorderFactory.createEtchedBorder());
        jCheckBox3.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jCheckBox3_actionPerformed(e);
                }
            });
        jLabel3_3.setText("999");
        jLabel3_3.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel3_3.setBorder(BorderFactory.createEtchedBorder());
        jLabel2_3.setText("22:11:22");
        jLabel2_3.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2_3.setBorder(BorderFactory.createEtchedBorder());
        jLabel16_3.setBorder(BorderFactory.createEtchedBorder());
        jLabel4_4.setBorder(BorderFactory.createEtchedBorder());
        jLabel4_4.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel4_4.setText("999");
        jCheckBox4.setBorder(BorderFactory.createEtchedBorder());
        jCheckBox4.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jCheckBox4_actionPerformed(e);
                }
            });
        jLabel3_4.setText("999");
        jLabel3_4.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel3_4.setBorder(BorderFactory.createEtchedBorder());
        jLabel2_4.setText("22:22:22");
        jLabel2_4.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2_4.setBorder(BorderFactory.createEtchedBorder());
        jLabel16_4.setBorder(BorderFactory.createEtchedBorder());
        jLabel4_5.setBorder(BorderFactory.createEtchedBorder());
        jLabel4_5.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel4_5.setText("999");
        jCheckBox5.setBorder(BorderFactory.createEtchedBorder());
        jCheckBox5.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jCheckBox5_actionPerformed(e);
                }
            });
        jLabel3_5.setText("999");
        jLabel3_5.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel3_5.setBorder(BorderFactory.createEtchedBorder());
        jLabel2_5.setText("22:11:22");
        jLabel2_5.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2_5.setBorder(BorderFactory.createEtchedBorder());
        jLabel16_5.setBorder(BorderFactory.createEtchedBorder());
        jLabel4_6.setBorder(BorderFactory.createEtchedBorder());
        jLabel4_6.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel4_6.setText("999");
        jCheckBox6.setBorder(BorderFactory.createEtchedBorder());
        jCheckBox6.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jCheckBox6_actionPerformed(e);
                }
            });
        jLabel3_6.setText("999");
        jLabel3_6.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel3_6.setBorder(BorderFactory.createEtchedBorder());
        jLabel2_6.setText("22:11:22");
        jLabel2_6.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2_6.setBorder(BorderFactory.createEtchedBorder());
        jLabel16_6.setBorder(BorderFactory.createEtchedBorder());
        jLabel4_7.setBorder(BorderFactory.createEtchedBorder());
        jLabel4_7.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel4_7.setText("999");
        jCheckBox7.setBorder(BorderFactory.createEtchedBorder());
        jCheckBox7.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jCheckBox7_actionPerformed(e);
                }
            });
        jLabel3_7.setText("999");
        jLabel3_7.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel3_7.setBorder(BorderFactory.createEtchedBorder());
        jLabel2_7.setText("22:11:22");
        jLabel2_7.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2_7.setBorder(BorderFactory.createEtchedBorder());
        jLabel16_7.setBorder(BorderFactory.createEtchedBorder());
        jLabel4_8.setBorder(BorderFactory.createEtchedBorder());
        jLabel4_8.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel4_8.setText("999");
        jCheckBox8.setBorder(BorderFactory.createEtchedBorder());
        jCheckBox8.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jCheckBox8_actionPerformed(e);
                }
            });
        jLabel3_8.setText("999");
        jLabel3_8.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel3_8.setBorder(BorderFactory.createEtchedBorder());
        jLabel2_8.setText("22:11:22");
        jLabel2_8.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2_8.setBorder(BorderFactory.createEtchedBorder());
        jLabel16_8.setBorder(BorderFactory.createEtchedBorder());
        jLabel4_9.setBorder(BorderFactory.createEtchedBorder());
        jLabel4_9.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel4_9.setText("999");
        jCheckBox9.setBorder(BorderFactory.createEtchedBorder());
        jCheckBox9.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jCheckBox9_actionPerformed(e);
                }
            });
        jLabel3_9.setText("999");
        jLabel3_9.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel3_9.setBorder(BorderFactory.createEtchedBorder());
        jLabel2_9.setText("22:11:22");
        jLabel2_9.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2_9.setBorder(BorderFactory.createEtchedBorder());
        jLabel16_9.setBorder(BorderFactory.createEtchedBorder());
        jLabel4_10.setBorder(BorderFactory.createEtchedBorder());
        jLabel4_10.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel4_10.setText("999");
        jCheckBox10.setBorder(BorderFactory.createEtchedBorder());
        jCheckBox10.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jCheckBox10_actionPerformed(e);
                }
            });
        jLabel3_10.setText("999");
        jLabel3_10.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel3_10.setBorder(BorderFactory.createEtchedBorder());
        jLabel2_10.setText("22:11:22");
        jLabel2_10.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2_10.setBorder(BorderFactory.createEtchedBorder());
        jLabel16_10.setBorder(BorderFactory.createEtchedBorder());
        jLabel4_11.setBorder(BorderFactory.createEtchedBorder());
        jLabel4_11.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel4_11.setText("999");
        jCheckBox11.setBorder(BorderFactory.createEtchedBorder());
        jCheckBox11.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jCheckBox11_actionPerformed(e);
                }
            });
        jLabel3_11.setText("999");
        jLabel3_11.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel3_11.setBorder(BorderFactory.createEtchedBorder());
        jLabel2_11.setText("22:11:22");
        jLabel2_11.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2_11.setBorder(BorderFactory.createEtchedBorder());
        jLabel16_11.setBorder(BorderFactory.createEtchedBorder());
        jLabel4_12.setBorder(BorderFactory.createEtchedBorder());
        jLabel4_12.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel4_12.setText("999");
        jCheckBox12.setBorder(BorderFactory.createEtchedBorder());
        jCheckBox12.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jCheckBox12_actionPerformed(e);
                }
            });
        jLabel3_12.setText("999");
        jLabel3_12.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel3_12.setBorder(BorderFactory.createEtchedBorder());
        jLabel2_12.setText("22:11:22");
        jLabel2_12.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2_12.setBorder(BorderFactory.createEtchedBorder());
        jLabel16_12.setBorder(BorderFactory.createEtchedBorder());
        jLabel4_13.setBorder(BorderFactory.createEtchedBorder());
        jLabel4_13.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel4_13.setText("999");
        jCheckBox13.setBorder(BorderFactory.createEtchedBorder());
        jCheckBox13.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jCheckBox13_actionPerformed(e);
                }
            });
        jLabel3_13.setText("999");
        jLabel3_13.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel3_13.setBorder(BorderFactory.createEtchedBorder());
        jLabel2_13.setText("22:11:22");
        jLabel2_13.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2_13.setBorder(BorderFactory.createEtchedBorder());
        jLabel16_13.setBorder(BorderFactory.createEtchedBorder());
        jLabel4_14.setBorder(BorderFactory.createEtchedBorder());
        jLabel4_14.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel4_14.setText("999");
        jCheckBox14.setBorder(BorderFactory.createEtchedBorder());
        jCheckBox14.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jCheckBox14_actionPerformed(e);
                }
            });
        jLabel3_14.setText("999");
        jLabel3_14.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel3_14.setBorder(BorderFactory.createEtchedBorder());
        jLabel2_14.setText("22:11:22");
        jLabel2_14.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2_14.setBorder(BorderFactory.createEtchedBorder());
        jLabel16_14.setBorder(BorderFactory.createEtchedBorder());
        jLabel4_15.setBorder(BorderFactory.createEtchedBorder());
        jLabel4_15.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel4_15.setText("999");
        jCheckBox15.setBorder(BorderFactory.createEtchedBorder());
        jCheckBox15.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jCheckBox15_actionPerformed(e);
                }
            });
        jLabel3_15.setText("999");
        jLabel3_15.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel3_15.setBorder(BorderFactory.createEtchedBorder());
        jLabel2_15.setText("22:11:22");
        jLabel2_15.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2_15.setBorder(BorderFactory.createEtchedBorder());
        jLabel16_15.setBorder(BorderFactory.createEtchedBorder());
        jLabel1_2.setBorder(BorderFactory.createEtchedBorder());
        jLabel1_2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1_2.setText("2000/10/19");
        jLabel1_3.setBorder(BorderFactory.createEtchedBorder());
        jLabel1_3.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1_3.setText("2000/10/19");
        jLabel1_4.setBorder(BorderFactory.createEtchedBorder());
        jLabel1_4.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1_4.setText("2000/10/19");
        jLabel1_5.setBorder(BorderFactory.createEtchedBorder());
        jLabel1_5.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1_5.setText("2000/10/19");
        jLabel1_6.setBorder(BorderFactory.createEtchedBorder());
        jLabel1_6.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1_6.setText("2000/10/19");
        jLabel1_7.setBorder(BorderFactory.createEtchedBorder());
        jLabel1_7.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1_7.setText("2000/10/19");
        jLabel1_8.setBorder(BorderFactory.createEtchedBorder());
        jLabel1_8.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1_8.setText("2000/10/19");
        jLabel1_9.setBorder(BorderFactory.createEtchedBorder());
        jLabel1_9.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1_9.setText("2000/10/19");
        jLabel1_10.setBorder(BorderFactory.createEtchedBorder());
        jLabel1_10.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1_10.setText("2000/10/19");
        jLabel1_11.setBorder(BorderFactory.createEtchedBorder());
        jLabel1_11.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1_11.setText("2000/10/19");
        jLabel1_12.setBorder(BorderFactory.createEtchedBorder());
        jLabel1_12.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1_12.setText("2000/10/19");
        jLabel1_13.setBorder(BorderFactory.createEtchedBorder());
        jLabel1_13.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1_13.setText("2000/10/19");
        jLabel1_14.setBorder(BorderFactory.createEtchedBorder());
        jLabel1_14.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1_14.setText("2000/10/19");
        jLabel1_15.setBorder(BorderFactory.createEtchedBorder());
        jLabel1_15.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1_15.setText("2000/10/19");
        // The border on jLabel1_1 is set a second time here. Calling the setter again simply
        // replaces the etched border it already has with another etched border.
        jLabel1_1.setBorder(BorderFactory.createEtchedBorder());

        // There are 15 iterations, one for each of the 15 visible rows (suffixes _1 through _15).
        // Each labelXxx array must hold at least 15 elements, or the assignment at index 14 will
        // throw ArrayIndexOutOfBoundsException. The labelLoad and labelBps arrays are filled in
        // this same loop, so the same rule applies to them.
        for (int i = 0;i < 15;i++) {
            labelInVR[i] = new JLabel();
            // initDataLabel runs on each label right after it is created, so every cell is styled
            // the same way before it is added to the panel.
            initDataLabel(labelInVR[i]);
            labelInVS[i] = new JLabel();
            initDataLabel(labelInVS[i]);
            labelInVT[i] = new JLabel();
            initDataLabel(labelInVT[i]);
            labelOutVR[i] = new JLabel();
            initDataLabel(labelOutVR[i]);
            labelOutVS[i] = new JLabel();
            initDataLabel(labelOutVS[i]);
            labelOutVT[i] = new JLabel();
            initDataLabel(labelOutVT[i]);
            labelInF[i] = new JLabel();
            initDataLabel(labelInF[i]);
            labelOutF[i] = new JLabel();
            initDataLabel(labelOutF[i]);
            labelBatVP[i] = new JLabel();
            initDataLabel(labelBatVP[i]);
            labelBatVN[i] = new JLabel();
            initDataLabel(labelBatVN[i]);
            labelLoad[i] = new JLabel();
            initDataLabel(labelLoad[i]);
            labelTemp[i] = new JLabel();
            initDataLabel(labelTemp[i]);
            labelBpsR[i] = new JLabel();
            initDataLabel(labelBpsR[i]);
            labelBpsS[i] = new JLabel();
            initDataLabel(labelBpsS[i]);
            labelBpsT[i] = new JLabel();
            initDataLabel(labelBpsT[i]);
            labelBpsF[i] = new JLabel();
            initDataLabel(labelBpsF[i]);
        }

        // The panel is wrapped in a scroll pane so that the wide table can scroll sideways inside
        // an 800-pixel view.
        scrollPane1=new JScrollPane(jPanel1);
        scrollPane1.setPreferredSize(new Dimension(800, 394));
        // Vertical scrolling is turned off because the 15 rows and the button row are meant to fit
        // inside the fixed height.
        scrollPane1.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        scrollPane1.setBorder(BorderFactory.createEtchedBorder());

        // A null constraint adds the scroll pane with the content pane's default placement.
        this.getContentPane().add(scrollPane1,null);

        // XYLayout positions are absolute pixels (x, y, width, height). Changing one column's
        // width means shifting every column to its right by the same amount.
        jPanel1.add(jButtonClose, new XYConstraints(484, 347, 66, 24));
        jPanel1.add(jLabelCOMPort, new XYConstraints(6, 4, 60, 22));
        jPanel1.add(jComboBoxPort, new XYConstraints(70, 4, 120, 22));
        jPanel1.add(jLabelUPS, new XYConstraints(200, 4, 90, 22));
        jPanel1.add(jComboBoxUPS, new XYConstraints(300, 4, 340, 22));

        // Rows step by 18 pixels while each label is 20 pixels tall, so neighbouring rows overlap
        // by 2 pixels and their etched borders merge into a single line. For example, row 1 sits
        // at y=44 and row 15 at y=44 + 14*18 = 296.
        jPanel1.add(jButtonDate, new XYConstraints(6, 26, 92, 20));
        jPanel1.add(jLabel1_1, new XYConstraints(6, 44, 92, 20));
        jPanel1.add(jLabelRecordNo, new XYConstraints(370, 327, 96, 20));
        jPanel1.add(jLabelRecordNo2, new XYConstraints(470, 327, 112, 20));
        jPanel1.add(jLabel1_2, new XYConstraints(6, 62, 92, 20));
        jPanel1.add(jLabel1_3, new XYConstraints(6, 80, 92, 20));
        jPanel1.add(jLabel1_4, new XYConstraints(6, 98, 92, 20));
        jPanel1.add(jLabel1_5, new XYConstraints(6, 116, 92, 20));
        jPanel1.add(jLabel1_6, new XYConstraints(6, 134, 92, 20));
        jPanel1.add(jLabel1_7, new XYConstraints(6, 152, 92, 20));
        jPanel1.add(jLabel1_8, new XYConstraints(6, 170, 92, 20));
        jPanel1.add(jLabel1_9, new XYConstraints(6, 188, 92, 20));
        jPanel1.add(jLabel1_10, new XYConstraints(6, 206, 92, 20));
        jPanel1.add(jLabel1_11, new XYConstraints(6, 224, 92, 20));
        jPanel1.add(jLabel1_12, new XYConstraints(6, 242, 92, 20));
        jPanel1.add(jLabel1_13, new XYConstraints(6, 260, 92, 20));
        jPanel1.add(jLabel1_14, new XYConstraints(6, 278, 92, 20));
        jPanel1.add(jLabel1_15, new XYConstraints(6, 296, 92, 20));
        // The button row runs left to right as Next (x=22), Prev (90), Home (158), End (226),
        // Delete (294), Purge All (362, width 120) and Close (484). Their order in the code does
        // not match their order on screen. Next is placed to the left of Prev.
        jPanel1.add(jButtonPrev, new XYConstraints(90, 347, 66, 24));
        jPanel1.add(jButtonHome, new XYConstraints(158, 347, 66, 24));
        jPanel1.add(jButtonEnd, new XYConstraints(226, 347, 66, 24));
        jPanel1.add(jButtonDelete, new XYConstraints(294, 347, 66, 24));
        jPanel1.add(jButtonPurge, new XYConstraints(362, 347, 120, 24));
        jPanel1.add(jButtonNext, new XYConstraints(22, 347, 66, 24));
        // The time column starts at x=96 while the date column ends at 6+92=98, so these two
        // columns also overlap by 2 pixels and share a border.
        jPanel1.add(jButtonTime, new XYConstraints(96, 26, 88, 20));
        jPanel1.add(jLabel2_8, new XYConstraints(96, 170, 88, 20));
        jPanel1.add(jLabel2_9, new XYConstraints(96, 188, 88, 20));
        jPanel1.add(jLabel2_10, new XYConstraints(96, 206, 88, 20));
        jPanel1.add(jLabel2_11, new XYConstraints(96, 224, 88, 20));
        jPanel1.add(jLabel2_12, new XYConstraints(96, 242, 88, 20));
        jPanel1.add(jLabel2_13, new XYConstraints(96, 260, 88, 20));
        jPanel1.add(jLabel2_14, new XYConstraints(96, 278, 88, 20));
        jPanel1.add(jLabel2_15, new XYConstraints(96, 296, 88, 20));
        jPanel1.add(jLabel2_1, new XYConstraints(96, 44, 88, 20));
        jPanel1.add(jLabel2_2, new XYConstraints(96, 62, 88, 20));
        jPanel1.add(jLabel2_3, new XYConstraints(96, 80, 88, 20));
        jPanel1.add(jLabel2_4, new XYConstraints(96, 98, 88, 20));
        jPanel1.add(jLabel2_5, new XYConstraints(96, 116, 88, 20));
        jPanel1.add(jLabel2_6, new XYConstraints(96, 134, 88, 20));
        jPanel1.add(jLabel2_7, new XYConstraints(96, 152, 88, 20));

        // The remaining columns and the labels created in the loop are added by addComponentALL.
        // It has to run after the loop, because it places components that only exist once the loop
        // has created them.
        addComponentALL();
    }

}
