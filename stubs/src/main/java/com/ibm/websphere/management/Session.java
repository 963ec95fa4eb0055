/* Stand-in for the application server's admin Session: identifies one use of the admin and config services. */
package com.ibm.websphere.management;

public class Session {
	public Session() {
	}
}
