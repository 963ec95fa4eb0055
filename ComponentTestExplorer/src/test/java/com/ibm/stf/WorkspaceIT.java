/*
 * Covers the workspace tree, runs started now with their stored results, and variables that reach
 * a run, through the web application and its deployed test projects. runNow() triggers a run and
 * polls the item's results page until a new result link appears. newestCounts() reads the
 * pass/warning/fail/error counts of the top row. count() tallies substrings. ScheduleIT and
 * FrameworkIT call these helpers too. The variable test also switches on the emulator and starts
 * its engine, and undoes both in finally.
 */
package com.ibm.stf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.URLEncoder;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/**
 * Test workspace, runs now with their results, and project variables, through the started web
 * application and the test projects of the host folder.
 */
public class WorkspaceIT {

	static final String CASE = "OrderTest->PricingSuite->priceEmptyOrder";

	/**
	 * The workspace id is URL encoded, so "->" becomes "-%3E".
	 */
	static String results(String workspaceId) throws Exception {
		return "/ManageExecution.do?method=itemResults&workspaceId=" + URLEncoder.encode(workspaceId, "UTF-8");
	}

	/** Runs the item now and waits until its newest result is stored; returns the results page. */
	static String runNow(WebClient web, String workspaceId) throws Exception {
		// Counting detail links first lets the loop tell the new result from older ones that
		// earlier tests left.
		int before = count(web.get(results(workspaceId)), "method=showResultDetails");
		web.get("/ManageExecution.do?method=executeItem&workspaceId=" + URLEncoder.encode(workspaceId, "UTF-8"));
		// Polls up to 100 times at 200 ms, about 20 seconds.
		for (int i = 0; i < 100; i++) {
			String page = web.get(results(workspaceId));
			if (count(page, "method=showResultDetails") > before) return page;
			Thread.sleep(200);
		}
		throw new AssertionError("no result for " + workspaceId);
	}

	/** The pass/warning/fail/error counts of the first (newest) row of a results table. */
	static String newestCounts(String page) {
		// The first row with four numeric cells is taken as the newest. Cells 0, 0, 1, 0 give
		// "0/0/1/0".
		Matcher m = Pattern.compile("<td>(\\d+)</td>\\s*<td>(\\d+)</td>\\s*<td>(\\d+)</td>\\s*<td>(\\d+)</td>").matcher(page);
		assertTrue(page, m.find());
		return m.group(1) + "/" + m.group(2) + "/" + m.group(3) + "/" + m.group(4);
	}

	static int count(String text, String part) {
		// Pattern.quote makes part literal, and the limit of -1 keeps trailing empty pieces. So
		// count("a-b-", "-") splits into "a", "b" and "" and returns 2.
		return text.split(Pattern.quote(part), -1).length - 1;
	}

	@Test
	public void refreshShowsDeployedTestProjectsOnly() throws Exception {
		WebClient web = new WebClient();
		web.login("tester", "any");
		String tree = web.get("/ManageWorkspace.do?method=refresh");
		for (String item : new String[] {"OrderTest", "DiscountSuite", "goldDiscount", "noDiscount", "PricingSuite",
				"priceEmptyOrder", "priceSimpleOrder"}) {
			assertTrue(item, tree.contains("class=\"name\">" + item + "<"));
		}
		assertTrue(tree, tree.contains("workspaceId=OrderTest-%3EDiscountSuite-%3EgoldDiscount"));
		// the application without a TestServlet (this web application itself) is no test project
		assertFalse(tree, tree.contains("ComponentTestExplorer<"));
	}

	@Test
	public void runNowStoresResultsWithDetailsUntilDeleted() throws Exception {
		WebClient web = new WebClient();
		web.login("tester", "any");
		web.get("/ManageWorkspace.do?method=refresh");
		String project = runNow(web, "OrderTest");
		// The project run reports only errors, five of them, in the fourth column.
		assertTrue(project, project.contains("<td>0</td>\n      <td>0</td>\n      <td>0</td>\n      <td>5</td>"));
		runNow(web, "OrderTest->DiscountSuite");
		String page = runNow(web, CASE);
		Matcher m = Pattern.compile("resultId=(\\d+)").matcher(page);
		// The first resultId on the page is taken as the run just stored.
		assertTrue(page, m.find());
		String id = m.group(1);

		String details = web.get("/ManageExecution.do?method=showResultDetails&resultId=" + id);
		assertTrue(details, details.contains("priceEmptyOrder") && details.contains("error"));
		// The xpath picks the description of the first variation of the first case in the first
		// suite of the stored result.
		String description = web.get("/ManageExecution.do?method=showResultDescription&resultId=" + id
				+ "&xpath=" + URLEncoder.encode("testsuite[1]/testcase[1]/variation[1]/description", "UTF-8"));
		assertTrue(description, description.contains("component PricingComponent has no implementation"));

		// backUrl names the page returned after the deletion, here the case's results.
		String after = web.post("/ManageExecution.do", "method", "deleteResult", "variableOrderNumber", id,
				"backUrl", results(CASE));
		assertFalse(after, after.contains("resultId=" + id + "\""));

		// a user name with a space reaches the test servlet as one parameter
		WebClient jane = new WebClient();
		jane.login("Jane Doe", "any");
		String run = runNow(jane, CASE);
		assertFalse(run, run.contains("<td>exception</td>"));
	}

	@Test
	public void projectAndScheduleVariablesReachTheRun() throws Exception {
		WebClient web = new WebClient();
		web.login("tester", "any");
		web.get("/ManageWorkspace.do?method=refresh");
		String item = "OrderTest->DiscountSuite->goldDiscount";
		String op = "OrderModule::PricingComponent::PricingService::getDiscount";
		// Both variables are deleted first, so the test starts from the same state whatever an
		// earlier run left.
		web.post("/ManageExecution.do", "method", "deleteVariable", "workspaceId", item, "varName", "customer",
				"varName", "amount", "backUrl", results(item));
		String offered = web.post("/ManageExecution.do", "method", "addVariable", "workspaceId", item, "backUrl",
				results(item));
		assertTrue(offered, offered.contains("value=\"customer\"") && offered.contains("value=\"amount\""));

		String page = web.post("/ManageExecution.do", "method", "addVariableSubmit", "workspaceId", item,
				"varName", "customer", "varName", "amount");
		assertTrue(page, page.contains("<td>customer</td>") && page.contains("<td>amount</td>"));
		// a case uses only its own variables, also when its name ends an earlier case's name
		page = web.get(results("OrderTest->DiscountSuite->Discount"));
		assertFalse(page, page.contains("<td>customer</td>"));
		page = web.post("/ManageExecution.do", "method", "deleteVariable", "workspaceId", item, "varName", "amount",
				"backUrl", results(item));
		assertFalse(page, page.contains("<td>amount</td>"));
		page = web.post("/ManageExecution.do", "method", "updateVariable", "workspaceId", item, "varId", "customer",
				"varValue", "walkin", "backUrl", results(item));
		assertTrue(page, page.contains("<td>walkin</td>"));

		// The emulator rule answers with a discount of 20 only for a gold customer. Emulation is
		// switched off again in finally.
		EmulatorIT.enable(web, "OrderModule::PricingComponent", true);
		web.post(EmulatorIT.EMULATOR, "method", "createResp", "operationID", op);
		web.post(EmulatorIT.EMULATOR, "method", "createRule", "operationID", op, "condition",
				"input.get(\"customer\") == \"gold\"", "/responseObj/discount", "20");
		web.post(EmulatorIT.EMULATOR, "method", "startEngine");
		try {
			// With customer set to walkin the run shows one failure. After the variable is deleted
			// it shows one pass.
			assertEquals("0/0/1/0", newestCounts(runNow(web, item)));
			web.post("/ManageExecution.do", "method", "deleteVariable", "workspaceId", item, "varName", "customer",
					"backUrl", results(item));
			assertEquals("1/0/0/0", newestCounts(runNow(web, item)));

			// The schedule passes customer=walkin and its group shows the same single failure, so
			// schedule variables reach the run as well.
			ScheduleIT.create(web, "WithVariable", "5", new Date(), "customer=walkin", item);
			String id = ScheduleIT.scheduleId(web, "WithVariable");
			String group = ScheduleIT.firstGroup(web, id);
			assertEquals("0/0/1/0",
					newestCounts(web.get(ScheduleIT.SCHEDULE + "?method=showScheduleResults&resultPt=" + group)));
			web.get(ScheduleIT.SCHEDULE + "?method=deleteSchedule&deleteId=" + id);
		} finally {
			web.post(EmulatorIT.EMULATOR, "method", "stopEngine");
			web.post(EmulatorIT.EMULATOR, "method", "deleteRule", "operationID", op, "indexes", "0");
			EmulatorIT.enable(web, "OrderModule::PricingComponent", false);
		}
	}
}
