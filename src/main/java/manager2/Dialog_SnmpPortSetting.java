/*
 * Dialog that lets the user change the local port on which SNMP traps are received. The
 * constructor fills the field from RmiTool's current trap port. OK and the Enter key both run
 * jButtonOK_actionPerformed. When the port has changed, that handler checks it with
 * LocalPortConfig, stores it in RmiTool and asks the server to reopen SNMP. Cancel, Escape, the
 * window close button and a successful OK all end in cancel(), which disposes the dialog.
 */
package manager2;

import gui.tool.SButton;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import manager2.gui.common.GridBagPanel;

import monitor1.snmpm.RmiTool;

import brasanex.snmpm.gui.GuiTool;
import brasanex.snmpm.gui.NumericField;
import brasanex.tool.Tool;

import sclass.LocalPortConfig;

public class Dialog_SnmpPortSetting extends JDialog implements ActionListener {
	private static final long serialVersionUID = 1L;
	JButton jButtonOK = new SButton( );
	JButton jButtonCancel = new SButton( );
	JLabel jLabelPort = new JLabel( );
	JTextField jTextFieldPort = new NumericField( 5 );

	public Dialog_SnmpPortSetting(Frame parent) {
		super( parent );
		// Lets processWindowEvent receive the window-closing event, so closing from the title bar
		// also goes through cancel().
		enableEvents( AWTEvent.WINDOW_EVENT_MASK );
		try {
			// jbInit sets English default texts first, and the resource-based texts below
			// overwrite them, so this order must be kept.
			jbInit( );
		} catch (Exception e) {
			e.printStackTrace( );
		}
		setTitle( mautil.magetResourceMsg( "snmp_port_setting" ) );
		new Helper( ).enableHelpKey( getRootPane( ), "SnmpPortSetting_htm" );
		jButtonOK.setText( mautil.setMenuMnemonic(
				mautil.getResourceMsg( "DialogOK" ), 'O' ) );
		jButtonCancel.setText( mautil.setMenuMnemonic(
				mautil.getResourceMsg( "DialogCancel" ), 'C' ) );
		jLabelPort.setText( mautil.magetResourceMsg( "port" ) + "  " );
		// Pre-fills the field with the port now in use; OK compares against this same value to
		// decide whether anything changed.
		jTextFieldPort.setText( RmiTool.getSnmpTrapPort( ) + "" );
		// pack() takes the fixed size from getPreferredSize, so the dialog opens at 300 by 140 and
		// cannot be resized.
		pack( );
		this.setResizable( false );
	}

	private void jbInit() {
		this.setTitle( "Add Device" );
		jButtonOK.setText( "OK" );
		jButtonOK.setMnemonic( 'O' );
		jButtonOK.setBorder( javax.swing.BorderFactory.createRaisedBevelBorder( ) );
		jButtonOK.addActionListener( new Dialog_SnmpPortSetting_jButtonOK_actionAdapter( this ) );
		jButtonCancel.addActionListener( this );
		jButtonCancel.setBorder( javax.swing.BorderFactory.createRaisedBevelBorder( ) );
		jButtonCancel.setMargin( new Insets( 2, 2, 2, 2 ) );
		jButtonCancel.setMnemonic( 'C' );
		jButtonCancel.setText( "Cancel" );
		jButtonCancel.addActionListener( new Dialog_SnmpPortSetting_jButtonCancel_actionAdapter( this ) );
		addComponents( );
	}

	private void addComponents() {
		GridBagPanel pane1 = new GridBagPanel( );
		pane1.addObject( jLabelPort );
		pane1.addObject( jTextFieldPort );
		
		JPanel pane2 = new JPanel( );
		pane2.add( jButtonOK );
		pane2.add( jButtonCancel );
		
		JPanel jPanel1 = new JPanel( );
		jPanel1.setLayout( new BorderLayout( 5, 5 ) );
		jPanel1.add( pane1, BorderLayout.CENTER );
		jPanel1.add( pane2, BorderLayout.SOUTH );
		this.getContentPane( ).add( jPanel1, null );
		
		// Enter and Escape on the content pane run the same handlers as OK and Cancel, so the port
		// checks also apply when confirming from the keyboard.
		GuiTool.addEnterAction((JPanel)getContentPane(), new OKAction(this));
		GuiTool.addEscapeAction((JPanel)getContentPane(), new CancelAction(this));		
	}

	public Dimension getPreferredSize() {
		return new Dimension( 300, 140 );
	}

	protected void processWindowEvent(WindowEvent e) {
		if (e.getID( ) == WindowEvent.WINDOW_CLOSING) {
			cancel( );
		}
		super.processWindowEvent( e );
	}

	/**
	 * Every close path ends here, so any cleanup added to closing belongs in this method.
	 */
	void cancel() {
		System.gc( );
		dispose( );
	}

	public void actionPerformed(ActionEvent e) {
		if (e.getSource( ) == jButtonOK) {
			cancel( );
		}
	}

	void jButtonCancel_actionPerformed(ActionEvent e) {
		cancel( );
	}

	void jButtonOK_actionPerformed(ActionEvent e) {
		String strPort = jTextFieldPort.getText( );
		System.out.println( "strPort=" + strPort );
		// Stays 0 when the text is empty or not a number, so such input goes through the same
		// checks as any other changed port.
		int port = 0;
		if (strPort != null) {
			try {
				port = Integer.parseInt( strPort );
			} catch (Exception e1) {

			}
		}
		// An unchanged port skips every check and the server call and only closes the dialog; for
		// example, a current port of 1620 with 1620 in the field goes straight to cancel().
		if (port != RmiTool.getSnmpTrapPort( )) {
			// Each failed check returns before cancel(), which leaves the dialog open so another
			// value can be entered.
			if (!LocalPortConfig.validLocalPort( port )) {
				Tool.showWarningMessage(
						this,
						mautil.magetResourceMsg( "invalid_port" ),
						mautil.magetResourceMsg( "snmp_port_setting" ) );
				return;
			}
			if (!LocalPortConfig.testLocalPort( port )) {
				Tool.showWarningMessage(
						this,
						mautil.magetResourceMsg( "snmp_port_bind_fail" )
								+ mautil.magetResourceMsg( "snmp_port_another" ),
						mautil.magetResourceMsg( "snmp_port_setting" ) );
				return;
			}
			// The port is stored before the server request, and exceptions from that request are
			// ignored, so the new port stays saved even if the request fails.
			RmiTool.setSnmpTrapPort( port );
			// Ask the server to reopen SNMP on the new port
			try {
				Manager2.myServerObject.setReopenSnmp( true );
			} catch (Exception e1) {

			}
		}
		cancel( );

	}

	/**
	 * Forwards button clicks to the dialog's handler; OKAction and CancelAction do the same for
	 * the Enter and Escape bindings.
	 */
	class Dialog_SnmpPortSetting_jButtonOK_actionAdapter implements java.awt.event.ActionListener {

		Dialog_SnmpPortSetting adaptee;

		Dialog_SnmpPortSetting_jButtonOK_actionAdapter(Dialog_SnmpPortSetting adaptee) {
			this.adaptee = adaptee;
		}

		public void actionPerformed(ActionEvent e) {
			adaptee.jButtonOK_actionPerformed( e );
		}
	}

	class Dialog_SnmpPortSetting_jButtonCancel_actionAdapter implements java.awt.event.ActionListener {

		Dialog_SnmpPortSetting adaptee;

		Dialog_SnmpPortSetting_jButtonCancel_actionAdapter(Dialog_SnmpPortSetting adaptee) {
			this.adaptee = adaptee;
		}

		public void actionPerformed(ActionEvent e) {
			adaptee.jButtonCancel_actionPerformed( e );
		}
	}

	private static class OKAction extends AbstractAction {
		private static final long serialVersionUID = 1L;
		final Dialog_SnmpPortSetting dialog;

		private OKAction(Dialog_SnmpPortSetting setting) {
			dialog = setting;
		}

		public void actionPerformed(ActionEvent e) {
			dialog.jButtonOK_actionPerformed( e );
		}

	}

	private static class CancelAction extends AbstractAction {
		private static final long serialVersionUID = 1L;
		final Dialog_SnmpPortSetting dialog;

		private CancelAction(Dialog_SnmpPortSetting setting) {
			dialog = setting;
		}

		public void actionPerformed(ActionEvent e) {
			dialog.cancel( );
		}

	}
}
