package com.ibm.stf.executor;

import java.util.Date;

/**
 * The result of one execution: its result text ("running", "exception" or the counts), the result
 * document or stack trace as context, and its start and end times.
 */
public class ResultItem {

	/**
	 * Stays -1 until addResult stores the item; addResult then sets the generated key, or -1 again
	 * when the database returns no key.
	 */
	private int id = -1;

	private int executionId;

	private String result;

	private String context;

	private Date startTime;

	private Date endTime;

	/**
	 * Only filled when the result is read together with its execution, as getResultsByWorkspaceId
	 * and getSchedule do; processResultWithRS leaves it null.
	 */
	private ExecutionItem execution;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getExecutionId() {
		return executionId;
	}

	public void setExecutionId(int executionId) {
		this.executionId = executionId;
	}

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public String getContext() {
		return context;
	}

	public void setContext(String context) {
		this.context = context;
	}

	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public ExecutionItem getExecution() {
		return execution;
	}

	public void setExecution(ExecutionItem execution) {
		this.execution = execution;
	}
}
