/* Stand-in for the SCA runtime's module: a module read from the host folder (see HostModules). */
package com.ibm.wsspi.sca.scdl.impl;

import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.Module;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ModuleImpl implements Module {
	private final String name;
	private final ClassLoader classLoader;
	final List<ComponentImpl> components = new ArrayList<ComponentImpl>();
	final List<PartImpl> imports = new ArrayList<PartImpl>();
	final List<PartImpl> exports = new ArrayList<PartImpl>();
	final Map<String, InterfaceTypeImpl> interfaceTypes = new LinkedHashMap<String, InterfaceTypeImpl>();

	public ModuleImpl(String name, ClassLoader classLoader) {
		this.name = name;
		this.classLoader = classLoader;
	}

	public String getName() {
		return name;
	}

	public Module getModule() {
		return this;
	}

	public List getComponents() {
		return components;
	}

	public List getImports() {
		return imports;
	}

	public List getExports() {
		return exports;
	}

	public Component getComponent(String name) {
		for (ComponentImpl c : components) {
			if (c.getName().equals(name)) {
				return c;
			}
		}
		return null;
	}

	public Import getImport(String name) {
		return (Import) find(imports, name);
	}

	public Export getExport(String name) {
		return (Export) find(exports, name);
	}

	/** The interface types declared in the module file, by name. */
	public Map<String, InterfaceTypeImpl> getInterfaceTypes() {
		return interfaceTypes;
	}

	public ClassLoader getClassLoader() {
		return classLoader;
	}

	private static PartImpl find(List<PartImpl> parts, String name) {
		for (PartImpl p : parts) {
			if (p.getName().equals(name)) {
				return p;
			}
		}
		return null;
	}
}
