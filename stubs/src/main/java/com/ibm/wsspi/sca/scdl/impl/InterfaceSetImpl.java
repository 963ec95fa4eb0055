/* Stand-in for the SCA runtime's interface set: the list of interfaces of a part. */
package com.ibm.wsspi.sca.scdl.impl;

import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.InterfaceType;

import java.util.ArrayList;
import java.util.List;

public class InterfaceSetImpl implements InterfaceSet {
	private final List<Interface> interfaces = new ArrayList<Interface>();

	public List getInterfaces() {
		return interfaces;
	}

	void add(final InterfaceType type) {
		interfaces.add(new Interface() {
			public InterfaceType getInterfaceType() {
				return type;
			}
		});
	}
}
