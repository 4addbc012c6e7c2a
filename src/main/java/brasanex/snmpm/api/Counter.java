package brasanex.snmpm.api;

/**
 * Progress of a search: the time spent against the time the whole search is expected to take.
 */
public class Counter {
	private long total;
	private long passed;

	public Counter(long totalMillis) {
		total = totalMillis;
	}

	public synchronized void add(long millis) {
		passed += millis;
	}

	/**
	 * 0 to 100.
	 */
	public synchronized int getPercent() {
		if (total <= 0)
			return 100;
		// Example: 1500 ms passed of 6000 expected gives 25. The result is then clamped to the
		// range 0..100.
		long percent = passed * 100 / total;
		if (percent > 100)
			percent = 100;
		if (percent < 0)
			percent = 0;
		return (int) percent;
	}
}
