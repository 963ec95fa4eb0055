/* Stand-in for the task engine's message wrapper: holds the business object of a task's message. */
package com.ibm.task.api;

public class ClientObjectWrapper implements java.io.Serializable {
	private static final long serialVersionUID = 1L;
	private Object object;

	public ClientObjectWrapper(Object object) {
		this.object = object;
	}

	public Object getObject() {
		return object;
	}
}
