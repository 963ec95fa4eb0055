/* Stand-in for the SCA runtime's import and export: a named part of a module with its interfaces. */
package com.ibm.wsspi.sca.scdl.impl;

import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.InterfaceSet;

public abstract class PartImpl {
	private final String name;
	private final InterfaceSetImpl interfaceSet = new InterfaceSetImpl();

	PartImpl(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public InterfaceSet getInterfaceSet() {
		return interfaceSet;
	}

	InterfaceSetImpl interfaces() {
		return interfaceSet;
	}

	/** An import of a module. */
	public static class ImportImpl extends PartImpl implements Import {
		public ImportImpl(String name) {
			super(name);
		}
	}

	/** An export of a module. */
	public static class ExportImpl extends PartImpl implements Export {
		public ExportImpl(String name) {
			super(name);
		}
	}
}
