/*
 * A rule that pairs a condition string with a ValueElement response, together with implementation
 * and module strings, all of them settable.
 */
package com.ibm.stf.metadata;

import com.ibm.ccl.soa.test.common.models.value.ValueElement;

public interface Rule {
	String getCondition();
	void setCondition(String value);
	ValueElement getResponse();
	void setResponse(ValueElement value);
	String getImplementation();
	void setImplementation(String value);
	String getModule();
	void setModule(String value);

}
