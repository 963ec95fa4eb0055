/*
 * Drives the running web application over HTTP with a WebClient and checks what the framework
 * offers: the version tables on the table page, the exported emulator and robot configurations,
 * sign-in to the frameset, and sign-out. A request without a session is expected to end on the
 * timeout page, and the tests read that from lastRedirect after the client has followed the
 * redirect. The last test borrows WorkspaceIT's run and result helpers to show that recreating a
 * table drops its rows.
 */
package com.ibm.stf;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Start, sign-in and database tables, through the started web application.
 */
public class FrameworkIT {

	@Test
	public void startCreatesTablesAndEmptyConfigurations() throws Exception {
		WebClient web = new WebClient();
		web.login("tester", "any");
		String tables = web.get("/ManageConfig.do?method=retrieveExistingTables");
		for (String t : new String[] {"FILES_V2", "TEST_RESULT_V2", "SCHEDULE_V2", "EXECUTION_ITEM_V2",
				"SCHEDULE_V751", "ENV_VARS_V751"}) {
			// Table names are matched as quoted option values, not as bare text.
			assertTrue(t, tables.contains("value=\"" + t + "\""));
		}
		String emulator = web.get("/ManageEmulator.do?method=exportConfig");
		assertTrue(emulator, emulator.contains("EmulatorConfig"));
		String robot = web.get("/ManageRobot.do?method=exportConfig");
		assertTrue(robot, robot.contains("RobotConfig"));
	}

	@Test
	public void signInShowsFramesetAndSignOutReturnsToLogin() throws Exception {
		WebClient web = new WebClient();
		String frames = web.login("tester", "any");
		assertTrue(frames, frames.contains("name=\"leftpane\""));
		String menu = web.get("/pages/framework/leftpane.jsp");
		assertTrue(menu, menu.contains("tester") && menu.contains("ManageConfig.do?method=retrieveExistingTables"));

		String login = web.get("/ManageSecurity.do?method=logout");
		assertTrue(login, login.contains("name=\"password\""));
		// After sign-out the menu request is redirected, so only the redirect location is checked.
		web.get("/pages/framework/leftpane.jsp");
		assertTrue(web.lastRedirect, web.lastRedirect.endsWith("/pages/framework/timeout.jsp"));
	}

	@Test
	public void signedOutRequestGoesToTimeoutPage() throws Exception {
		WebClient web = new WebClient();
		String page = web.get("/ManageConfig.do?method=retrieveExistingTables");
		assertTrue(web.lastRedirect, web.lastRedirect.endsWith("/pages/framework/timeout.jsp"));
		assertFalse(page, page.contains("FILES_V2"));
		String welcome = web.get("/");
		assertTrue(welcome, welcome.contains("name=\"account\""));
	}

	@Test
	public void recreatingCheckedTablesEmptiesThem() throws Exception {
		WebClient web = new WebClient();
		web.login("tester", "any");
		// Refreshing the workspace makes the test projects known, so the run below has an item to
		// execute.
		web.get("/ManageWorkspace.do?method=refresh");
		String item = "OrderTest->DiscountSuite->noDiscount";
		// A stored result must exist first, or the empty results page below would prove nothing
		// about the recreation.
		WorkspaceIT.runNow(web, item);

		String page = web.post("/ManageConfig.do", "method", "updateTables", "tables", "TEST_RESULT_V2");
		assertTrue(page, page.contains("The selected tables were recreated."));
		assertTrue(page, page.contains("value=\"TEST_RESULT_V2\""));
		assertFalse(web.get(WorkspaceIT.results(item)).contains("method=showResultDetails"));
	}
}
