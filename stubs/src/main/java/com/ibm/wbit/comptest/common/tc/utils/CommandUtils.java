/* Stand-in for the component-test runtime's CommandUtils: creates the controller commands. */
package com.ibm.wbit.comptest.common.tc.utils;

import com.ibm.wbit.comptest.common.tc.models.command.GetEventsCommand;
import com.ibm.wbit.comptest.common.tc.models.command.RegisterAttachCommand;
import com.ibm.wbit.comptest.common.tc.models.command.RegisterTestScopeCommand;
import com.ibm.wbit.comptest.common.tc.models.command.SendResponseEventCommand;
import com.ibm.wbit.comptest.common.tc.models.command.StopClientCommand;
import com.ibm.wbit.comptest.common.tc.models.command.UnregisterAttachCommand;

public class CommandUtils {

	public static RegisterTestScopeCommand createRegisterTestScopeCommand() {
		return new RegisterTestScopeCommand();
	}

	public static RegisterAttachCommand createRegisterAttachCommand() {
		return new RegisterAttachCommand();
	}

	public static UnregisterAttachCommand createUnregisterAttachCommand() {
		return new UnregisterAttachCommand();
	}

	public static StopClientCommand createStopClientCommand() {
		return new StopClientCommand();
	}

	public static GetEventsCommand createGetEventsCommand() {
		return new GetEventsCommand();
	}

	public static SendResponseEventCommand createSendResponseEventCommand() {
		return new SendResponseEventCommand();
	}
}
