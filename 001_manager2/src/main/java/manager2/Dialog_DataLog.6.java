package manager2;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.JDialog;

// This file shows only part of the Dialog_DataLog class. This part holds the action handlers
// that sort the data log by each column, toggling the sort direction on each click.
// Members used here but declared elsewhere in the class:
//   int checkData(int platform, int data1, int data2)
//   void showData(int one, int two)
//   void getData(int platform, int data1, int data2)
//   private void executeSort(float[] sort, int sortType)
//   void updateSelection()
public class Dialog_DataLog extends JDialog
  implements ActionListener
{

  // Variables
  static String[] DataLog = {" ", " ", " "};
  int[] DeleteFlag = new int[3];
  static int Count     = 0;
  static int selCount  = 0;
  int start    = 0;
  int end      = 0;
  int sortOUT_V   = 0;
    int sortBATT_V  = 0;
    int sortIN_F    = 0;
    int sortOUT_F   = 0;
    int sortLOAD    = 0;
    int sortTEMP    = 0;
    int sortIN_VS   = 0;
    int sortOUT_VT  = 0;
    int sortOUT_VS  = 0;
    int sortBATT2_V = 0;
    int sortBPS_VR  = 0;
    int sortBPS_VS  = 0;

  /** IN_VS */
  void jButtonIN_VS_actionPerformed(ActionEvent e) {
    int[] sort;
    String tmpString;
    int tmpInt;
    int tmpDelete;
    // Set to 1 when there are fewer than two rows or any row fails to parse. A single bad row
    // cancels the whole sort, leaving the rows in their old order.
    int cclError = 0;

    // One key per row. Index i here always matches DataLog[i] and DeleteFlag[i].
    sort = new int[Count];


    // With zero or one row there is nothing to order, so the handler exits without touching the
    // display or the direction flag.
    if (Count > 1) {
      // When checkData returns -1, the log is reloaded before its strings are read, so the keys
      // come from current data.
      if (checkData(Manager2.osName, 1, selCount) == -1) {
        getData(Manager2.osName, 1, Count);
      }
      for (int execCount = 0; execCount < Count; execCount++) {
        tmpString = DataLog[execCount];
        // magetDataLogData parses one row into mautil's fields, which are overwritten on every
        // call. The key must be read right after this call, before the next row is parsed.
        if (mautil.magetDataLogData(tmpString) == 1) {
          sort[execCount] = mautil.IN_VS;
        }
        else {
          // The loop still parses the remaining rows, but one failure is enough to skip the sort.
          cclError = 1;
        }
      }
    }
    else {
      cclError = 1;
    }

    if (cclError != 1) {
      // A bubble sort. Count - 1 passes are enough to order Count rows; for example, 4 rows need 3
      // passes. The comparisons are strict, so rows with equal keys keep their relative order.
      for (int looper = 0; looper < Count - 1; looper++) {
        for (int execCount = 0; execCount < Count - 1; execCount++) {
          // A flag of 1 swaps when the left key is larger, which gives ascending order. Any other
          // value swaps when the left key is smaller, which gives descending order.
          if (sortIN_VS == 1) {
            if (sort[execCount] > sort[execCount + 1]) {
              // The key, the log string and the delete flag move together, so a row's delete mark
              // stays with that row after sorting.
              tmpInt      = sort[execCount];
              tmpString   = DataLog[execCount];
              tmpDelete   = DeleteFlag[execCount];

              sort[execCount] = sort[execCount + 1];
              DataLog[execCount] = DataLog[execCount + 1];
              DeleteFlag[execCount] = DeleteFlag[execCount + 1];

              sort[execCount + 1] = tmpInt;
              DataLog[execCount + 1] = tmpString;
              DeleteFlag[execCount + 1] = tmpDelete;
            }
          }
            else
            if (sort[execCount] < sort[execCount + 1]) {
              tmpInt      = sort[execCount];
              tmpString   = DataLog[execCount];
              tmpDelete   = DeleteFlag[execCount];

              sort[execCount]   = sort[execCount + 1];
              DataLog[execCount]  = DataLog[execCount + 1];
              DeleteFlag[execCount] = DeleteFlag[execCount + 1];

              sort[execCount + 1] = tmpInt;
              DataLog[execCount + 1]  = tmpString;
              DeleteFlag[execCount + 1] = tmpDelete;
            }
          }
        }
      // The selection must be updated before the redraw. showData takes 0-based bounds, and start
      // and end are held 1-based, so each is reduced by one.
      updateSelection();
      showData(start - 1, end - 1);

      // The flag is toggled only after a successful sort, so the next click reverses this order.
      if (sortIN_VS == 1) {
        sortIN_VS = 0;
      }
      else {
        sortIN_VS = 1;
      }
    }
  }

  /** OUT_V */
  void jButtonOUT_V_actionPerformed(ActionEvent e) {
    int[] sort;
    String tmpString;
    int tmpInt;
    int tmpDelete;
    int cclError = 0;

    sort = new int[Count];


    if (Count > 1) {
      if (checkData(Manager2.osName, 1, selCount) == -1) {
        getData(Manager2.osName, 1, Count);
      }
      for (int execCount = 0; execCount < Count; execCount++) {
        tmpString = DataLog[execCount];
        if (mautil.magetDataLogData(tmpString) == 1) {
          sort[execCount] = mautil.OUT_VR;
        }
        else {
          cclError = 1;
        }
      }
    }
    else {
      cclError = 1;
    }

    if (cclError != 1) {
      for (int looper = 0; looper < Count - 1; looper++) {
        for (int execCount = 0; execCount < Count - 1; execCount++) {
          if (sortOUT_V == 1) {
            if (sort[execCount] > sort[execCount + 1]) {
              tmpInt      = sort[execCount];
              tmpString   = DataLog[execCount];
              tmpDelete   = DeleteFlag[execCount];

              sort[execCount] = sort[execCount + 1];
              DataLog[execCount] = DataLog[execCount + 1];
              DeleteFlag[execCount] = DeleteFlag[execCount + 1];

              sort[execCount + 1] = tmpInt;
              DataLog[execCount + 1] = tmpString;
              DeleteFlag[execCount + 1] = tmpDelete;
            }
          }
            else
            if (sort[execCount] < sort[execCount + 1]) {
              tmpInt      = sort[execCount];
              tmpString   = DataLog[execCount];
              tmpDelete   = DeleteFlag[execCount];

              sort[execCount]   = sort[execCount + 1];
              DataLog[execCount]  = DataLog[execCount + 1];
              DeleteFlag[execCount] = DeleteFlag[execCount + 1];

              sort[execCount + 1] = tmpInt;
              DataLog[execCount + 1]  = tmpString;
              DeleteFlag[execCount + 1] = tmpDelete;
            }
          }
        }
      updateSelection();
      showData(start - 1, end - 1);

      if (sortOUT_V == 1) {
        sortOUT_V = 0;
      }
      else {
        sortOUT_V = 1;
      }
    }
  }

  /** OUT_VT */
  void jButtonOUT_VT_actionPerformed(ActionEvent e) {
    int[] sort;
    String tmpString;
    int tmpInt;
    int tmpDelete;
    int cclError = 0;

    sort = new int[Count];


    if (Count > 1) {
      if (checkData(Manager2.osName, 1, selCount) == -1) {
        getData(Manager2.osName, 1, Count);
      }
      for (int execCount = 0; execCount < Count; execCount++) {
        tmpString = DataLog[execCount];
        if (mautil.magetDataLogData(tmpString) == 1) {
          sort[execCount] = mautil.OUT_VT;
        }
        else {
          cclError = 1;
        }
      }
    }
    else {
      cclError = 1;
    }

    if (cclError != 1) {
      for (int looper = 0; looper < Count - 1; looper++) {
        for (int execCount = 0; execCount < Count - 1; execCount++) {
          if (sortOUT_VT == 1) {
            if (sort[execCount] > sort[execCount + 1]) {
              tmpInt      = sort[execCount];
              tmpString   = DataLog[execCount];
              tmpDelete   = DeleteFlag[execCount];

              sort[execCount] = sort[execCount + 1];
              DataLog[execCount] = DataLog[execCount + 1];
              DeleteFlag[execCount] = DeleteFlag[execCount + 1];

              sort[execCount + 1] = tmpInt;
              DataLog[execCount + 1] = tmpString;
              DeleteFlag[execCount + 1] = tmpDelete;
            }
          }
            else
            if (sort[execCount] < sort[execCount + 1]) {
              tmpInt      = sort[execCount];
              tmpString   = DataLog[execCount];
              tmpDelete   = DeleteFlag[execCount];

              sort[execCount]   = sort[execCount + 1];
              DataLog[execCount]  = DataLog[execCount + 1];
              DeleteFlag[execCount] = DeleteFlag[execCount + 1];

              sort[execCount + 1] = tmpInt;
              DataLog[execCount + 1]  = tmpString;
              DeleteFlag[execCount + 1] = tmpDelete;
            }
          }
        }
      updateSelection();
      showData(start - 1, end - 1);

      if (sortOUT_VT == 1) {
        sortOUT_VT = 0;
      }
      else {
        sortOUT_VT = 1;
      }
    }
  }

  /** OUT_VS */
  void jButtonOUT_VS_actionPerformed(ActionEvent e) {
    int[] sort;
    String tmpString;
    int tmpInt;
    int tmpDelete;
    int cclError = 0;

    sort = new int[Count];


    if (Count > 1) {
      if (checkData(Manager2.osName, 1, selCount) == -1) {
        getData(Manager2.osName, 1, Count);
      }
      for (int execCount = 0; execCount < Count; execCount++) {
        tmpString = DataLog[execCount];
        if (mautil.magetDataLogData(tmpString) == 1) {
          sort[execCount] = mautil.OUT_VS;
        }
        else {
          cclError = 1;
        }
      }
    }
    else {
      cclError = 1;
    }

    if (cclError != 1) {
      for (int looper = 0; looper < Count - 1; looper++) {
        for (int execCount = 0; execCount < Count - 1; execCount++) {
          if (sortOUT_VS == 1) {
            if (sort[execCount] > sort[execCount + 1]) {
              tmpInt      = sort[execCount];
              tmpString   = DataLog[execCount];
              tmpDelete   = DeleteFlag[execCount];

              sort[execCount] = sort[execCount + 1];
              DataLog[execCount] = DataLog[execCount + 1];
              DeleteFlag[execCount] = DeleteFlag[execCount + 1];

              sort[execCount + 1] = tmpInt;
              DataLog[execCount + 1] = tmpString;
              DeleteFlag[execCount + 1] = tmpDelete;
            }
          }
            else
            if (sort[execCount] < sort[execCount + 1]) {
              tmpInt      = sort[execCount];
              tmpString   = DataLog[execCount];
              tmpDelete   = DeleteFlag[execCount];

              sort[execCount]   = sort[execCount + 1];
              DataLog[execCount]  = DataLog[execCount + 1];
              DeleteFlag[execCount] = DeleteFlag[execCount + 1];

              sort[execCount + 1] = tmpInt;
              DataLog[execCount + 1]  = tmpString;
              DeleteFlag[execCount + 1] = tmpDelete;
            }
          }
        }
      updateSelection();
      showData(start - 1, end - 1);

      if (sortOUT_VS == 1) {
        sortOUT_VS = 0;
      }
      else {
        sortOUT_VS = 1;
      }
    }
  }

  /** BATT_V */
  void jButtonBATT_V_actionPerformed(ActionEvent e) {
    int[] sort;
    String tmpString;
    int tmpInt;
    int tmpDelete;
    int cclError = 0;

    sort = new int[Count];


    if (Count > 1) {
      if (checkData(Manager2.osName, 1, selCount) == -1) {
        getData(Manager2.osName, 1, Count);
      }
      for (int execCount = 0; execCount < Count; execCount++) {
        tmpString = DataLog[execCount];
        if (mautil.magetDataLogData(tmpString) == 1) {
          // Multiplying by 10 and rounding keeps one decimal place. For example, 13.46 becomes
          // 134.6, which rounds to 135. Values that differ only past the first decimal get equal
          // keys and keep their current order.
          sort[execCount] = (int) Math.rint(mautil.BATT_V * 10.0F);
        }
        else {
          cclError = 1;
        }
      }
    }
    else {
      cclError = 1;
    }

    if (cclError != 1) {
      for (int looper = 0; looper < Count - 1; looper++) {
        for (int execCount = 0; execCount < Count - 1; execCount++) {
          if (sortBATT_V == 1) {
            if (sort[execCount] > sort[execCount + 1]) {
              tmpInt      = sort[execCount];
              tmpString   = DataLog[execCount];
              tmpDelete   = DeleteFlag[execCount];

              sort[execCount] = sort[execCount + 1];
              DataLog[execCount] = DataLog[execCount + 1];
              DeleteFlag[execCount] = DeleteFlag[execCount + 1];

              sort[execCount + 1] = tmpInt;
              DataLog[execCount + 1] = tmpString;
              DeleteFlag[execCount + 1] = tmpDelete;
            }
          }
            else
            if (sort[execCount] < sort[execCount + 1]) {
              tmpInt      = sort[execCount];
              tmpString   = DataLog[execCount];
              tmpDelete   = DeleteFlag[execCount];

              sort[execCount]   = sort[execCount + 1];
              DataLog[execCount]  = DataLog[execCount + 1];
              DeleteFlag[execCount] = DeleteFlag[execCount + 1];

              sort[execCount + 1] = tmpInt;
              DataLog[execCount + 1]  = tmpString;
              DeleteFlag[execCount + 1] = tmpDelete;
            }
          }
        }
      updateSelection();
      showData(start - 1, end - 1);

      if (sortBATT_V == 1) {
        sortBATT_V = 0;
      }
      else {
        sortBATT_V = 1;
      }
    }
  }

  /** BATT2_V */
  void jButtonBATT2_V_actionPerformed(ActionEvent e) {
    int[] sort;
    String tmpString;
    int tmpInt;
    int tmpDelete;
    int cclError = 0;

    sort = new int[Count];


    if (Count > 1) {
      if (checkData(Manager2.osName, 1, selCount) == -1) {
        getData(Manager2.osName, 1, Count);
      }
      for (int execCount = 0; execCount < Count; execCount++) {
        tmpString = DataLog[execCount];
        if (mautil.magetDataLogData(tmpString) == 1) {
          // A value of 27.25 gives 272.5, and Math.rint rounds that half to the even neighbour,
          // 272.
          sort[execCount] = (int) Math.rint(mautil.BATT2_V * 10.0F);
        }
        else {
          cclError = 1;
        }
      }
    }
    else {
      cclError = 1;
    }

    if (cclError != 1) {
      for (int looper = 0; looper < Count - 1; looper++) {
        for (int execCount = 0; execCount < Count - 1; execCount++) {
          if (sortBATT2_V == 1) {
            if (sort[execCount] > sort[execCount + 1]) {
              tmpInt      = sort[execCount];
              tmpString   = DataLog[execCount];
              tmpDelete   = DeleteFlag[execCount];

              sort[execCount] = sort[execCount + 1];
              DataLog[execCount] = DataLog[execCount + 1];
              DeleteFlag[execCount] = DeleteFlag[execCount + 1];

              sort[execCount + 1] = tmpInt;
              DataLog[execCount + 1] = tmpString;
              DeleteFlag[execCount + 1] = tmpDelete;
            }
          }
            else
            if (sort[execCount] < sort[execCount + 1]) {
              tmpInt      = sort[execCount];
              tmpString   = DataLog[execCount];
              tmpDelete   = DeleteFlag[execCount];

              sort[execCount]   = sort[execCount + 1];
              DataLog[execCount]  = DataLog[execCount + 1];
              DeleteFlag[execCount] = DeleteFlag[execCount + 1];

              sort[execCount + 1] = tmpInt;
              DataLog[execCount + 1]  = tmpString;
              DeleteFlag[execCount + 1] = tmpDelete;
            }
          }
        }
      updateSelection();
      showData(start - 1, end - 1);

      if (sortBATT2_V == 1) {
        sortBATT2_V = 0;
      }
      else {
        sortBATT2_V = 1;
      }
    }
  }

  /** IN_F */
  void jButtonIN_F_actionPerformed(ActionEvent e) {
    int[] sort;
    String tmpString;
    int tmpInt;
    int tmpDelete;
    int cclError = 0;

    sort = new int[Count];


    if (Count > 1) {
      if (checkData(Manager2.osName, 1, selCount) == -1) {
        getData(Manager2.osName, 1, Count);
      }
      for (int execCount = 0; execCount < Count; execCount++) {
        tmpString = DataLog[execCount];
        if (mautil.magetDataLogData(tmpString) == 1) {
          sort[execCount] = (int) Math.rint(mautil.IN_F * 10.0F);
        }
        else {
          cclError = 1;
        }
      }
    }
    else {
      cclError = 1;
    }

    if (cclError != 1) {
      for (int looper = 0; looper < Count - 1; looper++) {
        for (int execCount = 0; execCount < Count - 1; execCount++) {
          if (sortIN_F == 1) {
            if (sort[execCount] > sort[execCount + 1]) {
              tmpInt      = sort[execCount];
              tmpString   = DataLog[execCount];
              tmpDelete   = DeleteFlag[execCount];

              sort[execCount] = sort[execCount + 1];
              DataLog[execCount] = DataLog[execCount + 1];
              DeleteFlag[execCount] = DeleteFlag[execCount + 1];

              sort[execCount + 1] = tmpInt;
              DataLog[execCount + 1] = tmpString;
              DeleteFlag[execCount + 1] = tmpDelete;
            }
          }
            else
            if (sort[execCount] < sort[execCount + 1]) {
              tmpInt      = sort[execCount];
              tmpString   = DataLog[execCount];
              tmpDelete   = DeleteFlag[execCount];

              sort[execCount]   = sort[execCount + 1];
              DataLog[execCount]  = DataLog[execCount + 1];
              DeleteFlag[execCount] = DeleteFlag[execCount + 1];

              sort[execCount + 1] = tmpInt;
              DataLog[execCount + 1]  = tmpString;
              DeleteFlag[execCount + 1] = tmpDelete;
            }
          }
        }
      updateSelection();
      showData(start - 1, end - 1);

      if (sortIN_F == 1) {
        sortIN_F = 0;
      }
      else {
        sortIN_F = 1;
      }
    }
  }

  /** OUT_F */
  void jButtonOUT_F_actionPerformed(ActionEvent e) {
    int[] sort;
    String tmpString;
    int tmpInt;
    int tmpDelete;
    int cclError = 0;

    sort = new int[Count];


    if (Count > 1) {
      if (checkData(Manager2.osName, 1, selCount) == -1) {
        getData(Manager2.osName, 1, Count);
      }
      for (int execCount = 0; execCount < Count; execCount++) {
        tmpString = DataLog[execCount];
        if (mautil.magetDataLogData(tmpString) == 1) {
          sort[execCount] = (int) Math.rint(mautil.OUT_F * 10.0F);
        }
        else {
          cclError = 1;
        }
      }
    }
    else {
      cclError = 1;
    }

    if (cclError != 1) {
      for (int looper = 0; looper < Count - 1; looper++) {
        for (int execCount = 0; execCount < Count - 1; execCount++) {
          if (sortOUT_F == 1) {
            if (sort[execCount] > sort[execCount + 1]) {
              tmpInt      = sort[execCount];
              tmpString   = DataLog[execCount];
              tmpDelete   = DeleteFlag[execCount];

              sort[execCount] = sort[execCount + 1];
              DataLog[execCount] = DataLog[execCount + 1];
              DeleteFlag[execCount] = DeleteFlag[execCount + 1];

              sort[execCount + 1] = tmpInt;
              DataLog[execCount + 1] = tmpString;
              DeleteFlag[execCount + 1] = tmpDelete;
            }
          }
            else
            if (sort[execCount] < sort[execCount + 1]) {
              tmpInt      = sort[execCount];
              tmpString   = DataLog[execCount];
              tmpDelete   = DeleteFlag[execCount];

              sort[execCount]   = sort[execCount + 1];
              DataLog[execCount]  = DataLog[execCount + 1];
              DeleteFlag[execCount] = DeleteFlag[execCount + 1];

              sort[execCount + 1] = tmpInt;
              DataLog[execCount + 1]  = tmpString;
              DeleteFlag[execCount + 1] = tmpDelete;
            }
          }
        }
      updateSelection();
      showData(start - 1, end - 1);

      if (sortOUT_F == 1) {
        sortOUT_F = 0;
      }
      else {
        sortOUT_F = 1;
      }
    }
  }

  /** LOAD */
  void jButtonLOAD_actionPerformed(ActionEvent e) {
    int[] sort;
    String tmpString;
    int tmpInt;
    int tmpDelete;
    int cclError = 0;

    sort = new int[Count];


    if (Count > 1) {
      if (checkData(Manager2.osName, 1, selCount) == -1) {
        getData(Manager2.osName, 1, Count);
      }
      for (int execCount = 0; execCount < Count; execCount++) {
        tmpString = DataLog[execCount];
        if (mautil.magetDataLogData(tmpString) == 1) {
          // The key is taken from schWeek as parsed for this row.
          sort[execCount] = mautil.schWeek;
        }
        else {
          cclError = 1;
        }
      }
    }
    else {
      cclError = 1;
    }

    if (cclError != 1) {
      for (int looper = 0; looper < Count - 1; looper++) {
        for (int execCount = 0; execCount < Count - 1; execCount++) {
          if (sortLOAD == 1) {
            if (sort[execCount] > sort[execCount + 1]) {
              tmpInt      = sort[execCount];
              tmpString   = DataLog[execCount];
              tmpDelete   = DeleteFlag[execCount];

              sort[execCount] = sort[execCount + 1];
              DataLog[execCount] = DataLog[execCount + 1];
              DeleteFlag[execCount] = DeleteFlag[execCount + 1];

              sort[execCount + 1] = tmpInt;
              DataLog[execCount + 1] = tmpString;
              DeleteFlag[execCount + 1] = tmpDelete;
            }
          }
            else
            if (sort[execCount] < sort[execCount + 1]) {
              tmpInt      = sort[execCount];
              tmpString   = DataLog[execCount];
              tmpDelete   = DeleteFlag[execCount];

              sort[execCount]   = sort[execCount + 1];
              DataLog[execCount]  = DataLog[execCount + 1];
              DeleteFlag[execCount] = DeleteFlag[execCount + 1];

              sort[execCount + 1] = tmpInt;
              DataLog[execCount + 1]  = tmpString;
              DeleteFlag[execCount + 1] = tmpDelete;
            }
          }
        }
      updateSelection();
      showData(start - 1, end - 1);

      if (sortLOAD == 1) {
        sortLOAD = 0;
      }
      else {
        sortLOAD = 1;
      }
    }
  }

  /** TEMP */
  void jButtonTEMP_actionPerformed(ActionEvent e) {
    int[] sort;
    String tmpString;
    int tmpInt;
    int tmpDelete;
    int cclError = 0;

    sort = new int[Count];


    if (Count > 1) {
      if (checkData(Manager2.osName, 1, selCount) == -1) {
        getData(Manager2.osName, 1, Count);
      }
      for (int execCount = 0; execCount < Count; execCount++) {
        tmpString = DataLog[execCount];
        if (mautil.magetDataLogData(tmpString) == 1) {
          // The key is taken from schFreq as parsed for this row.
          sort[execCount] = mautil.schFreq;
        }
        else {
          cclError = 1;
        }
      }
    }
    else {
      cclError = 1;
    }

    if (cclError != 1) {
      for (int looper = 0; looper < Count - 1; looper++) {
        for (int execCount = 0; execCount < Count - 1; execCount++) {
          if (sortTEMP == 1) {
            if (sort[execCount] > sort[execCount + 1]) {
              tmpInt      = sort[execCount];
              tmpString   = DataLog[execCount];
              tmpDelete   = DeleteFlag[execCount];

              sort[execCount] = sort[execCount + 1];
              DataLog[execCount] = DataLog[execCount + 1];
              DeleteFlag[execCount] = DeleteFlag[execCount + 1];

              sort[execCount + 1] = tmpInt;
              DataLog[execCount + 1] = tmpString;
              DeleteFlag[execCount + 1] = tmpDelete;
            }
          }
            else
            if (sort[execCount] < sort[execCount + 1]) {
              tmpInt      = sort[execCount];
              tmpString   = DataLog[execCount];
              tmpDelete   = DeleteFlag[execCount];

              sort[execCount]   = sort[execCount + 1];
              DataLog[execCount]  = DataLog[execCount + 1];
              DeleteFlag[execCount] = DeleteFlag[execCount + 1];

              sort[execCount + 1] = tmpInt;
              DataLog[execCount + 1]  = tmpString;
              DeleteFlag[execCount + 1] = tmpDelete;
            }
          }
        }
      updateSelection();
      showData(start - 1, end - 1);

      if (sortTEMP == 1) {
        sortTEMP = 0;
      }
      else {
        sortTEMP = 1;
      }
    }
  }

  /** BPS_VR */
  void jButtonBPS_VR_actionPerformed(ActionEvent e) {
    int cclError = 0;
    float[] sort;

    sort = new float[Count];

    if (Count > 1) {
      if (checkData(Manager2.osName, 1, selCount) == -1) {
        getData(Manager2.osName, 1, Count);
      }
      for (int execCount = 0; execCount < Count; execCount++) {
        // Each row is parsed on its own. The parsed value must be read before the next parse
        // overwrites mautil's fields.
        String tmpString = DataLog[execCount];
        if (mautil.magetDataLogData(tmpString) == 1) {
          sort[execCount] = mautil.BPS_VR;
        }
        else {
          cclError = 1;
        }
      }
    }
    else {
      cclError = 1;
    }

    if (cclError != 1) {
      // The direction flag is passed before it is toggled, so this sort uses the current direction
      // and the next click reverses it.
      executeSort(sort, sortBPS_VR);
      if (sortBPS_VR == 1) {
        sortBPS_VR = 0;
      }
      else {
        sortBPS_VR = 1;
      }
    }
  }

  /** BPS_VS */
  void jButtonBPS_VS_actionPerformed(ActionEvent e) {
    int cclError = 0;
    float[] sort;

    sort = new float[Count];

    if (Count > 1) {
      if (checkData(Manager2.osName, 1, selCount) == -1) {
        getData(Manager2.osName, 1, Count);
      }
      for (int execCount = 0; execCount < Count; execCount++) {
        String tmpString = DataLog[execCount];
        if (mautil.magetDataLogData(tmpString) == 1) {
          sort[execCount] = mautil.BPS_VS;
        }
        else {
          cclError = 1;
        }
      }
    }
    else {
      // With fewer than two rows, no sort runs and the direction stays unchanged.
      cclError = 1;
    }

    if (cclError != 1) {
      // The current direction is passed in, and the flag flips only after a successful sort.
      executeSort(sort, sortBPS_VS);
      if (sortBPS_VS == 1) {
        sortBPS_VS = 0;
      }
      else {
        sortBPS_VS = 1;
      }
    }
  }
}
