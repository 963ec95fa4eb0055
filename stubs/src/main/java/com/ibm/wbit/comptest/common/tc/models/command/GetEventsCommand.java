/* Stand-in for the component-test runtime's GetEventsCommand: polls a client's queued events; the returned command carries them. */
package com.ibm.wbit.comptest.common.tc.models.command;

import org.eclipse.emf.common.util.EList;
import com.ibm.wbit.comptest.common.tc.models.impl.TcModelPackage;

public class GetEventsCommand extends Command {

	public GetEventsCommand() {
		super(TcModelPackage.GET_EVENTS_COMMAND);
	}

	public EList getEvents() { return (EList) get("events"); }
}
