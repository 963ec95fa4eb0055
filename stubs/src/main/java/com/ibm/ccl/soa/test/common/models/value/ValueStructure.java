/* Stand-in for the component-test runtime's ValueStructure: a complex value with one child element per property. */
package com.ibm.ccl.soa.test.common.models.value;

import java.util.List;

public interface ValueStructure extends ValueElement {
	/**
	 * The child elements (containment), each named after the property it holds.
	 * The list contents are of type {@link ValueElement}.
	 */
	List getElements();
}
