/* Stand-in for the application server's ContextManagerFactory: gives the security context manager. */
package com.ibm.ws.security.core;

public class ContextManagerFactory {
	private static final ContextManager INSTANCE = new ContextManager();

	private ContextManagerFactory() {
	}

	public static ContextManager getInstance() {
		return INSTANCE;
	}
}
