/* Stand-in for the component-test runtime's TestException: the checked exception of its test utilities. */
package com.ibm.wbit.comptest.common.tc.utils;

public class TestException extends Exception {
	private static final long serialVersionUID = 1L;

	public TestException(String message) {
		super(message);
	}

	public TestException(String message, Throwable cause) {
		super(message, cause);
	}
}
