/* Stand-in for the process engine's query result: rows of the selected columns, walked with next(). */
package com.ibm.bpe.api;

public interface QueryResultSet {
	boolean next();

	/** Value of the 1-based column of the current row; for an id column the AIID/PIID object. */
	Object getOID(int column);
}
