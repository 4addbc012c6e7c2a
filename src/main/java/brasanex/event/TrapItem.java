package brasanex.event;

/**
 * One entry of the event table: label, whether the event clears a condition, and the related id.
 */
public class TrapItem {
	/**
	 * There are no setters, so an entry is fixed once it is built.
	 */
	private String label;
	private boolean clear;
	private Integer relateid;

	/**
	 * Package-private, so code outside brasanex.event cannot make entries.
	 */
	TrapItem(String label, boolean clear, Integer relateid) {
		this.label = label;
		this.clear = clear;
		this.relateid = relateid;
	}

	public String getLabel() {
		return label;
	}

	/**
	 * true for an event that ends a condition (its related id is the raise).
	 */
	public boolean getClear() {
		return clear;
	}

	/**
	 * The clear of a raise or the raise of a clear; null when the event has no partner.
	 */
	public Integer getRelateid() {
		return relateid;
	}
}
