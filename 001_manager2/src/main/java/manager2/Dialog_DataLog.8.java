package manager2;

import com.borland.jbcl.layout.XYConstraints;
import java.awt.event.ActionListener;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

// Show Data Log Options

public class Dialog_DataLog extends JDialog implements ActionListener{
	/**
	 * Raw log entries. Only the first Count positions are read by updateSelection.
	 */
	static String[]DataLog = {" ", " ", " "};
	static int Count;

	static int   selProtocol;
	static int   selCount;
	static String selPort;
	/**
	 * Replaced with a new array, sized to the match count, whenever updateSelection runs.
	 */
	static int[] selDataLog = new int[4];
	/**
	 * Port index passed to magetProtocol when resolving the protocol for the selection.
	 */
	int tmpPortIndex = 0;

        static  String selUPS;
        /**
         * Used by magetProtocol. A value of -1 makes the lookup return -1 in the non-zero
         * ViewBuffer modes.
         */
        int entryIndex;

	JPanel jPanel1;

	JComboBox jComboBoxUPS;
	JCheckBox jCheckBox1;

	JLabel jLabel16_1;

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

	JCheckBox jCheckBox2;
	JLabel jLabel16_2;
	JCheckBox jCheckBox3;
	JLabel jLabel16_3;
	JCheckBox jCheckBox4;
	JLabel jLabel16_4;
	JCheckBox jCheckBox5;
	JLabel jLabel16_5;
	JCheckBox jCheckBox6;
	JLabel jLabel16_6;
	JCheckBox jCheckBox7;
	JLabel jLabel16_7;
	JCheckBox jCheckBox8;
	JLabel jLabel16_8;
	JCheckBox jCheckBox9;
	JLabel jLabel16_9;
	JCheckBox jCheckBox10;
	JLabel jLabel16_10;
	JCheckBox jCheckBox11;
	JLabel jLabel16_11;
	JCheckBox jCheckBox12;
	JLabel jLabel16_12;
	JCheckBox jCheckBox13;
	JLabel jLabel16_13;
	JCheckBox jCheckBox14;
	JLabel jLabel16_14;
	JCheckBox jCheckBox15;
	JLabel jLabel16_15;

	JLabel labelInVR[];
	JLabel labelInVS[];
	JLabel labelInVT[];

	JLabel labelOutVR[];
	JLabel labelOutVS[];
	JLabel labelOutVT[];

	JLabel labelBatVP[];
	JLabel labelBatVN[];
	JLabel labelTemp[];
	JLabel labelInF[];
	JLabel labelOutF[];

	JLabel labelLoad[];

	JLabel labelBpsF[];

	JLabel labelBpsR[];
	JLabel labelBpsS[];
	JLabel labelBpsT[];

	// Collects the indexes of the log entries matching the selected port, UPS and protocol
	void updateSelection () {
		boolean bProtocolSet = false;
		// No more than Count entries can match, so this scratch array never overflows. It is
		// trimmed to the exact size below.
		int [] tmpselDataLog = new int [Count];

		 // "ALL" skips all filtering: every index from 0 to Count-1 is selected and selProtocol is
		 // reset to 0.
		 if(selPort.equals("ALL")) {
			selCount = Count;
        	        selProtocol = 0;
                        selDataLog = new int[Count];

        		for (int i = 0; i< Count; i++) {
        			selDataLog[i]=i;
			}
			return;
		}

                int tmpUpsIndex = 0;
		int j = 0;
		for (int i = 0; i< Count; i++) {
			// PORTNAME, UPSNAME and PROTOCOL are read right after this call, so the call must stay
			// first. Entries for which it does not return 1 are skipped.
			if (mautil.magetDataLogData(DataLog[i]) != 1 ) continue;
			if (!mautil.PORTNAME.equals(selPort)) continue;
                        if (!mautil.UPSNAME.equals(selUPS)) continue;
                	// The protocol is looked up only once, at the first entry that matches port
                	// and UPS. It uses the UPS combo's current index and tmpPortIndex, so later
                	// entries are compared against that one value.
                	if (!bProtocolSet) {
				tmpUpsIndex = jComboBoxUPS.getSelectedIndex();
                		selProtocol = magetProtocol(tmpPortIndex,tmpUpsIndex);
				bProtocolSet = true;
			}
			if (selProtocol == mautil.PROTOCOL) {
				tmpselDataLog[j++]=i;
			}
		}
		// When nothing matches, selCount is 0, selDataLog becomes an empty array, and selProtocol
		// keeps its previous value.
		selCount = j;
		selDataLog = new int[selCount];
		for (int i = 0; i< selCount; i++) {
			selDataLog[i]=tmpselDataLog[i];

		}
	}

	/**
	 * Removes the delete header, all 15 labels and all 15 check boxes. This mirrors
	 * addDeleteFields, so a layout can be rebuilt without leaving duplicates.
	 */
	private void removeDeleteFields() {
		jPanel1.remove(jButtonDeleteFlag);
		jPanel1.remove(jLabel16_1);
		jPanel1.remove(jLabel16_2);
		jPanel1.remove(jLabel16_3);
		jPanel1.remove(jLabel16_4);
                jPanel1.remove(jLabel16_5);
		jPanel1.remove(jLabel16_6);
		jPanel1.remove(jLabel16_7);
		jPanel1.remove(jLabel16_8);
		jPanel1.remove(jLabel16_9);
                jPanel1.remove(jLabel16_10);
		jPanel1.remove(jLabel16_11);
		jPanel1.remove(jLabel16_12);
		jPanel1.remove(jLabel16_13);
		jPanel1.remove(jLabel16_14);
                jPanel1.remove(jLabel16_15);

		jPanel1.remove(jCheckBox1);
        	jPanel1.remove(jCheckBox2);
        	jPanel1.remove(jCheckBox3);
        	jPanel1.remove(jCheckBox4);
        	jPanel1.remove(jCheckBox5);
                jPanel1.remove(jCheckBox6);
        	jPanel1.remove(jCheckBox7);
        	jPanel1.remove(jCheckBox8);
        	jPanel1.remove(jCheckBox9);
        	jPanel1.remove(jCheckBox10);
                jPanel1.remove(jCheckBox11);
        	jPanel1.remove(jCheckBox12);
        	jPanel1.remove(jCheckBox13);
        	jPanel1.remove(jCheckBox14);
        	jPanel1.remove(jCheckBox15);

	}

	private void removeInVR (){
		jPanel1.remove(jButtonIN_V);
		removeDataLabel(jPanel1,labelInVR);
	}

	private void removeInVS (){
		jPanel1.remove(jButtonIN_VS);
		removeDataLabel(jPanel1,labelInVS);
	}

	private void removeInVT (){
		jPanel1.remove(jButtonIN_VT);
		removeDataLabel(jPanel1,labelInVT);
	}

	private void removeOutVR () {
		jPanel1.remove(jButtonOUT_V);
		removeDataLabel(jPanel1,labelOutVR);
	}

	private void removeOutVS () {
		jPanel1.remove(jButtonOUT_VS);
		removeDataLabel(jPanel1,labelOutVS);
	}

	private void removeOutVT () {
		jPanel1.remove(jButtonOUT_VT);
		removeDataLabel(jPanel1,labelOutVT);
	}

	private void removeInF () {
		jPanel1.remove(jButtonIN_F);
		removeDataLabel(jPanel1,labelInF);
	}

	private void removeOutF () {
		jPanel1.remove(jButtonOUT_F);
		removeDataLabel(jPanel1,labelOutF);
	}

	private void removeBatVP () {
		jPanel1.remove(jButtonBATT_V);
		removeDataLabel(jPanel1,labelBatVP);
	}

	private void removeBatVN () {
		jPanel1.remove(jButtonBATT2_V);
		removeDataLabel(jPanel1,labelBatVN);
	}

	private void removeTemp () {
		jPanel1.remove(jButtonTEMP);
		removeDataLabel(jPanel1,labelTemp);
	}

	private void removeLoad () {
		jPanel1.remove(jButtonLOAD);
		removeDataLabel(jPanel1,labelLoad);
	}

	/**
	 * The delete fields are removed first, then the data columns. Together they undo any of the
	 * addComponent layouts.
	 */
	void removeAllData(){
		removeDeleteFields();
		removeAllComponent();
	}

	/**
	 * Removes the twelve columns laid out from input voltage through temperature, but not the four
	 * bypass columns.
	 */
	private void remove3A3Component() {
		removeInVR();
		removeInVS();
		removeInVT();
		removeOutVR();
		removeOutVS();
		removeOutVT();
		removeBatVP();
		removeBatVN();
		removeInF();
		removeOutF();
		removeLoad();
		removeTemp();
	}

	/**
	 * Removes every field column, including the extra columns only some layouts add. Removing is
	 * therefore done the same way whichever addComponent method was used.
	 */
	private void removeAllComponent() {

		remove3A3Component();
		jPanel1.remove(jButtonBPS_VR);
		jPanel1.remove(jButtonBPS_VS);
		jPanel1.remove(jButtonBPS_VT);
		jPanel1.remove(jButtonBPS_F);

		removeDataLabel(jPanel1,labelBpsR);
		removeDataLabel(jPanel1,labelBpsS);
		removeDataLabel(jPanel1,labelBpsT);
		removeDataLabel(jPanel1,labelBpsF);
	}

	/**
	 * Builds the delete column: a header button at y 26, then 15 labels 18 pixels apart from y 44
	 * to y 296.
	 */
	private void addDeleteFields(int x, int width) {
		jPanel1.add(jButtonDeleteFlag, new XYConstraints(x, 26, width, 20 ));
		jPanel1.add(jLabel16_1, new XYConstraints(x, 44, width, 20));
		jPanel1.add(jLabel16_2, new XYConstraints(x, 62, width, 20));
		jPanel1.add(jLabel16_3, new XYConstraints(x, 80, width, 20));
		jPanel1.add(jLabel16_4, new XYConstraints(x, 98, width, 20));
		jPanel1.add(jLabel16_5, new XYConstraints(x, 116, width, 20));
		jPanel1.add(jLabel16_6, new XYConstraints(x, 134, width, 20));
		jPanel1.add(jLabel16_7, new XYConstraints(x, 152, width, 20));
		jPanel1.add(jLabel16_8, new XYConstraints(x, 170, width, 20));
		jPanel1.add(jLabel16_9, new XYConstraints(x, 188, width, 20));
		jPanel1.add(jLabel16_10, new XYConstraints(x, 206, width, 20));
		jPanel1.add(jLabel16_11, new XYConstraints(x, 224, width, 20));
		jPanel1.add(jLabel16_12, new XYConstraints(x, 242, width, 20));
		jPanel1.add(jLabel16_13, new XYConstraints(x, 260, width, 20));
		jPanel1.add(jLabel16_14, new XYConstraints(x, 278, width, 20));
		jPanel1.add(jLabel16_15, new XYConstraints(x, 296, width, 20));

		// The check boxes sit 20 pixels right of the column's left edge and 2 pixels lower than
		// their labels. With the 16 pixel height, each one stays inside its 20 pixel label row.
		x += 20;
		jPanel1.add(jCheckBox1,  new XYConstraints(x, 46, 20, 16));
		jPanel1.add(jCheckBox2, new XYConstraints(x, 64, 20, 16));
		jPanel1.add(jCheckBox3, new XYConstraints(x, 82, 20, 16));
		jPanel1.add(jCheckBox4, new XYConstraints(x, 100, 20, 16));
		jPanel1.add(jCheckBox5, new XYConstraints(x, 118, 20, 16));
		jPanel1.add(jCheckBox6, new XYConstraints(x, 136, 20, 16));
		jPanel1.add(jCheckBox7, new XYConstraints(x, 154, 20, 16));
		jPanel1.add(jCheckBox8, new XYConstraints(x, 172, 20, 16));
		jPanel1.add(jCheckBox9, new XYConstraints(x, 190, 20, 16));
		jPanel1.add(jCheckBox10, new XYConstraints(x, 208, 20, 16));
		jPanel1.add(jCheckBox11, new XYConstraints(x, 226, 20, 16));
		jPanel1.add(jCheckBox12, new XYConstraints(x, 244, 20, 16));
		jPanel1.add(jCheckBox13, new XYConstraints(x, 262, 20, 16));
		jPanel1.add(jCheckBox14, new XYConstraints(x, 280, 20, 16));
		jPanel1.add(jCheckBox15, new XYConstraints(x, 298, 20, 16));

	}

	/**
	 * Puts a column header button at y 26 and its value labels starting just below it at y 44, all
	 * with the same x and width.
	 */
	private void addField (JButton button, JLabel[] labels, int x, int width) {
		jPanel1.add(button,		new XYConstraints(x, 26, width, 20));
		addDataLabel(jPanel1, labels, x, 44, width);
	}

	/**
	 * Each column starts at the previous x plus the previous width minus 2, so neighbouring
	 * columns overlap by 2 pixels. With w 56 the columns start at 182, 236, 290 and so on.
	 */
	private void addCastle24Component() {

		int x = 182;
		int w = 56;
		addField(jButtonIN_V, labelInVR, x, w);

                // Same w - 2 step as in the other layout methods. Changing it here alone would
                // misalign this layout against the others.
                x += w - 2;
                addField(jButtonIN_VS, labelInVS, x, w);

		x += w - 2;
		addField(jButtonIN_VT, labelInVT, x, w);

		x += w - 2;
		addField(jButtonOUT_V, labelOutVR, x, w);

		x += w - 2;
                addField(jButtonOUT_VS, labelOutVS, x, w);

		x += w - 2;
		addField(jButtonOUT_VT, labelOutVT, x, w);

		x += w - 2;
		addField(jButtonBATT_V, labelBatVP, x, w);

		x += w - 2;
		addField(jButtonBATT2_V, labelBatVN, x, w);

		x += w - 2;
		addField(jButtonIN_F, labelInF, x, w);

		x += w - 2;
		addField(jButtonOUT_F, labelOutF, x, w);

		x += w - 2;
                // The load, temperature and later columns are narrower or wider than 56. w is
                // changed before the step that follows them, so the next x is still based on the
                // width actually used.
                w = 50;
		addField(jButtonLOAD, labelLoad, x, w);

                x += w - 2;
		w = 42;
                addField(jButtonTEMP, labelTemp, x, w);

		x += w - 2;
                w = 61;
		addField(jButtonBPS_VR, labelBpsR, x, 61);

		x += w - 2;
                addField(jButtonBPS_VS, labelBpsS, x, 61);

		x += w - 2;
                addField(jButtonBPS_VT, labelBpsT, x, 61);

		x += w - 2;
                w = 76;
		addField(jButtonBPS_F, labelBpsF, x, 76);

		x += w - 2;
		w = 54;
		addDeleteFields(x, 54);
	}

	/**
	 * Each addComponent method lays out a different subset of columns with the same stepping from
	 * x 182, and ends with the delete column.
	 */
	void addComponent1KNN () {
		int x = 182;
		int w = 56;
		addField(jButtonIN_V, labelInVR, x, w);

		x += w - 2;
		addField(jButtonOUT_V, labelOutVR, x, w);

		x += w - 2;
		addField(jButtonBATT_V, labelBatVP, x, w);

		x += w - 2;
		addField(jButtonIN_F, labelInF, x, w);

		x += w - 2;
		addField(jButtonOUT_F, labelOutF, x, w);

		x += w - 2;
		w = 50;
		addField(jButtonLOAD, labelLoad, x, w);

		x += w - 2;
	        w = 42;
		addField(jButtonTEMP, labelTemp, x, w);

		x += w - 2;
		w = 54;
		addDeleteFields(x, w);
	}

	void addComponent3C3 () {
		int x = 182;
		int w = 56;
		addField(jButtonIN_V, labelInVR, x, w);

		x += w - 2;
		addField(jButtonIN_VS, labelInVS, x, w);

		x += w - 2;
		addField(jButtonIN_VT, labelInVT, x, w);

		x += w - 2;
		addField(jButtonOUT_V, labelOutVR, x, w);

		x += w - 2;
		addField(jButtonOUT_VS, labelOutVS, x, w);

		x += w - 2;
		addField(jButtonOUT_VT, labelOutVT, x, w);

		x += w - 2;
		addField(jButtonBATT_V, labelBatVP, x, w);

		x += w - 2;
		addField(jButtonIN_F, labelInF, x, w);

		x += w - 2;
       		w = 50;
		addField(jButtonLOAD, labelLoad, x, w);

		x += w - 2;
       	        w = 42;
		addField(jButtonTEMP, labelTemp, x, w);

		x += w - 2;
		w = 54;
		addDeleteFields(x, w);
	}

	void addComponentCTL () {
		int x = 182;
		int w = 56;
		addField(jButtonIN_V, labelInVR, x, w);

		x += w - 2;
		addField(jButtonOUT_V, labelOutVR, x, w);

		x += w - 2;
		addField(jButtonBATT_V, labelBatVP, x, w);


		x += w - 2;
		addField(jButtonOUT_F, labelOutF, x, w);

		x += w - 2;
       		w = 50;
		addField(jButtonLOAD, labelLoad, x, w);

		x += w - 2;
       	        w = 42;
		addField(jButtonTEMP, labelTemp, x, w);

		x += w - 2;
		w = 54;
		addDeleteFields(x, w);
	}

	void addComponentATS () {
		int x = 182;
		int w = 56;
		addField(jButtonIN_V, labelInVR, x, w);

		x += w - 2;
		addField(jButtonIN_VS, labelInVS, x, w);

		x += w - 2;
		addField(jButtonIN_VT, labelInVT, x, w);

		x += w - 2;
		addField(jButtonOUT_V, labelOutVR, x, w);

		x += w - 2;
		addField(jButtonOUT_VS, labelOutVS, x, w);

		x += w - 2;
		addField(jButtonOUT_VT, labelOutVT, x, w);

		x += w - 2;
		addField(jButtonBATT_V, labelBatVP, x, w);

		x += w - 2;
       		w = 54;
		addDeleteFields(x, w);
	}

	void addComponent3A3 () {
		int x = 182;
		int w = 56;
		addField(jButtonIN_V, labelInVR, x, w);

		x += w - 2;
		addField(jButtonIN_VS, labelInVS, x, w);

		x += w - 2;
		addField(jButtonIN_VT, labelInVT, x, w);

		x += w - 2;
		addField(jButtonOUT_V, labelOutVR, x, w);

		x += w - 2;
		addField(jButtonOUT_VS, labelOutVS, x, w);

		x += w - 2;
		addField(jButtonOUT_VT, labelOutVT, x, w);

		x += w - 2;
		addField(jButtonBATT_V, labelBatVP, x, w);

		x += w - 2;
		addField(jButtonBATT2_V, labelBatVN, x, w);

		x += w - 2;
		addField(jButtonIN_F, labelInF, x, w);

		x += w - 2;
		addField(jButtonOUT_F, labelOutF, x, w);

		x += w - 2;
       		w = 50;
		addField(jButtonLOAD, labelLoad, x, w);

		x += w - 2;
       	        w = 42;
		addField(jButtonTEMP, labelTemp, x, w);

		x += w - 2;
		w = 54;
		addDeleteFields(x, w);
	}


	void addComponentALL () {
		int x = 182;
		int w = 56;
		addField(jButtonIN_V, labelInVR, x, w);

		x += w - 2;
		addField(jButtonIN_VS, labelInVS, x, w);

		x += w - 2;
		addField(jButtonIN_VT, labelInVT, x, w);

		x += w - 2;
		addField(jButtonOUT_V, labelOutVR, x, w);

		x += w - 2;
		addField(jButtonOUT_VS, labelOutVS, x, w);

		x += w - 2;
		addField(jButtonOUT_VT, labelOutVT, x, w);

		x += w - 2;
		addField(jButtonBATT_V, labelBatVP, x, w);

		x += w - 2;
		addField(jButtonIN_F, labelInF, x, w);

		x += w - 2;
		addField(jButtonOUT_F, labelOutF, x, w);

		x += w - 2;
                w = 50;
		addField(jButtonLOAD, labelLoad, x, w);

		x += w - 2;
	        w = 42;
		addField(jButtonTEMP, labelTemp, x, w);

		x += w - 2;
		w = 54;
		addDeleteFields (x, w);
	}

	/**
	 * Looks up the protocol for one port and UPS, based on Manager2.ViewBuffer. The result stays
	 * -1 when ViewBuffer is 1 or another non-zero value and entryIndex is -1, so a caller can get
	 * -1 back.
	 */
	public int magetProtocol(int portIndex, int upsIndex){
		int Protocol = -1;
		// With ViewBuffer 0, the value is fetched by port and UPS only, so entryIndex is not
		// consulted here.
		if (Manager2.ViewBuffer == 0)
		      Protocol = mautil.magetDataIntExt(Manager2.osName,2205, portIndex, 0, upsIndex);

	        else if (Manager2.ViewBuffer == 1) {
			if(entryIndex != -1)
            			Protocol = Manager2.upsProtocol[entryIndex][portIndex][upsIndex];
		}

        	else {
			if(entryIndex != -1)
             			Protocol = mautil.magetUPSInfoInt(
                                      Manager2.osName,1935,
                                              portIndex, upsIndex, entryIndex, 0);

		}
        	return Protocol;
	}

}
