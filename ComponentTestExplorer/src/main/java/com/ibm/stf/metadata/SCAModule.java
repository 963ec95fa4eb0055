/*
 * Named module that groups component, import and export lists, with an enable flag that can be
 * unset.
 */
package com.ibm.stf.metadata;

import java.util.List;

public interface SCAModule {
	List getComponent();
	List getImport();
	List getExport();
	boolean isEnable();
	void setEnable(boolean value);
	void unsetEnable();
	boolean isSetEnable();
	String getName();
	void setName(String value);

}
