/*
 * Robot configuration that holds untyped lists of processes and human tasks.
 */
package com.ibm.stf.metadata;

import java.util.List;

public interface RobotConfig {
	List getProcess();
	List getHumanTask();

}
