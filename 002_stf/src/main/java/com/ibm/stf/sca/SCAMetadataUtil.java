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

/**
 * Static lookups into the SCA bus; the bus is fetched once at class load, so the container must
 * already be up.
 */
public class SCAMetadataUtil {
	private static Bus bus = null;
	/**
	 * Module names hidden from getModules as system modules, matched exactly; prefix matches are
	 * added in getModules.
	 */
	private static HashSet<String> systemModules = null;
	private static final String SEPARATOR = "::";
	static {
		Container container = Container.INSTANCE;
		bus = container.getBus();
		
		systemModules = new HashSet<String>();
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
		systemModules.add("interfaceMediation");
		systemModules.add("system.wbiBOS");
		systemModules.add("system.MapService");
		systemModules.add("monitor.policy");
		systemModules.add("system.RelationshipService");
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
		systemModules.add("system.htmservice");
		systemModules.add("system.wbiserver");
		systemModules.add("system.bpcservice");
		systemModules.add("wps.wbiserver");
		systemModules.add("system.soacore");
		systemModules.add("wbicommon.server");
		systemModules.add("es.qos.wbi");		
	}
	
	/**
	 * Returns user modules only, sorted by name; components whose implementation is not a Module
	 * are ignored.
	 */
	public static List getModules() {
		List<Module> result = new ArrayList<Module>();
		Iterator iter = bus.getComponents().iterator();
		while (iter.hasNext()) {
			Implementation implementation = ((Component) iter.next()).getImplementation();
			if (implementation instanceof Module) {
				Module module = (Module) implementation;
				if (systemModules.contains(module.getName())
					|| module.getName().startsWith("BFMIF_")
					|| module.getName().startsWith("HTMIF_")
				    || module.getName().startsWith("HTM_PredefinedTask")
				    || module.getName().startsWith("com.ibm.ws."))
					continue;
				result.add((Module) implementation);
			}
		}
		
		SortUtil.sortByName(result);

		return result;
	}

	/**
	 * Returns null when no component has this name or its implementation is not a Module.
	 */
	public static Module getModule(String moduleName) {
		Module module = null;

		Component component = bus.getComponent(moduleName);
		if (component != null && component.getImplementation() instanceof Module) {
			module = (Module) component.getImplementation();
		}

		return module;
	}

	/**
	 * Throws NullPointerException if the module is not found, since getModule can return null; the
	 * same holds for getImport and getExport.
	 */
	public static Component getComponent(String moduleName, String componentName) {
		Module module = getModule(moduleName);
		Component component = module.getComponent(componentName);

		return component;
	}

	public static Import getImport(String moduleName, String importName) {
		Module module = getModule(moduleName);
		Import imp = module.getImport(importName);

		return imp;
	}

	public static Export getExport(String moduleName, String exportName) {
		Module module = getModule(moduleName);
		Export export = module.getExport(exportName);

		return export;
	}

	/**
	 * Looks the name up as a component, then an import, then an export; the first match wins when
	 * names collide.
	 */
	private static Object getCEI(String moduleName, String ceiName) {
		Module module = getModule(moduleName);
		Object object = module.getComponent(ceiName);
		if (object == null)
			object = module.getImport(ceiName);
		if (object == null)
			object = module.getExport(ceiName);

		return object;
	}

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
			for (int i=0; i<interfaces.size(); i++) {
				Interface inter = (Interface) interfaces.get(i);
				// Only the part after the last dot is compared, e.g. "a.b.Foo" gives "Foo", which
				// matches any interface type name ending in "Foo", so "MyFoo" also matches.
				String ifcName = interfaceName.substring(interfaceName.lastIndexOf('.')+1); 
				if (inter.getInterfaceType().getName().endsWith(ifcName)) {
					return inter;
				}
			}
		} else {
			return null;
		}
		return null;
	}

	/**
	 * Throws NullPointerException when no interface matches, because getInterface returns null.
	 */
	public static OperationType getOperationType(String moduleName, String componentName, String interfaceName, String operationName) {
		Interface inter = getInterface(moduleName, componentName, interfaceName);
		OperationType op = inter.getInterfaceType().getOperationType_(operationName);
		return op;
	}
	
	/**
	 * Path segments are joined by "::": module, then component/import/export, interface,
	 * operation, and "input" or anything else for output. For example, "M::C::I::op::input"
	 * returns the input type of op.
	 */
	public static Object get(String path) {
		// An empty trailing segment is dropped by split, so "M::" resolves as the module M alone.
		String[] parts = path.split(SEPARATOR);
		if (parts.length == 1) {
			return getModule(parts[0]);
		}
		if (parts.length == 2) {
			return getCEI(parts[0], parts[1]);
		}
		if (parts.length == 3) {
			return getInterface(parts[0], parts[1], parts[2]);
		}
		if (parts.length == 4) {
			return getOperationType(parts[0], parts[1], parts[2], parts[3]);
		}
		if (parts.length == 5) {
			OperationType op = getOperationType(parts[0], parts[1], parts[2], parts[3]); 
			if (parts[4].equals("input")) {
				return op.getInputType();
			} else {
				return op.getOutputType();
			}
		}
		
		// Paths with more than five segments return null.
		return null;
	}
}
