/*
 * Keeps one fixed display order of event ids and derives each event's level (2, 1 or 0) from where
 * its id sits in that order. The static block fills sortMessages once, when the class loads, in
 * three consecutive groups. getEventLevelFromID finds an id's position and passes it to
 * getEventLevelFromIndex, which compares that position with the positions of ids 4 and 16.
 * getEpIDFromIndex maps a position back to an id, and main lists the same ids in numeric order
 * through a SortedList.
 */
package sclass;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;

public class SortEpID{
			
	/**
	 * Raw list of boxed ids with 67 entries: 4 in the first group, 40 in the second and 23 in the
	 * third. Each id should appear only once, since indexOf returns only the first match.
	 */
	public final static ArrayList sortMessages = new ArrayList();
	static {		
		//======= Event ids in display order =======		
		//-->1. Level 2 critical.		
		sortMessages.add(new Integer(0));	
		sortMessages.add(new Integer(1));
		sortMessages.add(new Integer(2));
		sortMessages.add(new Integer(3));
				
		//-->2. Level 1 warning.	
		sortMessages.add(new Integer(4));
		sortMessages.add(new Integer(5));
		sortMessages.add(new Integer(6));
		sortMessages.add(new Integer(7));
		sortMessages.add(new Integer(8));
		sortMessages.add(new Integer(9));
		sortMessages.add(new Integer(10));
		sortMessages.add(new Integer(12));
		sortMessages.add(new Integer(13));
		sortMessages.add(new Integer(11));
		sortMessages.add(new Integer(14));
		sortMessages.add(new Integer(15));
		sortMessages.add(new Integer(33));
		sortMessages.add(new Integer(35));
		sortMessages.add(new Integer(36));
		sortMessages.add(new Integer(44));
		sortMessages.add(new Integer(37));
		sortMessages.add(new Integer(38));
		sortMessages.add(new Integer(39));
		sortMessages.add(new Integer(40));
		sortMessages.add(new Integer(41));
		sortMessages.add(new Integer(42));
		sortMessages.add(new Integer(49));
		sortMessages.add(new Integer(50));
		sortMessages.add(new Integer(51));
		sortMessages.add(new Integer(34));
		sortMessages.add(new Integer(52));
		sortMessages.add(new Integer(53));
		sortMessages.add(new Integer(54));
		sortMessages.add(new Integer(55));
		sortMessages.add(new Integer(57));
		sortMessages.add(new Integer(58));
		sortMessages.add(new Integer(56));
		sortMessages.add(new Integer(43));
		sortMessages.add(new Integer(130));
		sortMessages.add(new Integer(131));
		sortMessages.add(new Integer(132));
		sortMessages.add(new Integer(133));
		sortMessages.add(new Integer(134));
		sortMessages.add(new Integer(135));
						
		//-->3. Level 0 the rest.						
		sortMessages.add(new Integer(16));
		sortMessages.add(new Integer(17));
		sortMessages.add(new Integer(18));
		sortMessages.add(new Integer(19));
		sortMessages.add(new Integer(20));
		sortMessages.add(new Integer(21));
		sortMessages.add(new Integer(22));
		sortMessages.add(new Integer(23));
		sortMessages.add(new Integer(24));
		sortMessages.add(new Integer(25));
		sortMessages.add(new Integer(26));
		sortMessages.add(new Integer(27));
		sortMessages.add(new Integer(28));
		sortMessages.add(new Integer(29));
		sortMessages.add(new Integer(30));
		sortMessages.add(new Integer(31));
		sortMessages.add(new Integer(32));
		sortMessages.add(new Integer(136));
		sortMessages.add(new Integer(137));
		sortMessages.add(new Integer(138));
		sortMessages.add(new Integer(139));
		sortMessages.add(new Integer(140));
		sortMessages.add(new Integer(141));
			
	}
	
	// Returns the event level (2 critical, 1 warning, 0 other) of an event id.
	public static int getEventLevelFromID(int epId) {
		// indexOf compares with equals, so a new Integer matches the stored one by value; an id
		// that is not in the list gives -1, and so level 0.
		int index = sortMessages.indexOf(new Integer(epId));
		return getEventLevelFromIndex(index);
	}
	
	/**
	 * The group boundaries are the current positions of ids 4 and 16, found by indexOf on every
	 * call, so those two ids must stay first in their groups. Example: id 11 sits at index 13, and
	 * ids 4 and 16 sit at 4 and 44; 13 is not below 4 but is below 44, so the level is 1. An index
	 * of -1, or one at or past 44, gives 0.
	 */
	public static int getEventLevelFromIndex(int index) {
		
		if (index == -1) return 0;
		
		if (index < sortMessages.indexOf(new Integer(4)))
			return 2;
		if (index < sortMessages.indexOf(new Integer(16)))
			return 1;
		return 0;
	}
	
	/**
	 * Returns -1 for an index outside 0..size-1; otherwise returns the id at that display
	 * position, so index 13 gives 11.
	 */
	public static int getEpIDFromIndex(int index) {
		if ((index >= 0) && (index < sortMessages.size())) {
			return ((Integer) sortMessages.get(index)).intValue();
		} return -1;
	}
		
	
	/**
	 * Prints the ids in ascending numeric order rather than display order. SortedList does not
	 * override addAll, so nothing is sorted until the explicit sort() call. sortMessages keeps its
	 * own order, because only the copy is sorted.
	 */
	public static void main(String[] args) 
    { 
		SortedList sortedList = new SortedList();
		
		sortedList.setComparator(new Comparator() {
			public int compare(Object first, Object second) {
				return ((Integer) first).compareTo((Integer) second);
			}
			public boolean equals(Object obj) { return false; }
		});
			
		sortedList.addAll(sortMessages);
		sortedList.sort();
				
		Integer sortedResult;
		
	    for (Iterator ir = sortedList.iterator(); ir.hasNext(); ) {
	    	sortedResult = (Integer) ir.next();
	    	System.out.println("Event Id="+sortedResult);
		}
	 } 
	
}
