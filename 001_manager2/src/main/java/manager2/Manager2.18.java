package manager2;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPopupMenu;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import sclass.SVersionClass;

public class Manager2
      implements Runnable
{
    /**
     * The frame and its title are made once, when the class is first loaded, using the product
     * name at that time.
     */
    public static JFrame f = new JFrame(SVersionClass.getProductName() + " -- Manager2");
    /**
     * 0 picks the local branch of the search action, and any other value asks the remote side to
     * search.
     */
    static int ViewBuffer = 0;
    public static int osName;
    public static int ViewOSName;

    static JButton DownParaB = new JButton();
    static JButton CalendarB = new JButton();
    static JButton HelpB = new JButton();
    static Font cclFont;

    static String[] warnIconPath = new String[0];
    /**
     * Appends one path by copying into an array one slot longer, so order is kept and duplicates
     * are stored again. With two stored paths the call builds a 3-slot array, copies slots 0 and
     * 1, puts sPath in slot 2, then swaps the field to the new array.
     */
    void addWarnIcon(String sPath) {
      int len = 0;
      try {
        len = warnIconPath.length;
      } catch (Exception ex) {
      }
      String[] tmpPath = new String[len + 1];
      for (int i = 0; i < len; i++) {
        tmpPath[i] = warnIconPath[i];
      }
      tmpPath[len] = sPath;
      // The field is replaced only after the new array is fully filled, so a reader never sees a
      // slot that is still null.
      warnIconPath = tmpPath;
    }
    static JButton SearchB;
    static JButton ComPortB;
    static JButton LogB;
    static JButton AlarmB;
    static JButton BroadcastB;
    static JButton EmailB;
    static JButton TestB;
    static JButton RemoteB;
    static JButton LanguageB;
    static JButton ExitB;

    private static JLabel labelSearch1;
    private static JLabel labelSearch2;
    private static JLabel labelComPort1;
    private static JLabel labelComPort2;
    private static JLabel labelRecord1;
    private static JLabel labelRecord2;
    private static JLabel labelShutdown1;
    private static JLabel labelShutdown2;
    private static JLabel labelAlarm1;
    private static JLabel labelAlarm2;
    private static JLabel labelSchedule1;
    private static JLabel labelSchedule2;
    private static JLabel labelRemote1;
    private static JLabel labelRemote2;
    private static JLabel labelLanguage;
    private static JLabel labelHelp;
    private static JLabel labelExit;
    private static JLabel labelBroadcast1;
    private static JLabel labelBroadcast2;
    private static JLabel labelEmail1;
    private static JLabel labelEmail2;
    private static JLabel labelTest1;
    private static JLabel labelTest2;
    static JPopupMenu menuLanguageSmart;


    static int testManagerExit=0;

    static boolean bSearching= false;
    static boolean bTableSel= false;

    static DemoPanelSmart dp2 = null;

    /**
     * Must run before CreateSmartButtons, which calls methods on every button and label created
     * here. If it hasn't run, the first of these that is still null throws a NullPointerException.
     * DownParaB, CalendarB and HelpB are built when the class loads, so they are not created here.
     */
    public void InitSmartComponents(){
        BroadcastB = new JButton();
        SearchB = new JButton();
        LogB = new JButton();
        AlarmB = new JButton();
        EmailB = new JButton();
        TestB = new JButton();
        RemoteB = new JButton();
        LanguageB = new JButton();
        ExitB = new JButton();
        ComPortB = new JButton();
        labelSearch1 = new JLabel();
        labelSearch2 = new JLabel();
        labelComPort1 = new JLabel();
        labelComPort2 = new JLabel();
        labelRecord1 = new JLabel();
        labelRecord2 = new JLabel();
        labelShutdown1 = new JLabel();
        labelShutdown2 = new JLabel();
        labelAlarm1 = new JLabel();
        labelAlarm2 = new JLabel();
        labelSchedule1 = new JLabel();
        labelSchedule2 = new JLabel();
        labelRemote1 = new JLabel();
        labelRemote2 = new JLabel();
        labelLanguage = new JLabel();
        labelHelp = new JLabel();
        labelExit = new JLabel();
        labelBroadcast1 = new JLabel();
        labelBroadcast2 = new JLabel();
        labelEmail1 = new JLabel();
        labelEmail2 = new JLabel();
        labelTest1 = new JLabel();
        labelTest2 = new JLabel();
        menuLanguageSmart = new JPopupMenu();

    }
     /**
      * Each icon is looked up on the class path relative to the manager2 package, for example
      * manager2/images/search.jpg. A missing file yields a null URL, and ImageIcon cannot be built
      * from that.
      */
     public void CreateSmartButtons() {
         ImageIcon CloseParaIcon; 
         ImageIcon CalendarIcon; 
         ImageIcon LogIcon; 
         ImageIcon AlarmIcon; 
         ImageIcon HelpIcon; 
         ImageIcon LanguageIcon;
         ImageIcon SearchIcon;
         ImageIcon BroadcastIcon;
         ImageIcon EmailIcon;
         ImageIcon TestIcon;
         ImageIcon RemoteIcon;
         ImageIcon ExitIcon;
         ImageIcon ComPortIcon;

         CloseParaIcon = new ImageIcon(Manager2.class.getResource("images/shutdown.jpg"));
         CalendarIcon = new ImageIcon(Manager2.class.getResource("images/schedule.jpg"));
         LogIcon = new ImageIcon(Manager2.class.getResource("images/log.jpg"));
         AlarmIcon = new ImageIcon(Manager2.class.getResource("images/alarm.jpg"));
         HelpIcon = new ImageIcon(Manager2.class.getResource("images/help.jpg"));
         LanguageIcon = new ImageIcon(Manager2.class.getResource("images/language.jpg"));
         SearchIcon = new ImageIcon(Manager2.class.getResource("images/search.jpg"));
         BroadcastIcon = new ImageIcon(Manager2.class.getResource("images/broadcast.jpg"));
         EmailIcon = new ImageIcon(Manager2.class.getResource("images/mail.jpg"));
         TestIcon = new ImageIcon(Manager2.class.getResource("images/test.jpg"));
         RemoteIcon = new ImageIcon(Manager2.class.getResource("images/remote.jpg"));
         ExitIcon = new ImageIcon(Manager2.class.getResource("images/exit.jpg"));
         ComPortIcon = new ImageIcon(Manager2.class.getResource("images/comport.jpg"));

         ComPortB.setIcon(ComPortIcon);
         ComPortB.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(ActionEvent e) {
        	 // these series have no COM port setting
        	 switch (ViewOSName) {
        	 case 1:
        	 case 2:
        	 case 3:
        	 case 6:
        	 case 10:
        	 case 11:
        	 case 12:
        	 case 23:
        	 case 29:
        		 break;
        	 default:
        		 menuCOMPortSetting_actionPerformed(e);
        		 break;
        	 }
         }
         });
         // With the border turned off, only the icon is drawn as the button face. The same is done
         // for every button below.
         ComPortB.setBorderPainted(false);
         ComPortB.addMouseListener(new java.awt.event.MouseListener(){
             public void mouseClicked(MouseEvent e) {
             }
         	 public void mouseEntered(MouseEvent e) {
         	 }
         	 public void mouseExited(MouseEvent e) {
         	 }
         	 public void mousePressed(MouseEvent e) {
             }
         	 public void mouseReleased(MouseEvent e) {
             }
          });

         DownParaB.setIcon(CloseParaIcon);
         // DownParaB carries the shutdown icon.
         DownParaB.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(ActionEvent e) {
           DownParaB_actionPerformed(e);
         }
         });
         DownParaB.setBorderPainted(false);
         DownParaB.addMouseListener(new java.awt.event.MouseListener(){
             public void mouseClicked(MouseEvent e) {
             }
         	 public void mouseEntered(MouseEvent e) {
         	 }
         	 public void mouseExited(MouseEvent e) {
         	 }
         	 public void mousePressed(MouseEvent e) {
             }
         	 public void mouseReleased(MouseEvent e) {
             }
          });
         // CalendarB carries the schedule icon.
         CalendarB.setIcon(CalendarIcon);
         CalendarB.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(ActionEvent e) {
           CalendarB_actionPerformed(e);
         }
         });
         CalendarB.setBorderPainted(false);
         CalendarB.addMouseListener(new java.awt.event.MouseListener(){
             public void mouseClicked(MouseEvent e) {
             }
         	 public void mouseEntered(MouseEvent e) {
         	 }
         	 public void mouseExited(MouseEvent e) {
         	 }
         	 public void mousePressed(MouseEvent e) {
             }
         	 public void mouseReleased(MouseEvent e) {
             }
         });

         SearchB.setIcon(SearchIcon);
         SearchB.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(ActionEvent e) {
        	 // The search work is queued on the event thread to run after this click finishes, so
        	 // the listener returns at once.
        	 SwingUtilities.invokeLater(new Runnable() {
                 public void run() {
         // buffer 0 sets the search flags directly, other buffers ask the remote side to search its COM ports
         if (ViewBuffer == 0) {
             // Flags are written only when item 113 reads 0 and item 101 reads 1. A second click
             // after 113 has been set to 1 therefore does nothing until 113 reads 0 again.
             if (mautil.magetDataInt(osName, 113, -1, ViewBuffer)==0 && mautil.magetDataInt(osName, 101, -1, ViewBuffer)==1) {
            	 // 113 is set before 116 is reset to 0. Both use the same osName and ViewBuffer
            	 // that passed the check above.
            	 mautil.masetData(osName, 113, 1, "", -1L, ViewBuffer);
            	 mautil.masetData(osName, 116, 0, "", -1L, ViewBuffer);
                 }
         } else {
        		 		new masnmputil();
        		 		masnmputil.masetRemoteAutoSearchComPort();
         }
                 }
        	 });
         }
         });
         SearchB.setBorderPainted(false);
         SearchB.addMouseListener(new java.awt.event.MouseListener(){
             public void mouseClicked(MouseEvent e) {
             }
         	 public void mouseEntered(MouseEvent e) {
         	 }
         	 public void mouseExited(MouseEvent e) {
         	 }
         	 public void mousePressed(MouseEvent e) {
             }
         	 public void mouseReleased(MouseEvent e) {
             }
          });

         // LogB opens the records setup.
         LogB.setIcon(LogIcon);
         LogB.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(ActionEvent e) {
         menuSetupRecords_actionPerformed(e);
         }
         });
         LogB.setBorderPainted(false);
         LogB.addMouseListener(new java.awt.event.MouseListener(){
             public void mouseClicked(MouseEvent e) {
             }
         	 public void mouseEntered(MouseEvent e) {
         	 }
         	 public void mouseExited(MouseEvent e) {
         	 }
         	 public void mousePressed(MouseEvent e) {
             }
         	 public void mouseReleased(MouseEvent e) {
             }
          });

         // AlarmB opens the UPS control parameter dialog.
         AlarmB.setIcon(AlarmIcon);
         AlarmB.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(ActionEvent e) {
        	 menuControlUPSCtlPara_actionPerformed(e);
         }
         });
         AlarmB.setBorderPainted(false);
         AlarmB.addMouseListener(new java.awt.event.MouseListener(){
             public void mouseClicked(MouseEvent e) {
             }
         	 public void mouseEntered(MouseEvent e) {
         	 }
         	 public void mouseExited(MouseEvent e) {
         	 }
         	 public void mousePressed(MouseEvent e) {
             }
         	 public void mouseReleased(MouseEvent e) {
             }
          });

         BroadcastB.setIcon(BroadcastIcon);
         BroadcastB.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(ActionEvent e) {
        	 // broadcast is offered only for these series
        	 switch (ViewOSName) {
        	 	 case 1:
        	 	 case 2:
        		 case 3:
        		 case 10:
        		 case 11:
        		 case 12:
        		 case 23:
        		 case 29:
                    menuToolBroadcast_actionPerformed(e);
        			 break;
                 default:
                    break;
        	 }
         }
         });
         BroadcastB.setBorderPainted(false);
         BroadcastB.addMouseListener(new java.awt.event.MouseListener(){
             public void mouseClicked(MouseEvent e) {
             }
         	 public void mouseEntered(MouseEvent e) {
         	 }
         	 public void mouseExited(MouseEvent e) {
         	 }
         	 public void mousePressed(MouseEvent e) {
             }
         	 public void mouseReleased(MouseEvent e) {
             }
          });

         // EmailB opens the SMTP setup.
         EmailB.setIcon(EmailIcon);
         EmailB.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(ActionEvent e) {
             menuSetupSMTPSetup_actionPerformed(e);
         }
         });
         EmailB.setBorderPainted(false);
         EmailB.addMouseListener(new java.awt.event.MouseListener(){
             public void mouseClicked(MouseEvent e) {
             }
         	 public void mouseEntered(MouseEvent e) {
         	 }
         	 public void mouseExited(MouseEvent e) {
         	 }
         	 public void mousePressed(MouseEvent e) {
             }
         	 public void mouseReleased(MouseEvent e) {
             }
          });


         TestB.setIcon(TestIcon);
         TestB.addActionListener(new java.awt.event.ActionListener() {
           public void actionPerformed(ActionEvent e) {
               TestNow_actionPerformed(e);
           }
         });
         TestB.setBorderPainted(false);
         TestB.addMouseListener(new java.awt.event.MouseListener(){
             public void mouseClicked(MouseEvent e) {
             }
         	 public void mouseEntered(MouseEvent e) {
         	 }
         	 public void mouseExited(MouseEvent e) {
         	 }
         	 public void mousePressed(MouseEvent e) {
             }
         	 public void mouseReleased(MouseEvent e) {
             }
          });

         // RemoteB opens the custom agent dialog.
         RemoteB.setIcon(RemoteIcon);
         RemoteB.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(ActionEvent e) {
        	 menuCustomAgent_actionPerformed(e);
         }
         });
         RemoteB.setBorderPainted(false);
         RemoteB.addMouseListener(new java.awt.event.MouseListener(){
             public void mouseClicked(MouseEvent e) {
             }
         	 public void mouseEntered(MouseEvent e) {
         	 }
         	 public void mouseExited(MouseEvent e) {
         	 }
         	 public void mousePressed(MouseEvent e) {
             }
         	 public void mouseReleased(MouseEvent e) {
             }
          });

         LanguageB.setIcon(LanguageIcon);
         LanguageB.setBorderPainted(false);
         LanguageB.addActionListener(new java.awt.event.ActionListener() {
        	 public void actionPerformed(ActionEvent e) {
        		 // The popup is placed at fixed coordinates (550, 6) in the frame's content pane,
        		 // not under the button. Moving LanguageB in the layout does not move the menu.
        		 menuLanguageSmart.show(Manager2.f.getContentPane(), 550, 6);
        		 menuLanguageSmart.setVisible(true);
        	 }
         });
         LanguageB.addMouseListener(new java.awt.event.MouseListener(){
             public void mouseClicked(MouseEvent e) {
             }
         	 public void mouseEntered(MouseEvent e) {
         	 }
         	 public void mouseExited(MouseEvent e) {
         	 }
         	 public void mousePressed(MouseEvent e) {
             }
         	 public void mouseReleased(MouseEvent e) {
             }
          });

      HelpB.setIcon(HelpIcon);
         HelpB.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(ActionEvent e) {
           SmartHelpB_actionPerformed(e);
         }
         });
         HelpB.setBorderPainted(false);
         HelpB.addMouseListener(new java.awt.event.MouseListener(){
             public void mouseClicked(MouseEvent e) {
             }
         	 public void mouseEntered(MouseEvent e) {
         	 }
         	 public void mouseExited(MouseEvent e) {
         	 }
         	 public void mousePressed(MouseEvent e) {
             }
         	 public void mouseReleased(MouseEvent e) {
             }
          });

      ExitB.setIcon(ExitIcon);
	  	 ExitB.addActionListener(new java.awt.event.ActionListener() {
	         public void actionPerformed(ActionEvent e) {
	           fileExit_actionPerformed(e);
	         }
	       });
	         ExitB.setBorderPainted(false);
	         ExitB.addMouseListener(new java.awt.event.MouseListener(){
	             public void mouseClicked(MouseEvent e) {
	             }
	         	 public void mouseEntered(MouseEvent e) {
	         	 }
	         	 public void mouseExited(MouseEvent e) {
	         	 }
	         	 public void mousePressed(MouseEvent e) {
	             }
	         	 public void mouseReleased(MouseEvent e) {
	             }
	          });


          labelSearch1.setHorizontalAlignment(SwingConstants.CENTER);
          labelSearch2.setHorizontalAlignment(SwingConstants.CENTER);
          // cclFont is read at this moment. It has to be assigned before this method runs, or the
          // labels keep whatever font Swing gives them for a null value. Later changes to cclFont
          // do not reach these labels.
          labelSearch1.setFont(cclFont);
          labelSearch2.setFont(cclFont);

          labelComPort1.setHorizontalAlignment(SwingConstants.CENTER);
          labelComPort2.setHorizontalAlignment(SwingConstants.CENTER);
          labelComPort1.setFont(cclFont);
          labelComPort2.setFont(cclFont);

          labelRecord1.setHorizontalAlignment(SwingConstants.CENTER);
          labelRecord2.setHorizontalAlignment(SwingConstants.CENTER);
          labelRecord1.setFont(cclFont);
          labelRecord2.setFont(cclFont);

          labelAlarm1.setHorizontalAlignment(SwingConstants.CENTER);
          labelAlarm2.setHorizontalAlignment(SwingConstants.CENTER);
          labelAlarm1.setFont(cclFont);
          labelAlarm2.setFont(cclFont);
  
          labelShutdown1.setHorizontalAlignment(SwingConstants.CENTER);
          labelShutdown2.setHorizontalAlignment(SwingConstants.CENTER);
          labelShutdown1.setFont(cclFont);
          labelShutdown2.setFont(cclFont);
 
          labelSchedule1.setHorizontalAlignment(SwingConstants.CENTER);
          labelSchedule2.setHorizontalAlignment(SwingConstants.CENTER);
          labelSchedule1.setFont(cclFont);
          labelSchedule2.setFont(cclFont);
          
          labelEmail1.setHorizontalAlignment(SwingConstants.CENTER);
          labelEmail2.setHorizontalAlignment(SwingConstants.CENTER);
          labelEmail1.setFont(cclFont);
          labelEmail2.setFont(cclFont);
          
          labelBroadcast1.setHorizontalAlignment(SwingConstants.CENTER);
          labelBroadcast2.setHorizontalAlignment(SwingConstants.CENTER);
          labelBroadcast1.setFont(cclFont);
          labelBroadcast2.setFont(cclFont);

          labelRemote1.setHorizontalAlignment(SwingConstants.CENTER);
          labelRemote2.setHorizontalAlignment(SwingConstants.CENTER);
          labelRemote1.setFont(cclFont);
          labelRemote2.setFont(cclFont);

          labelTest1.setHorizontalAlignment(SwingConstants.CENTER);
          // labelTest1 and labelTest2 get centered text and cclFont like the paired labels above.
          // Only the order of the calls differs.
          labelTest1.setFont(cclFont);
          labelTest2.setHorizontalAlignment(SwingConstants.CENTER);
          labelTest2.setFont(cclFont);

          // Language, help and exit each have a single label rather than a pair.
          labelLanguage.setHorizontalAlignment(SwingConstants.CENTER);
          labelLanguage.setFont(cclFont);
          
          labelHelp.setHorizontalAlignment(SwingConstants.CENTER);
          labelHelp.setFont(cclFont);

          labelExit.setHorizontalAlignment(SwingConstants.CENTER);
          labelExit.setFont(cclFont);

     }
}
