package brasanex.snmpm.api;

import java.util.HashMap;
import java.util.Map;

import brasanex.snmpm.mib.EventItem;

/**
 * The conditions of a device that are currently raised, one event per event id.
 */
public class CurrentEvents {
	/**
	 * Keyed by trap id, so it holds at most one event per id. Every access is synchronized on this
	 * object.
	 */
	private Map events = new HashMap();

	public synchronized void clear() {
		events.clear();
	}

	/**
	 * Replaces an earlier event with the same id.
	 */
	public synchronized void add(EventItem event) {
		events.put(event.getTrapid(), event);
	}

	/**
	 * null when no event with this id (or a null id) is current.
	 */
	public synchronized EventItem getEvent(Integer trapid) {
		return (EventItem) events.get(trapid);
	}

	public synchronized void remove(Integer trapid) {
		events.remove(trapid);
	}
}
