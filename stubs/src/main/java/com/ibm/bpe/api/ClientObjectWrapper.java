/* Stand-in for the process engine's message wrapper: holds the business object of an activity's message. */
package com.ibm.bpe.api;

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
