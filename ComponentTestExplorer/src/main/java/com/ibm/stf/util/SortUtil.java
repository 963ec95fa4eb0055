package com.ibm.stf.util;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * This class contains some functions for sorting
 *   
 */
public class SortUtil {
	
    /**
	 * Sort the list by getName method of the list element
	 * @param list the input list to be sorted 
	 */	
	public static void sortByName(List list){
	    List sortList = new ArrayList(list.size());													
		sortList.addAll(list);		
		// The copy is sorted and then written back, so the caller's list object is reordered in
		// place.
		Collections.sort(sortList, new NameComparator());		
	    list.clear();
	    list.addAll(sortList);
	}
	
	static class NameComparator implements Comparator {
		public int compare(Object o1, Object o2) {
			// Elements are ordered by getName() without regard to case; if getName() is missing or
			// fails, or returns null, the two elements compare as equal.
			try {
				Method m1 = o1.getClass().getMethod("getName");
				Method m2 = o2.getClass().getMethod("getName");
				String r1 = (String)m1.invoke(o1);
				String r2 = (String)m2.invoke(o2);
				return r1.compareToIgnoreCase(r2);
			} catch (Exception e) {
				return 0;
			} 	
		}		
	}	
}
