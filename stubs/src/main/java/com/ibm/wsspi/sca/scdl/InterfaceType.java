/* Stand-in for the SCA runtime's InterfaceType: a named interface with its operations. */
package com.ibm.wsspi.sca.scdl;

import java.util.List;

public interface InterfaceType {
	String getName();

	/** List of OperationType, in declaration order. */
	List getOperationTypes();

	/** The operation of that name, or null. */
	OperationType getOperationType_(String name);
}
