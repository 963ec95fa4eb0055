/*
 * Integration tests for the component emulator, driven over HTTP through ManageEmulator.do with
 * WebClient. Each test logs in as tester, sends GET or form POST requests and checks the returned
 * HTML for fixed fragments. All tests act on one shared server, so a test that adds rules or
 * enables a component removes or disables them again before it ends. An operation is addressed by
 * an ID of module, component, interface and operation joined with "::". A createResp request comes
 * before each createRule.
 */
package com.ibm.stf;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * SCA metadata and the component emulator: components, rules, the engine, import and export.
 */
public class EmulatorIT {

	/**
	 * Servlet path that every emulator request in this class is sent to.
	 */
	static final String EMULATOR = "/ManageEmulator.do";

	/**
	 * Returns the listRule page for one operation; the export test looks for a rule's condition on
	 * it inside a pre element.
	 */
	static String rules(WebClient web, String operationID) throws Exception {
		return web.post(EMULATOR, "method", "listRule", "operationID", operationID);
	}

	/**
	 * Switching on sends status=true, but switching off leaves the status parameter out altogether
	 * rather than sending false.
	 */
	static void enable(WebClient web, String componentID, boolean on) throws Exception {
		if (on) web.post(EMULATOR, "method", "updateComponent", "componentID", componentID, "status", "true");
		else web.post(EMULATOR, "method", "updateComponent", "componentID", componentID);
	}

	@Test
	public void metadataTreeShowsTheHostModules() throws Exception {
		WebClient web = new WebClient();
		web.login("tester", "any");
		String tree = web.get(EMULATOR + "?method=display");
		for (String part : new String[] {"<b>OrderModule</b>", "component <a", ">PricingComponent</a>", "import <a",
				">CreditCheckImport</a>", "export <a", ">PricingExport</a>", "interface PricingService",
				"interface CreditService", ">getDiscount</a>", ">priceOrder</a>", ">checkCredit</a>"}) {
			assertTrue(part, tree.contains(part));
		}
		// Operation links in the tree carry the full four-part ID, and listRule for that ID names
		// the response element as wsdl:namespace#element.
		assertTrue(tree, tree.contains("operationID=OrderModule::PricingComponent::PricingService::priceOrder"));
		String detail = rules(web, "OrderModule::PricingComponent::PricingService::priceOrder");
		assertTrue(detail, detail.contains("wsdl:http://demo.stf/order/PricingService#priceOrderResponse"));
	}

	@Test
	public void componentEmulationIsSwitchedOnAndOff() throws Exception {
		WebClient web = new WebClient();
		web.login("tester", "any");
		enable(web, "OrderModule::CreditCheckImport", true);
		assertTrue(web.get(EMULATOR + "?method=display").contains(">CreditCheckImport</a> <span class=\"enabled\">"));
		String status = web.get(EMULATOR + "?method=showComponent&componentID=OrderModule::CreditCheckImport");
		assertTrue(status, status.contains("checked=\"checked\""));
		enable(web, "OrderModule::CreditCheckImport", false);
		assertTrue(web.get(EMULATOR + "?method=display").contains(">CreditCheckImport</a> <span class=\"disabled\">"));
	}

	/**
	 * Data fields are posted with their data path as the parameter name, for example
	 * "/responseObj/order/id" set to "R-7".
	 */
	@Test
	public void rulesAreCreatedEditedAndDeleted() throws Exception {
		WebClient web = new WebClient();
		web.login("tester", "any");
		String op = "OrderModule::PricingExport::PricingService::priceOrder";
		web.post(EMULATOR, "method", "createResp", "operationID", op);
		web.post(EMULATOR, "method", "updateData", "forward", "create", "operationID", op, "dataOperation",
				"createItem", "dataPath", "/responseObj/order/items");
		// The second createItem also posts a value for item 1, so "Bolt" stays in place and a
		// field for item 2 appears; deleting item 1 leaves one item, so that field is gone again.
		String page = web.post(EMULATOR, "method", "updateData", "forward", "create", "operationID", op,
				"dataOperation", "createItem", "dataPath", "/responseObj/order/items", "/responseObj/order/items[1]/product",
				"Bolt");
		assertTrue(page, page.contains("name=\"/responseObj/order/items[2]/product\""));
		page = web.post(EMULATOR, "method", "updateData", "forward", "create", "operationID", op, "dataOperation",
				"deleteItem", "dataPath", "/responseObj/order/items[1]");
		assertFalse(page, page.contains("name=\"/responseObj/order/items[2]/product\""));

		// The condition has an unclosed bracket, so the page is expected to report a syntax error.
		page = web.post(EMULATOR, "method", "validateCondition", "forward", "create", "operationID", op, "condition",
				"input.get(\"order\" ==");
		assertTrue(page, page.contains("Syntax error"));
		page = web.post(EMULATOR, "method", "validateImplement", "forward", "create", "operationID", op,
				"implementation", "output.set(\"order/total\", 5)");
		assertTrue(page, page.contains("The syntax is correct."));

		page = web.post(EMULATOR, "method", "createRule", "operationID", op, "condition", "input != null",
				"/responseObj/order/id", "R-7", "/responseObj/order/items[1]/product", "Nut");
		assertTrue(page, page.contains("input != null"));
		// Rule index 0 is the first rule of the operation; editRule shows the saved data values as
		// field values.
		String edit = web.post(EMULATOR, "method", "editRule", "operationID", op, "index", "0");
		assertTrue(edit, edit.contains("value=\"R-7\"") && edit.contains("value=\"Nut\""));
		page = web.post(EMULATOR, "method", "updateRule", "operationID", op, "index", "0", "condition",
				"input == null", "/responseObj/order/id", "R-8");
		assertTrue(page, page.contains("input == null"));
		assertTrue(web.post(EMULATOR, "method", "editRule", "operationID", op, "index", "0").contains("value=\"R-8\""));

		String assist = web.post(EMULATOR, "method", "showAssistImpl", "operationID", op);
		assertTrue(assist, assist.contains("/assistRequestObj/order") && assist.contains("/assistResponseObj/order"));
		assertTrue(web.post(EMULATOR, "method", "showAssistCond", "operationID", op).contains("/assistRequestObj/order"));

		// deleteRule takes one "indexes" parameter for each rule to remove.
		page = web.post(EMULATOR, "method", "deleteRule", "operationID", op, "indexes", "0");
		assertFalse(page, page.contains("input == null"));
	}

	@Test
	public void engineAnswersWithTheRuleWhoseConditionHolds() throws Exception {
		WebClient web = new WebClient();
		web.login("tester", "any");
		// The workspace is refreshed before the test case is run.
		web.get("/ManageWorkspace.do?method=refresh");
		String op = "OrderModule::PricingComponent::PricingService::getDiscount";
		enable(web, "OrderModule::PricingComponent", true);
		web.post(EMULATOR, "method", "createResp", "operationID", op);
		// The walkin rule gets index 0 and the gold rule index 1, and both return a discount
		// through the same response path.
		web.post(EMULATOR, "method", "createRule", "operationID", op, "condition", "input.get(\"customer\") == \"walkin\"",
				"/responseObj/discount", "7");
		web.post(EMULATOR, "method", "createResp", "operationID", op);
		web.post(EMULATOR, "method", "createRule", "operationID", op, "condition", "input.get(\"customer\") == \"gold\"",
				"/responseObj/discount", "20");
		// The finally block stops the engine, deletes both rules and disables the component even
		// when an assertion fails, so later tests start from the same state.
		try {
			assertTrue(web.post(EMULATOR, "method", "startEngine").contains("value=\"stopEngine\""));
			String page = WorkspaceIT.runNow(web, "OrderTest->DiscountSuite->goldDiscount");
			// With the discount at 20 the first counter in the results row is 1; after the gold
			// rule is changed to 25 the first counter drops to 0 and the third becomes 1.
			assertTrue(page, page.contains("<td>1</td>\n      <td>0</td>\n      <td>0</td>\n      <td>0</td>"));

			web.post(EMULATOR, "method", "editRule", "operationID", op, "index", "1");
			web.post(EMULATOR, "method", "updateRule", "operationID", op, "index", "1", "condition",
					"input.get(\"customer\") == \"gold\"", "/responseObj/discount", "25");
			page = WorkspaceIT.runNow(web, "OrderTest->DiscountSuite->goldDiscount");
			assertTrue(page, page.contains("<td>0</td>\n      <td>0</td>\n      <td>1</td>\n      <td>0</td>"));
		} finally {
			assertTrue(web.post(EMULATOR, "method", "stopEngine").contains("value=\"startEngine\""));
			web.post(EMULATOR, "method", "deleteRule", "operationID", op, "indexes", "0", "indexes", "1");
			enable(web, "OrderModule::PricingComponent", false);
		}
	}

	@Test
	public void exportedConfigurationImportsIntoAFreshDatabase() throws Exception {
		WebClient web = new WebClient();
		web.login("tester", "any");
		String op = "OrderModule::CreditCheckImport::CreditService::checkCredit";
		web.post(EMULATOR, "method", "createResp", "operationID", op);
		web.post(EMULATOR, "method", "createRule", "operationID", op, "condition", "true", "/responseObj/approved",
				"true");
		byte[] exported = web.get(EMULATOR + "?method=exportConfig").getBytes("UTF-8");

		// After updateTables with FILES_V2, the rule is expected to be gone from listRule until
		// the configuration is imported again.
		web.post("/ManageConfig.do", "method", "updateTables", "tables", "FILES_V2");
		assertFalse(rules(web, op).contains("<pre>true</pre>"));

		web.upload(EMULATOR, "configFile", exported, "method", "importConfig");
		// The malformed upload comes after the real import, and the rule must still be listed, so
		// a failed import has to leave the loaded configuration as it was.
		web.upload(EMULATOR, "configFile", "not xml".getBytes("UTF-8"), "method", "importConfig");
		String page = rules(web, op);
		assertTrue(page, page.contains("<pre>true</pre>"));
		// Removes the imported rule so it does not carry over into other tests.
		web.post(EMULATOR, "method", "deleteRule", "operationID", op, "indexes", "0");
	}
}
