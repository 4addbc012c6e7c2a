package manager2;

import com.borland.jbcl.layout.XYConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import privozo.sutil;

public class Dialog_DataLog extends JDialog implements ActionListener
{
     /**
      * Static, so the record strings are shared by every instance of this dialog and kept after
      * one closes. Entries set to "" by initDataLog mark records not yet loaded.
      */
     static String[] DataLog = { " ", " ", " " };
     /**
      * One flag per record, indexed by record index (not by row). 1 means the record's row
      * checkbox is ticked, so ticks survive paging.
      */
     int[] DeleteFlag = new int[3];
    static int Count;
    static int selCount;
    /**
     * Maps a selection position to a record index in DataLog and DeleteFlag.
     */
    static int[] selDataLog = new int[4];
    /**
     * The 1-based range of selection positions shown on the current page, as printed in the "start
     * - end of selCount" text.
     */
    int start, end;
  JButton jButtonClose;
  
  JLabel jLabel1_1;
  JLabel jLabel2_1;
  JLabel jLabel3_1;
  JLabel jLabel4_1;
  JCheckBox jCheckBox1;
  JLabel jLabel16_1;

  JLabel jLabelRecordNo2;
  JLabel jLabel4_2;
  JCheckBox jCheckBox2;
  JLabel jLabel3_2;
  JLabel jLabel2_2;
  JLabel jLabel1_2;
  JLabel jLabel16_2;
  
  JLabel jLabel4_3;
  JCheckBox jCheckBox3;
  JLabel jLabel3_3;
  JLabel jLabel2_3;
  JLabel jLabel1_3;
  JLabel jLabel16_3;
  
  JLabel jLabel4_4;
  JCheckBox jCheckBox4;
  JLabel jLabel3_4;
  JLabel jLabel2_4;
  JLabel jLabel1_4;
  JLabel jLabel16_4;
  
  JLabel jLabel4_5;
  JCheckBox jCheckBox5;
  JLabel jLabel3_5;
  JLabel jLabel2_5;
  JLabel jLabel1_5;
  JLabel jLabel16_5;

  JLabel jLabel4_6;
  JCheckBox jCheckBox6;
  JLabel jLabel3_6;
  JLabel jLabel2_6;
  JLabel jLabel1_6;
  JLabel jLabel16_6;
  
  JLabel jLabel4_7;
  JCheckBox jCheckBox7;
  JLabel jLabel3_7;
  JLabel jLabel2_7;
  JLabel jLabel1_7;
  JLabel jLabel16_7;
  
  JLabel jLabel4_8;
  JCheckBox jCheckBox8;
  JLabel jLabel3_8;
  JLabel jLabel2_8;
  JLabel jLabel1_8;
  JLabel jLabel16_8;
  
  JLabel jLabel4_9;
  JCheckBox jCheckBox9;
  JLabel jLabel3_9;
  JLabel jLabel2_9;
  JLabel jLabel1_9;
  JLabel jLabel16_9;
  
  JLabel jLabel4_10;
  JCheckBox jCheckBox10;
  JLabel jLabel3_10;
  JLabel jLabel2_10;
  JLabel jLabel1_10;
  JLabel jLabel16_10;
  
  JLabel jLabel4_11;
  JCheckBox jCheckBox11;
  JLabel jLabel3_11;
  JLabel jLabel2_11;
  JLabel jLabel1_11;
  JLabel jLabel16_11;
  
  JLabel jLabel4_12;
  JCheckBox jCheckBox12;
  JLabel jLabel3_12;
  JLabel jLabel2_12;
  JLabel jLabel1_12;
  JLabel jLabel16_12;
  
  JLabel jLabel4_13;
  JCheckBox jCheckBox13;
  JLabel jLabel3_13;
  JLabel jLabel2_13;
  JLabel jLabel1_13;
  JLabel jLabel16_13;
  
  JLabel jLabel4_14;
  JCheckBox jCheckBox14;
  JLabel jLabel3_14;
  JLabel jLabel2_14;
  JLabel jLabel1_14;
  JLabel jLabel16_14;
  
  JLabel jLabel4_15;
  JCheckBox jCheckBox15;
  JLabel jLabel3_15;
  JLabel jLabel2_15;
  JLabel jLabel1_15;
  JLabel jLabel16_15;
  
JLabel[] labelInVR;
JLabel[] labelInVS;
JLabel[] labelInVT;
JLabel[] labelOutVR;
JLabel[] labelOutVS;
JLabel[] labelOutVT;
JLabel[] labelBatVP;
JLabel[] labelBatVN;
JLabel[] labelTemp;
JLabel[] labelInF;
JLabel[] labelOutF;
JLabel[] labelLoad;
JLabel[] labelBpsF;
JLabel[] labelBpsR;
JLabel[] labelBpsS;
JLabel[] labelBpsT;
    
  /**
   * Sets the look of a measurement cell. The "--" text stays until clearData or showOneData
   * replaces it.
   */
  private void initDataLabel(JLabel label) {

    	label.setBorder(BorderFactory.createEtchedBorder());
    	label.setHorizontalAlignment(SwingConstants.CENTER);
    	label.setText("--");
  }
    
  /**
   * Stacks the labels in one column, one per row, 18 pixels apart and 20 pixels high. For example,
   * with starty 40 the third label sits at y 76.
   */
  private void addDataLabel(JPanel panel, JLabel[] labels, int startx, int starty, int width) {
    
    	int height = 20;
    	int x = startx;
	int y = starty;
        
        for (int i = 0; i<labels.length; i++) {
    		panel.add(labels[i], new XYConstraints(x, y, width, height));
	    	y += 18;
        }
  }
    
  /**
   * Takes the labels back off the panel; the label objects themselves are kept.
   */
  private void removeDataLabel(JPanel panel, JLabel[] labels) {
    
        for (int i=0; i<labels.length; i++)
		panel.remove(labels[i]);
  }
    
    /**
     * Runs cancel before the default handling, so closing the window clears the log just as the
     * Close button does.
     */
    protected void processWindowEvent(WindowEvent e) {

	if (e.getID() == WindowEvent.WINDOW_CLOSING)
            cancel();

        super.processWindowEvent(e);
    }

    /**
     * DataLog is static, so this new array is what any later dialog sees until initDataLog or a
     * reload fills it. Its entries start as null, not "".
     */
    void cancel() {
          /* clear DataLog */
        	DataLog = new String[2];
		System.gc();
        	dispose();
    }

    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == jButtonClose) {
            cancel();
        }
    }

    /**
     * Returns -1 if any record in positions data1..data2 is still "" (not loaded), otherwise 1. It
     * stops at the first empty record. The platform argument is not read here.
     */
    int checkData(int platform, int data1, int data2)
    {
        int cclRetuen = 1;

        for (int i=data1; i <=data2 ; i++) {
               int j= selDataLog[i-1];
        	if (DataLog[j].equals("")) {
			     cclRetuen = -1;
			     break;
                      }
         }

         return cclRetuen;
      }


    /**
     * Marks the first data1 records as not loaded. checkData treats an entry of "" as the cue to
     * reload.
     */
    void initDataLog(int data1)
    {

	for (int i=0;i<data1;i++)
		DataLog[i] = "";

    }

    /**
     * Refreshes the page. If any record on it is still unloaded, it reloads all Count records
     * first. It then blanks every row and fills rows 1 to two-one+1.
     */
    void showData(int one, int two)
    {
        if (checkData(Manager2.osName, start, end) == -1)
          getData(Manager2.osName, 1, Count);

        clearData();

         // Row i reads selection position one+i-1. For example, with one=5, row 1 shows
         // selDataLog[5].
         for (int i=1 ; i <= two-one+1; i++) {
               int j= selDataLog[one+i-1];
			showOneData(i, DataLog[j], j);
         }

                // The counter is written after clearData, which would otherwise leave it at "0 - 0
                // of 0".
                String tmpString = String.valueOf(start);
                tmpString += " - ";
                tmpString += String.valueOf(end);
                tmpString += " of ";
                tmpString += String.valueOf(selCount);
		jLabelRecordNo2.setText(tmpString);
    }

    /**
     * Fills display row no (1 to 15) from one record string. The row is filled only when mautil
     * parses the string and returns 1; otherwise the row stays as clearData left it. The parsed
     * values are read back from static fields on mautil and sutil. The checkbox is restored from
     * DeleteFlag[index].
     */
    void showOneData(int no, String string, int index)
    {

    	if (mautil.magetDataLogData(string) == 1) {
    		switch( no ) {
    		    case 2:
    		    	this.jLabel1_2.setText(sutil.toDateFormat(Manager2.DateFormat, sutil.sutilYear, sutil.sutilMonth, sutil.sutilDay));
    		    	this.jLabel2_2.setText(mautil.timeString);
    		    	this.jLabel3_2.setText(mautil.PORTNAME);
    		    	this.jLabel4_2.setText(mautil.UPSNAME);
                    	if (DeleteFlag[index] == 1)
		    		this.jCheckBox2.setSelected(true);
	    		else this.jCheckBox2.setSelected(false);
		    	break;
		    case 3:
		    	this.jLabel1_3.setText(sutil.toDateFormat(Manager2.DateFormat, sutil.sutilYear, sutil.sutilMonth, sutil.sutilDay));
		    	this.jLabel2_3.setText(mautil.timeString);
		    	this.jLabel3_3.setText(mautil.PORTNAME);
		    	this.jLabel4_3.setText(mautil.UPSNAME);
            	if (DeleteFlag[index] == 1)
		    		this.jCheckBox3.setSelected(true);
		    	else this.jCheckBox3.setSelected(false);
		    	break;
		    case 4:
		    	this.jLabel1_4.setText(sutil.toDateFormat(Manager2.DateFormat, sutil.sutilYear, sutil.sutilMonth, sutil.sutilDay));
		    	this.jLabel2_4.setText(mautil.timeString);
		    	this.jLabel3_4.setText(mautil.PORTNAME);
		    	this.jLabel4_4.setText(mautil.UPSNAME);
            	if (DeleteFlag[index] == 1)
		    		this.jCheckBox4.setSelected(true);
		    	else this.jCheckBox4.setSelected(false);
		    	break;
		    case 5:
		    	this.jLabel1_5.setText(sutil.toDateFormat(Manager2.DateFormat, sutil.sutilYear, sutil.sutilMonth, sutil.sutilDay));
		    	this.jLabel2_5.setText(mautil.timeString);
		    	this.jLabel3_5.setText(mautil.PORTNAME);
		    	this.jLabel4_5.setText(mautil.UPSNAME);
            	if (DeleteFlag[index] == 1)
		    		this.jCheckBox5.setSelected(true);
		    	else this.jCheckBox5.setSelected(false);
		    	break;
		    case 6:
		    	this.jLabel1_6.setText(sutil.toDateFormat(Manager2.DateFormat, sutil.sutilYear, sutil.sutilMonth, sutil.sutilDay));
		    	this.jLabel2_6.setText(mautil.timeString);
		    	this.jLabel3_6.setText(mautil.PORTNAME);
		    	this.jLabel4_6.setText(mautil.UPSNAME);
            	if (DeleteFlag[index] == 1)
		    		this.jCheckBox6.setSelected(true);
		    	else this.jCheckBox6.setSelected(false);
		    	break;
		    case 7:
		    	this.jLabel1_7.setText(sutil.toDateFormat(Manager2.DateFormat, sutil.sutilYear, sutil.sutilMonth, sutil.sutilDay));
		    	this.jLabel2_7.setText(mautil.timeString);
		    	this.jLabel3_7.setText(mautil.PORTNAME);
		    	this.jLabel4_7.setText(mautil.UPSNAME);
            	if (DeleteFlag[index] == 1)
		    		this.jCheckBox7.setSelected(true);
		    	else this.jCheckBox7.setSelected(false);
		    	break;
		    case 8:
		    	this.jLabel1_8.setText(sutil.toDateFormat(Manager2.DateFormat, sutil.sutilYear, sutil.sutilMonth, sutil.sutilDay));
		    	this.jLabel2_8.setText(mautil.timeString);
		    	this.jLabel3_8.setText(mautil.PORTNAME);
		    	this.jLabel4_8.setText(mautil.UPSNAME);
            	if (DeleteFlag[index] == 1)
		    		this.jCheckBox8.setSelected(true);
		    	else this.jCheckBox8.setSelected(false);
		    	break;
		    case 9:
		    	this.jLabel1_9.setText(sutil.toDateFormat(Manager2.DateFormat, sutil.sutilYear, sutil.sutilMonth, sutil.sutilDay));
		    	this.jLabel2_9.setText(mautil.timeString);
		    	this.jLabel3_9.setText(mautil.PORTNAME);
		    	this.jLabel4_9.setText(mautil.UPSNAME);
            	if (DeleteFlag[index] == 1)
		    		this.jCheckBox9.setSelected(true);
		    	else this.jCheckBox9.setSelected(false);
		    	break;
		    case 10:
		    	this.jLabel1_10.setText(sutil.toDateFormat(Manager2.DateFormat, sutil.sutilYear, sutil.sutilMonth, sutil.sutilDay));
		    	this.jLabel2_10.setText(mautil.timeString);
		    	this.jLabel3_10.setText(mautil.PORTNAME);
		    	this.jLabel4_10.setText(mautil.UPSNAME);
            	if (DeleteFlag[index] == 1)
		    		this.jCheckBox10.setSelected(true);
		    	else this.jCheckBox10.setSelected(false);
		    	break;
		    case 11:
		    	this.jLabel1_11.setText(sutil.toDateFormat(Manager2.DateFormat, sutil.sutilYear, sutil.sutilMonth, sutil.sutilDay));
		    	this.jLabel2_11.setText(mautil.timeString);
		    	this.jLabel3_11.setText(mautil.PORTNAME);
		    	this.jLabel4_11.setText(mautil.UPSNAME);
            	if (DeleteFlag[index] == 1)
		    		this.jCheckBox11.setSelected(true);
		    	else this.jCheckBox11.setSelected(false);
		    	break;
		    case 12:
		    	this.jLabel1_12.setText(sutil.toDateFormat(Manager2.DateFormat, sutil.sutilYear, sutil.sutilMonth, sutil.sutilDay));
		    	this.jLabel2_12.setText(mautil.timeString);
		    	this.jLabel3_12.setText(mautil.PORTNAME);
		    	this.jLabel4_12.setText(mautil.UPSNAME);
            	if (DeleteFlag[index] == 1)
		    		this.jCheckBox12.setSelected(true);
		    	else this.jCheckBox12.setSelected(false);
		    	break;
		    case 13:
		    	this.jLabel1_13.setText(sutil.toDateFormat(Manager2.DateFormat, sutil.sutilYear, sutil.sutilMonth, sutil.sutilDay));
		    	this.jLabel2_13.setText(mautil.timeString);
		    	this.jLabel3_13.setText(mautil.PORTNAME);
		    	this.jLabel4_13.setText(mautil.UPSNAME);
            	if (DeleteFlag[index] == 1)
		    		this.jCheckBox13.setSelected(true);
		    	else this.jCheckBox13.setSelected(false);
		    	break;
		    case 14:
		    	this.jLabel1_14.setText(sutil.toDateFormat(Manager2.DateFormat, sutil.sutilYear, sutil.sutilMonth, sutil.sutilDay));
		    	this.jLabel2_14.setText(mautil.timeString);
		    	this.jLabel3_14.setText(mautil.PORTNAME);
		    	this.jLabel4_14.setText(mautil.UPSNAME);
            	if (DeleteFlag[index] == 1)
		    		this.jCheckBox14.setSelected(true);
		    	else this.jCheckBox14.setSelected(false);
		    	break;
		    case 15:
		    	this.jLabel1_15.setText(sutil.toDateFormat(Manager2.DateFormat, sutil.sutilYear, sutil.sutilMonth, sutil.sutilDay));
		    	this.jLabel2_15.setText(mautil.timeString);
		    	this.jLabel3_15.setText(mautil.PORTNAME);
		    	this.jLabel4_15.setText(mautil.UPSNAME);
            	if (DeleteFlag[index] == 1)
		    		this.jCheckBox15.setSelected(true);
		    	else this.jCheckBox15.setSelected(false);
		    	break;
		    // Row 1 falls into the default case, and so does any no outside 2 to 15.
		    default:
		    	this.jLabel1_1.setText(sutil.toDateFormat(Manager2.DateFormat, sutil.sutilYear, sutil.sutilMonth, sutil.sutilDay));
		    	this.jLabel2_1.setText(mautil.timeString);
		    	this.jLabel3_1.setText(mautil.PORTNAME);
		    	this.jLabel4_1.setText(mautil.UPSNAME);
            	if (DeleteFlag[index] == 1)
		    		this.jCheckBox1.setSelected(true);
		    	else this.jCheckBox1.setSelected(false);
		    	break;
		}

    		// Protocol 21 stores voltages in tenths, so 2205 is shown as 220.5. The battery value
    		// is shown raw, with no 999 check. The other cells for this protocol keep the blank
    		// text set by clearData.
    		if (mautil.PROTOCOL == 21) {

			    	labelInVR[no-1].setText(String.valueOf((double)mautil.IN_VR/10));
    				labelInVS[no-1].setText(String.valueOf((double)mautil.IN_VS/10));
	    			labelInVT[no-1].setText(String.valueOf((double)mautil.IN_VT/10));
	    			labelOutVR[no-1].setText(String.valueOf((double)mautil.OUT_VR/10));
	    			labelOutVS[no-1].setText(String.valueOf((double)mautil.OUT_VS/10));
	    			labelOutVT[no-1].setText(String.valueOf((double)mautil.OUT_VT/10));
				labelBatVP[no-1].setText(String.valueOf(mautil.BATT_V));
	    		}
			else {

				// For other protocols, 999 means no reading and is shown as "--".
				labelInVR[no-1].setText(getDisplayString(mautil.IN_VR));
    				labelInVS[no-1].setText(getDisplayString(mautil.IN_VS));
	    			labelInVT[no-1].setText(getDisplayString(mautil.IN_VT));
	    			labelOutVR[no-1].setText(getDisplayString(mautil.OUT_VR));
	    			labelOutVS[no-1].setText(getDisplayString(mautil.OUT_VS));
	    			labelOutVT[no-1].setText(getDisplayString(mautil.OUT_VT));
				labelBatVP[no-1].setText(getDisplayString(mautil.BATT_V));
				labelBatVN[no-1].setText(getDisplayString(mautil.BATT2_V));
				labelInF[no-1].setText(getDisplayString(mautil.IN_F));
				labelOutF[no-1].setText(getDisplayString(mautil.OUT_F));
				// This row's load cell takes its value from schWeek.
				labelLoad[no-1].setText(getDisplayString(mautil.schWeek));
				/* Freq field carries the temperature */
				if(mautil.PROTOCOL == 104 && mautil.schFreq == 0 ){
					labelTemp[no - 1].setText("--");
				}else{
					labelTemp[no - 1].setText(getDisplayString(mautil.schFreq));
				}
			}
			// The bypass cells are written for every protocol, including 21.
			labelBpsR[no - 1].setText(getDisplayString(mautil.BPS_VR));
			labelBpsS[no - 1].setText(getDisplayString(mautil.BPS_VS));
			labelBpsT[no - 1].setText(getDisplayString(mautil.BPS_VT));
			labelBpsF[no - 1].setText(getDisplayString(mautil.BPS_F));
    	}
    }
    
    /**
     * 999 is the no-reading marker, and it prints as "--".
     */
    private String getDisplayString(int value)
    {
    	return (value != 999)? String.valueOf(value) : "--";
    }

    /**
     * Exact float compare; only a value of exactly 999.0 prints as "--".
     */
    private String getDisplayString(float value)
    {
    	return (value != 999.0F)? String.valueOf(value) : "--";
    }
  /**
   * Blanks all 15 rows, the measurement columns and the checkboxes, and resets the counter.
   * DeleteFlag is left alone, so ticks reappear when their records are shown again.
   */
  void clearData()
  {
        this.jLabel1_1.setText("");
        this.jLabel1_2.setText("");
	    this.jLabel1_3.setText("");
	    this.jLabel1_4.setText("");
	    this.jLabel1_5.setText("");
	    this.jLabel1_6.setText("");
	    this.jLabel1_7.setText("");
	    this.jLabel1_8.setText("");
	    this.jLabel1_9.setText("");
	    this.jLabel1_10.setText("");
	    this.jLabel1_11.setText("");
	    this.jLabel1_12.setText("");
	    this.jLabel1_13.setText("");
	    this.jLabel1_14.setText("");
	    this.jLabel1_15.setText("");

        this.jLabel2_1.setText("");
        this.jLabel2_2.setText("");
	    this.jLabel2_3.setText("");
	    this.jLabel2_4.setText("");
	    this.jLabel2_5.setText("");
	    this.jLabel2_6.setText("");
	    this.jLabel2_7.setText("");
	    this.jLabel2_8.setText("");
	    this.jLabel2_9.setText("");
	    this.jLabel2_10.setText("");
	    this.jLabel2_11.setText("");
	    this.jLabel2_12.setText("");
	    this.jLabel2_13.setText("");
	    this.jLabel2_14.setText("");
	    this.jLabel2_15.setText("");

        this.jLabel3_1.setText("");
        this.jLabel3_2.setText("");
	    this.jLabel3_3.setText("");
	    this.jLabel3_4.setText("");
	    this.jLabel3_5.setText("");
	    this.jLabel3_6.setText("");
	    this.jLabel3_7.setText("");
	    this.jLabel3_8.setText("");
	    this.jLabel3_9.setText("");
	    this.jLabel3_10.setText("");
	    this.jLabel3_11.setText("");
	    this.jLabel3_12.setText("");
	    this.jLabel3_13.setText("");
	    this.jLabel3_14.setText("");
	    this.jLabel3_15.setText("");

        this.jLabel4_1.setText("");
        this.jLabel4_2.setText("");
	    this.jLabel4_3.setText("");
	    this.jLabel4_4.setText("");
	    this.jLabel4_5.setText("");
	    this.jLabel4_6.setText("");
	    this.jLabel4_7.setText("");
	    this.jLabel4_8.setText("");
	    this.jLabel4_9.setText("");
	    this.jLabel4_10.setText("");
	    this.jLabel4_11.setText("");
	    this.jLabel4_12.setText("");
	    this.jLabel4_13.setText("");
	    this.jLabel4_14.setText("");
	    this.jLabel4_15.setText("");

        this.jLabel16_1.setText("");
        this.jLabel16_2.setText("");
	    this.jLabel16_3.setText("");
	    this.jLabel16_4.setText("");
	    this.jLabel16_5.setText("");
	    this.jLabel16_6.setText("");
	    this.jLabel16_7.setText("");
	    this.jLabel16_8.setText("");
	    this.jLabel16_9.setText("");
	    this.jLabel16_10.setText("");
	    this.jLabel16_11.setText("");
	    this.jLabel16_12.setText("");
	    this.jLabel16_13.setText("");
	    this.jLabel16_14.setText("");
	    this.jLabel16_15.setText("");
		
		clearDataLabel(labelInVR);
		clearDataLabel(labelInVS);
		clearDataLabel(labelInVT);
		clearDataLabel(labelOutVR);
		clearDataLabel(labelOutVS);
		clearDataLabel(labelOutVT);
		clearDataLabel(labelInF);
		clearDataLabel(labelOutF);
		clearDataLabel(labelBatVP);
		clearDataLabel(labelBatVN);
		clearDataLabel(labelLoad);
		clearDataLabel(labelTemp);
		clearDataLabel(labelBpsR);
		clearDataLabel(labelBpsS);
		clearDataLabel(labelBpsT);
		clearDataLabel(labelBpsF);

		this.jCheckBox1.setSelected(false);
		this.jCheckBox2.setSelected(false);
	    	this.jCheckBox3.setSelected(false);
	    	this.jCheckBox4.setSelected(false);
	    	this.jCheckBox5.setSelected(false);
	    	this.jCheckBox6.setSelected(false);
	    	this.jCheckBox7.setSelected(false);
	    	this.jCheckBox8.setSelected(false);
	    	this.jCheckBox9.setSelected(false);
	    	this.jCheckBox10.setSelected(false);
	    	this.jCheckBox11.setSelected(false);
	    	this.jCheckBox12.setSelected(false);
	    	this.jCheckBox13.setSelected(false);
	    	this.jCheckBox14.setSelected(false);
	    	this.jCheckBox15.setSelected(false);

                this.jLabelRecordNo2.setText("0 - 0 of 0");
  }
  
  /**
   * Uses "" rather than the "--" set by initDataLabel, so unfilled rows look empty.
   */
  private void clearDataLabel(JLabel[] labels) {
  
	for (int i=0; i< labels.length; i++) {
		labels[i].setText("");
        }
  }

  void jButtonClose_actionPerformed(ActionEvent e)
  {
    cancel();
  }

  /**
   * Row k of the page (tmpInt = k-1) belongs to record selDataLog[start-1+k-1]. Clicks on rows
   * past end are ignored, which covers a short last page.
   */
  void jCheckBox1_actionPerformed(ActionEvent e)
  {
        int tmpInt = 0;
        
        // This row checks selCount, while the other rows check Count.
        if(selCount == 0 ) return;
   	if(start+tmpInt > end ) return;

        if (jCheckBox1.isSelected())
        	DeleteFlag[selDataLog[(start-1)+tmpInt]] = 1;
        else
        	DeleteFlag[selDataLog[(start-1)+tmpInt]] = 0;
  }

  /**
   * Same mapping as row 1, with tmpInt set to 1 for the second row.
   */
  void jCheckBox2_actionPerformed(ActionEvent e)
  {
        int tmpInt = 1;
         
        if(Count == 0) return;
        if(start+tmpInt > end) return;

        if (jCheckBox2.isSelected())
        	DeleteFlag[selDataLog[(start-1)+tmpInt]] = 1;
        else
        	DeleteFlag[selDataLog[(start-1)+tmpInt]] = 0;
    }

  /**
   * Same mapping as row 1, with tmpInt set to 2 for the third row.
   */
  void jCheckBox3_actionPerformed(ActionEvent e)
  {
         int tmpInt = 2;
        if(Count == 0) return;
        if(start+tmpInt > end) return;

        if (jCheckBox3.isSelected())
        	DeleteFlag[selDataLog[(start-1)+tmpInt]] = 1;
        else
        	DeleteFlag[selDataLog[(start-1)+tmpInt]] = 0;
    }


}
