/* Stand-in for the task engine's query result: rows of the selected columns, walked with next(). */
package com.ibm.task.api;

public interface QueryResultSet {
	boolean next();

	/** Value of the 1-based column of the current row; for an id column the TKIID object. */
	Object getOID(int column);
}
