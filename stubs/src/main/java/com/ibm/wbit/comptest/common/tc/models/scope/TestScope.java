/* Stand-in for the component-test runtime's TestScope: the modules (with component stubs) a client takes over. */
package com.ibm.wbit.comptest.common.tc.models.scope;

import com.ibm.wbit.comptest.common.tc.models.impl.TcModelPackage;
import com.ibm.wbit.comptest.common.tc.models.impl.TcObject;

import org.eclipse.emf.common.util.EList;

public class TestScope extends TcObject {

	public TestScope() {
		super(TcModelPackage.TEST_SCOPE);
	}

	public String getId() { return str("id"); }

	public void setId(String value) { set("id", value); }

	public String getName() { return str("name"); }

	public void setName(String value) { set("name", value); }

	public EList getTestModules() { return (EList) get("testModules"); }
}
