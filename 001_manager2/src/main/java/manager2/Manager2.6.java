package manager2;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.io.IOException;
import java.net.URL;

import javax.help.HelpBroker;
import javax.help.HelpSet;
import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;
import sclass.SVersionClass;

public class Manager2 implements Runnable
{
   static int ViewBuffer = 0;

    public void DownParaB_actionPerformed(ActionEvent e)
    {
	Dialog_Settings dlg = new Dialog_Settings(f);
	Dimension dlgSize = dlg.getPreferredSize();
	Dimension frmSize = f.getSize();
	Point loc = f.getLocation();
	// Only the vertical position is clamped at 0 so a tall dialog keeps its title bar on screen;
	// the horizontal one may still go negative.
	int settingsPosY = (frmSize.height - dlgSize.height) / 2 + loc.y;
	if (settingsPosY < 0) settingsPosY = 0;
	dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, settingsPosY);
	dlg.setModal(true);
	dlg.show();
    }

    public void CalendarB_actionPerformed(ActionEvent e)
    {
   	// The work is queued on the event thread so the handler returns before the modal dialog
   	// blocks.
   	SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				CalendarB_actionPerformed();
			}
		});
    }
    private void CalendarB_actionPerformed() 
    {
	// Does nothing unless ManagerSnmp reports the calendar button as enabled.
	if(ManagerSnmp.isCalendarBEnable()== false)
	    return;
	
	Dialog_Calendar2 dlg = new Dialog_Calendar2(f,2);
	Dimension dlgSize = dlg.getPreferredSize();
	Dimension frmSize = f.getSize();
	Point loc = f.getLocation();
	dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
	dlg.setModal(true);
	dlg.show();
    }
    public void EvtActB_actionPerformed(ActionEvent e)
    {
    	SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				EvtActB_actionPerformed();
			}
		});
    }
    private void EvtActB_actionPerformed() 
    {
		Dialog_EventSetting1 dlg = new Dialog_EventSetting1(f);
		Dimension dlgSize = dlg.getPreferredSize();
		Dimension frmSize = f.getSize();
		Point loc = f.getLocation();
		dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
		dlg.setModal(true);
		dlg.show();
    }

    public void EvtLogB_actionPerformed(ActionEvent e)
    {
    	SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				EvtLogB_actionPerformed();
			}
		});
    }
    
    private void EvtLogB_actionPerformed() 
    {
	// With ViewBuffer 3 the SNMP log view replaces the event log dialog.
	if(ViewBuffer == 3)
	{
	    ManagerSnmp.showSnmpLogs();
	    return;
	}

	Dialog_EventLog dlg = new Dialog_EventLog(f);
	Dimension dlgSize = dlg.getPreferredSize();
	Dimension frmSize = f.getSize();
	Point loc = f.getLocation();
	dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
	dlg.setModal(true);
	dlg.show();
    }
    
    public void DataLogB_actionPerformed(ActionEvent e) 
    {
    	SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				DataLogB_actionPerformed();
			}
		});
    }
    
    private void DataLogB_actionPerformed() 
    {
	if(ManagerSnmp.isDataLogBEnable()== false)
	    return;
	
	Dialog_DataLog dlg = new Dialog_DataLog(f);
	Dimension dlgSize = dlg.getPreferredSize();
	Dimension frmSize = f.getSize();
	Point loc = f.getLocation();
	// Here the horizontal position is clamped instead, e.g. frame width 400 at x 0 and dialog
	// width 600 gives -100, set to 0.
	int datalogPloDX = (frmSize.width	- dlgSize.width) / 2 + loc.x;
	if (datalogPloDX < 0) datalogPloDX = 0;
	dlg.setLocation(datalogPloDX, (frmSize.height 
								   - dlgSize.height) / 2 + loc.y);
	dlg.setModal(true);
	dlg.show();
    }

    public void HelpB_actionPerformed(ActionEvent e) 
    {
    	SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				HelpB_actionPerformed();
			}
		});
    }
    
    private void HelpB_actionPerformed() 
    {
	HelpSet hs = null;
	try
	{
	    ClassLoader loader = this.getClass().getClassLoader();  
	    // The help-set directory is derived from osName by mautil.magetDataString with '|' (124)
	    // as the separator; a leading '/' decides whether one or two slashes follow "file:".
	    String HelpSetPath = mautil.magetDataString(osName, 124/*'|'*/, -1, 0);
	    String lang= "/en";
	    switch(Language){
	    case 3: 
		lang="/prc";
		break;
	    // Case 1 has no break and falls into default, which is harmless here because default does
	    // nothing.
	    case 1: 
		lang="/tw";
		default:
		break;
	    }
	    // the English help set is used whatever the language
	    lang = "/en";
	    String hsName= "/Application_Online_Help.hs";
	    String temp= null;
	    // An empty HelpSetPath makes charAt(0) throw; the catch below then only prints the error
	    // and no help window opens.
	    if(HelpSetPath.charAt(0)=='/')
	    {
		temp = new StringBuffer("file:").append(HelpSetPath).toString();
		temp = new StringBuffer(temp).append("help").toString();
		temp = new StringBuffer(temp).append(lang).toString();
		temp = new StringBuffer(temp).append(hsName).toString();
	    }
	    else
	    {
		// A path without a leading '/' gets "file:/" so the URL still has an absolute path, e.g.
		// "C:/app/" becomes "file:/C:/app/help/en/Application_Online_Help.hs".
		temp = new StringBuffer("file:/").append(HelpSetPath).toString();
		temp = new StringBuffer(temp).append("help").toString();
		temp = new StringBuffer(temp).append(lang).toString();
		temp = new StringBuffer(temp).append(hsName).toString();
	    }

	    URL url = new URL(temp);
	    hs = new HelpSet(loader, url);
	    HelpBroker hb = hs.createHelpBroker();
	    hb.setDisplayed(true); 
	}
	catch(Exception ee)
	{
	    System.out.println(new StringBuffer("create helpset error!").append(ee.toString()).toString());
	}
    }
    public void PKHttpB_actionPerformed(ActionEvent e) 
    {
    	SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				PKHttpB_actionPerformed();
			}
		});
    }
    
    private void PKHttpB_actionPerformed() 
    {
    	Runtime run = Runtime.getRuntime();
		try {
			run.exec("explorer http://www.vendor-site.example");
		} catch (IOException ioe) {
			ioe.printStackTrace();
		}
    }
    public void menuPreferenceAdvance_actionPerformed(ActionEvent e) 
    {
    	SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				menuPreferenceAdvance_actionPerformed();
			}
		});
    }
    
    private void menuPreferenceAdvance_actionPerformed() 
    {
	Dialog_Advance dlg = new Dialog_Advance(f);
	Dimension dlgSize = dlg.getPreferredSize();
	Dimension frmSize = f.getSize();
	Point loc = f.getLocation();
	dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
	dlg.setModal(true);
	dlg.show();
    }
    public static int osName;
    public static JFrame f = new JFrame(new StringBuffer(String.valueOf(SVersionClass.getProductName())).append(" -- Manager2").toString());

	public static DefaultMutableTreeNode top = new DefaultMutableTreeNode("Root");
    static DefaultTreeModel treeModel = new DefaultTreeModel(top);
    public static JTree jTree1 = new JTree(treeModel);
    static JScrollPane treeView = new JScrollPane();
    static TreePath selectionPath = null;
    
    /**
     * Item_Count 0 clears the tree before rebuilding it and Item_Count 1 also does the one-time
     * setup of renderer, listeners and scroll pane; other values only rebuild and reload.
     */
    public void updateTreeBar(int Item_Count) 
    {
	if(Item_Count == 0)
	{	
	    try { 	top.removeAllChildren();   } catch(Exception ee){}
	}
	createNodes();	

	try 
	{
	    // The listeners are added only here, so calling this with 1 more than once would register
	    // duplicate selection listeners and fire jTree1_valueChanged twice.
	    if(Item_Count == 1)
	    {	
		jTree1.setCellRenderer(new MyRenderer(this));
		jTree1.setEditable(false);
		jTree1.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		jTree1.setExpandsSelectedPaths(true);
		jTree1.setShowsRootHandles(true);
		jTree1.setOpaque(false);
		jTree1.addTreeSelectionListener(new TreeSelectionListener() {
		    public void valueChanged(TreeSelectionEvent e) 
		    {
			jTree1_valueChanged(e);
		    }
		});
		jTree1.addMouseListener(new MouseAdapter() {
		});
		
		treeView.setViewportBorder(BorderFactory.createEtchedBorder());	
		// osName 8 and 24 get a tree pane 10 pixels narrower than every other value.
		if(osName==8 || osName==24)
		    treeView.setPreferredSize(new Dimension(150, 460));
		else
		    treeView.setPreferredSize(new Dimension(160, 460));
		treeView.getViewport().setOpaque(false);
		treeView.getViewport().add(jTree1);
	    }

	    // reload must follow createNodes so the JTree sees the new children before a selection is
	    // restored.
	    treeModel.reload();
	    // A remembered selection is restored by its string form; otherwise row 1, the first node
	    // under the root, is selected.
	    if(selectionPath != null)
		updateTreeList(selectionPath.toString());
	    else
		jTree1.setSelectionPath(jTree1.getPathForRow(1));
	    
	    // This blocks the calling thread for half a second before expanding row 1; every exception
	    // in this block is silently dropped.
	    try { Thread.sleep(500);}catch(Exception e){}		
	    jTree1.expandPath(jTree1.getPathForRow(1));
	} catch(Exception e){}
    }

    static int Language = 3;
}
