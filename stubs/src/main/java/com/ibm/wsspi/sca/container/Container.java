/* Stand-in for the SCA runtime's Container: gives the bus of the modules read from the host folder. */
package com.ibm.wsspi.sca.container;

import com.ibm.wsspi.sca.scdl.Bus;
import com.ibm.wsspi.sca.scdl.impl.HostModules;

public class Container {
	public static final Container INSTANCE = new Container();

	private Container() {
	}

	public Bus getBus() {
		return HostModules.getBus();
	}

	/** Always true: the code runs inside the (Jetty) server. */
	public boolean isManaged() {
		return true;
	}
}
