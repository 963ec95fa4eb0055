/*
 * Named operation with input and output type strings, a list of fault types, and a rule set.
 */
package com.ibm.stf.metadata;

import java.util.List;

public interface SCAOperation {
	String getInputType();
	void setInputType(String value);
	String getOutputType();
	void setOutputType(String value);
	List getFaultType();
	RuleSet getRuleSet();
	void setRuleSet(RuleSet value);
	String getName();
	void setName(String value);

}
