package com.ibm.stf.robot;

import com.ibm.stf.metadata.Rule;
import com.ibm.stf.metadata.RuleSet;
import com.ibm.stf.script.GroovyContext;
import com.ibm.stf.util.DataUtil;

import commonj.sdo.Type;

import java.util.List;

/**
 * RuleEngine will execute a specific rule</br>
 * 
 */

public class RuleEngine {

    /**
     * One Groovy context per engine, reused across calls; the input and output variables from
     * earlier calls stay set until overwritten.
     */
    private GroovyContext execContext = null;

    public RuleEngine() {
        execContext = new GroovyContext();
    }

    /**
     * Find a rule and execute it; returns null if no rule matches</br>
     * 
     * 
     * @param processName
     *            the busines process name
     * @param taskName
     *            the human task name
     * @param input
     *            input to the task
     */
    public Object execHumanTask(String processName, String taskName,
                                Object input) {
        Object result = null;

        RuleSet ruleSet = RuleManager.getInstance().queryRule(processName,
                        taskName);
        // No rule set for the pair: no rule matches.
        if (ruleSet == null) {
            return result;
        }

        String moduleName = RuleManager.getInstance().queryModule(processName,
                        taskName);

        List rules = ruleSet.getRule();
        // Rules are tried in list order and the first whose condition is true decides the result.
        for (int k = 0; k < rules.size(); k++) {
            Rule rule = (Rule) rules.get(k);

            String condition = rule.getCondition();
            try {
                // Set before every evaluation, so conditions always see this call's input.
                execContext.set("input", input);

                if (execContext.evaluate(condition)) {

                    // get the output object
                    Object output = null;
                    // A stored response takes precedence; otherwise an empty object of the task's
                    // output type is built.
                    if (rule.getResponse() != null) {
                        output = DataUtil.ValueElementToObject(rule
                                        .getModule(), rule.getResponse());
                    } else {
                        // If the type lookup yields null, what createData does with it is up to
                        // DataUtil.
                        Type respType = ProcessUtil.getOutputMessageType(moduleName,
                                        processName, taskName);
                        output = DataUtil.createData(respType);
                    }

                    // execute Groovy snippet if defined
                    String implementation = rule.getImplementation();
                    // The snippet may modify or replace the output variable; the value read back
                    // is what is returned.
                    if (implementation != null && !(implementation.trim().equals(""))) {
                        execContext.set("output", output);
                        execContext.execute(implementation);
                        output = execContext.get("output");
                    }

                    return output;
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Find a rule and execute it; returns null if no rule matches or a rule
     * fails</br>
     * 
     * @param taskName
     *            the stand-alone human task name
     * @param input
     *            input to the task
     */
    public Object execStandAloneHumanTask(String taskName, Object input) {
        Object result = null;

        RuleSet ruleSet = RuleManager.getInstance().queryRule(null, taskName);
        if (ruleSet == null) {
            return result;
        }

        String moduleName = RuleManager.getInstance().queryModule(null, taskName);

        List rules = ruleSet.getRule();
        for (int k = 0; k < rules.size(); k++) {
            Rule rule = (Rule) rules.get(k);
            String condition = rule.getCondition();
            try {
                execContext.set("input", input);

                if (execContext.evaluate(condition)) {

                    // get the output object
                    Object output = null;
                    if (rule.getResponse() != null) {
                        output = DataUtil.ValueElementToObject(rule
                                        .getModule(), rule.getResponse());
                    } else {
                        Type respType = ProcessUtil.getOutputMessageType(moduleName,
                                        null, taskName);
                        output = DataUtil.createData(respType);
                    }

                    // execute Groovy snippet if defined
                    String implementation = rule.getImplementation();
                    if (implementation != null && !(implementation.trim().equals(""))) {
                        execContext.set("output", output);
                        execContext.execute(implementation);
                        output = execContext.get("output");
                    }

                    return output;
                }
            }
            catch (Exception e) {
                e.printStackTrace();
                return result;
            }
        }
        
        return result;
    }

    /**
     * destroy the resources of this context
     */
    public void stop() {
        // After this call the engine should not be used again, since every method reuses the
        // context.
        execContext.clean();
    }

    /**
     * execute an SCA operation; currently always returns null
     * 
     * @param moduleName
     *            the module which owns the component
     * @param componentName
     *            the name of the component
     * @param interfaceName
     *            the interface name
     * @param operationName
     *            an operation in the interface
     * @return the result of operation
     */
    public Object execOperation(String moduleName, String componentName, 
    		                   String interfaceName, String operationName, Object input) {
    	
	  return null;
    }
}
