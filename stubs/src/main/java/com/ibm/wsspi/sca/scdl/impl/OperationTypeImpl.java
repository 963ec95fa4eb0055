/* Stand-in for the SCA runtime's operation type: an operation with its wrapper input and output types. */
package com.ibm.wsspi.sca.scdl.impl;

import com.ibm.wsspi.sca.scdl.OperationType;

import commonj.sdo.Type;

public class OperationTypeImpl implements OperationType {
	private final String name;
	Type inputType;
	Type outputType;

	public OperationTypeImpl(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Type getInputType() {
		return inputType;
	}

	public Type getOutputType() {
		return outputType;
	}
}
