/* Stand-in for the application server's admin Session: identifies one use of the admin and config services. */
package com.ibm.websphere.management;

import java.util.concurrent.atomic.AtomicLong;

public class Session {
	private static final AtomicLong COUNTER = new AtomicLong();
	private final long id = COUNTER.incrementAndGet();

	public Session() {
	}

	public String toString() {
		return "Session " + id;
	}
}
