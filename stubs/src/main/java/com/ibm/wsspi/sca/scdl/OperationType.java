/* Stand-in for the SCA runtime's OperationType: an operation with its input and output types. */
package com.ibm.wsspi.sca.scdl;

import commonj.sdo.Type;

public interface OperationType {
	String getName();

	/**
	 * The input wrapper type: URI "wsdl:" + interface namespace, name = operation name, one property per
	 * input part.
	 */
	Type getInputType();

	/**
	 * The output wrapper type (URI "wsdl:" + namespace, name = operation name + "Response", one property
	 * per output part), or null for a one-way operation.
	 */
	Type getOutputType();
}
