/* Stand-in for the component-test runtime's StopClientCommand: stops a client and drops its queue. */
package com.ibm.wbit.comptest.common.tc.models.command;

import com.ibm.wbit.comptest.common.tc.models.impl.TcModelPackage;

public class StopClientCommand extends Command {

	public StopClientCommand() {
		super(TcModelPackage.STOP_CLIENT_COMMAND);
	}
}
