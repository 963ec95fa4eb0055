/* Stand-in for the component-test runtime's RegisterTestScopeCommand: registers a client's test scope with the controller. */
package com.ibm.wbit.comptest.common.tc.models.command;

import com.ibm.wbit.comptest.common.tc.models.scope.TestScope;
import com.ibm.wbit.comptest.common.tc.models.impl.TcModelPackage;

public class RegisterTestScopeCommand extends Command {

	public RegisterTestScopeCommand() {
		super(TcModelPackage.REGISTER_TEST_SCOPE_COMMAND);
	}

	public TestScope getTestScope() { return (TestScope) get("testScope"); }

	public void setTestScope(TestScope value) { set("testScope", value); }
}
