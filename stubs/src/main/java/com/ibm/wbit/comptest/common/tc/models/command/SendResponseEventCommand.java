/* Stand-in for the component-test runtime's SendResponseEventCommand: hands an answered event back to the waiting invocation. */
package com.ibm.wbit.comptest.common.tc.models.command;

import com.ibm.wbit.comptest.common.tc.models.event.EventElement;
import com.ibm.wbit.comptest.common.tc.models.impl.TcModelPackage;

public class SendResponseEventCommand extends Command {

	public SendResponseEventCommand() {
		super(TcModelPackage.SEND_RESPONSE_EVENT_COMMAND);
	}

	public EventElement getEvent() { return (EventElement) get("event"); }

	public void setEvent(EventElement value) { set("event", value); }
}
