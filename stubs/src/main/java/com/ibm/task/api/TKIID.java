/* Stand-in for the task engine's task instance id: an opaque id string of one stand-alone human task instance. */
package com.ibm.task.api;

public final class TKIID implements java.io.Serializable {
	private static final long serialVersionUID = 1L;
	private final String id;

	public TKIID(String id) {
		this.id = id;
	}

	public boolean equals(Object o) {
		return o instanceof TKIID && ((TKIID) o).id.equals(id);
	}

	public int hashCode() {
		return id.hashCode();
	}

	public String toString() {
		return id;
	}
}
