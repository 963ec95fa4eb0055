/*
 * Named process within a module that lists its human tasks as an untyped list.
 */
package com.ibm.stf.metadata;

import java.util.List;

public interface SCAProcess {
	String getName();
	void setName(String value);
	List getHumanTask();
	String getModule();
	void setModule(String value);

}
