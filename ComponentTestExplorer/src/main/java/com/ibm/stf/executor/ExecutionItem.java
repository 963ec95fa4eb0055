/*
 * Plain bean holding one execution's state: its stored id, its owning schedule as both a numeric
 * id and a ScheduleItem, the status text, workspace and group ids, run credentials and a
 * ResultItem. Every setter only stores its argument, so callers must keep the paired fields in
 * step themselves.
 */
package com.ibm.stf.executor;

/**
 * One run of a workspace item, alone or as part of a schedule; id -1 marks an item not stored yet.
 */
public class ExecutionItem {

	private int id = -1;

	/**
	 * Being an int, this reads 0 until set, not -1 like id.
	 */
	private int scheduleId;

	private String status;

	private String workspaceId;

	private String groupId;

	private String username;

	private String password;

	/**
	 * setResult does not set the ResultItem's execution back-reference.
	 */
	private ResultItem result;

	private ScheduleItem schedule;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getScheduleId() {
		return scheduleId;
	}

	public void setScheduleId(int scheduleId) {
		this.scheduleId = scheduleId;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getWorkspaceId() {
		return workspaceId;
	}

	public void setWorkspaceId(String workspaceId) {
		this.workspaceId = workspaceId;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public ResultItem getResult() {
		return result;
	}

	public void setResult(ResultItem result) {
		this.result = result;
	}

	public ScheduleItem getSchedule() {
		return schedule;
	}

	public void setSchedule(ScheduleItem schedule) {
		this.schedule = schedule;
	}
}
