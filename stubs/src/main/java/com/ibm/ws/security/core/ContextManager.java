/* Stand-in for the application server's security ContextManager: server security is on only if system property stf.security is "true". */
package com.ibm.ws.security.core;

public class ContextManager {
	public static final String SECURITY_PROPERTY = "stf.security";

	ContextManager() {
	}

	public boolean isServerSecurityEnabled() {
		return "true".equals(System.getProperty(SECURITY_PROPERTY));
	}
}
