/* Stand-in for the process engine's local business flow manager: query, claim and complete human-task activities. */
package com.ibm.bpe.api;

import java.util.TimeZone;

public interface LocalBusinessFlowManager {
	/**
	 * Query over the ACTIVITY view: selectClause lists ACTIVITY columns (optionally DISTINCT), whereClause
	 * is a conjunction (AND) of comparisons COLUMN = value, where a value is a constant such as
	 * ACTIVITY.STATE.STATE_READY, a number or a quoted string.
	 */
	QueryResultSet query(String selectClause, String whereClause, String orderByClause, Integer threshold,
			TimeZone timeZone);

	ActivityInstanceData getActivityInstance(AIID aiid);

	/** Claims a ready activity; returns its input message. */
	ClientObjectWrapper claim(AIID aiid);

	/** Creates an empty message of the activity's input or output message type. */
	ClientObjectWrapper createMessage(AIID aiid, String messageTypeName);

	/** Completes a claimed activity with the output message. */
	void complete(AIID aiid, ClientObjectWrapper output);

	/** Returns a claimed activity to ready. */
	void cancelClaim(AIID aiid);
}
