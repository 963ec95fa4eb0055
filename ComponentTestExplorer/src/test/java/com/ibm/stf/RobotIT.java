/*
 * Exercises the robot pages for two human tasks, one inside a process and one standalone, by
 * posting the action methods a browser form would send. The tests share stored configuration.
 * Rules created here are deleted by index 0, and task properties are reset with an empty account,
 * so later tests and the engine start from the same state. The engine test sees completions only
 * through a log file, which completions() reads.
 */
package com.ibm.stf;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/**
 * The human-task robot: tasks and rules, task properties, the engine, import and export.
 */
public class RobotIT {

	static final String ROBOT = "/ManageRobot.do";

	static final String APPROVE = "OrderModule::OrderProcess::ApproveCredit";

	static final String REVIEW = "OrderModule::ReviewOrder";

	/**
	 * Reads the whole log named by the engine.log system property, or the default under target. A
	 * missing file gives an empty string, so the polling loops simply keep waiting.
	 */
	static String completions() throws Exception {
		File log = new File(System.getProperty("engine.log", "target/engine-completions.log"));
		return log.exists() ? new String(Files.readAllBytes(log.toPath()), "UTF-8") : "";
	}

	@Test
	public void taskRulesAreCreatedEditedAndDeleted() throws Exception {
		WebClient web = new WebClient();
		web.login("tester", "any");
		String tree = web.get(ROBOT + "?method=display");
		assertTrue(tree, tree.contains("process <b>OrderProcess</b>") && tree.contains("taskID=" + APPROVE + "\"")
				&& tree.contains("taskID=" + REVIEW + "\""));

		// Every test here posts createResp for a task before it edits response data or adds rules
		// for that task.
		web.post(ROBOT, "method", "createResp", "taskID", REVIEW);
		String page = web.post(ROBOT, "method", "updateData", "forward", "create", "taskID", REVIEW, "dataOperation",
				"createItem", "dataPath", "/responseObj/order/items");
		// Adding an item under /responseObj/order/items yields a field for items[1], so item paths
		// are 1-based.
		assertTrue(page, page.contains("name=\"/responseObj/order/items[1]/product\""));
		// An unbalanced "(" must fail the condition check, while the implementation below must
		// pass it.
		page = web.post(ROBOT, "method", "validateCondition", "forward", "create", "taskID", REVIEW, "condition", "(");
		assertTrue(page, page.contains("Syntax error"));
		page = web.post(ROBOT, "method", "validateImplement", "forward", "create", "taskID", REVIEW, "implementation",
				"output.set(\"order/total\", 1)");
		assertTrue(page, page.contains("The syntax is correct."));
		assertTrue(web.post(ROBOT, "method", "showAssistCond", "taskID", REVIEW).contains("/assistRequestObj/order"));
		assertTrue(web.post(ROBOT, "method", "showAssistImpl", "taskID", REVIEW).contains("/assistResponseObj/order"));

		page = web.post(ROBOT, "method", "createRule", "taskID", REVIEW, "condition", "false", "/responseObj/order/id",
				"X-1", "/responseObj/order/items[1]/product", "Nail");
		assertTrue(page, page.contains("<pre>false</pre>"));
		// Index 0 is the task's first rule, here the one just created.
		String edit = web.post(ROBOT, "method", "editRule", "taskID", REVIEW, "index", "0");
		assertTrue(edit, edit.contains("value=\"X-1\"") && edit.contains("value=\"Nail\""));
		page = web.post(ROBOT, "method", "updateRule", "taskID", REVIEW, "index", "0", "condition", "1 == 2",
				"/responseObj/order/id", "X-2");
		assertTrue(page, page.contains("<pre>1 == 2</pre>"));
		assertTrue(web.post(ROBOT, "method", "editRule", "taskID", REVIEW, "index", "0").contains("value=\"X-2\""));
		// deleteRule takes a list of indexes, and here one index removes one rule.
		page = web.post(ROBOT, "method", "deleteRule", "taskID", REVIEW, "indexes", "0");
		assertFalse(page, page.contains("<pre>1 == 2</pre>"));
	}

	@Test
	public void taskPropertiesAreSaved() throws Exception {
		WebClient web = new WebClient();
		web.login("tester", "any");
		web.post(ROBOT, "method", "updateProp", "taskID", REVIEW, "account", "reviewer", "password", "pw", "status",
				"true");
		String props = web.post(ROBOT, "method", "listProp", "taskID", REVIEW);
		assertTrue(props, props.contains("value=\"reviewer\"") && props.contains("checked=\"checked\""));
		assertTrue(web.get(ROBOT + "?method=display").contains("taskID=" + REVIEW + "\" target=\"content\" onclick=\"openItem(&quot;security&quot;, &quot;" + REVIEW + "&quot;); return false;\">(active)"));
		// Posting an empty account and password with no status clears the active flag, which
		// returns the task to its earlier state for other tests.
		web.post(ROBOT, "method", "updateProp", "taskID", REVIEW, "account", "", "password", "");
		assertFalse(web.post(ROBOT, "method", "listProp", "taskID", REVIEW).contains("checked=\"checked\""));
	}

	@Test
	public void engineCompletesReadyInstancesWithAMatchingRule() throws Exception {
		WebClient web = new WebClient();
		web.login("tester", "any");
		web.post(ROBOT, "method", "createResp", "taskID", APPROVE);
		// The rule matches only instances whose input amount is below 1000, and answers with
		// approved set to true.
		web.post(ROBOT, "method", "createRule", "taskID", APPROVE, "condition", "input.get(\"amount\") < 1000",
				"/responseObj/approved", "true");
		web.post(ROBOT, "method", "updateProp", "taskID", APPROVE, "account", "tester", "password", "secret",
				"status", "true");
		try {
			assertTrue(web.post(ROBOT, "method", "startEngine").contains("value=\"stopEngine\""));
			// Polls up to 100 times at 200 ms, about 20 seconds, for AC-1's completion line.
			for (int i = 0; i < 100 && !completions().contains("completed AC-1"); i++) Thread.sleep(200);
			// The extra 3 seconds give the engine time to complete instances it should not, so the
			// negative checks below mean something.
			Thread.sleep(3000);
			String log = completions();
			assertTrue(log, log.contains("completed AC-1 module=OrderModule process=OrderProcess task=ApproveCredit "
					+ "output=<checkCreditResponse><approved>true</approved></checkCreditResponse>"));
			assertFalse(log, log.contains("completed AC-2"));
			assertFalse(log, log.contains("completed RO-"));
		} finally {
			// The finally block stops the engine, clears the properties and deletes the rule even
			// when an assertion fails, so later tests find the task as before.
			assertTrue(web.post(ROBOT, "method", "stopEngine").contains("value=\"startEngine\""));
			web.post(ROBOT, "method", "updateProp", "taskID", APPROVE, "account", "", "password", "");
			web.post(ROBOT, "method", "deleteRule", "taskID", APPROVE, "indexes", "0");
		}
	}

	@Test
	public void exportedConfigurationImportsIntoAFreshDatabase() throws Exception {
		WebClient web = new WebClient();
		web.login("tester", "any");
		web.post(ROBOT, "method", "createResp", "taskID", APPROVE);
		web.post(ROBOT, "method", "createRule", "taskID", APPROVE, "condition", "true", "/responseObj/approved", "false");
		byte[] exported = web.get(ROBOT + "?method=exportConfig").getBytes("UTF-8");

		// Recreating FILES_V2 removes the stored rule, as the next assertion shows, so the import
		// starts empty.
		web.post("/ManageConfig.do", "method", "updateTables", "tables", "FILES_V2");
		assertFalse(web.post(ROBOT, "method", "listRule", "taskID", APPROVE).contains("<pre>true</pre>"));

		web.upload(ROBOT, "configFile", exported, "method", "importConfig");
		// A second upload of text that is not XML must leave the configuration from the first
		// import in place, which the rule check below confirms.
		web.upload(ROBOT, "configFile", "not xml".getBytes("UTF-8"), "method", "importConfig");
		String page = web.post(ROBOT, "method", "listRule", "taskID", APPROVE);
		assertTrue(page, page.contains("<pre>true</pre>"));
		web.post(ROBOT, "method", "deleteRule", "taskID", APPROVE, "indexes", "0");
	}
}
