/* Stand-in for the SCA runtime's Import: a named reference out of a module, with its interfaces. */
package com.ibm.wsspi.sca.scdl;

public interface Import {
	String getName();

	InterfaceSet getInterfaceSet();
}
