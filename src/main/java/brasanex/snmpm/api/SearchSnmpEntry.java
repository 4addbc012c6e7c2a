/*
 * Pairs one searched address with the settings of its search. Every getter except getIp asks the
 * SearchData on each call, so later changes to it show through.
 */
package brasanex.snmpm.api;

/**
 * One address of a search, reached with the settings of that search.
 */
public class SearchSnmpEntry implements SnmpEntry {
	private String ip;
	/**
	 * Shared by the entries of one search. If it is null, every getter but getIp throws
	 * NullPointerException.
	 */
	private SearchData sdata;

	public SearchSnmpEntry(String ip, SearchData sdata) {
		this.ip = ip;
		this.sdata = sdata;
	}

	public String getIp() {
		return ip;
	}

	public int getSnmpport() {
		return sdata.getSnmpport();
	}

	public int getVersion() {
		return sdata.getVersion();
	}

	public String getAuthpassword() {
		return sdata.getAuthpassword();
	}

	public String getUsername() {
		return sdata.getUsername();
	}

	public byte getLevel() {
		return sdata.getLevel();
	}

	public int getAuthtype() {
		return sdata.getAuthtype();
	}

	public String getPrivpassword() {
		return sdata.getPrivpassword();
	}
}
