/* Stand-in for the process engine's activity instance id: an opaque id string of one human-task activity instance. */
package com.ibm.bpe.api;

public final class AIID implements java.io.Serializable {
	private static final long serialVersionUID = 1L;
	private final String id;

	public AIID(String id) {
		this.id = id;
	}

	public boolean equals(Object o) {
		return o instanceof AIID && ((AIID) o).id.equals(id);
	}

	public int hashCode() {
		return id.hashCode();
	}

	public String toString() {
		return id;
	}
}
