/* Stand-in for the component-test runtime's simple value: a value element holding a simple value as text. */
package com.ibm.ccl.soa.test.common.models.value;

/**
 * A simple value. The value is its text form; null stands for a null value.
 */
public interface ValueField extends ValueElement {
	String getValue();

	void setValue(String value);
}
