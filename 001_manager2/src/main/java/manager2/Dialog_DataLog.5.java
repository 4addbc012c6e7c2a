package manager2;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.PrintWriter;
import java.util.Date;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;

public class Dialog_DataLog extends JDialog implements ActionListener {

    static String DataLog [] = { " ", " ", " " };
    int DeleteFlag [] = new int [3];

    String fileName     = null;

    static int Count    = 0;
    static int selCount = 0;
    static int selDataLog [] = new int [4];

    int start  = 0;
    int end    = 0;

    int sortTime;
    int sortIN_V;
    int sortIN_VT;

    JButton jButtonEnd;
    JButton jButtonHome;
    JButton jButtonPrev;
    JButton jButtonNext;
    JButton jButtonDelete;
    JButton jButtonPurge;
    JLabel jLabelRecordNo2;
    JCheckBox jCheckBox4;
    JCheckBox jCheckBox5;
    JCheckBox jCheckBox6;
    JCheckBox jCheckBox7;
    JCheckBox jCheckBox8;
    JCheckBox jCheckBox9;
    JCheckBox jCheckBox10;
    JCheckBox jCheckBox11;
    JCheckBox jCheckBox12;
    JCheckBox jCheckBox13;
    JCheckBox jCheckBox14;
    JCheckBox jCheckBox15;

    /**
     * Each checkbox is a fixed row on the current page. Its row offset plus start-1 indexes
     * selDataLog, which maps the displayed row to a DataLog index. For example, with start=16 this
     * box (offset 3) marks DataLog[selDataLog[18]].
     */
    void jCheckBox4_actionPerformed(ActionEvent e) {
    	int tmpInt = 3;
    	// Ignores clicks on rows past the last record on the page. With start=16 and end=20, rows
    	// at offset 5 or more are ignored.
    	if ( Count == 0 || (start+tmpInt) > end ) return;
        if (jCheckBox4.isSelected()) {
        	DeleteFlag[selDataLog[(start-1)+tmpInt]] = 1;
        } else {
        	DeleteFlag[selDataLog[(start-1)+tmpInt]] = 0;
        }
    }

    void jCheckBox5_actionPerformed(ActionEvent e) {
    	int tmpInt = 4;
    	if ( Count == 0 || (start+tmpInt) > end ) return;
        if (jCheckBox5.isSelected()) {
        	DeleteFlag[selDataLog[(start-1)+tmpInt]] = 1;
        } else {
        	DeleteFlag[selDataLog[(start-1)+tmpInt]] = 0;
        }
    }

    void jCheckBox6_actionPerformed(ActionEvent e) {
    	int tmpInt = 5;
    	if ( Count == 0 || (start+tmpInt) > end ) return;
        if (jCheckBox6.isSelected()) {
        	DeleteFlag[selDataLog[(start-1)+tmpInt]] = 1;
        } else {
        	DeleteFlag[selDataLog[(start-1)+tmpInt]] = 0;
        }
    }

    void jCheckBox7_actionPerformed(ActionEvent e) {
    	int tmpInt = 6;
    	if ( Count == 0 || (start+tmpInt) > end ) return;
        if (jCheckBox7.isSelected()) {
        	DeleteFlag[selDataLog[(start-1)+tmpInt]] = 1;
        } else {
        	DeleteFlag[selDataLog[(start-1)+tmpInt]] = 0;
        }
    }

    void jCheckBox8_actionPerformed(ActionEvent e) {
    	int tmpInt = 7;
    	if ( Count == 0 || (start+tmpInt) > end ) return;
        if (jCheckBox8.isSelected()) {
        	DeleteFlag[selDataLog[(start-1)+tmpInt]] = 1;
        } else {
        	DeleteFlag[selDataLog[(start-1)+tmpInt]] = 0;
        }
    }

    void jCheckBox9_actionPerformed(ActionEvent e) {
    	int tmpInt = 8;
    	if ( Count == 0 || (start+tmpInt) > end ) return;
        if (jCheckBox9.isSelected()) {
        	DeleteFlag[selDataLog[(start-1)+tmpInt]] = 1;
        } else {
        	DeleteFlag[selDataLog[(start-1)+tmpInt]] = 0;
        }
    }

    void jCheckBox10_actionPerformed(ActionEvent e) {
    	int tmpInt = 9;
    	if ( Count == 0 || (start+tmpInt) > end ) return;
        if (jCheckBox10.isSelected()) {
        	DeleteFlag[selDataLog[(start-1)+tmpInt]] = 1;
        } else {
        	DeleteFlag[selDataLog[(start-1)+tmpInt]] = 0;
        }
    }

    void jCheckBox11_actionPerformed(ActionEvent e) {
    	int tmpInt = 10;
    	if ( Count == 0 || (start+tmpInt) > end ) return;
        if (jCheckBox11.isSelected()) {
        	DeleteFlag[selDataLog[(start-1)+tmpInt]] = 1;
        } else {
        	DeleteFlag[selDataLog[(start-1)+tmpInt]] = 0;
        }
    }

    void jCheckBox12_actionPerformed(ActionEvent e) {
    	int tmpInt = 11;
    	if ( Count == 0 || (start+tmpInt) > end ) return;
        if (jCheckBox12.isSelected()) {
        	DeleteFlag[selDataLog[(start-1)+tmpInt]] = 1;
        } else {
        	DeleteFlag[selDataLog[(start-1)+tmpInt]] = 0;
        }
    }

    void jCheckBox13_actionPerformed(ActionEvent e) {
    	int tmpInt = 12;
    	if ( Count == 0 || (start+tmpInt) > end ) return;
        if (jCheckBox13.isSelected()) {
        	DeleteFlag[selDataLog[(start-1)+tmpInt]] = 1;
        } else {
        	DeleteFlag[selDataLog[(start-1)+tmpInt]] = 0;
        }
    }

    void jCheckBox14_actionPerformed(ActionEvent e) {
    	int tmpInt = 13;
    	if ( Count == 0 || (start+tmpInt) > end ) return;
        if (jCheckBox14.isSelected()) {
        	DeleteFlag[selDataLog[(start-1)+tmpInt]] = 1;
        } else {
        	DeleteFlag[selDataLog[(start-1)+tmpInt]] = 0;
        }
    }

    void jCheckBox15_actionPerformed(ActionEvent e) {
    	int tmpInt = 14;
    	if ( Count == 0 || (start+tmpInt) > end ) return;
        if (jCheckBox15.isSelected()) {
        	DeleteFlag[selDataLog[(start-1)+tmpInt]] = 1;
        } else {
        	DeleteFlag[selDataLog[(start-1)+tmpInt]] = 0;
        }
    }

    /**
     * Pages are 15 records. start and end are 1-based and inclusive, while showData takes 0-based
     * bounds.
     */
    void jButtonNext_actionPerformed(ActionEvent e) {
        start += 15;
        // Going past the last record undoes the step and only disables Next.
        if ( start > selCount ) {
        	start -= 15;
    		jButtonNext.setEnabled(false);
        } else {
	        // With selCount=20, pressing Next from start 1 gives start=16, and end=30 is clamped
	        // to 20.
	        end = (start+15) - 1;
			if ( end >= selCount ) {
				end = selCount;
				jButtonNext.setEnabled(false);
				jButtonEnd.setEnabled(false);
			}
			showData(start-1,end-1);
			jButtonPrev.setEnabled(true);
			jButtonHome.setEnabled(true);
        }
    }

    void jButtonPrev_actionPerformed(ActionEvent e) {
        start -= 15;
		if ( start < 1 ) {
			start = 1;
			end = (start+15) - 1;
    		jButtonPrev.setEnabled(false);
	    	jButtonHome.setEnabled(false);
    		jButtonNext.setEnabled(true);
	    	jButtonEnd.setEnabled(true);
			if ( end >= selCount ) {
				end = selCount;
				jButtonNext.setEnabled(false);
				jButtonEnd.setEnabled(false);
			}
			showData(start-1,end-1);
		} else {
    	    end = (start+15) - 1;
			if ( end >= selCount ) {
				end = selCount;
			}
	        // The start is at least 1 in this branch, so this block only takes effect when start
	        // is exactly 1, which is the first page.
	        if ( start <= 1 ) {
	            start = 1;
	            if ( selCount <= 15 ) {
	            	end = selCount;
	            } else {
		            end = 15;
	            }
	    		jButtonPrev.setEnabled(false);
	    		jButtonHome.setEnabled(false);
	        }
			showData(start-1,end-1);
    		jButtonNext.setEnabled(true);
	    	jButtonEnd.setEnabled(true);
		}
    }

    void jButtonHome_actionPerformed(ActionEvent e) {
        start = 1;
        end = (start+15) - 1;
		if ( end >= selCount ) {
    		end = selCount;
		} else {
    		jButtonNext.setEnabled(true);
	    	jButtonEnd.setEnabled(true);
		}
       	jButtonPrev.setEnabled(false);
    	jButtonHome.setEnabled(false);
		showData(start-1,end-1);
    }

    void jButtonEnd_actionPerformed(ActionEvent e) {
        end = selCount;
        // Shows the last 15 records. With selCount=20, start becomes 6. With 15 or fewer records,
        // start is clamped to 1 and Prev/Home stay as they were.
        start = end - 15 + 1;
		if ( start < 1 ) {
			start = 1;
		} else {
	       	jButtonPrev.setEnabled(true);
	    	jButtonHome.setEnabled(true);
		}
		jButtonNext.setEnabled(false);
		jButtonEnd.setEnabled(false);
		showData(start-1,end-1);
    }

    /**
     * Removes every entry whose DeleteFlag is 1, then rewrites the log file from the remaining
     * entries.
     */
    void jButtonDelete_actionPerformed(ActionEvent e) {
    	int j = 0;
    	if ( Count <= 0 ) {
        	clearData();
    		return;
    	}
		// Loads the full log when checkData returns -1, so the survivors copied below come from
		// the complete list and not from a partial page.
		if ( checkData(Manager2.osName,1,selCount) == -1 ) {
			getData(Manager2.osName,1,Count);
		}
		for (int i=0; i<Count; i++) {
		    if (DeleteFlag[i]==1) j = 1;
		}
		// Nothing is ticked, so the page is redrawn and the file is left alone.
		if (j==0) {
			showData (start-1,end-1);
			return;
	    }
		j = 0;
		// Keeps unflagged entries in their original order. The new arrays are sized to the
		// survivors, and every flag is cleared.
		String tmpData [] = new String [Count];
		for (int i=0; i<Count;i++) {
		    if (DeleteFlag[i]==0) {
		        tmpData[j] = DataLog[i];
		        j++;
		    }
		}
			Count = j;
	    DataLog = new String [Count];
	    DeleteFlag = new int [Count];
		for (int i=0; i<Count;i++) {
		    DataLog[i] = tmpData[i];
		    DeleteFlag[i] = 0;
		}
        sortDateTime();
        updateSelection();
        // Nothing is left in the selection, so paging is reset to empty and the file is still
        // rewritten with the Count remaining entries.
        if ( selCount <= 0 ) {
	        jButtonNext.setEnabled(false);
	        jButtonPrev.setEnabled(false);
	        jButtonHome.setEnabled(false);
	        jButtonEnd.setEnabled(false);
	        jButtonDelete.setEnabled(false);
	        jButtonPurge.setEnabled(false);
	        start = 0;
	        end = 0;
	    	selCount = 0;
	        jLabelRecordNo2.setText("0 - 0 of 0");
	    	clearData();
		    File fff1 = new File (fileName);
			// The new contents go to a separate file first. Off platform 29 it then replaces the
			// log by delete and rename. On platform 29 maWriteDataLog does the write instead.
			String tmpfile = mautil.magetDataString(Manager2.osName,105,-1,Manager2.ViewBuffer);
			File fff2 = new File (tmpfile);
			try  {
				FileOutputStream fos = new FileOutputStream(tmpfile,false);
				PrintWriter pw = new PrintWriter(fos);
				for (int i=0; i<Count; i++) pw.println(DataLog[i]);
		        pw.flush();
				pw.close();
				fos.close();
			} catch (Exception ex) {}
		    if (Manager2.osName==29) {
		      mautil.maWriteDataLog(Manager2.osName);
		    } else {
			    fff1.delete();
			    fff2.renameTo(fff1);
		    }
	    	return;
        }
		// Pulls the page back when deletions leave it past the new end. The start is then
		// recomputed from the end, with 1 as the lowest value.
		if ( end > selCount ) {
			jButtonNext.setEnabled(false);
        	end = selCount;
        	start = end - 15 + 1;
	        if ( start < 1 ) start = 1;
        }
	    showData (start-1,end-1);
	    File fff1 = new File (fileName);
		String tmpfile = mautil.magetDataString(Manager2.osName,105,-1,Manager2.ViewBuffer);
		File fff2 = new File (tmpfile);
			try  {
				FileOutputStream fos = new FileOutputStream(tmpfile,false);
				PrintWriter pw = new PrintWriter(fos);
						for (int i=0; i<Count; i++) pw.println(DataLog[i]);
			        pw.flush();
				pw.close();
				fos.close();
				} catch (Exception ex) {}
		    if (Manager2.osName==29) {
		      mautil.maWriteDataLog(Manager2.osName);
		    } else {
			    fff1.delete();
			    fff2.renameTo(fff1);
		    }
    }

    /**
     * Marks every selected entry for deletion regardless of the checkboxes, removes them all, and
     * always resets paging to empty.
     */
    void jButtonPurge_actionPerformed(ActionEvent e) {
    	int j = 0;
    	if ( Count <= 0 ) {
        	clearData();
    		return;
    	}
		if ( checkData(Manager2.osName,1,selCount) == -1 ) {
			getData(Manager2.osName,1,Count);
		}
		// selDataLog maps each selection position to its DataLog index, so exactly the selected
		// entries are flagged.
		for (int i=0; i<selCount; i++) DeleteFlag[selDataLog[i]] = 1;
		j = 0;
		String tmpData [] = new String [Count];
		for (int i=0; i<Count;i++) {
		    if (DeleteFlag[i]==0) {
		        tmpData[j] = DataLog[i];
		        j++;
		    }
		}
	    Count = j;
	    DataLog = new String [Count];
	    DeleteFlag = new int [Count];
		for (int i=0; i<Count;i++) {
		    DataLog[i] = tmpData[i];
		    DeleteFlag[i] = 0;
		}
        sortDateTime();
        updateSelection();
        jButtonNext.setEnabled(false);
        jButtonPrev.setEnabled(false);
        jButtonHome.setEnabled(false);
        jButtonEnd.setEnabled(false);
        jButtonDelete.setEnabled(false);
        jButtonPurge.setEnabled(false);
        start = 0;
        end = 0;
    	selCount = 0;
        jLabelRecordNo2.setText("0 - 0 of 0");
    	clearData();
	    File fff1 = new File (fileName);
		String tmpfile = mautil.magetDataString(Manager2.osName,105,-1,Manager2.ViewBuffer);
		File fff2 = new File (tmpfile);
		try  {
			FileOutputStream fos = new FileOutputStream(tmpfile,false);
			PrintWriter pw = new PrintWriter(fos);
			for (int i=0; i<Count; i++) pw.println(DataLog[i]);
	        pw.flush();
			pw.close();
			fos.close();
		} catch (Exception ex) {}
	    if (Manager2.osName==29) {
	      mautil.maWriteDataLog(Manager2.osName);
	    } else {
		    fff1.delete();
		    fff2.renameTo(fff1);
	    }
    }

    /**
     * Counts only the lines that magetDataLogData accepts. A missing or unreadable file gives 0.
     */
    int getCount (int platform) {
        String cclReturn = null;
		int j = 0;
        try {
		FileInputStream fis = new FileInputStream(fileName);
		InputStreamReader isr = new InputStreamReader(fis);
        LineNumberReader lnr = new LineNumberReader(isr);
        try {
   		cclReturn = lnr.readLine();
   		while (cclReturn != null) {
       	   if (mautil.magetDataLogData(cclReturn)==1) j++;
   		   cclReturn = lnr.readLine();
   		}
		} catch (IOException ioe) { }
		lnr.close();
		isr.close();
		fis.close();
        } catch (FileNotFoundException e) {
        } catch (IOException e) {
        }
		return j;
    }

    /**
     * data1 and data2 are 1-based positions among accepted lines, not raw line numbers. An
     * accepted line at position p is stored at DataLog[p-1].
     */
    void getData (int platform, int data1, int data2) {
		String cclReturn = null;
		int j = 0;
		// When ViewBuffer is nonzero, the range is requested through masnmputil rather than read
		// from fileName.
		if ( Manager2.ViewBuffer == 0 ) {
	        try {
			FileInputStream fis = new FileInputStream(fileName);
			InputStreamReader isr = new InputStreamReader(fis);
	        LineNumberReader lnr = new LineNumberReader(isr);
	        try {
      		cclReturn = lnr.readLine();
      		while (cclReturn != null) {
       	       if (mautil.magetDataLogData(cclReturn)==1) {
	              // Lines outside the range still advance j, so positions stay aligned with the
	              // file.
	              if ( j+1 >= data1 && j+1 <= data2 ) {
	              	 DataLog[j] = cclReturn;
	              }
	       	      j++;
       	       }
      		   cclReturn = lnr.readLine();
      		}
			} catch (IOException ioe) { }
			lnr.close();
			isr.close();
			fis.close();
	        } catch (FileNotFoundException e) {
	        } catch (IOException e) { }
		} else {
			masnmputil.magetRemoteGroupDataNextRange(44,data1,data2);
		}
    }

    /**
     * Always sorts ascending by the timestamp parsed from each entry. It is used after Delete and
     * Purge so the rewritten file stays in time order.
     */
    void sortDateTime () {
  		long sort [] = null;
  		int cclError = 0;
  		sort = new long [Count];
		if (Count>1) {
		  for (int i=0; i<Count;i++) {
		  String entry = DataLog[i];
		  if (mautil.magetDataLogData(entry)==1) {
		     // The deprecated Date constructor takes the year minus 1900 and a zero-based month,
		     // so 2010-03-05 becomes (110, 2, 5, ...). The result is local-time milliseconds, used
		     // only for ordering.
		     Date ddd = new Date ((mautil.schYear-1900),(mautil.schMonth-1),mautil.schDay,mautil.schHour,mautil.schMin,mautil.schSec);
		     sort[i] = ddd.getTime();
	      } else {
	         cclError = 1;
	      }
		  }
		} else {
		  cclError = 1;
		}
		// Any entry that magetDataLogData rejects, or a list of fewer than two entries, leaves the
		// order untouched rather than sorting part of it.
		if (cclError==1) return;
		long    tmpLong;
		String  tmpString;
		int     tmpDelete;
		for (int i=0; i<Count-1; i++)
		 for (int j=0; j<Count-1; j++)
		  if (sort[j]>sort[j+1]) {
		      tmpLong = sort[j];
		      tmpString = DataLog[j];
		      // DeleteFlag is swapped together with DataLog, so a ticked entry stays ticked after
		      // it moves.
		      tmpDelete = DeleteFlag[j];
			  sort[j] = sort[j+1];
			  DataLog[j] = DataLog[j+1];
		      DeleteFlag[j] = DeleteFlag[j+1];
	     	  sort[j+1] = tmpLong;
	          DataLog[j+1] = tmpString;
		      DeleteFlag[j+1] = tmpDelete;
	      }
    }

    void jButtonDate_actionPerformed(ActionEvent e) {
        sortByDateTime();
    }

    void jButtonTime_actionPerformed(ActionEvent e) {
        sortByDateTime();
    }

    /**
     * Shared by the Date and Time buttons, so both sort on the full date and time. The direction
     * alternates with each call.
     */
    private void sortByDateTime () {
  		long sort [] = null;
  		int cclError = 0; //0=all is well
  		sort = new long [Count];
		if (Count>1) {
			// Loads the full log when checkData returns -1, so the comparison below sees every
			// entry and not just the current page.
			if ( checkData(Manager2.osName,1,selCount) == -1 ) {
				getData(Manager2.osName,1,Count);
			}
		  for (int i=0; i<Count;i++) {
		  String entry = DataLog[i];
		  if (mautil.magetDataLogData(entry)==1) {
		     Date ddd = new Date ((mautil.schYear-1900),(mautil.schMonth-1),mautil.schDay,mautil.schHour,mautil.schMin,mautil.schSec);
		     sort[i] = ddd.getTime();
	      } else {
	         cclError=1;
	      }
		  }
		} else {
		  cclError=1;
		}
		if (cclError==1) return;
		long    tmpLong;
		String  tmpString;
		int     tmpDelete;
		for (int i=0; i<Count-1; i++)
		 for (int j=0; j<Count-1; j++) {
		   if (sortTime==1) { //ASC chronological order of dates/times. 01-01-2010 02:00:01 is before 01-02-2010 06:00:01
		      if (sort[j]>sort[j+1]) {
		          tmpLong = sort[j];
		          tmpString = DataLog[j];
		          tmpDelete = DeleteFlag[j];
			      sort[j] = sort[j+1];
				  DataLog[j] = DataLog[j+1];
			      DeleteFlag[j] = DeleteFlag[j+1];
	     	      sort[j+1] = tmpLong;
	              DataLog[j+1] = tmpString;
		          DeleteFlag[j+1] = tmpDelete;
	          }
		   } else { //DESC
		      if (sort[j]<sort[j+1]) {
		          tmpLong = sort[j];
		          tmpString = DataLog[j];
		          tmpDelete = DeleteFlag[j];
			      sort[j] = sort[j+1];
				  DataLog[j] = DataLog[j+1];
			      DeleteFlag[j] = DeleteFlag[j+1];
	     	      sort[j+1] = tmpLong;
	              DataLog[j+1] = tmpString;
		          DeleteFlag[j+1] = tmpDelete;
	          }
		   }
	      }
	// updateSelection and showData run after the reorder so the page shows entries at their new
	// positions.
	updateSelection();
	showData (start-1,end-1);
    // The flag flips after sorting, so while sortTime is 0 the next click sorts newest first and
    // the click after that sorts oldest first.
    if (sortTime==1) sortTime=0;
    else sortTime=1;
    }

    /**
     * Sorts by the IN_VR value parsed from each entry, alternating the direction the same way the
     * date sort does.
     */
    void jButtonIN_V_actionPerformed(ActionEvent e) {
  		int cclError = 0;
  		int[] sort = new int [Count];
  		if (Count>1) {
			if ( checkData(Manager2.osName,1,selCount) == -1 ) {
				getData(Manager2.osName,1,Count);
			}
		  for (int i=0; i<Count;i++) {
		  String entry = DataLog[i];
		  if (mautil.magetDataLogData(entry)==1) {
		     sort[i] = mautil.IN_VR;
	      } else {
	         cclError = 1;
	      }
		  }
		} else {
		  cclError = 1;
		}
	    if (cclError==1) return;
		int    tmpInt = 0;
		String  tmpString;
		int     tmpDelete;
		for (int i=0; i<Count-1; i++)
			for (int j=0; j<Count-1; j++) {
				if (sortIN_V==1) {
				if (sort[j]>sort[j+1]) {
					tmpInt = sort[j];
					tmpString = DataLog[j];
					tmpDelete = DeleteFlag[j];
					sort[j] = sort[j+1];
					DataLog[j] = DataLog[j+1];
					DeleteFlag[j] = DeleteFlag[j+1];
					sort[j+1] = tmpInt;
					DataLog[j+1] = tmpString;
					DeleteFlag[j+1] = tmpDelete;
				}
				} else {
					if (sort[j]<sort[j+1]) {
						tmpInt = sort[j];
						tmpString = DataLog[j];
						tmpDelete = DeleteFlag[j];
						sort[j] = sort[j+1];
						DataLog[j] = DataLog[j+1];
						DeleteFlag[j] = DeleteFlag[j+1];
						sort[j+1] = tmpInt;
						DataLog[j+1] = tmpString;
						DeleteFlag[j+1] = tmpDelete;
					}
				}
		}
	    updateSelection();
	    showData (start-1,end-1);
	    if (sortIN_V==1) sortIN_V=0;
	    else sortIN_V=1;
    }

    /**
     * Sorts by the IN_VT value parsed from each entry, alternating the direction the same way the
     * date sort does.
     */
    void jButtonIN_VT_actionPerformed(ActionEvent e) {
  		int cclError = 0;
  		int[] sort = new int [Count];
  		if (Count>1) {
			if ( checkData(Manager2.osName,1,selCount) == -1 ) {
				getData(Manager2.osName,1,Count);
			}
		  for (int i=0; i<Count;i++) {
		  String entry = DataLog[i];
		  if (mautil.magetDataLogData(entry)==1) {
		     sort[i] = mautil.IN_VT;
	      } else {
              cclError = 1;
	      }
		  }
		} else {
		  cclError = 1;
		}
	    if (cclError==1) return;
		int    tmpInt = 0;
		String  tmpString;
		int     tmpDelete;
		for (int i=0; i<Count-1; i++)
		  for (int j=0; j<Count-1; j++) {
		      if (sortIN_VT==1) {
		      if (sort[j]>sort[j+1]) {
		          tmpInt = sort[j];
		          tmpString = DataLog[j];
		          tmpDelete = DeleteFlag[j];
			      sort[j] = sort[j+1];
				  DataLog[j] = DataLog[j+1];
			      DeleteFlag[j] = DeleteFlag[j+1];
	     	      sort[j+1] = tmpInt;
	              DataLog[j+1] = tmpString;
		          DeleteFlag[j+1] = tmpDelete;
		      }
		      } else {
		      if (sort[j]<sort[j+1]) {
		          tmpInt = sort[j];
		          tmpString = DataLog[j];
		          tmpDelete = DeleteFlag[j];
			      sort[j] = sort[j+1];
				  DataLog[j] = DataLog[j+1];
			      DeleteFlag[j] = DeleteFlag[j+1];
	     	      sort[j+1] = tmpInt;
	              DataLog[j+1] = tmpString;
		          DeleteFlag[j+1] = tmpDelete;
		      }
		      }
	      }
	    updateSelection();
        showData (start-1,end-1);
        if (sortIN_VT==1) sortIN_VT=0;
        else sortIN_VT=1;
    }
}
