/* Stand-in for the SCA runtime's Bus: one component per deployed module, its implementation being the Module. */
package com.ibm.wsspi.sca.scdl;

import java.util.List;

public interface Bus {
	/** The components of the bus (list of Component), one per module of the host folder. */
	List getComponents();

	/** The bus component of that name, or null. */
	Component getComponent(String name);
}
