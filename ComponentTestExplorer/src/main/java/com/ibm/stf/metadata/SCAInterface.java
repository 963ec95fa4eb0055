/*
 * Named interface that holds its operations as an untyped list.
 */
package com.ibm.stf.metadata;

import java.util.List;

public interface SCAInterface {
	List getOperation();
	String getName();
	void setName(String value);

}
