/* Stand-in for the SCA runtime's interface type: a named interface of a namespace with its operations. */
package com.ibm.wsspi.sca.scdl.impl;

import com.ibm.wsspi.sca.scdl.InterfaceType;
import com.ibm.wsspi.sca.scdl.OperationType;

import java.util.ArrayList;
import java.util.List;

public class InterfaceTypeImpl implements InterfaceType {
	private final String name;
	private final String namespace;
	final List<OperationTypeImpl> operations = new ArrayList<OperationTypeImpl>();

	public InterfaceTypeImpl(String name, String namespace) {
		this.name = name;
		this.namespace = namespace;
	}

	public String getName() {
		return name;
	}

	/** The target namespace of the interface (of its elements and messages). */
	public String getNamespace() {
		return namespace;
	}

	public List getOperationTypes() {
		return operations;
	}

	public OperationType getOperationType_(String name) {
		for (OperationTypeImpl op : operations) {
			if (op.getName().equals(name)) {
				return op;
			}
		}
		return null;
	}
}
