/* Stand-in for the component-test runtime's CommandProcessor: dispatches commands to the test controller. */
package com.ibm.wbit.comptest.controller.command.impl;

import com.ibm.wbit.comptest.common.tc.models.command.Command;
import com.ibm.wbit.comptest.common.tc.models.command.GetEventsCommand;
import com.ibm.wbit.comptest.common.tc.models.command.RegisterAttachCommand;
import com.ibm.wbit.comptest.common.tc.models.command.RegisterTestScopeCommand;
import com.ibm.wbit.comptest.common.tc.models.command.SendResponseEventCommand;
import com.ibm.wbit.comptest.common.tc.models.command.StopClientCommand;
import com.ibm.wbit.comptest.common.tc.models.command.UnregisterAttachCommand;
import com.ibm.wbit.comptest.controller.command.ICommandProcessor;
import com.ibm.wbit.comptest.controller.impl.TestController;

public class CommandProcessor implements ICommandProcessor {

	private final TestController controller;

	public CommandProcessor(TestController controller) {
		this.controller = controller;
	}

	public Command doCommand(Command command) {
		String client = command.getClientID();
		if (command instanceof RegisterTestScopeCommand) {
			controller.registerScope(client, ((RegisterTestScopeCommand) command).getTestScope());
		} else if (command instanceof RegisterAttachCommand) {
			controller.registerScope(client, ((RegisterAttachCommand) command).getTestScope());
		} else if (command instanceof UnregisterAttachCommand) {
			controller.unregisterScope(client, ((UnregisterAttachCommand) command).getScopeID());
		} else if (command instanceof StopClientCommand) {
			controller.stopClient(client);
		} else if (command instanceof GetEventsCommand) {
			((GetEventsCommand) command).getEvents().addAll(controller.takeEvents(client));
		} else if (command instanceof SendResponseEventCommand) {
			controller.respond(((SendResponseEventCommand) command).getEvent());
		} else {
			throw new IllegalArgumentException("Unknown command " + command.eClass().getName());
		}
		return command;
	}
}
