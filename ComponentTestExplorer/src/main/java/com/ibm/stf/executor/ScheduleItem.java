package com.ibm.stf.executor;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Schedule definition; oneOrMore tells single runs from repeating ones, and timeType picks the
 * repeat unit.
 */
public class ScheduleItem {

	public static final int ONEORMORE_ONE = 1;

	public static final int ONEORMORE_MORE = 2;

	/**
	 * Not mapped by ScheduleForm.toScheduleItem, which sets no start date or oneOrMore for this
	 * value.
	 */
	public static final int TIMETYPE_IMMEDIATELY = 5;

	public static final int TIMETYPE_ONCE = 1;

	public static final int TIMETYPE_DAY = 2;

	public static final int TIMETYPE_WEEK = 3;

	public static final int TIMETYPE_MONTH = 4;

	/**
	 * -1 marks an item with no id assigned yet.
	 */
	private int id = -1;

	private String name;

	private String description;

	private Date startDate;

	private String startTime;

	private Date endTime;

	private int oneOrMore;

	private int timeType;

	private int intervalNum;

	private int specialTime;

	private boolean finished;

	/**
	 * The returned list is this live instance, so callers change the item's executions through it.
	 */
	private final List executions = new ArrayList();

	private String variables;

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param name
	 *            the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @param description
	 *            the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * @return the endTime
	 */
	public Date getEndTime() {
		return endTime;
	}

	/**
	 * @param endTime
	 *            the endTime to set
	 */
	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	/**
	 * @return the executions
	 */
	public List getExecutions() {
		return executions;
	}

	/**
	 * @return the id
	 */
	public int getId() {
		return id;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(int id) {
		this.id = id;
	}

	/**
	 * @return the intervalNum
	 */
	public int getIntervalNum() {
		return intervalNum;
	}

	/**
	 * @param intervalNum
	 *            the intervalNum to set
	 */
	public void setIntervalNum(int intervalNum) {
		this.intervalNum = intervalNum;
	}

	/**
	 * @return the oneOrMore
	 */
	public int getOneOrMore() {
		return oneOrMore;
	}

	/**
	 * @param oneOrMore
	 *            the oneOrMore to set
	 */
	public void setOneOrMore(int oneOrMore) {
		this.oneOrMore = oneOrMore;
	}

	/**
	 * @return the specialTime
	 */
	public int getSpecialTime() {
		return specialTime;
	}

	/**
	 * @param specialTime
	 *            the specialTime to set
	 */
	public void setSpecialTime(int specialTime) {
		this.specialTime = specialTime;
	}

	/**
	 * @return the startDate
	 */
	public Date getStartDate() {
		return startDate;
	}

	/**
	 * @param startDate
	 *            the startDate to set
	 */
	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	/**
	 * @return the startTime
	 */
	public String getStartTime() {
		return startTime;
	}

	/**
	 * @param startTime
	 *            the startTime to set
	 */
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	/**
	 * @return the timeType
	 */
	public int getTimeType() {
		return timeType;
	}

	/**
	 * @param timeType
	 *            the timeType to set
	 */
	public void setTimeType(int timeType) {
		this.timeType = timeType;
	}

	/**
	 * @return the finished
	 */
	public boolean isFinished() {
		return finished;
	}

	/**
	 * @param finished
	 *            the finished to set
	 */
	public void setFinished(boolean finished) {
		this.finished = finished;
	}

	/**
	 * @return the variables
	 */
	public String getVariables() {
		return variables;
	}

	/**
	 * @param variables
	 *            the variables to set
	 */
	public void setVariables(String variables) {
		this.variables = variables;
	}

}
