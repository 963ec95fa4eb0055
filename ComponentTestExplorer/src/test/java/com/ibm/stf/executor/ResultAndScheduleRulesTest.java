/*
 * Calls ResultManager and ScheduleForm directly, without the web application. A result document is
 * parsed and counted, and schedule forms are validated and copied into ScheduleItem objects for
 * each time type.
 */
package com.ibm.stf.executor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.ibm.wbit.comptest.automation.testresult.ResourceType;

import java.util.ArrayList;
import java.util.List;

import org.apache.struts.action.ActionMessages;
import org.junit.Test;

/**
 * The rules results and schedules rest on: counting a result document, and validating and
 * converting the schedule form.
 */
public class ResultAndScheduleRulesTest {

	@Test
	public void resultIsCountedPerCaseAndDuplicateSuitesAreDropped() throws Exception {
		String doc = "<resource name=\"P\">"
				+ "<testsuite name=\"S1\" start=\"1\" end=\"2\" totalTests=\"4\">"
				+ "<testcase name=\"a\" start=\"1\" end=\"2\" result=\"pass\"/>"
				+ "<testcase name=\"b\" start=\"1\" end=\"2\" result=\"fail\"/>"
				+ "<testcase name=\"c\" start=\"1\" end=\"2\" result=\"error\"/>"
				+ "<testcase name=\"d\" start=\"1\" end=\"2\" result=\"warning\"/></testsuite>"
				+ "<testsuite name=\"S1\" start=\"1\" end=\"2\" totalTests=\"1\">"
				+ "<testcase name=\"a\" start=\"1\" end=\"2\" result=\"pass\"/></testsuite>"
				+ "<testsuite name=\"S2\" start=\"1\" end=\"2\" totalTests=\"1\">"
				+ "<testcase name=\"e\" start=\"1\" end=\"2\" result=\"pass\"/></testsuite></resource>";
		// The second suite named S1 is the one dropped. Keeping it instead would count only a and
		// e, both passes, giving 2_0_0_0. With the first S1 kept, cases a to e give two passes and
		// one fail, one error and one warning, hence 2_1_1_1.
		ResourceType rt = ResultManager.INSTANCE.convertResult(doc);
		assertEquals(2, rt.getTestsuite().size());
		assertEquals("2_1_1_1", ResultManager.INSTANCE.analyseResult(rt));
	}

	static ScheduleForm form(String name, String timeType, String startDate, String startTime, String interval) {
		ScheduleForm f = new ScheduleForm();
		f.setName(name);
		f.setTimeType(timeType);
		f.setStartDate(startDate);
		f.setStartTime(startTime);
		f.setIntervalNum(interval);
		return f;
	}

	static List<String> errors(ScheduleForm f) {
		// validate is called with no mapping and no request. Only the property keys of the
		// messages are collected, in the order they are returned.
		ActionMessages m = f.validate(null, null);
		List<String> keys = new ArrayList<String>();
		for (java.util.Iterator it = m.properties(); it.hasNext();) keys.add((String) it.next());
		return keys;
	}

	@Test
	public void scheduleFormAsksForWhatItsTimeTypeNeeds() {
		// Time type 1 with nothing filled in needs a name, a start time and a start date. Type 2
		// needs a date, type 3 does not, and type 4 needs an interval.
		assertEquals("[name, startTime, startDate]", errors(form("", "1", "", "", "1")).toString());
		assertEquals("[startDate]", errors(form("n", "2", "", "10:00:00", "3")).toString());
		assertEquals("[]", errors(form("n", "3", "", "10:00:00", "1")).toString());
		assertEquals("[intervalNum]", errors(form("n", "4", "", "10:00:00", "")).toString());
		assertEquals("[]", errors(form("n", "1", "2026-01-02", "10:00:00", "")).toString());
		// A start time that does not parse is reported under a null property key.
		assertEquals("[null]", errors(form("n", "1", "2026-01-02", "ten", "1")).toString());
	}

	@Test
	public void scheduleFormConvertsPerTimeType() {
		ScheduleItem once = new ScheduleItem();
		// For time type 1 the interval of 9 is not kept, and the item gets 0.
		form("n", "1", "2026-01-02", "10:00:00", "9").toScheduleItem(once);
		assertEquals(ScheduleItem.ONEORMORE_ONE, once.getOneOrMore());
		assertNotNull(once.getStartDate());
		assertEquals(0, once.getIntervalNum());

		ScheduleItem daily = new ScheduleItem();
		form("n", "2", "2026-01-02", "10:00:00", "3").toScheduleItem(daily);
		assertEquals(ScheduleItem.ONEORMORE_MORE, daily.getOneOrMore());
		assertEquals(3, daily.getIntervalNum());

		ScheduleItem now = new ScheduleItem();
		// Time type 5 leaves the start date unset even though a start time is given.
		form("n", "5", "", "10:00:00", "1").toScheduleItem(now);
		assertNull(now.getStartDate());
		assertEquals(ScheduleItem.TIMETYPE_IMMEDIATELY, now.getTimeType());
		// Building a form back from the once item yields the time type string for TIMETYPE_ONCE.
		assertEquals(ScheduleItem.TIMETYPE_ONCE, Integer.parseInt(new ScheduleForm(once).getTimeType()));
	}
}
