/* Stand-in for the task engine's local EJB home, bound under java:comp/env/ejb/LocalHumanTaskManagerHome: creates HumanTaskManagerImpl. */
package com.ibm.task.api.impl;

import com.ibm.task.api.LocalHumanTaskManager;
import com.ibm.task.api.LocalHumanTaskManagerHome;

public class LocalHumanTaskManagerHomeImpl implements LocalHumanTaskManagerHome {
	public LocalHumanTaskManagerHomeImpl() {
	}

	public LocalHumanTaskManager create() {
		return new HumanTaskManagerImpl();
	}
}
