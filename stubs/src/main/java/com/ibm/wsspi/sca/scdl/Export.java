/* Stand-in for the SCA runtime's Export: a named entry into a module, with its interfaces. */
package com.ibm.wsspi.sca.scdl;

public interface Export {
	String getName();

	InterfaceSet getInterfaceSet();
}
