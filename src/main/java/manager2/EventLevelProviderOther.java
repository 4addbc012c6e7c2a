/*
 * Maps message indexes to event levels: 234, 16 to 32 and 136 to 141 give 0, indexes up to 3
 * (negatives included) give 2, and all others give 1.
 */
package manager2;

public class EventLevelProviderOther implements EventLevelProvider {

	public int getEventLevel(int messageIndex) {
		
		if (messageIndex == 234) {
			return 0;
		} else if (messageIndex == 50) {
			return 1;
		} else if (messageIndex <= 3) {
			return 2;
		} else if (messageIndex >= 16&&messageIndex<=32){
			return 0;
		} else if (messageIndex >= 136&&messageIndex<=141){
			return 0;
		} else {
			return 1;
		}

	}

}
