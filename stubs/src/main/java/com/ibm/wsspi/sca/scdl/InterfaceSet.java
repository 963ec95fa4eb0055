/* Stand-in for the SCA runtime's InterfaceSet: the interfaces of a component, import or export. */
package com.ibm.wsspi.sca.scdl;

import java.util.List;

public interface InterfaceSet {
	/** List of Interface. */
	List getInterfaces();
}
