/* Stand-in for the component-test runtime's ParameterList: the ordered input or output values of an invocation. */
package com.ibm.ccl.soa.test.common.models.parm;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

public interface ParameterList extends EObject {
	String getId();

	void setId(String value);

	/**
	 * The parameters in order (containment). The list contents are of type
	 * {@link com.ibm.ccl.soa.test.common.models.value.ValueElement}.
	 */
	List getParameters();
}
