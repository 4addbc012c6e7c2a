package manager2;

/**
 * One entry of the schedule calendar: a self-test (store items 1601-1613) or an off/on schedule
 * (items 1501-1513). Year1 to Week1 give the (first) date and time, Year2 to Week2 the second one
 * of an off/on entry. Freq is how often it repeats, Days the day of a monthly or n-day entry,
 * Delay and DelayType the test length or the off/on delay, RecordType the kind of entry. sUPSList
 * names the UPSs it applies to as "port,ups;" pairs. Year1 == 0 marks an entry the add dialog did
 * not accept.
 */
public class CalendarData {
	/**
	 * Every int starts at 0, so a new entry has Year1 == 0 and counts as not accepted until it is
	 * filled in.
	 */
	public int Year1;
	public int Month1;
	public int Day1;
	public int Hour1;
	public int Min1;
	public int Sec1;
	public int Week1;
	public int Year2;
	public int Month2;
	public int Day2;
	public int Hour2;
	public int Min2;
	public int Sec2;
	public int Week2;
	public int Freq;
	public int Delay;
	public int DelayType;
	public int Days;
	public int RecordType;
	/**
	 * Starts empty rather than null, so a new entry always has a list to read.
	 */
	public String sUPSList = "";

	public CalendarData() {
	}

	/**
	 * Copies every field of src into this entry.
	 */
	public void copyBuffer(CalendarData src) {
		// The UPS list string is shared rather than copied; strings are immutable, so the two
		// entries stay independent.
		Year1 = src.Year1;
		Month1 = src.Month1;
		Day1 = src.Day1;
		Hour1 = src.Hour1;
		Min1 = src.Min1;
		Sec1 = src.Sec1;
		Week1 = src.Week1;
		Year2 = src.Year2;
		Month2 = src.Month2;
		Day2 = src.Day2;
		Hour2 = src.Hour2;
		Min2 = src.Min2;
		Sec2 = src.Sec2;
		Week2 = src.Week2;
		Freq = src.Freq;
		Delay = src.Delay;
		DelayType = src.DelayType;
		Days = src.Days;
		RecordType = src.RecordType;
		sUPSList = src.sUPSList;
	}
}
