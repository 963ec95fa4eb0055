/* Stand-in for the application server's WSSecurityHelper: tells whether global security is on (system property stf.security). */
package com.ibm.websphere.security;

import com.ibm.ws.security.core.ContextManagerFactory;

public class WSSecurityHelper {
	private WSSecurityHelper() {
	}

	public static boolean isGlobalSecurityEnabled() {
		return ContextManagerFactory.getInstance().isServerSecurityEnabled();
	}
}
