/* Stand-in for the component-test runtime's RegisterAttachCommand: attaches a client to the controller with its test scope. */
package com.ibm.wbit.comptest.common.tc.models.command;

import com.ibm.wbit.comptest.common.tc.models.scope.TestScope;
import com.ibm.wbit.comptest.common.tc.models.impl.TcModelPackage;

public class RegisterAttachCommand extends Command {

	public RegisterAttachCommand() {
		super(TcModelPackage.REGISTER_ATTACH_COMMAND);
	}

	public TestScope getTestScope() { return (TestScope) get("testScope"); }

	public void setTestScope(TestScope value) { set("testScope", value); }

	public void setEnableScoping(boolean value) { set("enableScoping", Boolean.valueOf(value)); }
}
