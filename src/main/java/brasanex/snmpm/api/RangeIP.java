package brasanex.snmpm.api;

/**
 * The addresses a search goes through.
 */
public interface RangeIP {

	/**
	 * The next address, or null past the end.
	 */
	String nextIP();

	/**
	 * How many addresses the range covers. SearchTask sizes its progress total from it.
	 */
	long getIpCount();
}
