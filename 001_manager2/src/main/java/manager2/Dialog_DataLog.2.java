package manager2;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;

public class Dialog_DataLog extends JDialog implements ActionListener {
  
  private static final int ROWSIZE = 15;

  String fileName;
  static int Count=0;
  static int[] selDataLog = new int[4];
  static int selCount=0;
  
  int start;
  int end;
  int entryIndex;
  JLabel jLabelTitle;
  JLabel jLabelCOMPort;
  JLabel jLabelUPS;
  JComboBox jComboBoxPort;
  JComboBox jComboBoxUPS;
  JButton jButtonEnd;
  JButton jButtonHome;
  JButton jButtonPrev;
  JButton jButtonNext;
  JButton jButtonDelete;
  JButton jButtonPurge;
  JButton jButtonClose;
  JButton jButtonDate;
  JButton jButtonTime;
  JButton jButtonPort;
  JButton jButtonUPS;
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
  JLabel jLabelRecordNo2;
  JLabel jLabelRecordNo;

  static String[] DataLog = {" "," "," "};
  
  int[] DeleteFlag = new int[3];
  
  int[] portIndexArray;
  
  private void init() {
  	int tmpInt;
    
    // Any nonzero ViewBuffer means a log from another host; 1 looks the host up in the network
    // entry list, other values in the list read with code 1928.
    if(Manager2.ViewBuffer!=0) {
		  masnmputil.magetRemoteGroupData(13, 0, 0);
		  
      // When ViewBuffer is not 0, the log comes from the remote group data fetched just above, and
      // DataLog is sized to the reported count before the next batch fills it.
      Count=mautil.magetDataInt(Manager2.osName, 310, -1, Manager2.ViewBuffer);
      DataLog = new String[Count];
      initDataLog(Count);
      masnmputil.magetRemoteGroupDataNext(44, Count);
    
      // compact DataLog, keeping only the entries accepted by magetDataLogData
      int j=0;
      for (int i=0; i<Count; i++) {
        if (mautil.magetDataLogData(DataLog[i])==1) {
          if (j!=i) {
            DataLog[j] = DataLog[i];
          }
          j++;
        }
      }
      // Count now holds only the kept entries; DataLog keeps its full length, so indexes at or
      // past Count hold stale or duplicate strings and must not be read.
      Count=j;
    
      if(Manager2.ViewBuffer==1) {
        String tmpString;
        for (int i=0, n=Manager2.iNetworkEntry; i<n; i++) {
          tmpString = Manager2.sIpAddress[i];
          if (tmpString.equals(Manager2.ViewBufferIP)) {
            entryIndex=i;
            break;
          }
        }
      } else {
        tmpInt=mautil.magetDataInt(Manager2.osName, 1928, -1, 0);
        String tmpString;
        for (int i=0, n=tmpInt; i<n; i++) {
          tmpString = mautil.magetDataString(Manager2.osName, 1930, i, 0);
          if (tmpString.equals(Manager2.ViewBufferIP)) {
            entryIndex=i;
            break;
          }
        }
      }
    }
    
    setTitle(mautil.magetResourceMsg("DialogDataLogViewer"));

    jLabelTitle.setText(mautil.magetResourceMsg("DialogDataLog"));
    jLabelCOMPort.setText(mautil.magetResourceMsg("Dialog_cd2_Port"));
    jLabelUPS.setText(mautil.magetResourceMsg("UPS_NAME")+":");
    jLabelRecordNo.setText(mautil.magetResourceMsg("DialogRecordNo"));
    jButtonDate.setText(mautil.magetResourceMsg("DialogEventLogDate"));
    jButtonTime.setText(mautil.magetResourceMsg("DialogEventLogTime"));
    jButtonPort.setText(mautil.magetResourceMsg("Dialog_DataLog_Port"));
    jButtonUPS.setText(mautil.magetResourceMsg("MainLayout5Model"));
    jButtonIN_V.setText(mautil.magetResourceMsg("DialogDataLogIN_V"));
    jButtonIN_VT.setText(mautil.magetResourceMsg("DialogDataLogIN_V"));
    jButtonIN_VS.setText(mautil.magetResourceMsg("DialogDataLogIN_V"));
    jButtonOUT_V.setText(mautil.magetResourceMsg("DialogDataLogOUT_V"));
    jButtonOUT_VT.setText(mautil.magetResourceMsg("DialogDataLogOUT_V"));
    jButtonOUT_VS.setText(mautil.magetResourceMsg("DialogDataLogOUT_V"));
    jButtonBATT_V.setText("+" + mautil.magetResourceMsg("DialogDataLogBATT_V"));
    jButtonBATT2_V.setText("-" + mautil.magetResourceMsg("DialogDataLogBATT_V"));
    jButtonIN_F.setText(mautil.magetResourceMsg("DialogDataLogIN_F"));
    jButtonOUT_F.setText(mautil.magetResourceMsg("DialogDataLogOUT_F"));
    jButtonLOAD.setText(mautil.magetResourceMsg("DialogDataLogLOAD"));
    jButtonTEMP.setText(mautil.magetResourceMsg("DialogDataLogTEMP"));
    jButtonDeleteFlag.setText(mautil.magetResourceMsg("DialogEventLogDelete2"));

    jButtonNext.setText(mautil.magetResourceMsg("DialogNext"));
    jButtonPrev.setText(mautil.magetResourceMsg("DialogPrev"));
    jButtonHome.setText(mautil.magetResourceMsg("DialogHome"));
    jButtonEnd.setText(mautil.magetResourceMsg("DialogEnd"));
    jButtonDelete.setText(mautil.magetResourceMsg("DialogEventLogDelete"));
    jButtonPurge.setText(mautil.magetResourceMsg("buttonPurgeAll2"));
    jButtonClose.setText(mautil.magetResourceMsg("DialogEventLogClose"));
    jButtonBPS_VR.setText(mautil.magetResourceMsg("BPS_V"));
    jButtonBPS_VS.setText(mautil.magetResourceMsg("BPS_V"));
    jButtonBPS_VT.setText(mautil.magetResourceMsg("BPS_V"));
    jButtonBPS_F.setText(mautil.magetResourceMsg("BPS_F"));

    // A remote view never allows Delete or Purge; the local view allows them only for an
    // administrator, and both are disabled again below when the log is empty.
    if (Manager2.ViewBuffer != 0) {
      jButtonDelete.setEnabled(false);
      jButtonPurge.setEnabled(false);
    }
    else {
      jButtonDelete.setEnabled(Manager2.administrator);
      jButtonPurge.setEnabled(Manager2.administrator);
    }
    if (Manager2.ViewBuffer == 0) {
      tmpInt = mautil.magetDataInt(Manager2.osName, 2201, -1, 0);
      for (int i=0, j=tmpInt; i<j; i++) {
        String tmpString = mautil.magetDataString(Manager2.osName, 2202, i, 0);
	      jComboBoxPort.addItem(tmpString);
	      // portIndexArray is written by index but not created in this method, so it must already
	      // hold at least as many slots as there are ports in each of these three branches.
	      portIndexArray[i] = mautil.magetDataInt(Manager2.osName, 2209, i, 0);
	    }
    }
    else if (Manager2.ViewBuffer == 1) {
      // entryIndex keeps its default 0 when no entry matched ViewBufferIP in the search above, so
      // the first entry's ports are shown in that case.
      tmpInt=Manager2.agentPortNo[entryIndex];
      for (int i=0, j=tmpInt; i<j; i++) {
        String tmpString = Manager2.sComPort[entryIndex][i];
        jComboBoxPort.addItem(tmpString);
        portIndexArray[i] = Manager2.lanPortIndex[entryIndex][i];
      }
    }
    else {                    
      tmpInt = mautil.magetDataInt(Manager2.osName, 1931, entryIndex, 0);
      for(int i=0;i<tmpInt;i++) {
        String tmpString =  mautil.magetDataStringExt(Manager2.osName, 1932, entryIndex, 0, i);
        jComboBoxPort.addItem(tmpString);
        portIndexArray[i] = mautil.magetDataIntExt(Manager2.osName, 1946, entryIndex, 0, i);
      }
    }

    // Selecting index 0 here happens before the listener is attached just below, so it does not
    // trigger jComboBoxPort_actionPerformed.
    if(jComboBoxPort.getItemCount() > 0) {
      jComboBoxPort.setSelectedIndex(0);
    }
    else {
      clearData();
    }
	
  	jComboBoxPort.addActionListener(new ActionListener() {
	    public void actionPerformed (ActionEvent e) {
	      jComboBoxPort_actionPerformed(e);
	    }
	  });

    jComboBoxUPS.addActionListener(new ActionListener() {
      public void actionPerformed (ActionEvent e) {
        jComboBoxUPS_actionPerformed (e);
      }
    });

    fileName = mautil.magetDataString(Manager2.osName, 102, -1, Manager2.ViewBuffer);
    // For the local view (ViewBuffer 0) the count is re-read here, replacing any value left in the
    // static Count by an earlier dialog.
    if (Manager2.ViewBuffer == 0) Count=getCount(Manager2.osName);
    if (Count==0) {
      jButtonNext.setEnabled(false);
      jButtonPrev.setEnabled(false);
      jButtonHome.setEnabled(false);
      jButtonEnd.setEnabled(false);
      jButtonDelete.setEnabled(false);
      jButtonPurge.setEnabled(false);
      start = end = Count = 0;
      jLabelRecordNo2.setText("0 - 0 of 0");
      clearData();
    } else {
      // DeleteFlag is resized to Count, so every record index from 0 to Count-1 has a flag, all
      // starting at 0.
      DeleteFlag = new int[Count];
      // Only the local view reallocates DataLog here; for a remote view the array compacted above
      // is kept, since reallocating it would discard the fetched entries.
      if (Manager2.ViewBuffer == 0) {
      DataLog = new String[Count]; 
      initDataLog(Count);
      }
      for (int i=0;i<Count; i++) {
        DeleteFlag[i] = 0;
      }
      start = 1;
      // start and end are 1-based record numbers of the visible page, for example Count 40 gives 1
      // to 15 and Count 9 gives 1 to 9.
      end = (Count >= ROWSIZE)? ROWSIZE : Count;
	
	    // selDataLog starts as the identity mapping 0..Count-1, so every record is selected until
	    // a filter narrows it.
	    selCount = Count;
      selDataLog = new int[selCount];
      for (int i=0; i<selCount;i++)  selDataLog[i] = i;
      getData(Manager2.osName, 1, Count);
      // With a single page all paging buttons stay off; otherwise only Next and End start enabled,
      // because the view opens on the first page.
      if (Count <= ROWSIZE) {
        jButtonNext.setEnabled(false);
        jButtonPrev.setEnabled(false);
        jButtonHome.setEnabled(false);
        jButtonEnd.setEnabled(false);
      } else {
        jButtonPrev.setEnabled(false);
        jButtonHome.setEnabled(false);
      }
    }

    updateUPSComboBox();
    pack();
    setResizable(false);

  }
}
