package com.ibm.stf.sca;

import com.ibm.stf.util.SortUtil;
import com.ibm.wsspi.sca.container.Container;
import com.ibm.wsspi.sca.scdl.Bus;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.Implementation;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.Module;
import com.ibm.wsspi.sca.scdl.OperationType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class SCAMetadataUtil {

	/**
	 * Set once in the static block from Container.INSTANCE; every lookup reads this bus, so
	 * modules deployed later are still seen through it.
	 */
	private static Bus bus = null;
	private static HashSet<String> systemModules = null;
	// path separator is the double colon
	private static final String SEPARATOR = "::";

	static {
		// get the bus from the container
		Container container = Container.INSTANCE;
		bus = container.getBus();

		// initialize the set of system component names
		systemModules = new HashSet<String>();

		// System modules
		systemModules.add("com.ibm.wbit.comptest.runtime");
		systemModules.add("sca.process");
		systemModules.add("System.BusinessRulesPolicy");
		systemModules.add("sca.async");
		systemModules.add("sca.container");
		systemModules.add("sca.ejb");
		systemModules.add("sca.j2c");
		systemModules.add("sca.java");
		systemModules.add("sca.jms");
		systemModules.add("sca.was.managed");
		systemModules.add("sca.webservice");
		systemModules.add("System.SelectorPolicy");
		systemModules.add("sca.task");
		systemModules.add("sca.bsm");
		systemModules.add("sca.binding");
		systemModules.add("sca.binding.async");
		systemModules.add("sca.jaxws");
		systemModules.add("sca.soacore");
		systemModules.add("sca.transaction");
		systemModules.add("infra.wbicmn");

		systemModules.add("sibx.scax.runtime");
		systemModules.add("stack.extensions");

		// Other system components
		systemModules.add("interfaceMediation");
		systemModules.add("system.wbiBOS");
		systemModules.add("system.MapService");
		systemModules.add("monitor.policy");
		systemModules.add("system.RelationshipService");
		systemModules.add("System.com.ibm.ws.session.policy");
		systemModules.add("BFMIF_Node01_server1");
		systemModules.add("eventSequencing");
		systemModules.add("HTMIF_Node01_server1");
		systemModules.add("sca.mq");
		systemModules.add("system.bfmservice");
		systemModules.add("system.scahandler");
		systemModules.add("system.wbiBOH");
		systemModules.add("system.XPathService");
		systemModules.add("system.com.ibm.ws.bpm.session.policy");
		systemModules.add("system.com.ibm.ws.bpm.contextservice");
		systemModules.add("system.com.ibm.ws.session.policy");
		systemModules.add("system.htmservice");
		systemModules.add("system.wbiserver");
		systemModules.add("system.bpcservice");
		systemModules.add("wps.wbiserver");
		systemModules.add("system.soacore");
		systemModules.add("wbicommon.server");
		systemModules.add("es.qos.wbi");

	}

	/**
	 * Return a list of the modules in the bus, sorted by name.
	 * 
	 * System modules and modules whose names start with BFMIF_ or HTMIF_ are
	 * left out.
	 * 
	 * @return
	 */
	public static List getModules() {
		// Modules are taken only from the bus components whose implementation is a Module; other
		// implementations are skipped without error.
		List<Module> result = new ArrayList<Module>();
		Iterator iter = bus.getComponents().iterator();
		while (iter.hasNext()) {
			// check to see if we should include it in the result set
			Implementation implementation = ((Component) iter.next()).getImplementation();
			if (implementation instanceof Module) {
				Module module = (Module) implementation;
				// A module is excluded if its exact name is in systemModules or it starts with
				// BFMIF_, HTMIF_, HTM_PredefinedTask or com.ibm.ws., so node-specific names not
				// listed still drop out.
				if (!systemModules.contains(module.getName())
						&& !module.getName().startsWith("BFMIF_") && !module.getName().startsWith("HTMIF_")
						&& !module.getName().startsWith("HTM_PredefinedTask")
						&& !module.getName().startsWith("com.ibm.ws.")) {
					result.add(module);
				}
			}
		}
		// Sorting happens after filtering, so the caller always gets a name-ordered list, empty if
		// every module is filtered out.
		SortUtil.sortByName(result);
		return result;
	}

	/**
	 * Return a module by name.
	 * 
	 * @param moduleName
	 * @return
	 */
	public static Module getModule(String moduleName) {
		Module module = null;
		// Returns null when no component has this name or its implementation is not a Module;
		// callers must check.
		Component component = bus.getComponent(moduleName);
		if (component != null && component.getImplementation() instanceof Module) {
			module = (Module) component.getImplementation();
		}
		return module;
	}

	/**
	 * Return a component by name.
	 * 
	 * The component namespace is module name + component name
	 * 
	 * @param moduleName
	 * @param componentName
	 * @return
	 */
	public static Component getComponent(String moduleName, String componentName) {
		// getModule can return null, so an unknown module name makes the next line throw
		// NullPointerException rather than return null.
		Module module = getModule(moduleName);
		return module.getComponent(componentName);
	}

	/**
	 * Return an import by name.
	 * 
	 * The import namespace is module name + import name
	 * 
	 * @param moduleName
	 * @param importName
	 * @return
	 */
	public static Import getImport(String moduleName, String importName) {
		Module module = getModule(moduleName);
		return module.getImport(importName);
	}

	/**
	 * Return an export by name.
	 * 
	 * The export namespace is module name + export name
	 * 
	 * @param moduleName
	 * @param exportName
	 * @return
	 */
	public static Export getExport(String moduleName, String exportName) {
		Module module = getModule(moduleName);
		return module.getExport(exportName);
	}

	/**
	 * Shared routine to find a CEI in the SCA module.
	 * 
	 * The CEI namespace is the module name + the CEI name; the component is
	 * looked up first, then the import, then the export.
	 * 
	 * @param moduleName
	 * @param ceiName
	 * @return
	 */
	private static Object getCEI(String moduleName, String ceiName) {
		Module module = getModule(moduleName);
		// An unknown module has no CEI, as the one-part lookup returns null for it.
		if (module == null) {
			return null;
		}
		// Lookup order matters: a component shadows an import or export of the same name, and an
		// import shadows an export.
		Object object = module.getComponent(ceiName);
		if (object == null) {
			object = module.getImport(ceiName);
		}
		if (object == null) {
			object = module.getExport(ceiName);
		}
		return object;
	}

	/**
	 * Return an interface from the component, import, or export by name.
	 * 
	 * The interface namespace is the component ceiName::interfaceName
	 * 
	 * @param componentName
	 * @return
	 */
	public static Interface getInterface(String moduleName, String componentName, String interfaceName) {
		Object object = getCEI(moduleName, componentName);
		InterfaceSet interfaceSet = null;
		if (object instanceof Component) {
			interfaceSet = ((Component) object).getInterfaceSet();
		} else if (object instanceof Import) {
			interfaceSet = ((Import) object).getInterfaceSet();
		} else if (object instanceof Export) {
			interfaceSet = ((Export) object).getInterfaceSet();
		}

		if (interfaceSet != null) {
			List interfaces = interfaceSet.getInterfaces();
			for (int i = 0; i < interfaces.size(); i++) {
				Interface inter = (Interface) interfaces.get(i);
				// Only the text after the last dot of each name is compared, so "a.b.Foo" and "Foo"
				// both match, but "MyFoo" does not; a name with no dot is used whole.
				String ifcName = interfaceName.substring(interfaceName.lastIndexOf('.') + 1);
				String typeName = inter.getInterfaceType().getName();
				if (typeName.substring(typeName.lastIndexOf('.') + 1).equals(ifcName)) {
					return inter;
				}
			}
			return null;
		} else {
			return null;
		}
	}

	/**
	 * Return an operation type given an interface name and operation name.
	 * 
	 * The operation type name space is moduleName::componentName::interfaceName::operationType
	 * 
	 * @param moduleName
	 * @param componentName
	 * @param interfaceName
	 * @param operationName
	 * @return
	 */
	public static OperationType getOperationType(String moduleName, String componentName, String interfaceName,
			String operationName) {
		Interface inter = getInterface(moduleName, componentName, interfaceName);
		// getInterface returns null when nothing matches, and so does this lookup then.
		if (inter == null) {
			return null;
		}
		return inter.getInterfaceType().getOperationType_(operationName);
	}

	/**
	 * Get an element from the SCA metadata.
	 * 
	 * Input is a path split on the double colon '::', the type is
	 * determined by the number of elements
	 * 
	 * <pre>
	 * 1: Module 
	 * 2: CEI (Component, Import, Export) 
	 * 3: Interface 
	 * 4: OperationType 
	 * 5: OperationInputType if the last element is "input",
	 *    otherwise OperationOutputType
	 * </pre>
	 * 
	 * @param path
	 * @return
	 */
	public static Object get(String path) {
		// split takes a regex, but "::" has no special characters; trailing empty parts are
		// dropped, so "m::c::" yields two parts, not three.
		String[] parts = path.split(SEPARATOR);
		if (parts.length == 1) {
			return getModule(parts[0]);
		} else if (parts.length == 2) {
			return getCEI(parts[0], parts[1]);
		} else if (parts.length == 3) {
			return getInterface(parts[0], parts[1], parts[2]);
		} else if (parts.length == 4) {
			return getOperationType(parts[0], parts[1], parts[2], parts[3]);
		} else if (parts.length == 5) {
			OperationType op = getOperationType(parts[0], parts[1], parts[2], parts[3]);
			// Any fifth element other than exactly "input" returns the output type.
			if (op == null) {
				return null;
			} else if (parts[4].equals("input")) {
				return op.getInputType();
			} else {
				return op.getOutputType();
			}
		}
		// Six or more parts fall through to null.
		return null;
	}
}
