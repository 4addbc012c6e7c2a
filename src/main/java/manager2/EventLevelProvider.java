package manager2;

/**
 * Gives the level of an event message: 0, 1 or 2 (see EventLevelProviderOther).
 */
public interface EventLevelProvider {

	/**
	 * The result for a message index is one of the levels 0, 1 or 2.
	 */
	int getEventLevel(int messageIndex);
}
