/* Stand-in for the task engine's local human task manager: query, claim and complete stand-alone human tasks. */
package com.ibm.task.api;

import java.util.TimeZone;

public interface LocalHumanTaskManager {
	/**
	 * Query over the TASK view: selectClause lists TASK columns (optionally DISTINCT), whereClause is a
	 * conjunction (AND) of comparisons COLUMN = value, where a value is a constant such as
	 * TASK.STATE.STATE_READY, a number or a quoted string.
	 */
	QueryResultSet query(String selectClause, String whereClause, String orderByClause, Integer threshold,
			TimeZone timeZone);

	Task getTask(TKIID tkiid);

	/** Claims a ready task; returns its input message. */
	ClientObjectWrapper claim(TKIID tkiid);

	/** Creates an empty message of the task's input or output message type. */
	ClientObjectWrapper createMessage(TKIID tkiid, String messageTypeName);

	/** Completes a claimed task with the output message. */
	void complete(TKIID tkiid, ClientObjectWrapper output);

	/** Returns a claimed task to ready. */
	void cancelClaim(TKIID tkiid);
}
