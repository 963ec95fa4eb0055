/* Stand-in for the component-test runtime's ComponentStub: a component of a test module whose calls go to the client. */
package com.ibm.wbit.comptest.common.tc.models.scope;

import com.ibm.wbit.comptest.common.tc.models.impl.TcModelPackage;
import com.ibm.wbit.comptest.common.tc.models.impl.TcObject;

public class ComponentStub extends TcObject {

	public ComponentStub() {
		super(TcModelPackage.COMPONENT_STUB);
	}

	public String getComponent() { return str("component"); }

	public void setComponent(String value) { set("component", value); }

	public void setStyle(int value) { set("style", new Integer(value)); }
}
