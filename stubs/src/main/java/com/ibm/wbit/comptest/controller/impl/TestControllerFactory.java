/* Stand-in for the component-test runtime's TestControllerFactory: hands out the one test controller of this server. */
package com.ibm.wbit.comptest.controller.impl;

public class TestControllerFactory {

	private static final TestController CONTROLLER = new TestController();

	public static TestController getTestController() {
		return CONTROLLER;
	}
}
