/* Stand-in for the task engine's task instance view: name and message types of a stand-alone human task instance. */
package com.ibm.task.api;

public interface Task {
	String getName();

	String getOutputMessageTypeName();
}
