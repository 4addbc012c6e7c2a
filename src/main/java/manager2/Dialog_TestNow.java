/*
 * Dialog that starts one of three UPS self-tests: a 10-second test, a test until battery low, or a
 * timed test of 1 to 99 minutes. It also offers a button that cancels a test already running. The
 * constructor reads shared state from Manager2 (protocol, selected port and UPS, administrator
 * flag, ViewBuffer) to decide which controls are enabled. On OK, jButtonOK_actionPerformed sends
 * the chosen test through masnmputil when ViewBuffer is nonzero, or writes it locally through
 * mautil as a numeric code plus a command string, and then closes. The scroll bar beside the
 * minutes field steps that field up or down.
 */
package manager2;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.AWTEvent;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.WindowEvent;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JTextField;

import manager2.extend.JScrollBarExtend;

import sclass.SVersionClass;

public class Dialog_TestNow extends JDialog implements ActionListener {
	XYLayout xYLayout1 = new XYLayout( );
	JPanel jPanel1 = new JPanel( );
	JButton jButtonOK = new JButton( );
	JButton jButtonCancel = new JButton( );
	JRadioButton jRadioButtonType1 = new JRadioButton( );
	JRadioButton jRadioButtonType2 = new JRadioButton( );
	JRadioButton jRadioButtonType3 = new JRadioButton( );
	JTextField jTextFieldTime2 = new JTextField( );
	JScrollBar jScrollBarTime2 = new JScrollBarExtend( );
	JLabel jLabelMin = new JLabel( );
	int scrollBarValueTime = 0;
	/**
	 * Last scroll bar value seen by the adjustment handler; comparing each new value with it gives
	 * the step direction.
	 */
	int scrollBarValueTime2 = 0;
	int scrollBarValueMin = 0;
	JScrollBar jScrollBarDays = new JScrollBarExtend( );
	JButton jButtonCancelTest = new JButton( );

	public Dialog_TestNow(Frame parent) {
		super( parent );
		enableEvents( AWTEvent.WINDOW_EVENT_MASK );
		try {
			jbInit( );
		} catch (Exception e) {
			e.printStackTrace( );
		}
		// Resource texts replace the defaults that jbInit set, so jbInit must run first.
		this.setTitle( mautil.magetResourceMsg( "DialogTestNow_Title" ) );
		jButtonOK.setText( mautil.magetResourceMsg( "DialogOK" ) );
		jButtonCancel.setText( mautil.magetResourceMsg( "DialogCancel" ) );
		jRadioButtonType1.setText( mautil.magetResourceMsg( "DialogTestAdd_Test10" ) );
		jRadioButtonType2.setText( mautil.magetResourceMsg( "DialogTestAdd_TestBatteryLow" ) );
		jRadioButtonType3.setText( mautil.magetResourceMsg( "DialogTestAdd_Test" ) );
		jLabelMin.setText( mautil.magetResourceMsg( "DialogTestAdd_Mins" ) );
		jButtonCancelTest.setText( mautil.magetResourceMsg( "MenuControl_CancelTest" ) );
		// Only administrators can start a test from this dialog.
		jButtonOK.setEnabled( Manager2.administrator );

		int upsIndex = Manager2.selUPSIndex;
		// Protocols 8 and 17 read status for UPS index 0, whatever UPS is selected.
		if (Manager2.Protocol == 8 || Manager2.Protocol == 17)
			upsIndex = 0;

		int isTestNow = mautil.magetUPSInfoInt(
				Manager2.osName,
				601,
				Manager2.selPortIndex,
				upsIndex,
				-1,
				Manager2.ViewBuffer );
		// Cancel Test is enabled only when info item 601 for this UPS reads 5, the user is an
		// administrator, and the protocol is none of 4, 104, 12 and 16; for example, a reading of
		// 5 under protocol 12 still leaves it disabled.
		if ((isTestNow == 5)
				&& Manager2.administrator
				&& (Manager2.Protocol != 4) && (Manager2.Protocol != 104)
				&& (Manager2.Protocol != 12)
				&& (Manager2.Protocol != 16))
			jButtonCancelTest.setEnabled( true );
		else
			jButtonCancelTest.setEnabled( false );

		// These protocols only support the 10-second test
		int cclProtocol = Manager2.Protocol;
		// Type 1 is preselected in jbInit, so with the other choices disabled, that test is the
		// only one the dialog can start.
		if (cclProtocol == 4 || cclProtocol == 104 || cclProtocol == 12 || cclProtocol == 16) {
			jRadioButtonType2.setEnabled( false );
			jRadioButtonType3.setEnabled( false );
			jTextFieldTime2.setEditable( false );
			jScrollBarTime2.setEnabled( false );
			jLabelMin.setEnabled( false );
		}
		// Grouping makes the three radio buttons mutually exclusive, so at most one branch in
		// jButtonOK_actionPerformed runs.
		ButtonGroup bottomType = new ButtonGroup( );
		bottomType.add( jRadioButtonType1 );
		bottomType.add( jRadioButtonType2 );
		bottomType.add( jRadioButtonType3 );

		pack( );
		this.setResizable( false );
	}

	private void jbInit() throws Exception {
		this.setTitle( "Confirmation" );
		jPanel1.setLayout( xYLayout1 );
		xYLayout1.setHeight( 147 );
		xYLayout1.setWidth( 400 );
		jButtonOK.setBorder( javax.swing.BorderFactory.createRaisedBevelBorder( ) );
		jButtonOK.setText( "OK" );
		jButtonOK.setMnemonic( 'O' );
		jButtonOK.addActionListener( new Dialog_TestNow_jButtonOK_actionAdapter( this ) );
		jButtonCancel.addActionListener( this );
		jButtonCancel.setBorder( javax.swing.BorderFactory.createRaisedBevelBorder( ) );
		jButtonCancel.setMargin( new Insets( 2, 2, 2, 2 ) );
		jButtonCancel.setMnemonic( 'C' );
		jButtonCancel.setText( "Cancel" );
		jButtonCancel.addActionListener( new Dialog_TestNow_jButtonCancel_actionAdapter( this ) );
		jButtonCancelTest.addActionListener( this );
		jButtonCancelTest.setBorder( javax.swing.BorderFactory.createRaisedBevelBorder( ) );
		jButtonCancelTest.setMargin( new Insets( 2, 2, 2, 2 ) );
		jButtonCancelTest.setMnemonic( 'N' );
		// Cancel Test hands off to Manager2 and then closes this dialog, ignoring the test choice.
		jButtonCancelTest.addActionListener( new java.awt.event.ActionListener() {

			public void actionPerformed(ActionEvent e) {
				Manager2.menuControlCancelTest_actionPerformed( e );
				cancel( );
			}
		} );
		jRadioButtonType1.setSelected( true );
		jRadioButtonType1.setText( "自我测试10秒" );
		jRadioButtonType2.setText( "自我测试至电池低电位" );
		jRadioButtonType3.setText( "自我测试" );
		jLabelMin.setText( "分钟" );
		// The wide range around the starting value 0 lets the bar move many times in either
		// direction; the handler uses only the direction of each change, not its size.
		jScrollBarTime2.setUnitIncrement( -1 );
		jScrollBarTime2.setMaximum( 1000 );
		jScrollBarTime2.setMinimum( -1000 );
		jScrollBarTime2.addAdjustmentListener( new AdjustmentListener() {

			public void adjustmentValueChanged(AdjustmentEvent e) {
				jScrollBarTime2_adjustmentValueChanged( e );
			}
		} );
		// A default of 10 minutes, which is also the value the handler falls back to when the
		// field is not a number.
		jTextFieldTime2.setText( "10" );
		getContentPane( ).add( jPanel1, null );
		jPanel1.add( jLabelMin, new XYConstraints( 178, 78, 60, 24 ) );
		jPanel1.add( jButtonCancelTest, new XYConstraints( 300, 116, 90, 24 ) );
		
		jPanel1.add( jButtonOK, new XYConstraints( 104, 116, 75, 24 ) );
		jPanel1.add( jButtonCancel, new XYConstraints( 222, 116, 75, 24 ) );
		jPanel1.add( jRadioButtonType1, new XYConstraints( 10, 26, 290, 24 ) );
		jPanel1.add( jRadioButtonType2, new XYConstraints( 10, 52, 390, 24 ) );
		jPanel1.add( jRadioButtonType3, new XYConstraints( 10, 78, 120, 24 ) );
		jPanel1.add( jTextFieldTime2, new XYConstraints( 130, 78, 30, 24 ) );
		jPanel1.add( jScrollBarTime2, new XYConstraints( 160, 78, 12, 24 ) );
	}

	protected void processWindowEvent(WindowEvent e) {
		if (e.getID( ) == WindowEvent.WINDOW_CLOSING) {
			cancel( );
		}
		super.processWindowEvent( e );
	}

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
		int upsIndex = 0;
		// Unlike the constructor, this also sends protocol 9 to UPS index 0.
		if (((Manager2.Protocol == 8) || (Manager2.Protocol == 17))
				|| (Manager2.Protocol == 9)) {
			upsIndex = 0;
		} else
			upsIndex = Manager2.selUPSIndex;

		if (jRadioButtonType1.isSelected( )) {
			// A nonzero ViewBuffer sends the request remotely with test type 0, 1 or 2 matching
			// the selected button; zero writes it locally through mautil.
			if (Manager2.ViewBuffer != 0) {
				masnmputil util = new masnmputil( );
				util.masetRemoteTestNow( 0, "", Manager2.selPortIndex, upsIndex );
			} else {
				// The local path writes code 8, 9 or 10 to item 112 for the chosen test and reads
				// item 2204. It appends that reading as a hex suffix, writes the resulting command
				// string to item 119 and then sets item 604 to 1.
				mautil.masetDataIntExt(
						Manager2.osName,
						112,
						Manager2.selPortIndex,
						8,
						upsIndex,
						Manager2.ViewBuffer );
				int tmpInt = mautil.magetDataIntExt(
						Manager2.osName,
						2204,
						Manager2.selPortIndex,
						0,
						upsIndex );

				String tmpString = "T";
				String hexString = "";
				try {
					hexString = Integer.toHexString( tmpInt ).toUpperCase( );
				} catch (Exception ee) {

				}

				// Append the value as two hex digits, except for protocol 9
				if (Manager2.Protocol == 9) {

				} else if (tmpInt >= 0 && tmpInt < 16) {
					// Example: tmpInt 10 gives hex "A", padded to "T,0A", and 200 gives "T,C8"; a
					// negative value or one of 256 or more adds no suffix and sends just "T".
					tmpString += ",0";
					tmpString += hexString;
				} else if (tmpInt >= 16 && tmpInt < 256) {
					tmpString += ",";
					tmpString += hexString;
				}

				mautil.masetUPSInfoData(
						Manager2.osName,
						119,
						-1,
						tmpString,
						-1L,
						Manager2.selPortIndex,
						upsIndex,
						-1,
						Manager2.ViewBuffer );
				mautil.masetUPSInfoData(
						Manager2.osName,
						604,
						1,
						"",
						-1L,
						Manager2.selPortIndex,
						upsIndex,
						-1,
						Manager2.ViewBuffer );
			}
		} else if (jRadioButtonType2.isSelected( )) {
			if (Manager2.ViewBuffer != 0) {
				masnmputil util = new masnmputil( );
				util.masetRemoteTestNow( 1, "", Manager2.selPortIndex, upsIndex );
			} else {
				mautil.masetDataIntExt(
						Manager2.osName,
						112,
						Manager2.selPortIndex,
						9,
						upsIndex,
						Manager2.ViewBuffer );
				int tmpInt = mautil.magetDataIntExt(
						Manager2.osName,
						2204,
						Manager2.selPortIndex,
						0,
						upsIndex );
				// Same steps as the first branch, with code 9 and prefix "TL"; for example, tmpInt
				// 31 gives "TL,1F".
				String tmpString = "TL";
				String hexString = "";
				try {
					hexString = Integer.toHexString( tmpInt ).toUpperCase( );
				} catch (Exception ee) {

				}

				if (Manager2.Protocol == 9) {

				} else if (tmpInt >= 0 && tmpInt < 16) {
					tmpString += ",0";
					tmpString += hexString;
				} else if (tmpInt >= 16 && tmpInt < 256) {
					tmpString += ",";
					tmpString += hexString;
				}
				mautil.masetUPSInfoData(
						Manager2.osName,
						119,
						-1,
						tmpString,
						-1L,
						Manager2.selPortIndex,
						upsIndex,
						-1,
						Manager2.ViewBuffer );
				mautil.masetUPSInfoData(
						Manager2.osName,
						604,
						1,
						"",
						-1L,
						Manager2.selPortIndex,
						upsIndex,
						-1,
						Manager2.ViewBuffer );

			}
		} else if (jRadioButtonType3.isSelected( )) {
			int value = 0;
			String text = jTextFieldTime2.getText( );
			// Text that is not a number, such as "abc", gets the same range warning as a number
			// outside 1 to 99.
			try {
				value = Integer.parseInt( text );
			} catch (NumberFormatException nfe) {
				String message = "";
				message += jLabelMin.getText( )
						+ mautil.magetResourceMsg( "Warn_OutRange1" );
				message += "(";
				message += "1";
				message += " ~ ";
				message += "99";
				message += jLabelMin.getText( );
				message += ").";
				JOptionPane.showMessageDialog(
						this,
						message,
						SVersionClass.getProductName( ),
						JOptionPane.WARNING_MESSAGE );

				return;
			}

			// Test duration must be between 1 and 99 minutes
			if ((value > 99) || (value < 1)) {
				String message = "";
				message += jLabelMin.getText( )
						+ mautil.magetResourceMsg( "Warn_OutRange1" );
				message += "(";
				message += "1";
				message += " ~ ";
				message += "99";
				message += jLabelMin.getText( );
				message += ").";

				JOptionPane.showMessageDialog(
						this,
						message,
						SVersionClass.getProductName( ),
						JOptionPane.WARNING_MESSAGE );
				// Returning before cancel() keeps the dialog open so the value can be corrected.
				return;
			}

			text = jTextFieldTime2.getText( );
			// Pads a single digit so the minutes take two characters: 5 becomes "T05" and 42
			// becomes "T42".
			if (text.length( ) == 1) {
				text = "T0" + text;
			} else
				text = "T" + text;

			if (Manager2.ViewBuffer != 0) {
				masnmputil util = new masnmputil( );
				// The remote call gets the padded text without a hex suffix; only the local path
				// below appends one.
				util.masetRemoteTestNow( 2, text, Manager2.selPortIndex, upsIndex );
			} else {
				// Code 10 marks the timed test; for example, 30 minutes with tmpInt 5 is written
				// as "T30,05".
				mautil.masetDataIntExt(
						Manager2.osName,
						112,
						Manager2.selPortIndex,
						10,
						upsIndex,
						Manager2.ViewBuffer );
				int tmpInt = mautil.magetDataIntExt(
						Manager2.osName,
						2204,
						Manager2.selPortIndex,
						0,
						upsIndex );
				String hexString = "";
				try {
					hexString = Integer.toHexString( tmpInt ).toUpperCase( );
				} catch (Exception ee) {

				}

				if (Manager2.Protocol == 9) {

				} else if (tmpInt >= 0 && tmpInt < 16) {
					text += ",0";
					text += hexString;
				} else if (tmpInt >= 16 && tmpInt < 256) {
					text += ",";
					text += hexString;
				}
				mautil.masetUPSInfoData(
						Manager2.osName,
						119,
						-1,
						text,
						-1L,
						Manager2.selPortIndex,
						upsIndex,
						-1,
						Manager2.ViewBuffer );
				mautil.masetUPSInfoData(
						Manager2.osName,
						604,
						1,
						"",
						-1L,
						Manager2.selPortIndex,
						upsIndex,
						-1,
						Manager2.ViewBuffer );
			}
		}
		// Reached after a test request is sent, or when no button is selected; failed duration
		// checks have already returned.
		cancel( );
	}

	// Steps the minutes field up or down by one, kept within 1..99
	void jScrollBarTime2_adjustmentValueChanged(AdjustmentEvent e) {
		String text = jTextFieldTime2.getText( );
		int value = 0;
		try {
			value = Integer.parseInt( text );
		} catch (NumberFormatException nfe) {
			// Text that is not a number is reset to 10 before stepping, so the result is 9, 10 or
			// 11.
			text = "10";
			value = 10;
		}

		// Any rise adds one minute and any fall removes one; for example, a move from 0 to 3 turns
		// 10 into 11, and a step up from 99 stays at 99.
		int tmpInt = jScrollBarTime2.getValue( );
		if (tmpInt > scrollBarValueTime2) {
			value++;
			if (value > 99) {
				value = 99;
			}
		} else if (tmpInt < scrollBarValueTime2) {
			value--;
			if (value < 1) {
				value = 1;
			}
		}
		text = String.valueOf( value );

		jTextFieldTime2.setText( text );

		// Saving the value makes the next event compare against this one.
		scrollBarValueTime2 = tmpInt;
	}
}


/**
 * Forwards OK clicks to the dialog's package-private handler; the Cancel adapter below does the
 * same for Cancel.
 */
class Dialog_TestNow_jButtonOK_actionAdapter implements java.awt.event.ActionListener {

	Dialog_TestNow adaptee;

	Dialog_TestNow_jButtonOK_actionAdapter(Dialog_TestNow adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonOK_actionPerformed( e );
	}
}


class Dialog_TestNow_jButtonCancel_actionAdapter implements java.awt.event.ActionListener {

	Dialog_TestNow adaptee;

	Dialog_TestNow_jButtonCancel_actionAdapter(Dialog_TestNow adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonCancel_actionPerformed( e );
	}
}
