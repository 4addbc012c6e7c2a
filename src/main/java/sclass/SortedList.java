package sclass;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

// an ArrayList that is re-sorted after each add when a comparator is set
public class SortedList extends ArrayList {
	
	private Comparator comparator;
	

    public SortedList(int initialCapacity) {
		super(initialCapacity);
	}
	public SortedList() {
		super();
	}
	public SortedList(Collection c) {
		super(c);
	}
   
	// overriden to sort after adding
    public boolean add(Object object) {
    	// Each add sorts the whole list, so n single adds cost about n sorts. Prefer addAll and
    	// then sort() for bulk loads.
    	super.add(object);
    	sort();
		return true;
    }
  
    // returns this for convenience
    public List sort() {
    	if (comparator!=null) Collections.sort(this, comparator);
        return this;
    }

	public Comparator getComparator() {
		return comparator;
	}

	public void setComparator(Comparator comparator) {
		this.comparator = comparator;
	}
    
}  // end of SortedList
