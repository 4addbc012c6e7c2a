/*
 * Shows a warning dialog whose message can hold a "#TIME#" placeholder, filled with a seconds
 * count, above a formatted timestamp of when it was opened. A background thread started by the
 * constructor wakes once a second and calls reDraw, which counts Secs down or up and rewrites the
 * message. Secs, the timer thread and the redraw guard are static, so every instance shares them,
 * and opening a new dialog stops the previous one's thread. The OK handler, the cancel handler and
 * closing the window all stop the thread and dispose the dialog; the cancel handler first writes
 * two values through util.cclsetData.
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
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextPane;

import manager2.mautil;

import sclass.SVersionClass;

import privozo.ErrorLog;
import privozo.sutil;

public class SchDialog extends JDialog implements Runnable
{
		 BorderLayout borderLayout1 = new BorderLayout();
		 JPanel jPanel1 = new JPanel();
		 XYLayout xYLayout1 = new XYLayout();
		 JButton okButton = new JButton();
		 JTextPane jTextPane1 = new JTextPane();
		 JTextPane jTextPane2 = new JTextPane();
		 JButton cancelButton= new JButton();
		String message;
		int UpDown;
		int useTimer;
		/**
		 * Static, so a new dialog resets the count seen by every instance.
		 */
		static int Secs = 0;
		static Thread timer = null;
		/**
		 * Set to 1 while reDraw runs so that a tick never starts a second redraw while one is in
		 * progress.
		 */
		static int schDialogFlag = 0;
		public SchDialog(String message, int useTimer, int upDown, int secs)
		{
		    
		    this.message = message;
		    UpDown = upDown;
		    Secs = secs;
		    this.useTimer = useTimer;
		    
		    // Lets processWindowEvent receive window events, so closing the window also stops the
		    // timer.
		    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
		    
		    try
			{
				jbInit(this.message);
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		    
		    // jbInit fills the panes with placeholder text; these lines replace it with the
		    // localized labels and the real message, with "#TIME#" filled from the starting Secs.
		    okButton.setText(util.mgetResourceMsg("DialogOK")); 
		    cancelButton.setText(util.mgetResourceMsg("DialogCancel")); 
		    jTextPane1.setText(sutil.sutilTransferTIME(this.message, Secs));
		    long tmpLong = System.currentTimeMillis();
		    String dateString = null;
			// Formats the current time using a format setting read through util, so the second
			// pane shows when the dialog appeared.
			dateString = sutil.dateLongToString(util.cclgetDataInt(Monitor1.osName,1102,-1,0),
										   tmpLong,
										   3,
										   0);
			jTextPane2.setText(dateString);
			
			// The thread field is static, so the previous dialog's ticker is stopped before this
			// one's starts, leaving only one thread changing Secs.
			if(timer != null) timer.stop();
			timer = new Thread(this);
			timer.start();
		}
		private void jbInit(String msg) throws Exception
		{
			int extraWidth=0;
			int extraHeight=0;
			int height;
			// The message pane is 240 px wide, and each full 240 px of measured message width adds
			// a 20 px line: a width of 500 gives 500/240 = 2, so height is 80 and the dialog is
			// 286 x 180.
			height=40 +(( mautil.getDisplayWidth(jTextPane1, msg))/240)*20;
			getContentPane().setLayout(borderLayout1);
			this.setSize(new Dimension(286 + extraWidth, 100 + height));
			
			// replace the default product name in the title with the current one
			String warnDialogTitle = util.mgetResourceMsg("Dialog_Warn_Title");
			// Only the first occurrence of the fixed product-name literal is swapped for the name
			// from SVersionClass; the text around it is kept.
			int firstPosition = warnDialogTitle.indexOf("Winpower", 0);
			if(firstPosition != -1)
			{
				String tmpString2 = "";
				tmpString2 = warnDialogTitle.substring(0, firstPosition) + SVersionClass.getProductName();
				tmpString2 += warnDialogTitle.substring(firstPosition + "Winpower".length(), warnDialogTitle.length());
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
			okButton.addActionListener(new java.awt.event.ActionListener()
				{
					public void actionPerformed(ActionEvent e)
					{
					    okButton_actionPerformed(e);
					}
				});
			jTextPane1.setDoubleBuffered(true);
			jTextPane1.setBackground(SystemColor.scrollbar);
			jTextPane1.setBorder(null);
			jTextPane1.setText("fdhgfdsjhfgjdfgjdfgjdfgkgfhkfaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaabbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbccccccccccccccccccccccccccccccccccccccccccc");
			jTextPane1.setEditable(false);
			jTextPane2.setEditable(false);
			jTextPane2.setText("3");
			jTextPane2.setBorder(null);
			jTextPane2.setBackground(SystemColor.scrollbar);
			jTextPane2.setDoubleBuffered(true);
			xYLayout1.setHeight(height);
			xYLayout1.setWidth(254);
			 
			cancelButton.setBorder(BorderFactory.createRaisedBevelBorder());
			cancelButton.setMargin(new Insets(2, 2, 2, 2));
			cancelButton.setMnemonic('C'); 
			cancelButton.setText("Cancel");
			cancelButton.addActionListener(new java.awt.event.ActionListener()
				{
					public void actionPerformed(ActionEvent e)
					{
					    cancelButton_actionPerformed(e);
					}
				});
			jPanel1.setMinimumSize(new Dimension(282 + extraWidth, height));
			getContentPane().add(jPanel1, BorderLayout.CENTER);
			 // The timestamp pane sits at y 10, the message at y 28 with the computed height, and
			 // OK at y 38 + height.
			 jPanel1.add(jTextPane1, new XYConstraints(12, 28, 240, height));
			 jPanel1.add(jTextPane2, new XYConstraints(12, 10, 240, 20));
			 jPanel1.add(okButton, new XYConstraints(81, 38+height, 80, 24));
		}
		protected void processWindowEvent(WindowEvent e)
		{
			super.processWindowEvent(e);
			if (e.getID() == WindowEvent.WINDOW_CLOSING)
			{
			    if(timer != null) timer.stop();
			    timer = null;
				this.dispose();
			}
		}
		void okButton_actionPerformed(ActionEvent e)
		{
		    if(timer != null) timer.stop();
		    timer = null;
			this.dispose();
		}
		void cancelButton_actionPerformed(ActionEvent e)
		{
		    // Writes two settings through util before closing, one of them taking
		    // ThreadTimer.offNumber.
		    util.cclsetData(Monitor1.osName, 1502,-1, "", ThreadTimer.offNumber, 0);
		    util.cclsetData(Monitor1.osName, 116, 3,"", -1,0);
		    if(timer != null) timer.stop();
		    timer = null;
			this.dispose();
		}
		// refreshes the countdown text once a second
		public void run()
    	{
    	    while(true)
    		{	
    			try
    			{
    				try
    				{
    				    Thread.sleep(1000);
    				}
    				catch(InterruptedException e)
    				{
    				}
    				if(schDialogFlag == 0)
    				{
    				    schDialogFlag = 1;
    				    reDraw();
    				    schDialogFlag = 0;
    				}
    			}
    			catch(Exception e)
    			{
    			    schDialogFlag = 0;
    			    ErrorLog.WriteErrorLog("UPSPILOT.ERR", "UPSPILOT.TMP",1000000,"threadcom3 error:"+e.toString());
    			}
    		}
    	}
		void reDraw()
		{
		    // Only timer dialogs change. UpDown 0 counts down and holds at 0 (1 becomes 0, then
		    // stays 0); any other value counts up. The pane is rewritten only when the message
		    // contains "#TIME#".
		    if(useTimer == 1)
			{
				if(UpDown == 0)
				{
				    Secs--;
			        if(Secs < 0)
			        {
			            Secs = 0;
			        }
				}
				else
				{
				    Secs++;
				}
				  if(message !=null && !message.equals("")&& message.indexOf("#TIME#") != -1) 
				  {
					    String tmpString = sutil.sutilTransferTIME(message, Secs);
				        if(jTextPane1 !=null)
				        {
				            jTextPane1.setText(tmpString);
				        }
				  } 
			} 
		}
}
