/*
 * Stores the log file limits and six parallel report arrays, one entry per event id, in one
 * serializable object; only the record array gets a non-zero start.
 */
package pelrenex;

import java.io.Serializable;
import sclass.SHistoryClass;

/**
 * Data and event log settings, and the report conditions per event id (EP_RC_MAX_MSG_NO).
 */
public class HistoryClass implements Serializable {
    /**
     * The file counts start at zero; the record interval and the three length limits start at
     * SHistoryClass's defaults.
     */
    public int iDataFileNumbers;
    public int iEventFileNumbers;
    public int iDataRecordInterval = SHistoryClass.DEF_RECORD_TIME;
    public int iMaxDataFileLength = SHistoryClass.DEF_LOG_FILE_LENGTH;
    public int iMaxErrorFileLength = SHistoryClass.DEF_LOG_FILE_LENGTH;
    public int iMaxEventFileLength = SHistoryClass.DEF_LOG_FILE_LENGTH;
    public int iEP_RC_Record[] = new int[SHistoryClass.EP_RC_MAX_MSG_NO];
    public int iEP_RC_Broadcast[] = new int[SHistoryClass.EP_RC_MAX_MSG_NO];
    public int iEP_RC_EMail[] = new int[SHistoryClass.EP_RC_MAX_MSG_NO];
    public int iEP_RC_Pager[] = new int[SHistoryClass.EP_RC_MAX_MSG_NO];
    public int iEP_RC_PopupWarning[] = new int[SHistoryClass.EP_RC_MAX_MSG_NO];
    public int iEP_RC_SMS[] = new int[SHistoryClass.EP_RC_MAX_MSG_NO];

    /**
     * Every event id starts with EP_RC_SELECT for recording; the other five arrays keep Java's
     * default of zero.
     */
    public HistoryClass() {
        for (int i = 0; i < iEP_RC_Record.length; i++) {
            iEP_RC_Record[i] = SHistoryClass.EP_RC_SELECT;
        }
    }
}
