/* Stand-in for the component-test runtime's event request/response pair: the request and response parameter lists of an invocation. */
package com.ibm.wbit.comptest.common.tc.models.event;

import com.ibm.ccl.soa.test.common.models.parm.ParameterList;
import com.ibm.wbit.comptest.common.tc.models.impl.TcModelPackage;
import com.ibm.wbit.comptest.common.tc.models.impl.TcObject;

public class RequestResponse extends TcObject {

	public RequestResponse() {
		super(TcModelPackage.REQUEST_RESPONSE);
	}

	public ParameterList getRequest() { return (ParameterList) get("request"); }

	public void setRequest(ParameterList value) { set("request", value); }

	public ParameterList getResponse() { return (ParameterList) get("response"); }

	public void setResponse(ParameterList value) { set("response", value); }
}
