/* Stand-in for the component-test runtime's event base: an event queued by the controller for a client. */
package com.ibm.wbit.comptest.common.tc.models.event;

import com.ibm.wbit.comptest.common.tc.models.impl.TcObject;

import org.eclipse.emf.ecore.EClass;

public abstract class EventElement extends TcObject {

	protected EventElement(EClass eClass) {
		super(eClass);
	}

	public String getId() { return str("id"); }

	public void setId(String value) { set("id", value); }

	public String getClientID() { return str("clientID"); }

	public void setClientID(String value) { set("clientID", value); }
}
