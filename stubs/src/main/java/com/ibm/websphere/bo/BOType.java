/* Stand-in for the business-object service BOType: finds business-object types by namespace and name. */
package com.ibm.websphere.bo;

import commonj.sdo.Type;

public interface BOType {
	/** The named type (an EClass of a host-folder .ecore file, or an Ecore/XMLType data type), or null. */
	Type getType(String uri, String name);

	/** The type of the global element of that name (an operation's input or output element), or null. */
	Type getTypeByElement(String uri, String name);

	/** The type of the WSDL message of that name, whose single property "parameters" holds the element. */
	Type getTypeByMessage(String uri, String name);
}
