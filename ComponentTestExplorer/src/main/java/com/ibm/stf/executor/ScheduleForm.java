/*
 * Holds the fields of the schedule web form as text and converts them to and from a ScheduleItem.
 * One constructor fills defaults for a new schedule, and the other copies an existing item into
 * form text. toScheduleItem parses that text back into the item, choosing which fields apply by
 * the time type code. validate checks that the fields each time type needs are present and that
 * the date and time parse. The date and time patterns are the same in all four places.
 */
package com.ibm.stf.executor;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.validator.ValidatorForm;

public class ScheduleForm extends ValidatorForm {

	/**
	 * Stays -1 unless set from an item or by the form. toScheduleItem passes it to the item
	 * unchanged.
	 */
	private int id = -1;

	private String name;

	private String description;

	private String startDate;

	private String startTime;

	/**
	 * Text holding a ScheduleItem TIMETYPE code: "1" once, "2" daily, "3" weekly, "4" monthly.
	 */
	private String timeType;

	private String intervalNum;

	private String specialTime;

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
	 * Defaults for a new schedule: today's date and the current time in the formats that validate
	 * and toScheduleItem parse, a one-time run, an interval of 1 and a specialTime of 2.
	 */
	public ScheduleForm() {
		super();
		id = -1;
		description = "";

		Date now = new Date();
		startDate = new SimpleDateFormat("yyyy-MM-dd").format(now);
		startTime = new SimpleDateFormat("HH:mm:ss").format(now);
		timeType = "1";// once
		intervalNum = "1";
		specialTime = "2";
	}

	public ScheduleForm(ScheduleItem item) {
		super();
		this.id = item.getId();
		this.name = item.getName();
		this.description = item.getDescription();

		// Left null when the item has no start date. validate then flags it for time types "1" and
		// "2".
		if (item.getStartDate() != null) {
			startDate = new SimpleDateFormat("yyyy-MM-dd").format(item
					.getStartDate());
		}

		startTime = item.getStartTime();

		// A single-run item always shows as once, whatever time type it stores.
		if (item.getOneOrMore() == ScheduleItem.ONEORMORE_ONE) {
			timeType = String.valueOf(ScheduleItem.TIMETYPE_ONCE);
		} else {
			timeType = String.valueOf(item.getTimeType());
		}

		intervalNum = String.valueOf(item.getIntervalNum());

		specialTime = String.valueOf(item.getSpecialTime());

		variables = item.getVariables();
	}

	/**
	 * Week and month schedules take the current moment as their start date, and the end time is
	 * always set to now. Time type 5, or any unknown code, sets neither oneOrMore nor the start
	 * date. Once leaves intervalNum and specialTime as they were on the item. For example, "3"
	 * with intervalNum "2" and specialTime "4" gives ONEORMORE_MORE, interval 2 and specialTime 4.
	 */
	public void toScheduleItem(ScheduleItem item) {
		try {
			item.setId(id);

			item.setName(name);
			item.setDescription(description);

			item.setStartTime(startTime);
			// Non-numeric text throws NumberFormatException, which the catch below does not
			// handle, so it reaches the caller.
			item.setTimeType(Integer.parseInt(timeType));
			if (item.getTimeType() == ScheduleItem.TIMETYPE_ONCE) {
				item.setOneOrMore(ScheduleItem.ONEORMORE_ONE);
				item
						.setStartDate(new SimpleDateFormat("yyyy-MM-dd")
								.parse(startDate));
			} else if (item.getTimeType() == ScheduleItem.TIMETYPE_DAY) {
				item.setOneOrMore(ScheduleItem.ONEORMORE_MORE);
				item
						.setStartDate(new SimpleDateFormat("yyyy-MM-dd")
								.parse(startDate));
				item.setIntervalNum(Integer.parseInt(intervalNum));
			} else if (item.getTimeType() == ScheduleItem.TIMETYPE_WEEK) {
				item.setOneOrMore(ScheduleItem.ONEORMORE_MORE);
				item.setStartDate(new Date());
				item.setIntervalNum(Integer.parseInt(intervalNum));
				item.setSpecialTime(Integer.parseInt(specialTime));
			} else if (item.getTimeType() == ScheduleItem.TIMETYPE_MONTH) {
				item.setOneOrMore(ScheduleItem.ONEORMORE_MORE);
				item.setStartDate(new Date());
				item.setIntervalNum(Integer.parseInt(intervalNum));
				item.setSpecialTime(Integer.parseInt(specialTime));
			}

			item.setEndTime(new Date());
			item.setVariables(variables);
		} catch (ParseException e) {
			e.printStackTrace();
		}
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
	 * @return the intervalNum
	 */
	public String getIntervalNum() {
		return intervalNum;
	}

	/**
	 * @param intervalNum
	 *            the intervalNum to set
	 */
	public void setIntervalNum(String intervalNum) {
		this.intervalNum = intervalNum;
	}

	/**
	 * @return the specialTime
	 */
	public String getSpecialTime() {
		return specialTime;
	}

	/**
	 * @param specialTime
	 *            the specialTime to set
	 */
	public void setSpecialTime(String specialTime) {
		this.specialTime = specialTime;
	}

	/**
	 * @return the startDate
	 */
	public String getStartDate() {
		return startDate;
	}

	/**
	 * @param startDate
	 *            the startDate to set
	 */
	public void setStartDate(String startDate) {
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
	public String getTimeType() {
		return timeType;
	}

	/**
	 * @param timeType
	 *            the timeType to set
	 */
	public void setTimeType(String timeType) {
		this.timeType = timeType;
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

	/**
	 * Errors are keyed by field name. The checks follow which fields toScheduleItem parses for
	 * each time type.
	 */
	@Override
	public ActionErrors validate(ActionMapping mapping,
			HttpServletRequest request) {
		// VALIDATE
		ActionErrors errors = new ActionErrors();

		// Validate name
		if (name == null || name.length() == 0) {
			errors.add("name", new ActionMessage("form.schedule.nameNotEmpty"));
		}

		if (startTime == null || startTime.length() == 0) {
			errors.add("startTime", new ActionMessage(
					"form.schedule.startTimeNotEmpty"));
		}

		// "1" and "2" are once and daily, the two types whose start date is parsed.
		if (("1".equals(this.timeType) || "2".equals(this.timeType))
				&& (startDate == null || startDate.length() == 0)) {
			errors.add("startDate", new ActionMessage(
					"form.schedule.startDateNotEmpty"));
		}

		// Every type but once needs an interval, and so does a null or empty timeType.
		if ((!"1".equals(this.timeType) && (intervalNum == null || intervalNum
				.length() == 0))) {
			errors.add("intervalNum", new ActionMessage(
					"form.schedule.intervalNotEmpty"));
		}

		// Both formats are checked in one try, so a bad time skips the date check. At most one
		// format error is added, under a null property rather than a field.
		try {
			if (startTime != null && !"".equals(startTime)) {

				SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
				sdf.parse(startTime);
			}

			if (startDate != null && !"".equals(startDate)) {

				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
				sdf.parse(startDate);
			}
		} catch (ParseException e) {
			errors.add(null,
					new ActionMessage("form.schedule.wrongDateTimeFormat"));
		}

		return errors;
	}
}
