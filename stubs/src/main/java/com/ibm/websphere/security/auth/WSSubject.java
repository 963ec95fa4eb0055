/* Stand-in for the application server's WSSubject: runs an action as the given subject. */
package com.ibm.websphere.security.auth;

import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

import javax.security.auth.Subject;

public class WSSubject {
	private WSSubject() {
	}

	/**
	 * Plain Subject.doAs here; the server's WSSubject also makes the subject the thread's
	 * invocation subject.
	 */
	public static Object doAs(Subject subject, PrivilegedExceptionAction action) throws PrivilegedActionException {
		return Subject.doAs(subject, action);
	}
}
