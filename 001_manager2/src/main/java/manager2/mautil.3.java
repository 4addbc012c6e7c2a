package manager2;
import privozo.sutil;

public class mautil {
    static String schType;     // event log text
    static String timeString;
    static int schWeek;
    static int schYear;
    static int schMonth;
    static int schDay;
    static int schHour;
    static int schMin;
    static int schSec;

    /**
     * Parse an event log line string.
     * Format: <ID>  <date>  <time>  <text>, the text holding ...]...[<port name>,<UPS>,<module index>,<fault code>]
     *
     * @param string the event log string buffer
     * @return -1: error occurred; 1: successful
     */
    public static int magetEventLogData(String string) {
        int cclReturn = 1;
        if (string == null) return -1;
        if (string.equals("")) return -1;
        // find delimiter positions
        int first = string.indexOf(" ");
        // Fields are split by two-character gaps: each search starts at the previous delimiter
        // plus 2, and each field starts two past its delimiter.
        int second = string.indexOf(" ", first + 2);
        int three = string.indexOf(" ", second + 2);
        // Any missing delimiter skips all parsing, so the static fields keep whatever the previous
        // call left in them.
        if ((first == -1) || (second == -1) || (three == -1)) cclReturn = -1;
        if (cclReturn != -1) {
            // parse data into fields
            // <ID> <date> <time> <text>, text=...[<port name>,<UPS>,<module index>,<fault code>]
            String strID = string.substring(0, first); // ID
            String strDate = string.substring(first + 2, second); // date
            String strTime = string.substring(second + 2, three); // time
            String strText = string.substring(three + 2, string.length()); // text
            try {
                // schWeek holds the parsed ID. A non-numeric ID sets the error flag, and parsing
                // still goes on so date, time and text are filled when possible.
                schWeek = Integer.parseInt(strID);
            } catch (NumberFormatException nfe) { cclReturn = -1; }
            // Valid IDs are 0 to 190 inclusive.
            if ((schWeek < 0) || (schWeek >= 191)) cclReturn = -1;
            // date
            schDay = -1;
            schMonth = -1;
            schYear = -1;
            sutil sutl = new sutil();
            if (sutl.getDateData(1, strDate) == 1) {
                schYear = sutil.sutilYear;
                schMonth = sutil.sutilMonth;
                schDay = sutil.sutilDay;
            } else cclReturn = -1; // error
            // time
            schSec = -1;
            schMin = -1;
            schHour = -1;
            if (sutl.getTimeData(strTime) == 1) {
                schHour = sutil.sutilHour;
                schMin = sutil.sutilMin;
                schSec = sutil.sutilSec;
                // keep time string for later use
                timeString = strTime;
            } else cclReturn = -1; // error
            // parse event description
            // [<port name>,<UPS>,<module index>,<fault code>] after the first ']'
            int tmpInt = strText.indexOf("]", 1);
            first = strText.indexOf("[", tmpInt + 1);
            second = strText.indexOf(",", first + 1);
            three = strText.indexOf(",", second + 1);
            int four = strText.indexOf(",", three + 1);
            int five = strText.indexOf("]", four + 1);
            if ((first == -1) || (second == -1) || (three == -1) || (four == -1) || (five == -1)) {
                cclReturn = -1;
            } else {
                String strPort = strText.substring(first + 1, second); // port name
                String strUPS = strText.substring(second + 1, three); // UPS
                try {
                    tmpInt = Integer.parseInt(strText.substring(three + 1, four));
                } catch (Exception e) { tmpInt = -1; }
                String strFaultCode = strText.substring(four + 1, five);
                schType = getEventLogText(schWeek, strPort, strUPS, strFaultCode, tmpInt);
            }
        } // end of CCL RETURN
        // Returns -1 if any step failed, even though some fields may already be set.
        return cclReturn;
    } // end of magetEventLogData
} // end of mautil
