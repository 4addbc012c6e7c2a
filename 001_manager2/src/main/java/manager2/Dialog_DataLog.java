package manager2;
import com.borland.jbcl.layout.XYLayout;
import java.awt.AWTEvent;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionListener;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Modal-style viewer for logged readings. Many fields are static, so their values are shared by
 * every instance and survive closing and reopening the dialog.
 */
public class Dialog_DataLog
    extends JDialog
    implements ActionListener {

  /**
   * Shared by all instances; the three entries start as a single space rather than empty strings.
   */
  static String [] DataLog = {" "," "," "};
  /**
   * One slot per entry of DataLog, so both arrays must stay the same length (3).
   */
  int [] DeleteFlag = new int[3];
  
  String fileName; //for creating file name
  static int Count=0;
  static int selProtocol=0;
  static String selPort; //number
  static String selUPS; //UPS ID
  int tmpPortIndex = 0;
  
  /**
   * Five port indexes, 0 through 4; adding a port choice means extending this list too.
   */
  int[] portIndexArray = {
	      0,1,2,3,4};
  static int selCount=0;
  /**
   * Static and four long, unlike the three-entry DataLog and DeleteFlag; changes here affect every
   * open dialog.
   */
  static int []selDataLog = {0,0,0,0};
  int start, end;

  //for sorting order
  int sortTime = 0; //jButtonDate&jButtonTime
  int sortIN_V  = 1;  //jButtonIN_V
  int sortOUT_V = 1;  //jButtonOUT_V
  int sortBATT_V= 1; //jButtonBATT_V
  int sortIN_F  = 1;  //jButtonIN_F
  int sortOUT_F = 1;  //jButtonOUT_F
  int sortLOAD  = 1;  //jButtonLOAD
  int sortTEMP  = 1;  //jButtonTEMP
  int sortDeleteFlag = 1; //jButtonDeleteFlag
  int sortPORT  = 1;
  int sortUPS   = 1;
  int sortIN_VT = 1;
  int sortIN_VS = 1;
  int sortOUT_VT= 1;
  int sortOUT_VS= 1;
  int sortBATT2_V= 1;
  int sortBPS_VR= 1;
  int sortBPS_VS= 1;
  int sortBPS_VT= 1;
  int sortBPS_F= 1;

  //for the current page pointer
  int entryIndex = 0;

  XYLayout xYLayout1 = new XYLayout();
  JPanel jPanel1 = new JPanel();
  JLabel jLabelTitle = new JLabel();
  JLabel jLabelCOMPort = new JLabel();
  JLabel jLabelUPS = new JLabel();
  JComboBox jComboBoxPort = new JComboBox();
  JComboBox jComboBoxUPS = new JComboBox();
  JButton jButtonEnd = new JButton();
  JButton jButtonHome = new JButton();
  JButton jButtonPrev = new JButton();
  JButton jButtonNext = new JButton();
  JButton jButtonDelete = new JButton();
  JButton jButtonPurge = new JButton();
  JButton jButtonClose = new JButton();
  JButton jButtonDate = new JButton();
  JLabel jLabel1_1 = new JLabel();
  JLabel jLabel2_1 = new JLabel();
  JLabel jLabel3_1 = new JLabel();
  JLabel jLabel4_1 = new JLabel();
  JCheckBox jCheckBox1 = new JCheckBox();
  JLabel jLabel16_1 = new JLabel();
  JButton jButtonTime = new JButton();
  JButton jButtonPort = new JButton();
  JButton jButtonUPS = new JButton();
  JButton jButtonIN_V = new JButton();
  JButton jButtonIN_VT = new JButton();
  JButton jButtonIN_VS = new JButton();
  JButton jButtonOUT_V = new JButton();
  JButton jButtonOUT_VT = new JButton();
  JButton jButtonOUT_VS = new JButton();
  JButton jButtonBATT_V = new JButton();
  JButton jButtonBATT2_V = new JButton();
  JButton jButtonIN_F = new JButton();
  JButton jButtonOUT_F = new JButton();
  JButton jButtonLOAD = new JButton();
  JButton jButtonTEMP = new JButton();
  JButton jButtonBPS_VR = new JButton();
  JButton jButtonBPS_VS = new JButton();
  JButton jButtonBPS_VT = new JButton();
  JButton jButtonBPS_F = new JButton();
  JButton jButtonDeleteFlag = new JButton();
  JLabel jLabelRecordNo2 = new JLabel();
  JLabel jLabelRecordNo = new JLabel();

  JLabel jLabel4_2 = new JLabel();
  JCheckBox jCheckBox2 = new JCheckBox();
  JLabel jLabel3_2 = new JLabel();
  JLabel jLabel2_2 = new JLabel();
  JLabel jLabel1_2 = new JLabel();
  JLabel jLabel16_2 = new JLabel();
  JLabel jLabel4_3 = new JLabel();
  JCheckBox jCheckBox3 = new JCheckBox();
  JLabel jLabel3_3 = new JLabel();
  JLabel jLabel2_3 = new JLabel();
  JLabel jLabel1_3 = new JLabel();
  JLabel jLabel16_3 = new JLabel();
  JLabel jLabel4_4 = new JLabel();
  JCheckBox jCheckBox4 = new JCheckBox();
  JLabel jLabel3_4 = new JLabel();
  JLabel jLabel2_4 = new JLabel();
  JLabel jLabel1_4 = new JLabel();
  JLabel jLabel16_4 = new JLabel();
  JLabel jLabel4_5 = new JLabel();
  JCheckBox jCheckBox5 = new JCheckBox();
  JLabel jLabel3_5 = new JLabel();
  JLabel jLabel2_5 = new JLabel();
  JLabel jLabel1_5 = new JLabel();
  JLabel jLabel16_5 = new JLabel();
  JLabel jLabel4_6 = new JLabel();
  JCheckBox jCheckBox6 = new JCheckBox();
  JLabel jLabel3_6 = new JLabel();
  JLabel jLabel2_6 = new JLabel();
  JLabel jLabel1_6 = new JLabel();
  JLabel jLabel16_6 = new JLabel();
  JLabel jLabel4_7 = new JLabel();
  JCheckBox jCheckBox7 = new JCheckBox();
  JLabel jLabel3_7 = new JLabel();
  JLabel jLabel2_7 = new JLabel();
  JLabel jLabel1_7 = new JLabel();
  JLabel jLabel16_7 = new JLabel();
  JLabel jLabel4_8 = new JLabel();
  JCheckBox jCheckBox8 = new JCheckBox();
  JLabel jLabel3_8 = new JLabel();
  JLabel jLabel2_8 = new JLabel();
  JLabel jLabel1_8 = new JLabel();
  JLabel jLabel16_8 = new JLabel();
  JLabel jLabel4_9 = new JLabel();
  JCheckBox jCheckBox9 = new JCheckBox();
  JLabel jLabel3_9 = new JLabel();
  JLabel jLabel2_9 = new JLabel();
  JLabel jLabel1_9 = new JLabel();
  JLabel jLabel16_9 = new JLabel();
  JLabel jLabel4_10 = new JLabel();
  JCheckBox jCheckBox10 = new JCheckBox();
  JLabel jLabel3_10 = new JLabel();
  JLabel jLabel2_10 = new JLabel();
  JLabel jLabel1_10 = new JLabel();
  JLabel jLabel16_10 = new JLabel();
  JLabel jLabel4_11 = new JLabel();
  JCheckBox jCheckBox11 = new JCheckBox();
  JLabel jLabel3_11 = new JLabel();
  JLabel jLabel2_11 = new JLabel();
  JLabel jLabel1_11 = new JLabel();
  JLabel jLabel16_11 = new JLabel();
  JLabel jLabel4_12 = new JLabel();
  JCheckBox jCheckBox12 = new JCheckBox();
  JLabel jLabel3_12 = new JLabel();
  JLabel jLabel2_12 = new JLabel();
  JLabel jLabel1_12 = new JLabel();
  JLabel jLabel16_12 = new JLabel();
  JLabel jLabel4_13 = new JLabel();
  JCheckBox jCheckBox13 = new JCheckBox();
  JLabel jLabel3_13 = new JLabel();
  JLabel jLabel2_13 = new JLabel();
  JLabel jLabel1_13 = new JLabel();
  JLabel jLabel16_13 = new JLabel();
  JLabel jLabel4_14 = new JLabel();
  JCheckBox jCheckBox14 = new JCheckBox();
  JLabel jLabel3_14 = new JLabel();
  JLabel jLabel2_14 = new JLabel();
  JLabel jLabel1_14 = new JLabel();
  JLabel jLabel16_14 = new JLabel();
  JLabel jLabel4_15 = new JLabel();
  JCheckBox jCheckBox15 = new JCheckBox();
  JLabel jLabel3_15 = new JLabel();
  JLabel jLabel2_15 = new JLabel();
  JLabel jLabel1_15 = new JLabel();
  JLabel jLabel16_15 = new JLabel();

  /**
   * Each column array holds one label per visible row, 15 rows in all, matching the jLabel*_1 to
   * *_15 and jCheckBox1 to 15 fields above. Changing the row count means changing every array size
   * and the matching field set.
   */
  JLabel [] labelInVR = new JLabel[15]; 
  JLabel [] labelInVS = new JLabel[15]; 
  JLabel [] labelInVT = new JLabel[15]; 
  JLabel [] labelOutVR = new JLabel[15];
  JLabel [] labelOutVS = new JLabel[15];
  JLabel [] labelOutVT = new JLabel[15];
  JLabel [] labelBatVP = new JLabel[15];
  JLabel [] labelBatVN = new JLabel[15];
  JLabel [] labelTemp = new JLabel[15]; 
  JLabel [] labelInF = new JLabel[15]; 
  JLabel [] labelOutF = new JLabel[15]; 
  JLabel [] labelLoad = new JLabel[15]; 
  JLabel [] labelBpsF = new JLabel[15]; 
  JLabel [] labelBpsR = new JLabel[15]; 
  JLabel [] labelBpsS = new JLabel[15]; 
  JLabel [] labelBpsT = new JLabel[15]; 
  JScrollPane scrollPane1;
  
  /**
   * Both constructors run the same steps in the same order: enable window events, build the
   * components, then call init().
   */
  public Dialog_DataLog(Dialog owner) {
    super(owner);
    // Window events must be enabled before the dialog is shown so that window events reach this
    // dialog's own event handling.
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    // A failure in jbInit is only printed, so init() still runs on a partly built layout.
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
	  // Runs after jbInit, so it can rely on components that jbInit has already placed.
	  init();
  }

  public Dialog_DataLog(Frame owner) {
    super(owner);
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    try {

      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
	  init();
  }
}
