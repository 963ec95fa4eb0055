/* Stand-in for the SCA runtime's Module: a deployed module with its components, imports and exports. */
package com.ibm.wsspi.sca.scdl;

import java.util.List;

public interface Module extends Implementation {
	String getName();

	/** This module itself (a module is its own module). */
	Module getModule();

	/** List of Component. */
	List getComponents();

	/** List of Import. */
	List getImports();

	/** List of Export. */
	List getExports();

	Component getComponent(String name);

	Import getImport(String name);

	Export getExport(String name);

	/** The class loader of the module's application. */
	ClassLoader getClassLoader();
}
