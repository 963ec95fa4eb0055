/* Stand-in for the SCA runtime's Component: a named part with an implementation and the interfaces it offers. */
package com.ibm.wsspi.sca.scdl;

public interface Component {
	String getName();

	Implementation getImplementation();

	InterfaceSet getInterfaceSet();
}
