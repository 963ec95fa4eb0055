/* Stand-in for the component-test runtime's UnregisterAttachCommand: detaches a client's scope from the controller. */
package com.ibm.wbit.comptest.common.tc.models.command;

import com.ibm.wbit.comptest.common.tc.models.impl.TcModelPackage;

public class UnregisterAttachCommand extends Command {

	public UnregisterAttachCommand() {
		super(TcModelPackage.UNREGISTER_ATTACH_COMMAND);
	}

	public String getScopeID() { return str("scopeID"); }

	public void setScopeID(String value) { set("scopeID", value); }
}
