/* Stand-in for the business-object service BOType: looks types up in the modules of the host folder. */
package com.ibm.websphere.bo.impl;

import com.ibm.websphere.bo.BOType;
import com.ibm.wsspi.sca.scdl.impl.HostModules;

import commonj.sdo.Type;

public class BOTypeImpl implements BOType {
	public static final BOTypeImpl INSTANCE = new BOTypeImpl();

	public Type getType(String uri, String name) {
		return HostModules.getType(uri, name);
	}

	public Type getTypeByElement(String uri, String name) {
		return HostModules.getElementType(uri, name);
	}

	public Type getTypeByMessage(String uri, String name) {
		return HostModules.getMessageType(uri, name);
	}
}
