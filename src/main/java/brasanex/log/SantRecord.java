package brasanex.log;

import java.util.Date;

import brasanex.tool.Strtool;

/**
 * A log message with the time it was made.
 */
public class SantRecord {
	private String message;
	private long time;

	public SantRecord(String message) {
		this.message = message;
		// The time is taken when the record is made, not when it is printed.
		this.time = System.currentTimeMillis();
	}

	public String toString() {
		return Strtool.getString(new Date(time)) + " " + message;
	}
}
