/* Stand-in for the process engine's local EJB home, bound under java:comp/env/ejb/LocalBusinessFlowManagerHome: creates BusinessFlowManagerImpl. */
package com.ibm.bpe.api.impl;

import com.ibm.bpe.api.LocalBusinessFlowManager;
import com.ibm.bpe.api.LocalBusinessFlowManagerHome;

public class LocalBusinessFlowManagerHomeImpl implements LocalBusinessFlowManagerHome {
	public LocalBusinessFlowManagerHomeImpl() {
	}

	public LocalBusinessFlowManager create() {
		return new BusinessFlowManagerImpl();
	}
}
