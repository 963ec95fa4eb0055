/*
 * Drives the schedule pages: a schedule form filled over several posts, the schedule robot running
 * it, the schedule list with its result groups, and the deletion of groups and schedules.
 * WorkspaceIT reuses the helpers. create() builds and saves a schedule, scheduleId() finds its id
 * in the list, and firstGroup() polls until a run has produced a result group. Each group's
 * resultPt begins with the schedule id and a hyphen. Each test deletes the schedules it created.
 */
package com.ibm.stf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/**
 * Schedules: editing, the schedule robot, the list with its result groups, and deleting.
 */
public class ScheduleIT {

	static final String SCHEDULE = "/ManageSchedule.do";

	/**
	 * Returns name/value pairs in the order WebClient.post reads them. variables is the last
	 * value, so callers replace the final slot to set it.
	 */
	static String[] fields(String name, String timeType, String startDate, String startTime, String method) {
		return new String[] {"method", method, "name", name, "description", "", "timeType", timeType, "startDate",
				startDate, "startTime", startTime, "intervalNum", "1", "specialTime", "2", "variables", ""};
	}

	/** Fills a new schedule with the items and variables ("name=value,...") and saves it; returns the page after saving. */
	static String create(WebClient web, String name, String timeType, Date start, String variables, String... items)
			throws Exception {
		// Date and time are formatted separately, in the JVM's default time zone, because the form
		// takes them as two fields.
		String date = new SimpleDateFormat("yyyy-MM-dd").format(start);
		String time = new SimpleDateFormat("HH:mm:ss").format(start);
		// The order of steps is: open an empty form, post the fields with addScheduledItem, submit
		// the selected items, then save with the same fields plus the variables.
		web.get(SCHEDULE + "?method=showSchedule");
		web.post(SCHEDULE, fields(name, timeType, date, time, "addScheduledItem"));
		// Two slots hold the method pair and two more hold each item. For two items the array has
		// 6 entries: method, addScheduledItemSubmit, then select_item_id and an item, twice.
		String[] selected = new String[items.length * 2 + 2];
		selected[0] = "method";
		selected[1] = "addScheduledItemSubmit";
		for (int i = 0; i < items.length; i++) {
			selected[2 * i + 2] = "select_item_id";
			selected[2 * i + 3] = items[i];
		}
		web.post(SCHEDULE, selected);
		String[] save = fields(name, timeType, date, time, "saveSchedule");
		save[save.length - 1] = variables;
		return web.post(SCHEDULE, save);
	}

	static String list(WebClient web) throws Exception {
		return web.get(SCHEDULE + "?method=listSchedules");
	}

	/**
	 * name goes into the pattern unquoted, so it must hold no regex metacharacters. The names used
	 * here are plain words.
	 */
	static String scheduleId(WebClient web, String name) throws Exception {
		// a finished schedule is listed without its link, by its result groups
		Matcher m = Pattern.compile("scheduleId=(\\d+)\" target=\"content\">" + name + "<|<li>" + name
				+ " \\(finished\\)\\s*<ul class=\"groups\">\\s*<li><a href=\"[^\"]*resultPt=(\\d+)-").matcher(list(web));
		assertTrue(name, m.find());
		// Group 1 is set when the schedule's link matched. Otherwise group 2 holds the id in front
		// of the hyphen of the first group's resultPt.
		return m.group(1) != null ? m.group(1) : m.group(2);
	}

	/** Waits until the schedule's first result group is listed; returns its resultPt. */
	static String firstGroup(WebClient web, String id) throws Exception {
		// The capture runs to the closing quote, so resultPt=12-abc" yields 12-abc.
		Pattern p = Pattern.compile("resultPt=(" + id + "-[^\"]+)\"");
		// Polls the list up to 100 times at 200 ms, about 20 seconds, before failing.
		for (int i = 0; i < 100; i++) {
			Matcher m = p.matcher(list(web));
			if (m.find()) return m.group(1);
			Thread.sleep(200);
		}
		throw new AssertionError("schedule " + id + " did not run");
	}

	static WebClient signedIn() throws Exception {
		WebClient web = new WebClient();
		web.login("tester", "any");
		web.get("/ManageWorkspace.do?method=refresh");
		return web;
	}

	@Test
	public void scheduleIsSavedReopenedAndChanged() throws Exception {
		WebClient web = signedIn();
		web.get(SCHEDULE + "?method=showSchedule");
		// An empty name and date with no items must produce all three messages at once.
		String invalid = web.post(SCHEDULE, fields("", "1", "", "10:00:00", "saveSchedule"));
		assertTrue(invalid, invalid.contains("The schedule needs a name.")
				&& invalid.contains("The schedule needs a start date.")
				&& invalid.contains("The schedule needs at least one workspace item."));

		// A start one day ahead keeps this schedule from running while it is edited.
		Date later = new Date(System.currentTimeMillis() + 86400000L);
		String date = new SimpleDateFormat("yyyy-MM-dd").format(later);
		web.get(SCHEDULE + "?method=showSchedule");
		web.post(SCHEDULE, fields("Edited", "1", date, "10:00:00", "addScheduledItem"));
		web.post(SCHEDULE, "method", "addScheduledItemSubmit", "select_item_id", "OrderTest->DiscountSuite",
				"select_item_id", "OrderTest->PricingSuite->priceEmptyOrder");
		String offered = web.post(SCHEDULE, fields("Edited", "1", date, "10:00:00", "addVariable"));
		assertTrue(offered, offered.contains("value=\"customer\""));
		web.post(SCHEDULE, "method", "addVariableSubmit", "varName", "customer");
		web.post(SCHEDULE, "method", "editVariable", "varId", "customer", "varValue", "gold");
		String[] save = fields("Edited", "1", date, "10:00:00", "saveSchedule");
		save[save.length - 1] = "customer=gold";
		assertTrue(web.post(SCHEDULE, save).contains("The schedule was saved."));

		String id = scheduleId(web, "Edited");
		String edit = web.get(SCHEDULE + "?method=showSchedule&scheduleId=" + id);
		assertTrue(edit, edit.contains("<td>OrderTest-&gt;DiscountSuite</td>")
				&& edit.contains("<td>OrderTest-&gt;PricingSuite-&gt;priceEmptyOrder</td>") && edit.contains("<td>gold</td>"));
		web.post(SCHEDULE, "method", "deleteScheduledItem", "variableOrderNumber", "OrderTest->DiscountSuite");
		// save still carries customer=gold, so saving again keeps the variable while the item list
		// changes.
		save[1] = "saveSchedule";
		web.post(SCHEDULE, save);
		edit = web.get(SCHEDULE + "?method=showSchedule&scheduleId=" + id);
		assertFalse(edit, edit.contains("<td>OrderTest-&gt;DiscountSuite</td>"));
		assertTrue(edit, edit.contains("<td>OrderTest-&gt;PricingSuite-&gt;priceEmptyOrder</td>"));
		web.get(SCHEDULE + "?method=deleteSchedule&deleteId=" + id);
	}

	@Test
	public void robotRunsAtOnceAndOnceSchedulesOnce() throws Exception {
		WebClient web = signedIn();
		// Time type 5 is started with the current moment and is expected to run at once.
		create(web, "Immediate", "5", new Date(), "", "OrderTest->PricingSuite->priceEmptyOrder");
		String immediate = firstGroup(web, scheduleId(web, "Immediate"));
		assertTrue(web.get(SCHEDULE + "?method=showScheduleResults&resultPt=" + immediate)
				.contains("OrderTest-&gt;PricingSuite-&gt;priceEmptyOrder"));

		// Time type 1 starts 4 seconds ahead. After its first group appears, the test waits 8 more
		// seconds to see whether a second group follows.
		create(web, "SoonOnce", "1", new Date(System.currentTimeMillis() + 4000), "",
				"OrderTest->DiscountSuite->noDiscount", "OrderTest->DiscountSuite->goldDiscount");
		String id = scheduleId(web, "SoonOnce");
		String group = firstGroup(web, id);
		Thread.sleep(8000);
		String listed = list(web);
		// Exactly one resultPt for this id shows that the schedule ran a single time.
		assertEquals(listed, 1, WorkspaceIT.count(listed, "resultPt=" + id + "-"));
		String results = web.get(SCHEDULE + "?method=showScheduleResults&resultPt=" + group);
		// Two cases were scheduled, so the group lists two result links.
		assertEquals(results, 2, WorkspaceIT.count(results, "method=showResultDetails"));
		web.get(SCHEDULE + "?method=deleteSchedule&deleteId=" + id);
		// The immediate schedule's id is the part of its resultPt before the first hyphen, so 7-x
		// gives 7.
		web.get(SCHEDULE + "?method=deleteSchedule&deleteId=" + immediate.split("-")[0]);
	}

	@Test
	public void listShowsResultGroupsThatAreDeleted() throws Exception {
		WebClient web = signedIn();
		create(web, "Listed", "5", new Date(), "", "OrderTest->PricingSuite->priceEmptyOrder");
		String id = scheduleId(web, "Listed");
		String group = firstGroup(web, id);
		String results = web.get(SCHEDULE + "?method=showScheduleResults&resultPt=" + group);
		// The columns are pass, warning, fail and error, so the single case ended as an error.
		assertTrue(results, results.contains("<td>0</td>\n      <td>0</td>\n      <td>0</td>\n      <td>1</td>"));

		web.get(SCHEDULE + "?method=deleteScheduleResults&deleteId=" + group);
		// Deleting the only group removes every resultPt for this schedule from the list.
		assertFalse(list(web).contains("resultPt=" + id + "-"));
		web.get(SCHEDULE + "?method=deleteSchedule&deleteId=" + id);
		assertFalse(list(web).contains(">Listed<"));
	}
}
