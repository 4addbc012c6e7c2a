/*
 * Shows a dialog with seven ATS settings, each a checkbox paired with a combo box, and sends the
 * changed ones to the device selected in Manager2. The constructor first builds the fixed layout
 * in jbInit. It then reads each current value with mautil.magetUPSInfoInt, using the static
 * Manager2 port, UPS and ViewBuffer fields, preselects the matching combo item and leaves every
 * combo disabled. Checking a box enables its combo. OK sends one "NAME=value" command for each
 * checked row, locally when ViewBuffer is 0 and through masnmputil otherwise, then closes the
 * dialog. Cancel and the window's close box both go through cancel(), which disposes the dialog.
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
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * The dialog is not made modal here, since only the parent frame is passed to super. The buttons
 * are wired through the adapter classes at the end of the file, not through this class's own
 * actionPerformed.
 */
public class Dialog_ATSCtlSetting extends JDialog implements ActionListener {
  XYLayout xYLayout1 = new XYLayout();
  JPanel jPanel1 = new JPanel();
  JButton jButtonOK = new JButton();
  JButton jButtonCancel = new JButton();
  JCheckBox jCheckBoxBuzzerStatus = new JCheckBox();
  JComboBox jComboBoxBuzzerStatus = new JComboBox(); 
  JCheckBox jCheckBoxCurrentSource = new JCheckBox();
  JComboBox jComboBoxCurrentSource = new JComboBox(); 
  JCheckBox jCheckBoxSynchronization = new JCheckBox();
  JComboBox jComboBoxSynchronization = new JComboBox();
  JCheckBox jCheckBoxDelayTransferTime = new JCheckBox();
  JComboBox jComboBoxDelayTransferTime = new JComboBox();
  JCheckBox jCheckBoxInputVoltRange = new JCheckBox();
  JComboBox jComboBoxInputVoltRange = new JComboBox();
  JCheckBox jCheckBoxInputFreqRange = new JCheckBox();
  JComboBox jComboBoxInputFreqRange = new JComboBox();
  JCheckBox jCheckBoxNominalVolt = new JCheckBox();
  JComboBox jComboBoxNominalVolt = new JComboBox();
  /**
   * Holds the selected UPS index as it was when the dialog was built; the constructor uses it only
   * for the remote group request.
   */
  int tmpIndex; 

  public Dialog_ATSCtlSetting(Frame parent) {
    super(parent);
    // Without this mask processWindowEvent would not see WINDOW_CLOSING, and closing the window
    // would skip cancel().
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    try {
      // A layout failure is only printed, so construction still goes on to read values and call
      // pack().
      jbInit();
    
    }
    catch(Exception e) {
      e.printStackTrace();
    }

	// A nonzero ViewBuffer selects the remote path, the same test jButtonOK_actionPerformed uses.
	// Group 30 is requested for the selected port and UPS before any of the reads below.
	tmpIndex   = Manager2.selUPSIndex;
	if( Manager2.ViewBuffer != 0 )
	   masnmputil.magetRemoteGroupData( 30, Manager2.selPortIndex, tmpIndex );

	// These texts replace the "OK"/"Cancel" defaults set in jbInit, so jbInit must run first.
	setTitle( mautil.magetResourceMsg("Dialog_ATSParaSetting" ) );
    jButtonOK.setText( mautil.magetResourceMsg("DialogOK")) ;
    jButtonCancel.setText(mautil.magetResourceMsg("DialogCancel"));

	/** Buzzer */
	jCheckBoxBuzzerStatus.setText( mautil.magetResourceMsg( "Dialog_ATSCtrl_BuzzerStatus") );
	// Every row starts unchecked with its combo disabled, so OK sends nothing for a row unless the
	// user checks it.
	jCheckBoxBuzzerStatus.setSelected( false );
	jComboBoxBuzzerStatus.addItem( mautil.magetResourceMsg("Dialog_UPSCTL_Enable" ) );
	jComboBoxBuzzerStatus.addItem( mautil.magetResourceMsg("Dialog_ATSCtrl_BuzzerMute") );
	jComboBoxBuzzerStatus.addItem( mautil.magetResourceMsg("Dialog_UPSCTL_Disable") );
	// selUPSIndex is read again here rather than tmpIndex; at this point both hold the same value.
	int tmpInt =( mautil.magetUPSInfoInt(Manager2.osName,712,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer));
	// The combo holds three items (indexes 0 to 2);
	// readings outside 0..2 select the first item.
	if( tmpInt < 0 || tmpInt > 2 )
		jComboBoxBuzzerStatus.setSelectedIndex(0);
	else
		jComboBoxBuzzerStatus.setSelectedIndex(tmpInt );
	jComboBoxBuzzerStatus.setEnabled(false);

	/** Current Source */
	jCheckBoxCurrentSource.setText( mautil.magetResourceMsg( "Dialog_ATSCtrl_MasterSource") );
	jCheckBoxCurrentSource.setSelected( false );
	jComboBoxCurrentSource.addItem("1");
	jComboBoxCurrentSource.addItem("2");
	tmpInt = mautil.magetUPSInfoInt(Manager2.osName,722,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
 	// A reading of 1 selects item "1". Any other reading, including 2 or an unexpected value,
 	// selects "2". OK sends index+1, so the round trip keeps the value.
 	if( tmpInt == 1 )
		jComboBoxCurrentSource.setSelectedIndex(0);
	else
		jComboBoxCurrentSource.setSelectedIndex(1);
	jComboBoxCurrentSource.setEnabled(false);

	/** Synchronization */
	jCheckBoxSynchronization.setText( mautil.magetResourceMsg( "Dialog_ATSCtrl_Synchronization") );
	jCheckBoxSynchronization.setSelected( false );
	jComboBoxSynchronization.addItem("10");
	jComboBoxSynchronization.addItem("15");
	jComboBoxSynchronization.addItem("20");
	tmpInt = mautil.magetUPSInfoInt(Manager2.osName,713,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
	// 15 maps to index 1 and 20 to index 2. Everything else, including 10 and unknown readings,
	// falls to index 0. OK reverses this with (index+2)*5.
	if( tmpInt == 15 )
		jComboBoxSynchronization.setSelectedIndex(1);
	else if( tmpInt == 20 )
		jComboBoxSynchronization.setSelectedIndex(2);
	else
		jComboBoxSynchronization.setSelectedIndex(0);
	jComboBoxSynchronization.setEnabled(false);

	/** Delay Transfer Time */
	jCheckBoxDelayTransferTime.setText( mautil.magetResourceMsg( "Dialog_ATSCtrl_DelayTransferTime") );
	jCheckBoxDelayTransferTime.setSelected( false );
	jComboBoxDelayTransferTime.addItem(mautil.magetResourceMsg("Dialog_ATSCtrl_NoDelay"));
	jComboBoxDelayTransferTime.addItem(mautil.magetResourceMsg("Dialog_ATSCtrl_HalfCycle"));
	jComboBoxDelayTransferTime.addItem(mautil.magetResourceMsg("Dialog_ATSCtrl_OneCycle"));
	tmpInt = mautil.magetUPSInfoInt(Manager2.osName,714,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
	// Readings 1 and 2 map to the same index. Any other reading, including 0, shows the first
	// item; OK sends the index unchanged.
	if( tmpInt == 1 )
		jComboBoxDelayTransferTime.setSelectedIndex(1);
	else if( tmpInt == 2 )
		jComboBoxDelayTransferTime.setSelectedIndex(2);
	else 
		jComboBoxDelayTransferTime.setSelectedIndex(0);
	jComboBoxDelayTransferTime.setEnabled(false);

	/** Input Volt Range */
	jCheckBoxInputVoltRange.setText( mautil.magetResourceMsg( "Dialog_ATSCtrl_InputVoltRange") );
	jCheckBoxInputVoltRange.setSelected( false );
	int i=0;
	// Adds the nine items "12" to "20", so the index is value-12; for example a reading of 15
	// selects index 3.
	for( i = 12; i <= 20; i++ )
		jComboBoxInputVoltRange.addItem(String.valueOf(i));
	tmpInt = mautil.magetUPSInfoInt(Manager2.osName,715,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
	// Without this range check, a reading outside 12..20 would give an index outside 0..8 for
	// setSelectedIndex.
	if( tmpInt < 12 || tmpInt > 20 )
		jComboBoxInputVoltRange.setSelectedIndex(0);
	else
		jComboBoxInputVoltRange.setSelectedIndex(tmpInt-12);
	jComboBoxInputVoltRange.setEnabled(false);

	/** Input Freq Range */
	jCheckBoxInputFreqRange.setText( mautil.magetResourceMsg( "Dialog_ATSCtrl_InputFreqRange") );
	jCheckBoxInputFreqRange.setSelected( false );
	// Adds the eleven items "5" to "15", so the index is value-5.
	for( i = 5; i <= 15; i++ )
		jComboBoxInputFreqRange.addItem(String.valueOf(i));
	tmpInt = mautil.magetUPSInfoInt(Manager2.osName,716,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
	// Unlike the other rows, an out-of-range reading selects index 10, the last item "15", not the
	// first.
	if( tmpInt < 5 || tmpInt > 15 )
		jComboBoxInputFreqRange.setSelectedIndex(10);
	else
		jComboBoxInputFreqRange.setSelectedIndex(tmpInt-5);
	jComboBoxInputFreqRange.setEnabled(false);

	/** Nominal Volt */
	jCheckBoxNominalVolt.setText( mautil.magetResourceMsg( "Dialog_ATSCtrl_NominalVolt") );
	jCheckBoxNominalVolt.setSelected( false );
	tmpInt = mautil.magetUPSInfoInt(Manager2.osName,504,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
    // A reading of 120 gives a one-item list and a disabled checkbox, so the user cannot select
    // this row. Any other reading gives 220/230/240, and unknown readings fall to 230.
    if( tmpInt == 120 ) {
		jComboBoxNominalVolt.addItem("120");
		jComboBoxNominalVolt.setSelectedIndex(0);
		jCheckBoxNominalVolt.setEnabled(false);
    } else {
		jComboBoxNominalVolt.addItem("220");
		jComboBoxNominalVolt.addItem("230");
		jComboBoxNominalVolt.addItem("240");
		if( tmpInt == 220 )
			jComboBoxNominalVolt.setSelectedIndex(0);
		else if( tmpInt == 240 )
			jComboBoxNominalVolt.setSelectedIndex(2);
		else 
			jComboBoxNominalVolt.setSelectedIndex(1);
    }
	jComboBoxNominalVolt.setEnabled(false);

	// Non-administrators can view the current values but cannot apply them; Cancel stays enabled.
	jButtonOK.setEnabled( Manager2.administrator );

    // Sizes the window from the panel's fixed 525x430 layout, and setResizable keeps the absolute
    // coordinates valid.
    pack();
    setResizable(false);
  }
  
  private void jbInit() throws Exception {
    jPanel1.setLayout(xYLayout1);
    // XYLayout places children at absolute pixel positions, so this size must hold the lowest row,
    // the buttons at y=385 with height 30.
    xYLayout1.setWidth(525);
    xYLayout1.setHeight(430);
    jButtonOK.setText("OK");
    jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonOK.setNextFocusableComponent(jButtonCancel);
    jButtonOK.setMargin(new Insets(2, 2, 2, 2));
    jButtonOK.setMnemonic('O');
    jButtonOK.addActionListener(new Dialog_ATSCtlSetting_jButtonOK_actionAdapter(this) );
    jButtonCancel.setText("Cancel");
    jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
    jButtonCancel.setMnemonic('C');
    jButtonCancel.addActionListener(new Dialog_ATSCtlSetting_jButtonCancel_actionAdapter(this));

	// Each checkbox listener only toggles the enabled state of its own combo, through the matching
	// handler below.
	jCheckBoxBuzzerStatus.addActionListener(new ActionListener(){
		public void actionPerformed(ActionEvent e){
			jCheckBoxBuzzerStatus_actionPerformed(e);
		}
	});

	jCheckBoxCurrentSource.addActionListener(new ActionListener(){
		public void actionPerformed(ActionEvent e){
			jCheckBoxCurrentSource_actionPerformed(e);
		}
	});

	jCheckBoxSynchronization.addActionListener(new ActionListener(){
		public void actionPerformed(ActionEvent e){
			jCheckBoxSynchronization_actionPerformed(e);
		}
	});

	jCheckBoxDelayTransferTime.addActionListener(new ActionListener(){
		public void actionPerformed(ActionEvent e){
			jCheckBoxDelayTransferTime_actionPerformed(e);
		}
	});

	jCheckBoxInputVoltRange.addActionListener(new ActionListener(){
		public void actionPerformed(ActionEvent e){
			jCheckBoxInputVoltRange_actionPerformed(e);
		}
	});

	jCheckBoxInputFreqRange.addActionListener(new ActionListener(){
		public void actionPerformed(ActionEvent e){
			jCheckBoxInputFreqRange_actionPerformed(e);
		}
	});

	jCheckBoxNominalVolt.addActionListener(new ActionListener(){
		public void actionPerformed(ActionEvent e){
			jCheckBoxNominalVolt_actionPerformed(e);
		}
	});
    
	getContentPane().add(jPanel1, null);
    // Rows sit 50 pixels apart from y=20: the checkbox text at x=10 and its combo at x=370.
    jPanel1.add(jButtonCancel, new XYConstraints(285, 385, 80, 30));
    jPanel1.add(jButtonOK, new XYConstraints(135, 385, 80, 30));

    jPanel1.add(jCheckBoxBuzzerStatus, new XYConstraints(10, 20, 350, 30));
    jPanel1.add(jComboBoxBuzzerStatus, new XYConstraints(370, 20, 100, 30));

    jPanel1.add(jCheckBoxCurrentSource, new XYConstraints(10, 70, 350, 30));
    jPanel1.add(jComboBoxCurrentSource, new XYConstraints(370, 70, 100, 30));

    jPanel1.add(jCheckBoxSynchronization, new XYConstraints(10, 120, 350, 30));
    jPanel1.add(jComboBoxSynchronization, new XYConstraints(370, 120, 100, 30));

    jPanel1.add(jCheckBoxDelayTransferTime, new XYConstraints(10, 170, 350, 30));
    jPanel1.add(jComboBoxDelayTransferTime, new XYConstraints(370, 170, 100, 30));

    jPanel1.add(jCheckBoxInputVoltRange, new XYConstraints(10, 220, 350, 30));
    jPanel1.add(jComboBoxInputVoltRange, new XYConstraints(370, 220, 100, 30));

    jPanel1.add(jCheckBoxInputFreqRange, new XYConstraints(10, 270, 350, 30));
    jPanel1.add(jComboBoxInputFreqRange, new XYConstraints(370, 270, 100, 30));

    jPanel1.add(jCheckBoxNominalVolt, new XYConstraints(10, 320, 350, 30));
    jPanel1.add(jComboBoxNominalVolt, new XYConstraints(370, 320, 100, 30));
  }
 
  /**
   * Runs cancel() before the default handling, so closing the window disposes the dialog the same
   * way Cancel does.
   */
  protected void processWindowEvent(WindowEvent e) {
  if (e.getID() == WindowEvent.WINDOW_CLOSING) {
    cancel();
	}    
    super.processWindowEvent(e);
  }

  /**
   * cancel() is the single exit path for Cancel, the close box and the end of a successful OK.
   */
  void cancel() {
    System.gc();
    dispose();
  }

  /**
   * Reacts only to the Cancel button as source; any other event is ignored.
   */
  public void actionPerformed(ActionEvent e) {
  if (e.getSource() == jButtonCancel) {
    cancel();
    }
  }

  void jButtonCancel_actionPerformed(ActionEvent e) { cancel(); }

  /**
   * Each checked row builds and sends its own command in a fixed order: buzzer, source, nominal
   * volt, synchronization, delay, volt range, freq range. This order differs from the order on
   * screen. Each local send passes its own numeric argument, between 129 and 137, to
   * sendImediatelyCommand.
   */
  void jButtonOK_actionPerformed( ActionEvent e ) {

	int tmpInt;
	String commandString= "";

		/* Buzzer */
		if( jCheckBoxBuzzerStatus.isSelected() ) {
			tmpInt = jComboBoxBuzzerStatus.getSelectedIndex();
			// The combo index 0..2 is sent as-is, the same mapping the constructor uses when
			// reading.
			commandString = new StringBuffer("BUZW=").append(String.valueOf(tmpInt)).toString();
			if( Manager2.ViewBuffer == 0 )
				mautil.sendImediatelyCommand( commandString, 129 );
			else
				masnmputil.masetRemoteLongCommand( commandString, Manager2.selPortIndex, Manager2.selUPSIndex );
		}

		/* MASTER */
		if( jCheckBoxCurrentSource.isSelected() ) {
			tmpInt = jComboBoxCurrentSource.getSelectedIndex();
			// Index 0 sends "MASTERW=1" and index 1 sends "MASTERW=2".
			commandString = new StringBuffer("MASTERW=").append(String.valueOf(tmpInt+1)).toString();
			if( Manager2.ViewBuffer == 0 )
				mautil.sendImediatelyCommand( commandString, 132 );
			else
				masnmputil.masetRemoteLongCommand( commandString, Manager2.selPortIndex, Manager2.selUPSIndex );
		}

		/* SETNOM */
		if( jCheckBoxNominalVolt.isSelected() ) {
			tmpInt = jComboBoxNominalVolt.getSelectedIndex();
			// Assumes the three-item list: index 0 gives 200+2*10=220, index 1 gives 230 and index
			// 2 gives 240. The one-item "120" list cannot reach here, because its checkbox is
			// disabled.
			tmpInt = 200 + (tmpInt+2)*10;
			commandString = new StringBuffer("SETNOMVW=").append(String.valueOf(tmpInt)).toString();
			if( Manager2.ViewBuffer == 0 )
				mautil.sendImediatelyCommand( commandString, 133 );
			else
				masnmputil.masetRemoteLongCommand( commandString, Manager2.selPortIndex, Manager2.selUPSIndex );
		}

		/* SETSYNWIN */
		if( jCheckBoxSynchronization.isSelected() ) {
			tmpInt = jComboBoxSynchronization.getSelectedIndex();
			// Index 0 gives (0+2)*5=10, 1 gives 15 and 2 gives 20, matching the items "10", "15"
			// and "20".
			tmpInt = (tmpInt+2) * 5;
			commandString = new StringBuffer("SETSYNWINW=").append(String.valueOf(tmpInt)).toString();
			if( Manager2.ViewBuffer == 0 )
				mautil.sendImediatelyCommand( commandString, 134 );
			else
				masnmputil.masetRemoteLongCommand( commandString, Manager2.selPortIndex, Manager2.selUPSIndex );
		}

		/* SETDLYTIME */
		if( jCheckBoxDelayTransferTime.isSelected() ) {
			tmpInt = jComboBoxDelayTransferTime.getSelectedIndex();
			// The index itself is the delay value, 0 to 2, matching the constructor's read
			// mapping.
			commandString = new StringBuffer("SETDLYTIMEW=").append(String.valueOf(tmpInt)).toString();
			if( Manager2.ViewBuffer == 0 )
				mautil.sendImediatelyCommand( commandString, 135 );
			else
				masnmputil.masetRemoteLongCommand( commandString, Manager2.selPortIndex, Manager2.selUPSIndex );
		}

		/* SVADJ */
		if( jCheckBoxInputVoltRange.isSelected() ) {
			tmpInt = jComboBoxInputVoltRange.getSelectedIndex();
			// Reverses the constructor's value-12 mapping; for example index 3 sends "SVADJW=15".
			tmpInt += 12;
			commandString = new StringBuffer("SVADJW=").append(String.valueOf(tmpInt)).toString();
			if( Manager2.ViewBuffer == 0 )
				mautil.sendImediatelyCommand( commandString, 136 );
			else
				masnmputil.masetRemoteLongCommand( commandString, Manager2.selPortIndex, Manager2.selUPSIndex );
		}

		/* SFADJ */
		if( jCheckBoxInputFreqRange.isSelected() ) {
			tmpInt = jComboBoxInputFreqRange.getSelectedIndex();
			// Reverses the value-5 mapping; for example index 10 sends "SFADJW=15".
			tmpInt += 5;
			commandString = new StringBuffer("SFADJW=").append(String.valueOf(tmpInt)).toString();
			if( Manager2.ViewBuffer == 0 )
				mautil.sendImediatelyCommand( commandString, 137 );
			else
				masnmputil.masetRemoteLongCommand( commandString, Manager2.selPortIndex, Manager2.selUPSIndex );
		}

		// The dialog closes after sending without checking any send result.
		cancel();
  }

  /**
   * The combo's enabled state follows the checkbox, so only checked rows can be edited. The
   * handlers below do the same for their own rows.
   */
  void jCheckBoxBuzzerStatus_actionPerformed(ActionEvent e) {
  	if( jCheckBoxBuzzerStatus.isSelected() )
		jComboBoxBuzzerStatus.setEnabled(true);
	else
		jComboBoxBuzzerStatus.setEnabled(false);
  }

  void jCheckBoxCurrentSource_actionPerformed(ActionEvent e) {
  	if( jCheckBoxCurrentSource.isSelected() )
		jComboBoxCurrentSource.setEnabled(true);
	else
		jComboBoxCurrentSource.setEnabled(false);
  }

  void jCheckBoxSynchronization_actionPerformed(ActionEvent e) {
  	if( jCheckBoxSynchronization.isSelected() )
		jComboBoxSynchronization.setEnabled(true);
	else
		jComboBoxSynchronization.setEnabled(false);
  }

  void jCheckBoxDelayTransferTime_actionPerformed(ActionEvent e) {
  	if( jCheckBoxDelayTransferTime.isSelected() )
		jComboBoxDelayTransferTime.setEnabled(true);
	else
		jComboBoxDelayTransferTime.setEnabled(false);
  }

  void jCheckBoxInputVoltRange_actionPerformed(ActionEvent e) {
  	if( jCheckBoxInputVoltRange.isSelected() )
		jComboBoxInputVoltRange.setEnabled(true);
	else
		jComboBoxInputVoltRange.setEnabled(false);
  }

  void jCheckBoxInputFreqRange_actionPerformed(ActionEvent e) {
  	if( jCheckBoxInputFreqRange.isSelected() )
		jComboBoxInputFreqRange.setEnabled(true);
	else
		jComboBoxInputFreqRange.setEnabled(false);
  }

  void jCheckBoxNominalVolt_actionPerformed(ActionEvent e) {
  	if( jCheckBoxNominalVolt.isSelected() )
		jComboBoxNominalVolt.setEnabled(true);
	else
		jComboBoxNominalVolt.setEnabled(false);
  }

}


/**
 * Forwards Cancel button events to the dialog, whose handler calls cancel().
 */
class Dialog_ATSCtlSetting_jButtonCancel_actionAdapter implements java.awt.event.ActionListener {
    Dialog_ATSCtlSetting adaptee;

    Dialog_ATSCtlSetting_jButtonCancel_actionAdapter(Dialog_ATSCtlSetting adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(java.awt.event.ActionEvent e) {
        adaptee.jButtonCancel_actionPerformed(e);
    }
}

/**
 * Forwards OK button events to the dialog's handler, which sends the checked settings and then
 * closes the dialog.
 */
class Dialog_ATSCtlSetting_jButtonOK_actionAdapter implements java.awt.event.ActionListener {
    Dialog_ATSCtlSetting adaptee;

    Dialog_ATSCtlSetting_jButtonOK_actionAdapter(Dialog_ATSCtlSetting adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(java.awt.event.ActionEvent e) {
        adaptee.jButtonOK_actionPerformed(e);
    }
}
