/* Stand-in for the task engine's local EJB home: creates the human task manager. */
package com.ibm.task.api;

public interface LocalHumanTaskManagerHome {
	LocalHumanTaskManager create();
}
