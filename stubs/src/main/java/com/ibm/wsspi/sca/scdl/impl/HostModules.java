/* Stand-in for the SCA runtime's deployment: reads the modules and business-object types of the host folder. */
package com.ibm.wsspi.sca.scdl.impl;

import com.ibm.wsspi.sca.scdl.Bus;
import com.ibm.wsspi.sca.scdl.Component;

import commonj.sdo.Type;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.sdo.impl.SDOViews;
import org.eclipse.emf.ecore.xmi.impl.EcoreResourceFactoryImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * Reads the SCA modules of the host folder: the directory in system property {@code stf.host}
 * (default {@code stubs/host}), sub-folder {@code modules/}. It is read once, at the first use.
 *
 * <h3>Business-object types</h3>
 * Every {@code *.ecore} file of {@code modules/} is loaded with EMF (plain EPackages with EClasses;
 * a list field is a feature with upper bound -1, a child business object a containment reference).
 * All modules see all of them. Business objects are EDataObjectImpl instances of these EClasses.
 *
 * <h3>Module files</h3>
 * Every {@code *.module} file of {@code modules/} is one module. One statement per line: a keyword
 * and words separated by blanks; indentation is free, blank lines and text after {@code #} are
 * ignored.
 * <pre>
 * module    &lt;ModuleName&gt;                  (optional, first; default: the file name without .module)
 * interface &lt;InterfaceName&gt; &lt;namespace&gt;    (starts an interface)
 * operation &lt;operationName&gt;               (starts an operation of the last interface)
 * in        &lt;partName&gt; &lt;partType&gt;         (an input part of the last operation, repeatable)
 * out       &lt;partName&gt; &lt;partType&gt;         (an output part, repeatable; none: one-way operation)
 * component &lt;Name&gt; java|process|task [&lt;InterfaceName&gt; ...]
 * import    &lt;Name&gt; [&lt;InterfaceName&gt; ...]
 * export    &lt;Name&gt; [&lt;InterfaceName&gt; ...]
 * </pre>
 * Interfaces named by components, imports and exports are those declared in the same file (before
 * or after). A part type is one of {@code string int long short byte float double boolean decimal
 * integer date}, an Ecore data type name ({@code EString}, ...), or a business-object type of the
 * .ecore files as {@code Name} or {@code nsURI#Name}; a suffix {@code []} makes the part a list.
 *
 * <h3>Types of an operation</h3>
 * For operation {@code op} of an interface with namespace {@code ns}:
 * <ul>
 * <li>input type (OperationType.getInputType): the wrapper {@code wsdl:ns#op}, one property per
 * input part (a wrapper: its EPackage's nsURI starts with "wsdl:");</li>
 * <li>output type: the wrapper {@code wsdl:ns#opResponse}, one property per output part, or null
 * without output parts;</li>
 * <li>the elements {@code ns#op} and {@code ns#opResponse} (BOType.getTypeByElement): plain types
 * with the same properties as the wrappers, so DataUtil.getPureType gives these;</li>
 * <li>the messages {@code ns#opRequestMsg} and {@code ns#opResponseMsg} (BOType.getTypeByMessage):
 * one property {@code parameters} holding the element.</li>
 * </ul>
 */
public final class HostModules {
	public static final String HOST_PROPERTY = "stf.host";
	public static final String DEFAULT_HOST = "stubs/host";
	public static final String MODULES_FOLDER = "modules";

	private static final Map<String, EClassifier> SIMPLE_TYPES = new HashMap<String, EClassifier>();
	static {
		EcorePackage e = EcorePackage.eINSTANCE;
		SIMPLE_TYPES.put("string", e.getEString());
		SIMPLE_TYPES.put("int", e.getEInt());
		SIMPLE_TYPES.put("long", e.getELong());
		SIMPLE_TYPES.put("short", e.getEShort());
		SIMPLE_TYPES.put("byte", e.getEByte());
		SIMPLE_TYPES.put("float", e.getEFloat());
		SIMPLE_TYPES.put("double", e.getEDouble());
		SIMPLE_TYPES.put("boolean", e.getEBoolean());
		SIMPLE_TYPES.put("decimal", e.getEBigDecimal());
		SIMPLE_TYPES.put("integer", e.getEBigInteger());
		SIMPLE_TYPES.put("date", e.getEDate());
	}

	private static final Bus BUS = new Bus() {
		public List getComponents() {
			return state().busComponents;
		}

		public Component getComponent(String name) {
			for (ComponentImpl c : state().busComponents) {
				if (c.getName().equals(name)) {
					return c;
				}
			}
			return null;
		}
	};

	private static State current;

	private HostModules() {
	}

	/** The host folder: system property stf.host, default stubs/host (relative to the working directory). */
	public static File getHostFolder() {
		return new File(System.getProperty(HOST_PROPERTY, DEFAULT_HOST));
	}

	/** The bus: one component per module, whose implementation is the ModuleImpl. */
	public static Bus getBus() {
		return BUS;
	}

	/** The module of that name, or null. */
	public static ModuleImpl getModule(String name) {
		for (ModuleImpl m : state().modules) {
			if (m.getName().equals(name)) {
				return m;
			}
		}
		return null;
	}

	/** A named type: an EClass or EDataType of the .ecore files, or an Ecore data type; null if none. */
	public static Type getType(String uri, String name) {
		State s = state();
		for (EPackage p : s.packages) {
			if (p.getNsURI() != null && p.getNsURI().equals(uri) && p.getEClassifier(name) != null) {
				return typeOf(p.getEClassifier(name));
			}
		}
		if (EcorePackage.eNS_URI.equals(uri) && EcorePackage.eINSTANCE.getEClassifier(name) != null) {
			return typeOf(EcorePackage.eINSTANCE.getEClassifier(name));
		}
		return null;
	}

	/** The type of an operation's input or output element (uri = interface namespace), or null. */
	public static Type getElementType(String uri, String name) {
		return state().elements.get(uri + "#" + name);
	}

	/** The type of an operation's request or response message (uri = interface namespace), or null. */
	public static Type getMessageType(String uri, String name) {
		return state().messages.get(uri + "#" + name);
	}

	/** The commonj.sdo Type view of an EMF classifier. */
	public static Type typeOf(EClassifier classifier) {
		return SDOViews.type(classifier);
	}

	private static synchronized State state() {
		File folder = new File(getHostFolder(), MODULES_FOLDER);
		if (current == null) {
			try {
				current = load(folder);
			} catch (IOException e) {
				throw new IllegalStateException("Cannot read the modules of " + folder + ": " + e.getMessage(), e);
			}
		}
		return current;
	}

	private static List<File> files(File folder, String suffix) {
		File[] list = folder.listFiles();
		List<File> result = new ArrayList<File>();
		if (list != null) {
			Arrays.sort(list);
			for (File f : list) {
				if (f.isFile() && f.getName().endsWith(suffix)) {
					result.add(f);
				}
			}
		}
		return result;
	}

	private static class State {
		final List<ModuleImpl> modules = new ArrayList<ModuleImpl>();
		final List<ComponentImpl> busComponents = new ArrayList<ComponentImpl>();
		final List<EPackage> packages = new ArrayList<EPackage>();
		final Map<String, Type> elements = new HashMap<String, Type>();
		final Map<String, Type> messages = new HashMap<String, Type>();
		/** Generated packages: element packages by namespace, wrapper packages by "wsdl:" + namespace. */
		final Map<String, EPackage> generated = new HashMap<String, EPackage>();
	}

	private static State load(File folder) throws IOException {
		State s = new State();
		ResourceSet rs = new ResourceSetImpl();
		rs.getResourceFactoryRegistry().getExtensionToFactoryMap().put("ecore", new EcoreResourceFactoryImpl());
		rs.getPackageRegistry().put(XMLTypePackage.eNS_URI, XMLTypePackage.eINSTANCE);
		for (File f : files(folder, ".ecore")) {
			Resource r = rs.getResource(URI.createFileURI(f.getAbsolutePath()), true);
			for (TreeIterator it = r.getAllContents(); it.hasNext();) {
				EObject o = (EObject) it.next();
				if (o instanceof EPackage) {
					s.packages.add((EPackage) o);
				} else {
					it.prune();
				}
			}
		}
		for (EPackage p : s.packages) {
			EDataObjectImpl.useFor(p);
		}
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		if (loader == null) {
			loader = HostModules.class.getClassLoader();
		}
		for (File f : files(folder, ".module")) {
			ModuleImpl m = readModule(s, f, loader);
			if (m != null) {
				s.modules.add(m);
			}
		}
		Collections.sort(s.modules, new java.util.Comparator<ModuleImpl>() {
			public int compare(ModuleImpl a, ModuleImpl b) {
				return a.getName().compareTo(b.getName());
			}
		});
		for (ModuleImpl m : s.modules) {
			s.busComponents.add(new ComponentImpl(m));
		}
		return s;
	}

	/** The parser of one .module file; errors name the file and line. */
	private static ModuleImpl readModule(State s, File file, ClassLoader loader) throws IOException {
		String defaultName = file.getName().substring(0, file.getName().length() - ".module".length());
		ModuleImpl module = null;
		InterfaceTypeImpl ifc = null;
		OperationDef op = null;
		List<OperationDef> ops = new ArrayList<OperationDef>();
		Map<PartImpl, String[]> references = new LinkedHashMap<PartImpl, String[]>();
		BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
		int lineNo = 0;
		try {
			for (String line; (line = in.readLine()) != null;) {
				lineNo++;
				int hash = line.indexOf('#');
				// a '#' inside a word (nsURI#Name) is not a comment
				while (hash > 0 && !Character.isWhitespace(line.charAt(hash - 1))) {
					hash = line.indexOf('#', hash + 1);
				}
				if (hash >= 0) {
					line = line.substring(0, hash);
				}
				String[] w = line.trim().split("\\s+");
				if (w[0].length() == 0) {
					continue;
				}
				String where = file.getName() + ":" + lineNo + ": ";
				String key = w[0];
				if (key.equals("module")) {
					need(w, 2, where);
					if (module != null) {
						throw new IOException(where + "module must be the first statement");
					}
					module = new ModuleImpl(w[1], loader);
					continue;
				}
				if (module == null) {
					module = new ModuleImpl(defaultName, loader);
				}
				if (key.equals("interface")) {
					need(w, 3, where);
					ifc = new InterfaceTypeImpl(w[1], w[2]);
					module.interfaceTypes.put(w[1], ifc);
					op = null;
				} else if (key.equals("operation")) {
					need(w, 2, where);
					if (ifc == null) {
						throw new IOException(where + "operation outside an interface");
					}
					op = new OperationDef(ifc, new OperationTypeImpl(w[1]));
					ifc.operations.add(op.type);
					ops.add(op);
				} else if (key.equals("in") || key.equals("out")) {
					need(w, 3, where);
					if (op == null) {
						throw new IOException(where + key + " outside an operation");
					}
					String[] part = new String[] { w[1], w[2], where };
					(key.equals("in") ? op.in : op.out).add(part);
				} else if (key.equals("component")) {
					need(w, 3, where);
					ComponentImpl c;
					try {
						c = new ComponentImpl(w[1], w[2]);
					} catch (IllegalArgumentException e) {
						throw new IOException(where + e.getMessage());
					}
					module.components.add(c);
					references.put(c, rest(w, 3, where));
				} else if (key.equals("import") || key.equals("export")) {
					need(w, 2, where);
					PartImpl p = key.equals("import") ? new PartImpl.ImportImpl(w[1]) : new PartImpl.ExportImpl(w[1]);
					(key.equals("import") ? module.imports : module.exports).add(p);
					references.put(p, rest(w, 2, where));
				} else {
					throw new IOException(where + "unknown statement " + key);
				}
			}
		} finally {
			in.close();
		}
		if (module == null) {
			return null;
		}
		for (Map.Entry<PartImpl, String[]> e : references.entrySet()) {
			String[] names = e.getValue();
			for (int i = 0; i < names.length - 1; i++) {
				InterfaceTypeImpl t = module.interfaceTypes.get(names[i]);
				if (t == null) {
					throw new IOException(names[names.length - 1] + "unknown interface " + names[i]);
				}
				e.getKey().interfaces().add(t);
			}
		}
		for (OperationDef d : ops) {
			buildTypes(s, d);
		}
		return module;
	}

	private static void need(String[] words, int n, String where) throws IOException {
		if (words.length < n) {
			throw new IOException(where + words[0] + " needs " + (n - 1) + " word(s)");
		}
	}

	/** The words from index i on, followed by the error prefix. */
	private static String[] rest(String[] w, int i, String where) {
		String[] r = new String[Math.max(0, w.length - i) + 1];
		System.arraycopy(w, i, r, 0, r.length - 1);
		r[r.length - 1] = where;
		return r;
	}

	private static class OperationDef {
		final InterfaceTypeImpl ifc;
		final OperationTypeImpl type;
		final List<String[]> in = new ArrayList<String[]>();
		final List<String[]> out = new ArrayList<String[]>();

		OperationDef(InterfaceTypeImpl ifc, OperationTypeImpl type) {
			this.ifc = ifc;
			this.type = type;
		}
	}

	private static void buildTypes(State s, OperationDef d) throws IOException {
		String ns = d.ifc.getNamespace();
		String name = d.type.getName();
		d.type.inputType = buildMessage(s, ns, name, name + "RequestMsg", d.in);
		if (!d.out.isEmpty()) {
			d.type.outputType = buildMessage(s, ns, name + "Response", name + "ResponseMsg", d.out);
		}
	}

	/** Builds element, wrapper and message for one direction; returns the wrapper type. */
	private static Type buildMessage(State s, String ns, String elementName, String messageName, List<String[]> parts)
			throws IOException {
		EClass element = newClass(s, ns, elementName);
		EClass wrapper = newClass(s, "wsdl:" + ns, elementName);
		for (String[] part : parts) {
			element.getEStructuralFeatures().add(feature(s, part));
			wrapper.getEStructuralFeatures().add(feature(s, part));
		}
		EClass message = newClass(s, "wsdl:" + ns, messageName);
		EReference parameters = EcoreFactory.eINSTANCE.createEReference();
		parameters.setName("parameters");
		parameters.setEType(element);
		parameters.setContainment(true);
		message.getEStructuralFeatures().add(parameters);
		String key = ns + "#";
		if (!s.elements.containsKey(key + elementName)) {
			s.elements.put(key + elementName, typeOf(element));
		}
		if (!s.messages.containsKey(key + messageName)) {
			s.messages.put(key + messageName, typeOf(message));
		}
		return typeOf(wrapper);
	}

	private static EClass newClass(State s, String nsURI, String name) {
		EPackage p = s.generated.get(nsURI);
		if (p == null) {
			p = EcoreFactory.eINSTANCE.createEPackage();
			p.setNsURI(nsURI);
			p.setName(nsURI.startsWith("wsdl:") ? "wsdl" : "elements");
			p.setNsPrefix(p.getName());
			EDataObjectImpl.useFor(p);
			s.generated.put(nsURI, p);
		}
		EClass c = EcoreFactory.eINSTANCE.createEClass();
		c.setName(name);
		// a second operation of the same name in the same namespace gets its own class, not found by name
		p.getEClassifiers().add(c);
		return c;
	}

	/** The feature for a part {name, type, where}. */
	private static EStructuralFeature feature(State s, String[] part) throws IOException {
		String type = part[1];
		boolean many = type.endsWith("[]");
		if (many) {
			type = type.substring(0, type.length() - 2);
		}
		EClassifier c = classifier(s, type);
		if (c == null) {
			throw new IOException(part[2] + "unknown type " + type);
		}
		EStructuralFeature f;
		if (c instanceof EDataType) {
			f = EcoreFactory.eINSTANCE.createEAttribute();
		} else {
			f = EcoreFactory.eINSTANCE.createEReference();
			((EReference) f).setContainment(true);
		}
		f.setName(part[0]);
		f.setEType(c);
		f.setUpperBound(many ? -1 : 1);
		return f;
	}

	private static EClassifier classifier(State s, String type) {
		if (SIMPLE_TYPES.containsKey(type)) {
			return SIMPLE_TYPES.get(type);
		}
		int hash = type.lastIndexOf('#');
		String uri = hash < 0 ? null : type.substring(0, hash);
		String name = type.substring(hash + 1);
		for (Iterator<EPackage> it = s.packages.iterator(); it.hasNext();) {
			EPackage p = it.next();
			if ((uri == null || uri.equals(p.getNsURI())) && p.getEClassifier(name) != null) {
				return p.getEClassifier(name);
			}
		}
		if (uri == null || uri.equals(EcorePackage.eNS_URI)) {
			return EcorePackage.eINSTANCE.getEClassifier(name);
		}
		return null;
	}
}
