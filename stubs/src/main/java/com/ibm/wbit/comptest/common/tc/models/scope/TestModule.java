/* Stand-in for the component-test runtime's TestModule: a module of a test scope with its component stubs. */
package com.ibm.wbit.comptest.common.tc.models.scope;

import com.ibm.wbit.comptest.common.tc.models.impl.TcModelPackage;
import com.ibm.wbit.comptest.common.tc.models.impl.TcObject;

import org.eclipse.emf.common.util.EList;

public class TestModule extends TcObject {

	public TestModule() {
		super(TcModelPackage.TEST_MODULE);
	}

	public void setId(String value) { set("id", value); }

	public String getName() { return str("name"); }

	public void setName(String value) { set("name", value); }

	public EList getStubs() { return (EList) get("stubs"); }
}
