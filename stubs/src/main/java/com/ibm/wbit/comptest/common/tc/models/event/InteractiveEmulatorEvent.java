/* Stand-in for the component-test runtime's InteractiveEmulatorEvent: an invocation of a stubbed component, answered by the attached client. */
package com.ibm.wbit.comptest.common.tc.models.event;

import com.ibm.wbit.comptest.common.tc.models.impl.TcModelPackage;

public class InteractiveEmulatorEvent extends EventElement {

	public InteractiveEmulatorEvent() {
		super(TcModelPackage.INTERACTIVE_EMULATOR_EVENT);
	}

	public String getModule() { return str("module"); }

	public void setModule(String value) { set("module", value); }

	public String getTargetComponent() { return str("targetComponent"); }

	public void setTargetComponent(String value) { set("targetComponent", value); }

	public String getInterface() { return str("interface"); }

	public void setInterface(String value) { set("interface", value); }

	public String getOperation() { return str("operation"); }

	public void setOperation(String value) { set("operation", value); }

	public String getTargetDeploymentLocationID() { return str("targetDeploymentLocationID"); }

	public void setTargetDeploymentLocationID(String value) { set("targetDeploymentLocationID", value); }

	public RequestResponse getRequestResponse() { return (RequestResponse) get("requestResponse"); }

	public void setRequestResponse(RequestResponse value) { set("requestResponse", value); }
}
