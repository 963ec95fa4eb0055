/* Stand-in for the component-test runtime's command processor interface: runs a command against the test controller. */
package com.ibm.wbit.comptest.controller.command;

import com.ibm.wbit.comptest.common.tc.models.command.Command;

public interface ICommandProcessor {

	/**
	 * Runs the command and returns the answered command (for GetEventsCommand it carries the
	 * client's events).
	 */
	Command doCommand(Command command);
}
