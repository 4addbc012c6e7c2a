package manager2;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class Dialog_DataLog extends JDialog implements ActionListener {
	static String[] DataLog={" ", " ", " "};
	int[] DeleteFlag=new int[3];
	static int Count;
	static int selProtocol;
	static String selPort;
	static String selUPS;
	int tmpPortIndex=0;
	int[] portIndexArray;
	static int selCount;
	static int[] selDataLog=new int[4];
	int start;
	int end;
	int sortDeleteFlag;
	int sortPORT;
	int sortUPS;
	int sortBPS_VT;
	int sortBPS_F;
	int entryIndex;
	JPanel jPanel1;
	JComboBox jComboBoxPort;
	JComboBox jComboBoxUPS;
	
	JButton jButtonEnd;
	JButton jButtonHome;
	JButton jButtonPrev;
	JButton jButtonNext;
	JButton jButtonDelete;
	JButton jButtonPurge;
	
	JButton jButtonIN_V;
	JButton jButtonIN_VT;
	JButton jButtonIN_VS;
	JButton jButtonOUT_V;
	JButton jButtonOUT_VT;
	JButton jButtonOUT_VS;
	JButton jButtonBATT_V;
	JButton jButtonIN_F;
	
	JLabel jLabelRecordNo2;
	
	void jButtonBPS_VT_actionPerformed(ActionEvent e) {
		int cclError=0;
		
		// Sized by Count before the check below; a buffer entry that fails to parse sets cclError
		// and the whole sort is skipped instead of ordering on a stale value.
		float[] sort=new float[Count];
		
		// Fewer than two records leave nothing to order, so this is treated like a parse failure
		// and the sort direction is not toggled.
		if (Count>1){
			// A result of -1 from checkData means the cached records are not usable for this
			// selection, so all Count records are fetched again first.
			if (checkData(Manager2.osName, 1, selCount)==-1)
				getData(Manager2.osName, 1, Count);
			for(int i=0;i<Count;i++){
				String tmpString=(String)DataLog[i];
				// magetDataLogData parses one record into the mautil fields; the sort key is read
				// from mautil.BPS_VT right after, before the next parse overwrites it.
				if(mautil.magetDataLogData(tmpString)==1)
					sort[i]=mautil.BPS_VT;
				else
					cclError=1;
			}
		} else
			cclError=1;
		
		if (cclError!=1){
			// Dialog_DataLog Sorting function
			executeSort(sort,sortBPS_VT);
			// Reverse the order of sort
			if (sortBPS_VT ==1)
				sortBPS_VT =0;
			else
				sortBPS_VT =1;
		}			
	}
	
	void jButtonBPS_F_actionPerformed(ActionEvent e) {
		int cclError=0;
		
		float[] sort=new float[Count];
		
		if (Count>1){
			if (checkData(Manager2.osName, 1, selCount)==-1)
				getData(Manager2.osName, 1, Count);
			for(int i=0;i<Count;i++){
				String tmpString=(String)DataLog[i];
				if(mautil.magetDataLogData(tmpString)==1)
					sort[i]=mautil.BPS_F;
				else
					cclError=1;
			}
		} else
			cclError=1;
		
		if (cclError!=1){
			// Dialog_DataLog Sorting function
			executeSort(sort,sortBPS_F);
			// Reverse the order of sort
			if (sortBPS_F ==1)
				sortBPS_F =0;
			else
				sortBPS_F =1;
		}		
	}
	
	/**
	 * Bubble sort over the first Count entries, ascending when sortType is 1 and descending
	 * otherwise; DataLog and DeleteFlag are swapped together with sort so each record keeps its
	 * delete flag.
	 */
	private void executeSort(float[] sort, int sortType){			
		// With Count 0 or 1 neither loop runs; the full Count-1 outer passes always run even when
		// no swap happens.
		for (int i=0;i<Count-1;i++)
			for (int j=0;j<Count-1;j++){
				if(sortType==1){				
					if (sort[j]>sort[j+1]){
						float tmpFloat=sort[j];
						String tmpString=(String)DataLog[j];
						int tmpDelete=DeleteFlag[j];
						sort[j]=sort[j+1];
						DataLog[j]=DataLog[j+1];
						DeleteFlag[j]=DeleteFlag[j+1];
						sort[j+1]=tmpFloat;
						DataLog[j+1]=tmpString;
						DeleteFlag[j+1]=tmpDelete;				
					}
				}else{
					if (sort[j]<sort[j+1]){
						float tmpFloat=sort[j];
						String tmpString=(String)DataLog[j];
						int tmpDelete=DeleteFlag[j];
						sort[j]=sort[j+1];
						DataLog[j]=DataLog[j+1];
						DeleteFlag[j]=DeleteFlag[j+1];
						sort[j+1]=tmpFloat;
						DataLog[j+1]=tmpString;
						DeleteFlag[j+1]=tmpDelete;				
					}
				}
			}
		// Sorting reorders DataLog, so the indices kept in selDataLog must be rebuilt before the
		// current page is redrawn.
		updateSelection();
		// start and end are 1-based page bounds while showData takes 0-based indices, so 1 to 15
		// becomes 0 to 14.
		showData(start-1,end-1);
	}
	void jButtonPort_actionPerformed(ActionEvent e) {
		int cclError=0;		
		
		String[] sort=new String[Count];
		
		if (Count>1){
			if (checkData(Manager2.osName, 1, selCount)==-1)
				getData(Manager2.osName, 1, Count);
			for(int i=0;i<Count;i++){
				String tmpString=(String)DataLog[i];
				if(mautil.magetDataLogData(tmpString)==1)
					sort[i]=mautil.PORTNAME;
				else
					cclError=1;
			}
		} else
			cclError=1;
		
		if (cclError!=1){
			// Dialog_DataLog Sorting function
			for (int i=0;i<Count-1;i++)
				for (int j=0;j<Count-1;j++){
					// sortPORT set to 1 sorts by port name ascending through String.compareTo,
					// which is case-sensitive; any other value sorts descending.
					if(sortPORT ==1){				
						if (sort[j].compareTo(sort[j+1])>0){
							String tmpStr2=(String)sort[j];
							String tmpString=(String)DataLog[j];
							int tmpDelete=DeleteFlag[j];
							sort[j]=sort[j+1];
							DataLog[j]=DataLog[j+1];
							DeleteFlag[j]=DeleteFlag[j+1];
							sort[j+1]=tmpStr2;
							DataLog[j+1]=tmpString;
							DeleteFlag[j+1]=tmpDelete;				
						}
					}else{
						if (sort[j].compareTo(sort[j+1])<0){
							String tmpStr2=(String)sort[j];
							String tmpString=(String)DataLog[j];
							int tmpDelete=DeleteFlag[j];
							sort[j]=sort[j+1];
							DataLog[j]=DataLog[j+1];
							DeleteFlag[j]=DeleteFlag[j+1];
							sort[j+1]=tmpStr2;
							DataLog[j+1]=tmpString;
							DeleteFlag[j+1]=tmpDelete;				
						}
					}
				}
			updateSelection();
			showData(start-1,end-1);
			
			// Reverse the order of sort
			if (sortPORT ==1)
				sortPORT =0;
			else
				sortPORT =1;
		}		
	}
	void jButtonUPS_actionPerformed(ActionEvent e) {
		int cclError=0;		
		
		String[] sort=new String[Count];
		
		if (Count>1){
			if (checkData(Manager2.osName, 1, selCount)==-1)
				getData(Manager2.osName, 1, Count);
			for(int i=0;i<Count;i++){
				String tmpString=(String)DataLog[i];
				if(mautil.magetDataLogData(tmpString)==1)
					sort[i]=mautil.UPSNAME;
				else
					cclError=1;
			}
		} else
			cclError=1;
		
		if (cclError!=1){
			// Dialog_DataLog Sorting function
			for (int i=0;i<Count-1;i++)
				for (int j=0;j<Count-1;j++){
					if(sortUPS ==1){				
						if (sort[j].compareTo(sort[j+1])>0){
							String tmpStr2=(String)sort[j];
							String tmpString=(String)DataLog[j];
							int tmpDelete=DeleteFlag[j];
							sort[j]=sort[j+1];
							DataLog[j]=DataLog[j+1];
							DeleteFlag[j]=DeleteFlag[j+1];
							sort[j+1]=tmpStr2;
							DataLog[j+1]=tmpString;
							DeleteFlag[j+1]=tmpDelete;				
						}
					}else{
						if (sort[j].compareTo(sort[j+1])<0){
							String tmpStr2=(String)sort[j];
							String tmpString=(String)DataLog[j];
							int tmpDelete=DeleteFlag[j];
							sort[j]=sort[j+1];
							DataLog[j]=DataLog[j+1];
							DeleteFlag[j]=DeleteFlag[j+1];
							sort[j+1]=tmpStr2;
							DataLog[j+1]=tmpString;
							DeleteFlag[j+1]=tmpDelete;				
						}
					}
				}
			updateSelection();
			showData(start-1,end-1);
			
			// Reverse the order of sort
			if (sortUPS ==1)
				sortUPS =0;
			else
				sortUPS =1;
		}		
	}
	
	void jButtonDeleteFlag_actionPerformed(ActionEvent e) {
		int cclError=0;		
		
		int[] sort=new int[Count];
		
		if (Count>1){
			if (checkData(Manager2.osName, 1, selCount)==-1)
				getData(Manager2.osName, 1, Count);
			for(int i=0;i<Count;i++){
				String tmpString=(String)DataLog[i];
				if(mautil.magetDataLogData(tmpString)==1)
					sort[i]=DeleteFlag[i];
				else
					cclError=1;
			}
		} else
			cclError=1;
		
		if (cclError!=1){
			// Dialog_DataLog Sorting function
			for (int i=0;i<Count-1;i++)
				for (int j=0;j<Count-1;j++){
					if(sortDeleteFlag ==1){				
						if (sort[j]>sort[j+1]){
							int tmpInt=(int)sort[j];
							String tmpString=(String)DataLog[j];
							int tmpDelete=DeleteFlag[j];
							sort[j]=sort[j+1];
							DataLog[j]=DataLog[j+1];
							DeleteFlag[j]=DeleteFlag[j+1];
							sort[j+1]=tmpInt;
							DataLog[j+1]=tmpString;
							DeleteFlag[j+1]=tmpDelete;				
						}
					}else{
						if (sort[j]<sort[j+1]){
							int tmpInt=(int)sort[j];
							String tmpString=(String)DataLog[j];
							int tmpDelete=DeleteFlag[j];
							sort[j]=sort[j+1];
							DataLog[j]=DataLog[j+1];
							DeleteFlag[j]=DeleteFlag[j+1];
							sort[j+1]=tmpInt;
							DataLog[j+1]=tmpString;
							DeleteFlag[j+1]=tmpDelete;				
						}
					}
				}
			updateSelection();
			showData(start-1,end-1);
			
			// Reverse the order of sort
			if (sortDeleteFlag ==1)
				sortDeleteFlag =0;
			else
				sortDeleteFlag =1;
		}		
	}

	void jComboBoxPort_actionPerformed(ActionEvent e) {
		updateUPSComboBox();
	}
	
	void updateUPSComboBox() {
		String tmpStr;
		String tmpString = "";
		int portIndex=0;
		int upsNo=0;
		int tmpInt;
		int cfgIndex;
		String str;
		
		tmpInt=jComboBoxPort.getSelectedIndex();
		// A negative index means nothing is selected, which also happens while the combo box is
		// being cleared.
		if (tmpInt<0) return;	//exit this function if no selected port

		cfgIndex=tmpInt;
		jComboBoxUPS.removeAllItems();
		tmpStr = jComboBoxPort.getSelectedItem().toString();
		// portIndexArray maps a combo box position to a port number; cfgIndex is still used below
		// to index per-config tables by position.
		portIndex = portIndexArray[cfgIndex];
		tmpPortIndex=portIndex;
	    // ViewBuffer picks the source of the UPS list: 0 reads live data through mautil, 1 reads
	    // the arrays held in Manager2, and any other value reads stored entries through mautil
	    // using entryIndex.
	    if(Manager2.ViewBuffer==0) {
			upsNo = mautil.magetDataInt(Manager2.osName,2203,portIndex,0);
			for (int i=0;i<upsNo;i++) {
				tmpStr =mautil.magetUPSInfoString(Manager2.osName,502,portIndex,i,-1,0);															
				tmpInt =mautil.magetDataIntExt(Manager2.osName,2204,portIndex,0,i);
				try{
					str=Integer.toHexString(tmpInt).toUpperCase();
				}catch(Exception ee){
					str="";
				}
				// append the UPS address as two hex digits
				if (tmpInt>=0 && tmpInt<16) tmpStr+="(0"+str+")";
				else if(tmpInt>=16 && tmpInt<256) tmpStr+="("+str+")";
				tmpString =mautil.magetUPSInfoString(Manager2.osName,2212,portIndex,i,-1,0);
			    if (mautil.isValidSerialNum(tmpString)) {
			    	// A trailing carriage return is removed from the serial number before it is
			    	// joined with an underscore, for example "Model(0A)_1234".
			    	if (tmpString.endsWith("\r")) tmpString=tmpString.substring(0,tmpString.length()-1);
			    	tmpStr+="_"+tmpString;
			    }
				jComboBoxUPS.addItem(tmpStr);
			}
	    } else if(Manager2.ViewBuffer==1) {
	    	upsNo=Manager2.UPSNumber[entryIndex][cfgIndex];
	    	for (int i=0;i<upsNo;i++) {
				tmpStr =Manager2.sUPSModel[entryIndex][portIndex][i];
				tmpInt =Manager2.UPSAddress[entryIndex][portIndex][i];
				try{
					str=Integer.toHexString(tmpInt).toUpperCase();
				}catch(Exception ee){
					str="";
				}
				if (tmpInt>=0 && tmpInt<16) tmpStr+="(0"+str+")";
				else if(tmpInt>=16 && tmpInt<256) tmpStr+="("+str+")";
				tmpString = Manager2.sUPSSerialNum[entryIndex][portIndex][i];
			    if (mautil.isValidSerialNum(tmpString)) {
			    	if (tmpString.endsWith("\r")) tmpString=tmpString.substring(0,tmpString.length()-1);
			    	tmpStr+="_"+tmpString;
			    }
				jComboBoxUPS.addItem(tmpStr);
			}	    	
	    } else {
			upsNo=mautil.magetDataIntExt(Manager2.osName,1933,entryIndex,0,cfgIndex);
			for (int i=0;i<upsNo;i++) {
				tmpStr =mautil.magetUPSInfoString(Manager2.osName,1937,portIndex,i,entryIndex,0);			
				tmpInt =mautil.magetUPSInfoInt(Manager2.osName,1934,portIndex,i,entryIndex,0);
				try{
					str=Integer.toHexString(tmpInt).toUpperCase();
				}catch(Exception ee){
					str="";
				}
				if (tmpInt>=0 && tmpInt<16) tmpStr+="(0"+str+")";
				else if(tmpInt>=16 && tmpInt<256) tmpStr+="("+str+")";
				tmpString=mautil.magetUPSInfoString(Manager2.osName,1939,portIndex,i,entryIndex,0);
			    if (mautil.isValidSerialNum(tmpString)) {
			    	if (tmpString.endsWith("\r")) tmpString=tmpString.substring(0,tmpString.length()-1);
			    	tmpStr+="_"+tmpString;
			    }
				jComboBoxUPS.addItem(tmpStr);
			}	    	
	    }
		// The first UPS is selected by default so the record view matches a real selection; when
		// the list is empty, selPort and selUPS keep their earlier values.
		if (jComboBoxUPS.getItemCount()!=0) {
			jComboBoxUPS.setSelectedIndex(0);
			selPort=jComboBoxPort.getSelectedItem().toString();
			selUPS=jComboBoxUPS.getSelectedItem().toString();
			updateShowData();
		}
		// The box is enabled even when empty.
		jComboBoxUPS.setEnabled(true);
	}
		
	void jComboBoxUPS_actionPerformed(ActionEvent e) {
		int tmpInt = jComboBoxUPS.getSelectedIndex();
		
		if (tmpInt<0) return; //exit this function if no selected UPS

		// Port and UPS are matched to records by their display text, so these strings must be
		// built exactly as the combo box items above are.
		selPort=jComboBoxPort.getSelectedItem().toString();
		selUPS=jComboBoxUPS.getSelectedItem().toString();
		updateShowData();
	}

	void updateShowData(){
		boolean bProtocolSet = false;
		// This is sized for the worst case where every record matches; only the first selCount
		// entries are copied into selDataLog.
		int[] tmpselDataLog=new int[Count];
		int j=0;
		for (int i=0;i<Count;i++){
			if (mautil.magetDataLogData(DataLog[i])==1){
				if (mautil.PORTNAME.equals(selPort) && mautil.UPSNAME.equals(selUPS)){						
					// The protocol is looked up once, at the first record matching port and UPS,
					// and later records are kept only if their protocol equals it.
					if (! bProtocolSet)
					{
						int tmpUpsIndex=jComboBoxUPS.getSelectedIndex();
				    	selProtocol=magetProtocol(tmpPortIndex,tmpUpsIndex); 
				    	bProtocolSet = true;
					}
					if (selProtocol==mautil.PROTOCOL) {
						tmpselDataLog[j]=i;
						j++;
					}
				}
			}
		}
		// When no record matches, selProtocol keeps its earlier value, so the column layout below
		// may still follow the previous selection.
		selCount=j;
		selDataLog=new int[selCount];
		for (int i=0;i<selCount;i++){
			selDataLog[i]=tmpselDataLog[i];
		}
		removeAllData();
		
		// Protocol 21 relabels the input and output columns for two sources, S1 and S2, and puts
		// output current in the battery column.
		if( selProtocol == 21 ) {
			//ATS : S1 and S2 input channels
			jButtonIN_V.setText(mautil.magetResourceMsg("Dialog_DataLog_S1Volt"));
			jButtonIN_VT.setText(mautil.magetResourceMsg("Dialog_DataLog_S2Volt"));
			jButtonIN_VS.setText(mautil.magetResourceMsg("Dialog_DataLog_S1Freq"));
			jButtonOUT_V.setText(mautil.magetResourceMsg("Dialog_DataLog_S2Freq"));
			jButtonOUT_VT.setText(mautil.magetResourceMsg("DialogDataLogOUT_V"));
			jButtonOUT_VS.setText(mautil.magetResourceMsg("DialogDataLogOUT_F"));
			jButtonBATT_V.setText(mautil.magetResourceMsg("Dialog_DataLog_OutCurrent"));
		} else{
			if( selProtocol == 15 ) {
				//REC_V and REC_F columns
				jButtonIN_V.setText(mautil.magetResourceMsg("REC_V"));
				jButtonIN_VT.setText(mautil.magetResourceMsg("REC_V"));
				jButtonIN_VS.setText(mautil.magetResourceMsg("REC_V"));
				jButtonIN_F.setText(mautil.magetResourceMsg("REC_F"));
			} else {
				//IN_XX Column
				jButtonIN_V.setText(mautil.magetResourceMsg("DialogDataLogIN_V"));
				jButtonIN_VT.setText(mautil.magetResourceMsg("DialogDataLogIN_V"));
				jButtonIN_VS.setText(mautil.magetResourceMsg("DialogDataLogIN_V"));
				jButtonIN_F.setText(mautil.magetResourceMsg("DialogDataLogIN_F"));
			}
			//OUT_XX Column 
			jButtonOUT_V.setText(mautil.magetResourceMsg("DialogDataLogOUT_V"));
			jButtonOUT_VT.setText(mautil.magetResourceMsg("DialogDataLogOUT_V"));
			jButtonOUT_VS.setText(mautil.magetResourceMsg("DialogDataLogOUT_V"));
			jButtonBATT_V.setText("+"+mautil.magetResourceMsg("DialogDataLogBATT_V"));
		}
	
		// Each group of protocol numbers gets its own column layout; an unlisted protocol adds no
		// columns.
		switch (selProtocol){
			case 5:
			case 6:
				addComponent3C3();
				break;
			case 4:
			case 12:
			case 14:
			case 16:
			case 25:
			case 104:
				addComponentCTL();
				break;				
			case 8:
			case 17:
				addComponent3A3();
				break;				
			case 1:
			case 2:
			case 9:
			case 19:
			case 26:
				addComponent1KNN();
				break;
		//======== All UPS DataLog ==============================
			case 0:
				addComponentALL();
				break;
			case 15:
				addCastle24Component();
				break;	
		// ========  ATS==================================
            case 21:
               addComponentATS();
               break;
		default:
			break;
		}		

		// With no matching records all navigation and delete buttons are disabled and the range
		// label shows zero.
		if (selCount==0){
			jButtonNext.setEnabled(false);
			jButtonPrev.setEnabled(false);
			jButtonHome.setEnabled(false);
			jButtonEnd.setEnabled(false);
			jButtonDelete.setEnabled(false);
			jButtonPurge.setEnabled(false);
			start=0;
			end=0;
			jLabelRecordNo2.setText("0 - 0 of 0");
			clearData();
		}
		else	{
			start=1;
			// One page holds at most 15 records, so paging buttons are enabled only when there are
			// more than 15.
			if (selCount>=15) end=15;
			else end=selCount;
			showData(start-1,end-1);
			if (selCount<=15){
				jButtonNext.setEnabled(false);
				jButtonPrev.setEnabled(false);
				jButtonHome.setEnabled(false);
				jButtonEnd.setEnabled(false);
				// Delete and Purge are offered only on live data (ViewBuffer 0) and only to an
				// administrator.
				if(Manager2.ViewBuffer!=0) {				
					jButtonDelete.setEnabled(false);
					jButtonPurge.setEnabled(false);			
				} else {
					if(Manager2.administrator==true) {						
						jButtonDelete.setEnabled(true);
					    jButtonPurge.setEnabled(true);
					} else {
					    jButtonDelete.setEnabled(false);
					    jButtonPurge.setEnabled(false);
					}
				}
			} else {
				jButtonPrev.setEnabled(false);
				jButtonHome.setEnabled(false);
				jButtonNext.setEnabled(true);
				jButtonEnd.setEnabled(true);
				if(Manager2.ViewBuffer!=0) {				
					jButtonDelete.setEnabled(false);
					jButtonPurge.setEnabled(false);			
				} else {
					if(Manager2.administrator==true) {						
						jButtonDelete.setEnabled(true);
					    jButtonPurge.setEnabled(true);
					} else {
					    jButtonDelete.setEnabled(false);
					    jButtonPurge.setEnabled(false);
					}
				}
			}
		}		
		// The panel is refreshed because updateShowData removes and adds column components.
		jPanel1.updateUI();				
	}
}
