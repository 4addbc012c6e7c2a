/*
 * Shows the model string of the UPS chosen by Manager2.selPortIndex and Manager2.selUPSIndex and
 * lets an administrator change it. The constructor refreshes remote group data when
 * Manager2.ViewBuffer is nonzero, then reads item 502 through mautil.magetUPSInfoString into the
 * text field. OK rejects a blank name, stores the new one with masetUPSInfoData, saves the
 * configuration through masnmputil when ViewBuffer is nonzero and through maWriteCFG otherwise,
 * then closes the dialog.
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
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import sclass.SVersionClass;

public class Dialog_Identify extends JDialog implements ActionListener {
	XYLayout xYLayout1 = new XYLayout();
	JPanel jPanel1 = new JPanel();
	JButton jButtonOK = new JButton();
	JButton jButtonCancel = new JButton();
	JLabel jLabel1 = new JLabel();
	JTextField fieldModel = new JTextField();

	public Dialog_Identify(Frame parent) {
		super(parent);
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The remote fetch happens before item 502 is read below, and only in the nonzero
		// ViewBuffer case.
		if ( Manager2.ViewBuffer!=0 )
			masnmputil.magetRemoteGroupData( 2, Manager2.selPortIndex, Manager2.selUPSIndex );
		setTitle(mautil.magetResourceMsg("DialogChangeIdentify"));
		jLabel1.setText(mautil.magetResourceMsg("MainIdentModel"));
		jButtonOK.setText(mautil.magetResourceMsg("DialogOK"));
		jButtonCancel.setText(mautil.magetResourceMsg("DialogCancel"));
		// Non-administrators can view the model but cannot submit a change.
		jButtonOK.setEnabled(Manager2.administrator);

		// 502 selects the UPS model string
		String modelInfo;
		modelInfo = mautil.magetUPSInfoString(Manager2.osName, 
				502, 
				Manager2.selPortIndex, 
				Manager2.selUPSIndex,
				-1, 
				Manager2.ViewBuffer);
		// A null result becomes an empty string, so the field shows blank instead of receiving
		// null.
		if ( modelInfo == null ) {
			modelInfo = "";
		}
		fieldModel.setText(modelInfo);    
		pack();
		setResizable(false);
	}

	private void jbInit() throws Exception  {
		setTitle("UPS Model Setting");
		jPanel1.setLayout(xYLayout1);
		xYLayout1.setHeight(100);
		xYLayout1.setWidth(200);
		jButtonOK.setText("OK");
		jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonOK.setNextFocusableComponent(jButtonCancel);
		jButtonOK.setMargin(new Insets(2, 2, 2, 2));
		jButtonOK.setMnemonic('O');
		jButtonOK.addActionListener(new Dialog_Identify_jButtonOK_actionAdapter(this));
		jButtonCancel.setText("Cancel");
		jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
		jButtonCancel.setMnemonic('C');
		jButtonCancel.addActionListener(new Dialog_Identify_jButtonCancel_actionAdapter(this));
		jLabel1.setText("Model:");
		this.getContentPane().add(jPanel1, null);

		jPanel1.add(jButtonOK, new XYConstraints(20, 61, 75, 24));
		jPanel1.add(jButtonCancel, new XYConstraints(108, 61, 75, 24));
		jPanel1.add(jLabel1, new XYConstraints(18, 19, 60, 24));
		jPanel1.add(fieldModel, new XYConstraints(80, 19, 100, 24));
	}

	/**
	 * Closing the window disposes the dialog without storing the field's text.
	 */
	protected void processWindowEvent(WindowEvent e) {
		if (e.getID() == WindowEvent.WINDOW_CLOSING) {
			cancel();
		}
		super.processWindowEvent(e);
	}

	void cancel() {
		System.gc();
		dispose();
	}   

	public void actionPerformed(ActionEvent e) {
		if (e.getSource()==jButtonCancel) {
			cancel();
		}
	}


	void jButtonCancel_actionPerformed(ActionEvent e) {
		cancel();
	}

	void jButtonOK_actionPerformed(ActionEvent e) {
		String modelName = fieldModel.getText();
		// Whitespace-only input counts as blank because of trim, so "   " is rejected; the warning
		// joins the field-name message and the blank-warning message.
		if ( modelName==null || modelName.trim().equals("") ) {
			String warning = new StringBuffer( String.valueOf( mautil.magetResourceMsg("MainLayout_ModelName")))
			.append( mautil.magetResourceMsg("DialogSettingsBeBlankWarn")).toString();
			JOptionPane.showMessageDialog( this, 
					warning, 
					SVersionClass.getProductName(),
					JOptionPane.WARNING_MESSAGE );
			return;
		} 
		// Stores the text under item 502 for the selected port and UPS; the call sits before the
		// branch, so both paths save the same value.
		mautil.masetUPSInfoData( Manager2.osName,
				502,
				-1, modelName, -1L,
				Manager2.selPortIndex, 
				Manager2.selUPSIndex, 
				-1, Manager2.ViewBuffer );
		// When ViewBuffer is nonzero, the remote group's model and its configuration file are
		// updated, and the trap counter is set to 59.
		if ( Manager2.ViewBuffer!=0 ) {
			masnmputil.setremoteGroupDataModel( modelName, Manager2.selPortIndex, Manager2.selUPSIndex );
			masnmputil.masetsusWriteCFG();
			
			SNMPMgr.trapsnmp.setCount( 59 );
		} else {
			// Otherwise only the local configuration is written.
			mautil.maWriteCFG(Manager2.osName);
		}
		// The dialog closes only after a successful save path; the blank-name case returns earlier
		// and leaves it open.
		cancel();
	} 
}


/**
 * Forwards Cancel button actions to jButtonCancel_actionPerformed on the dialog it holds.
 */
class Dialog_Identify_jButtonCancel_actionAdapter implements java.awt.event.ActionListener {
    Dialog_Identify adaptee;

    Dialog_Identify_jButtonCancel_actionAdapter(Dialog_Identify adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(java.awt.event.ActionEvent e) {
        adaptee.jButtonCancel_actionPerformed(e);
    }
}

/**
 * Forwards OK button actions to jButtonOK_actionPerformed on the dialog it holds.
 */
class Dialog_Identify_jButtonOK_actionAdapter implements java.awt.event.ActionListener {
    Dialog_Identify adaptee;

    Dialog_Identify_jButtonOK_actionAdapter(Dialog_Identify adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(java.awt.event.ActionEvent e) {
        adaptee.jButtonOK_actionPerformed(e);
    }
}
