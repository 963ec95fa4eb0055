/* Stand-in for the component-test runtime's list value: a value element holding the items of a list. */
package com.ibm.ccl.soa.test.common.models.value;

import java.util.List;

public interface ValueSequence extends ValueElement {
	/**
	 * The items in order (containment). The list contents are of type {@link ValueElement}.
	 */
	List getElements();
}
