/* Stand-in for the component-test runtime's command base: what every command to the test controller carries (id, client, asynch flag). */
package com.ibm.wbit.comptest.common.tc.models.command;

import com.ibm.wbit.comptest.common.tc.models.impl.TcObject;

import org.eclipse.emf.ecore.EClass;

public abstract class Command extends TcObject {

	protected Command(EClass eClass) {
		super(eClass);
	}

	public void setId(String value) { set("id", value); }

	public void setParentEventID(String value) { set("parentEventID", value); }

	public String getClientID() { return str("clientID"); }

	public void setClientID(String value) { set("clientID", value); }

	public void setAsynch(boolean value) { set("asynch", Boolean.valueOf(value)); }
}
