package com.ibm.stf.emulator;

import com.ibm.ccl.soa.test.common.models.value.ValueElement;
import com.ibm.stf.metadata.Rule;
import com.ibm.stf.metadata.RuleSet;
import com.ibm.stf.sca.SCAMetadataUtil;
import com.ibm.stf.script.GroovyContext;
import com.ibm.stf.util.DataUtil;
import com.ibm.wsspi.sca.scdl.OperationType;

import commonj.sdo.DataObject;
import commonj.sdo.Type;

import java.util.List;

/**
 * One Groovy context is reused for every rule and every call, so the variables "input" and
 * "output" stay set from earlier evaluations.
 */
public class EmulatorRuleEngine {

	private GroovyContext execContext = null;

	public EmulatorRuleEngine() {
		this.execContext = new GroovyContext();
	}

	/**
	 * Emulate the requested object and generate response object according to
	 * rule setting
	 * 
	 * @return the response of the first matching rule, or null if none
	 */
	public Object emulate(String moduleName, String componentName,
			String interfaceName, String operationName, Object request) {

		// build the operation full name
		String operationID = RuleManager.formatOperationID(moduleName,
				componentName, interfaceName, operationName);
		// query for rule set by operation name
		RuleSet ruleSet = RuleManager.getInstance().queryRule(operationID);

		// get the rule list
		List rules = ruleSet.getRule();
		// Rules are tried in list order, and the first one whose condition is true supplies the
		// response.
		int sz = rules.size();
		// iterate through rule list
		for (int i = 0; i < sz; i++) {
			// get rule data
			Rule rule = (Rule) rules.get(i);
			// "input" is set again before each condition, so a rule always sees the current
			// request.
			String condition = rule.getCondition();
			// set request object in context
			this.execContext.set("input", request);
			// evaluate the condition script
			try {
				// An exception in a condition, the response mapping or the script makes this rule
				// be skipped, and the next one is tried.
				boolean ret = this.execContext.evaluate(condition);
				if (ret == false) {
					// current condition is evaluated as false, try next rule
					continue;
				}

				// condition is evaluated as true, construct response
				// retrieve predefined response
				ValueElement ve = rule.getResponse();
				Object output = null;
				// A predefined response is used if the rule has one. Otherwise an empty instance
				// of the operation's output type is created.
				if (ve != null) {
					// map value element to SDO
					output = DataUtil.ValueElementToObject(rule.getModule(), ve);
				} else {
					// no predefined response data, create new one
					// query operation type
					OperationType opType = SCAMetadataUtil.getOperationType(
							moduleName, componentName, interfaceName,
							operationName);
					// get output type
					Type respType = opType.getOutputType();
					// create output data
					output = DataUtil.createData(respType);
				}
				// get implementation
				String implementation = rule.getImplementation();
				// execute scriptlet - if any
				if (implementation != null && !implementation.trim().equals("")) {
					// assign output into context for implementation block
					this.execContext.set("output", output);
					// execute script
					this.execContext.execute(implementation);
					// get the output from context again
					output = this.execContext.get("output");
				}
				// return output
				Type realType = DataUtil.getOutputType(operationID);
				// Non-DataObject results, such as values set by the script, are returned
				// unchanged.
				if (!(output instanceof DataObject)) {
					// not a dataobject, can not be normalized by the
					// convertDataObject API
					return output;
				}
				// Normalized to the output type that DataUtil registers for this operation ID.
				return DataUtil.convertDataObject((DataObject) output, realType);
			} catch (Exception e) {
				// on failure for a specific rule, just go to next rule
				e.printStackTrace();
			}
		}
		// no default implementation
		return null;
	}

	/**
	 * Stop and release all resources bound with current engine
	 */
	public void stop() {
		this.execContext.clean();
	}
}
