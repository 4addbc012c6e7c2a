package manager2;

import java.awt.Color;
import java.awt.event.ActionEvent;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

public class Manager2 implements Runnable
{
  public static int osName = 0;
  static int ViewBuffer = 0;
  public static JTree jTree1 = new JTree(treeModel);
  static int Old_TreeItemSelect = 0;
  static JButton DownParaB = new JButton();
  static JButton CalendarB = new JButton();
  static JButton EvtActB = new JButton();
  static JButton EvtLogB = new JButton();
  static JButton DataLogB = new JButton();
  static JButton HelpB = new JButton();
  static JButton PKHttpB = new JButton();
  static JLabel labelSearching = new JLabel();
  static JLabel labelInfosec = new JLabel();
  
  static int Protocol = 0;
  static int selPortIndex = 0;
  
  static JToolBar toolBar = new JToolBar();

  static JMenuItem menuAutoSearchUPS = new JMenuItem();
  static JMenuItem menuCOMPortSetting = new JMenuItem();  
  static JMenuItem menuSetupByManagement = new JMenuItem();
  static JMenuItem menuToolBroadcast = new JMenuItem();
  static JMenuItem menuSetupAgentPermissionSetup = new JMenuItem();
  static JMenuItem menuDeviceInternalAlarm = new JMenuItem();
  
  static boolean administrator = false;
  
  /**
   * Rebuilds the toolbar. With value 1 it also sets icons and attaches listeners, so calling it
   * with 1 more than once stacks duplicate listeners and one click runs a handler several times.
   * Any other value clears the toolbar first and re-adds the same buttons without touching their
   * listeners.
   */
  public void updateToolBar(int value) 
  {
    ImageIcon  CloseParaIcon =new ImageIcon(Manager2.class.getResource("images/Image1.gif"));
    ImageIcon  CalendarIcon =new ImageIcon(Manager2.class.getResource("images/Image2.gif"));
    ImageIcon  EventActIcon =new ImageIcon(Manager2.class.getResource("images/Image3.gif"));
    ImageIcon  EventLogIcon =new ImageIcon(Manager2.class.getResource("images/Image4.gif"));
    ImageIcon  DataLogIcon =new ImageIcon(Manager2.class.getResource("images/Image5.gif"));
    ImageIcon  HttpIcon =new ImageIcon(Manager2.class.getResource("images/Image6.gif"));
    ImageIcon  HelpIcon =new ImageIcon(Manager2.class.getResource("images/Image7.gif"));
    ImageIcon  SearchIcon =new ImageIcon(Manager2.class.getResource("images/searchport.gif"));
    ImageIcon  InfosecIcon =new ImageIcon(Manager2.class.getResource("images/infosec.gif"));
    ImageIcon PKHttpIcon = new ImageIcon(Manager2.class.getResource("images/POWERSOFT1.gif"));
    if(value == 1)
    {
      DownParaB.setIcon(CloseParaIcon);
      DownParaB.setToolTipText(mautil.magetResourceMsg("ToolBarDownPara"));
      DownParaB.addActionListener(new java.awt.event.ActionListener() 
        {
          // Each click dispatches through a fresh Manager2 instance, so the handler can rely only
          // on static state, not on fields of the instance that built the toolbar.
          public void actionPerformed(ActionEvent e) { new Manager2().DownParaB_actionPerformed(e); }
        }
      );      
      CalendarB.setIcon(CalendarIcon); 
      CalendarB.addActionListener(new java.awt.event.ActionListener() 
        {
          public void actionPerformed(ActionEvent e) { new Manager2().CalendarB_actionPerformed(e); }
        }
      );  
      EvtActB.setIcon(EventActIcon); 
      EvtActB.addActionListener(new java.awt.event.ActionListener() 
        {
          public void actionPerformed(ActionEvent e) { new Manager2().EvtActB_actionPerformed(e); }
        }
      );  
      EvtLogB.setIcon(EventLogIcon); 
      EvtLogB.addActionListener(new java.awt.event.ActionListener() 
        {
          public void actionPerformed(ActionEvent e) { new Manager2().EvtLogB_actionPerformed(e); }
        }
      );     
      DataLogB.setIcon(DataLogIcon); 
      DataLogB.addActionListener(new java.awt.event.ActionListener() 
        {
          public void actionPerformed(ActionEvent e) { new Manager2().DataLogB_actionPerformed(e); }
        }
      );  
      HelpB.setIcon(HelpIcon);   
      HelpB.addActionListener(new java.awt.event.ActionListener() 
        {
          public void actionPerformed(ActionEvent e) { new Manager2().HelpB_actionPerformed(e); }
        }
      );  
      // PKHttpB gets its icon and listener here but is never added to the toolbar below, so it
      // stays hidden.
      PKHttpB.setIcon(PKHttpIcon);
      PKHttpB.addActionListener(new java.awt.event.ActionListener() 
        {
          public void actionPerformed(ActionEvent e) { new Manager2().PKHttpB_actionPerformed(e); }
        }
      );  
      
      
      labelInfosec.setIcon(InfosecIcon);   
    }
    else
    {
      // Clearing first keeps the re-adds below from duplicating or reordering buttons on a
      // refresh.
      toolBar.removeAll();
    }
    toolBar.setBorder(null);
    toolBar.setDoubleBuffered(true);
    toolBar.setBorderPainted(false);
	  toolBar.add(DownParaB);	 
    toolBar.add(CalendarB);   
    toolBar.add(EvtActB);		
		toolBar.add(EvtLogB);
		toolBar.add(DataLogB);
    toolBar.add(HelpB);		

  		// The search label is added last, after the buttons, and only while a search or re-address
  		// is running in buffer view 0; otherwise its text is blanked.
  		labelSearching.setIcon(SearchIcon);
  		// This condition is repeated inside so the label text can tell the two cases apart; the
  		// first check wins when both hold.
  		if(mautil.magetDataInt(osName,114,-1,0) == 1 || 
       ((Protocol == 14 || Protocol == 25) && mautil.magetUPSInfoInt(osName,712,selPortIndex,0,-1,0)==1)
      )
  		{
        if(ViewBuffer == 0)
        {
    			if(mautil.magetDataInt(osName,114,-1,0) == 1)
    			{
    				labelSearching.setText(mautil.magetResourceMsg("MainLayout_SearchingUPS"));
    			}
    			else
    			{
            if((Protocol == 14 || Protocol == 25) && mautil.magetUPSInfoInt(osName,712,selPortIndex,0,-1,0)==1)
            {
      				labelSearching.setText(mautil.magetResourceMsg("MainLayout_ReAddressing"));		
            }
            else
            {
              labelSearching.setText("");
            }
    			}
    			labelSearching.setForeground(Color.red);
    			toolBar.add(labelSearching);  
  			}
        else
        {
          labelSearching.setText("");
        }
    }
    else
    {
      labelSearching.setText("");
    }
  	// updateUI re-applies the look and feel after components change; repaint then redraws the
  	// changed bar.
  	toolBar.updateUI();
    toolBar.repaint();
  }
  
  /**
   * Recomputes the enabled state of the menu items from the current view buffer, the selected tree
   * node, the protocol and the administrator flag. Call it again whenever any of these change.
   */
  public void  updateMenuItem()
  {
    DefaultMutableTreeNode node = (DefaultMutableTreeNode)jTree1.getLastSelectedPathComponent();
    boolean bEnable = false;
    boolean bEnableModify = false;  
    // Views 0 and 3 and SNMP nodes allow both setup items. Other views allow only
    // setup-by-management, and only when item 261 reads 1.
    if(ViewBuffer == 0 || ViewBuffer == 3 || ManagerSnmp.isSNMPNode(node) == true)
    {
      // Setup-by-management is enabled only for non-administrators, while auto search further down
      // is enabled only for administrators.
      bEnable = !administrator;
      bEnableModify = true;
    }
    else
    {
      int tmpInt = mautil.magetDataInt(osName,261,-1,ViewBuffer);
      if(tmpInt == 1)
      {
        bEnable = !administrator;
        bEnableModify = false;
      }
      else
      {
        bEnable = false;
        bEnableModify = false;
      }
    }
    menuSetupByManagement.setEnabled(bEnable);    
    menuSetupAgentPermissionSetup.setEnabled(bEnableModify);
    ManagerSnmp.updateSnmpMenuItem();
    int iAutoSearchEnable = mautil.magetDataInt(osName,145,-1,ViewBuffer);
    // Auto search is offered only in views 0 to 2, and then only when item 145 reads 1.
    if(ViewBuffer == 0 || ViewBuffer == 1 || ViewBuffer == 2)
    {
      if(iAutoSearchEnable == 1)    
      {
        menuAutoSearchUPS.setEnabled(administrator);
      }
      else
      {
        menuAutoSearchUPS.setEnabled(false);
      }
    }
    else
    {
      menuAutoSearchUPS.setEnabled(false);
    }
    int osname = mautil.magetDataInt(osName,107,-1,ViewBuffer);
    // The value of item 107 picks which menu items apply. The listed values disable COM port
    // settings.
    switch(osname)
    {
      case 1:
      case 2:
      case 6:
      case 10:
      case 11:
      case 12:
      case 21:
      case 23:
      case 29:
            menuCOMPortSetting.setEnabled(false);
            break;
      default:
            menuCOMPortSetting.setEnabled(true);
            break;
    }
    // This runs before the alarm and broadcast items are set, so anything it enables for those two
    // items is overridden below.
    menuControl_focusGained();
    // The internal alarm item needs protocol 14 or 25 together with tree item 4 selected.
    if( (Protocol == 14 || Protocol == 25) && Old_TreeItemSelect==4)
    {
      menuDeviceInternalAlarm.setEnabled(true);
    }
    else
    {
      menuDeviceInternalAlarm.setEnabled(false);
    }
    ManagerSnmp.updateMonitorMenu();
    // Item 107 is read again after the monitor menu update. The broadcast list differs from the
    // COM port list: it includes 3 and leaves out 6 and 21.
    osname = mautil.magetDataInt(osName,107,-1,ViewBuffer);
    switch(osname)
    {
      case 1:
      case 2:
      case 3:
      case 10:
      case 11:
      case 12:
      case 23:
      case 29:
          menuToolBroadcast.setEnabled(true);            
          break;
        default:
          menuToolBroadcast.setEnabled(false);
          break;
    }
  }

  
}
