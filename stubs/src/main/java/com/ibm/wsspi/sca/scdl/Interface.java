/* Stand-in for the SCA runtime's Interface: one interface reference of a component, import or export. */
package com.ibm.wsspi.sca.scdl;

public interface Interface {
	InterfaceType getInterfaceType();
}
