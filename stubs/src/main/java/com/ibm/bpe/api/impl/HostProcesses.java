/* Stand-in for the process and task engines' runtime: human-task templates and their instances read from the host folder, kept in memory. */
package com.ibm.bpe.api.impl;

import com.ibm.websphere.bo.impl.BOFactoryImpl;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.impl.ComponentImpl;
import com.ibm.wsspi.sca.scdl.impl.HostModules;
import com.ibm.wsspi.sca.scdl.impl.InterfaceTypeImpl;
import com.ibm.wsspi.sca.scdl.impl.ModuleImpl;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Reads the processes and human tasks of the host folder: the directory in system property
 * {@code stf.host} (default {@code stubs/host}), sub-folder {@code processes/}, every file
 * {@code *.process}. It is read once, at the first use of a manager or of the jdbc/BPEDB data
 * source; the instances then live in memory (claim, complete and cancelClaim change their state).
 *
 * <h3>Format</h3>
 * One statement per line: a keyword and words separated by blanks; indentation is free, blank lines
 * and text from a {@code #} at the start of a word on are ignored.
 * <pre>
 * module    &lt;ModuleName&gt;                          (a module of modules/; the statements below belong to it)
 * process   &lt;ProcessName&gt;                         (a component of kind process of the module: a process template)
 * humantask &lt;TaskName&gt; &lt;InterfaceName&gt; &lt;operation&gt;  (a human-task (staff) activity of the last process;
 *                                                 its interface is one declared in the module file)
 * task      &lt;TaskName&gt; [&lt;InterfaceName&gt; &lt;operation&gt;] (a stand-alone human task: a component of kind task;
 *                                                 default: the component's first interface and first operation)
 * ready     &lt;instanceId&gt;                          (a ready instance of the last humantask or task; ids are unique)
 * set       &lt;path&gt; = &lt;value&gt;                      (a value of the last instance's input message)
 * </pre>
 * The messages of a human task are those of its operation (see HostModules): input message
 * {@code <operation>RequestMsg}, output message {@code <operation>ResponseMsg}, both in the interface's
 * namespace, each with the single part {@code parameters} holding the element (a business object with one
 * property per part of the operation). Message objects (claim, createMessage, complete) are that part:
 * the element business object. A {@code set} path starts at the input element: steps separated by
 * {@code /}, a list step written {@code name[n]} (1-based; missing list entries are created); the value
 * is the rest of the line after the {@code =} (which may be left out), converted by the attribute's Ecore data type ({@code ""} is the empty string).
 * <pre>
 * module OrderModule
 * process OrderProcess
 *   humantask ApproveCredit CreditService checkCredit
 *     ready AC-1
 *       set customer = Smith
 *       set amount   = 250.0
 * </pre>
 *
 * <h3>Completions</h3>
 * Each completion is printed to System.out and appended to the file of system property
 * {@code stf.engine.log} (default {@code engine-completions.log} next to the {@code stf.db} folder), one
 * line: time, instance id, module, process and task, and the output message as XML.
 */
public final class HostProcesses {
	public static final String PROCESSES_FOLDER = "processes";

	public static final int STATE_READY = 2;
	public static final int STATE_FINISHED = 5;
	public static final int STATE_CLAIMED = 8;

	private static HostProcesses current;

	/** Templates in file order: process human tasks and stand-alone tasks. */
	final List<Template> templates = new ArrayList<Template>();
	/** Instances by id, in file order. */
	final Map<String, Instance> instances = new LinkedHashMap<String, Instance>();

	private HostProcesses() {
	}

	/** The processes and tasks of the host folder, read at the first call. */
	public static synchronized HostProcesses get() {
		if (current == null) {
			try {
				current = read(new File(HostModules.getHostFolder(), PROCESSES_FOLDER));
			} catch (IOException e) {
				throw new IllegalStateException("Cannot read the processes of the host folder: " + e.getMessage(), e);
			}
		}
		return current;
	}

	/** A human task template: an activity of a process (process != null) or a stand-alone task. */
	public static final class Template {
		public final String id;
		public final String module;
		/** The process template name, or null for a stand-alone task. */
		public final String process;
		/** The process template id, or null for a stand-alone task. */
		public final String processId;
		/** The display name of the activity, or the name of the stand-alone task. */
		public final String name;
		public final String namespace;
		public final String operation;

		Template(String id, String module, String process, String processId, String name, String namespace,
				String operation) {
			this.id = id;
			this.module = module;
			this.process = process;
			this.processId = processId;
			this.name = name;
			this.namespace = namespace;
			this.operation = operation;
		}

		public String getInputMessageTypeName() {
			return operation + "RequestMsg";
		}

		public String getOutputMessageTypeName() {
			return operation + "ResponseMsg";
		}

		/** An empty message object (the message's part) of the task's input or output message. */
		public DataObject createMessage(String messageTypeName) {
			if (!messageTypeName.equals(getInputMessageTypeName()) && !messageTypeName.equals(getOutputMessageTypeName())) {
				throw new IllegalArgumentException("Task " + name + " has no message " + messageTypeName);
			}
			Type message = HostModules.getMessageType(namespace, messageTypeName);
			if (message == null) {
				throw new IllegalStateException("No message " + namespace + "#" + messageTypeName);
			}
			Type part = ((Property) message.getProperties().get(0)).getType();
			return BOFactoryImpl.INSTANCE.createByType(part);
		}
	}

	/** One instance of a human task template. */
	public static final class Instance {
		public final String id;
		public final Template template;
		final DataObject input;
		int state = STATE_READY;

		Instance(String id, Template template, DataObject input) {
			this.id = id;
			this.template = template;
			this.input = input;
		}

		public synchronized int getState() {
			return state;
		}
	}

	/** The instances of process activities (stand-alone == false) or of stand-alone tasks. */
	public List<Instance> instances(boolean standAlone) {
		List<Instance> result = new ArrayList<Instance>();
		for (Instance i : instances.values()) {
			if ((i.template.process == null) == standAlone) {
				result.add(i);
			}
		}
		return result;
	}

	public List<Template> getTemplates() {
		return Collections.unmodifiableList(templates);
	}

	/** The instance of that id and kind; IllegalArgumentException if there is none. */
	public Instance instance(String id, boolean standAlone) {
		Instance i = instances.get(id);
		if (i == null || (i.template.process == null) != standAlone) {
			throw new IllegalArgumentException("No " + (standAlone ? "task" : "activity") + " instance " + id);
		}
		return i;
	}

	/** Ready to claimed; returns a copy of the input message. */
	public DataObject claim(Instance i) {
		synchronized (i) {
			if (i.state != STATE_READY) {
				throw new IllegalStateException("Instance " + i.id + " is not ready");
			}
			i.state = STATE_CLAIMED;
			return (DataObject) EcoreUtil.copy((EObject) i.input);
		}
	}

	/** Claimed back to ready. */
	public void cancelClaim(Instance i) {
		synchronized (i) {
			if (i.state != STATE_CLAIMED) {
				throw new IllegalStateException("Instance " + i.id + " is not claimed");
			}
			i.state = STATE_READY;
		}
	}

	/** Claimed to finished with the output message; the completion is logged. */
	public void complete(Instance i, Object output) {
		if (!(output instanceof DataObject)) {
			throw new IllegalArgumentException("The output of " + i.id + " is not a business object: " + output);
		}
		synchronized (i) {
			if (i.state != STATE_CLAIMED) {
				throw new IllegalStateException("Instance " + i.id + " is not claimed");
			}
			i.state = STATE_FINISHED;
		}
		Template t = i.template;
		String line = new Date() + " completed " + i.id + " module=" + t.module
				+ (t.process == null ? "" : " process=" + t.process) + " task=" + t.name + " output="
				+ toXml((EObject) output);
		System.out.println("[engine] " + line);
		logLine(line);
	}

	private static synchronized void logLine(String line) {
		String file = System.getProperty("stf.engine.log");
		if (file == null) {
			File db = new File(System.getProperty("stf.db", "target/derby")).getAbsoluteFile();
			file = new File(db.getParentFile(), "engine-completions.log").getPath();
		}
		try {
			File f = new File(file);
			if (f.getParentFile() != null) {
				f.getParentFile().mkdirs();
			}
			Writer w = new OutputStreamWriter(new FileOutputStream(f, true), "UTF-8");
			try {
				w.write(line + System.getProperty("line.separator"));
			} finally {
				w.close();
			}
		} catch (IOException e) {
			System.err.println("[engine] cannot write " + file + ": " + e);
		}
	}

	/** The business object as XML: an element per set feature, named as the feature. */
	static String toXml(EObject o) {
		StringBuilder sb = new StringBuilder();
		xml(sb, o.eClass().getName(), o);
		return sb.toString();
	}

	private static void xml(StringBuilder sb, String tag, Object value) {
		sb.append('<').append(tag).append('>');
		if (value instanceof EObject) {
			EObject o = (EObject) value;
			for (EStructuralFeature f : (List<EStructuralFeature>) o.eClass().getEAllStructuralFeatures()) {
				if (!o.eIsSet(f)) {
					continue;
				}
				Object v = o.eGet(f);
				for (Object item : f.isMany() ? (List<?>) v : Collections.singletonList(v)) {
					if (item instanceof EObject) {
						xml(sb, f.getName(), item);
					} else {
						String text = f.getEType() instanceof EDataType
								? EcoreUtil.convertToString((EDataType) f.getEType(), item) : String.valueOf(item);
						sb.append('<').append(f.getName()).append('>').append(escape(text)).append("</")
								.append(f.getName()).append('>');
					}
				}
			}
		}
		sb.append("</").append(tag).append('>');
	}

	private static String escape(String s) {
		return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	// ---- reading

	private static HostProcesses read(File folder) throws IOException {
		HostProcesses p = new HostProcesses();
		File[] files = folder.listFiles();
		if (files != null) {
			Arrays.sort(files);
			for (File f : files) {
				if (f.isFile() && f.getName().endsWith(".process")) {
					p.readFile(f);
				}
			}
		}
		return p;
	}

	private void readFile(File file) throws IOException {
		ModuleImpl module = null;
		String process = null;
		String processId = null;
		Template template = null;
		Instance instance = null;
		BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
		int lineNo = 0;
		try {
			for (String line; (line = in.readLine()) != null;) {
				lineNo++;
				String where = file.getName() + ":" + lineNo + ": ";
				line = stripComment(line).trim();
				if (line.length() == 0) {
					continue;
				}
				String[] w = line.split("\\s+");
				String key = w[0];
				if (key.equals("module")) {
					need(w, 2, where);
					module = HostModules.getModule(w[1]);
					if (module == null) {
						throw new IOException(where + "unknown module " + w[1]);
					}
					process = null;
					template = null;
					instance = null;
					continue;
				}
				if (module == null) {
					throw new IOException(where + "module must come first");
				}
				if (key.equals("process")) {
					need(w, 2, where);
					component(module, w[1], ComponentImpl.PROCESS, where);
					process = w[1];
					processId = "_PT:" + module.getName() + "/" + process;
					template = null;
					instance = null;
				} else if (key.equals("humantask") || key.equals("task")) {
					boolean standAlone = key.equals("task");
					need(w, standAlone ? 2 : 4, where);
					if (w.length == 3 || w.length > 4) {
						throw new IOException(where + key + " takes a name, then an interface and an operation");
					}
					if (!standAlone && process == null) {
						throw new IOException(where + "humantask outside a process");
					}
					InterfaceTypeImpl ifc;
					String operation;
					if (w.length >= 4) {
						ifc = module.getInterfaceTypes().get(w[2]);
						if (ifc == null) {
							throw new IOException(where + "unknown interface " + w[2]);
						}
						operation = w[3];
					} else {
						Component c = component(module, w[1], ComponentImpl.TASK, where);
						List interfaces = c.getInterfaceSet().getInterfaces();
						if (interfaces.isEmpty()) {
							throw new IOException(where + "task " + w[1] + " has no interface");
						}
						ifc = (InterfaceTypeImpl) ((Interface) interfaces.get(0)).getInterfaceType();
						if (ifc.getOperationTypes().isEmpty()) {
							throw new IOException(where + "interface " + ifc.getName() + " has no operation");
						}
						operation = ((com.ibm.wsspi.sca.scdl.OperationType) ifc.getOperationTypes().get(0)).getName();
					}
					if (standAlone) {
						component(module, w[1], ComponentImpl.TASK, where);
						process = null;
					}
					if (ifc.getOperationType_(operation) == null || ifc.getOperationType_(operation).getOutputType() == null) {
						throw new IOException(where + "interface " + ifc.getName() + " has no request-response operation "
								+ operation);
					}
					String id = "_TKT:" + module.getName() + "/" + (standAlone ? "" : process + "/") + w[1];
					template = new Template(id, module.getName(), process, standAlone ? null : processId, w[1],
							ifc.getNamespace(), operation);
					templates.add(template);
					instance = null;
				} else if (key.equals("ready")) {
					need(w, 2, where);
					if (template == null) {
						throw new IOException(where + "ready outside a humantask or task");
					}
					if (instances.containsKey(w[1])) {
						throw new IOException(where + "duplicate instance id " + w[1]);
					}
					DataObject input = template.createMessage(template.getInputMessageTypeName());
					instance = new Instance(w[1], template, input);
					instances.put(w[1], instance);
				} else if (key.equals("set")) {
					need(w, 3, where);
					if (instance == null) {
						throw new IOException(where + "set outside a ready instance");
					}
					String value = line.substring(3).trim().substring(w[1].length()).trim();
					if (value.startsWith("=")) {
						value = value.substring(1).trim();
					}
					if (value.equals("\"\"")) {
						value = "";
					}
					try {
						set((EObject) instance.input, w[1], value);
					} catch (RuntimeException e) {
						throw new IOException(where + "cannot set " + w[1] + ": " + e.getMessage(), e);
					}
				} else {
					throw new IOException(where + "unknown statement " + key);
				}
			}
		} finally {
			in.close();
		}
	}

	/** The text before a '#' that starts a word. */
	private static String stripComment(String line) {
		int hash = line.indexOf('#');
		while (hash > 0 && !Character.isWhitespace(line.charAt(hash - 1))) {
			hash = line.indexOf('#', hash + 1);
		}
		return hash < 0 ? line : line.substring(0, hash);
	}

	private static void need(String[] words, int n, String where) throws IOException {
		if (words.length < n) {
			throw new IOException(where + words[0] + " needs " + (n - 1) + " word(s)");
		}
	}

	private static Component component(ModuleImpl module, String name, String kind, String where) throws IOException {
		Component c = module.getComponent(name);
		if (!(c instanceof ComponentImpl) || !kind.equals(((ComponentImpl) c).getKind())) {
			throw new IOException(where + "module " + module.getName() + " has no " + kind + " component " + name);
		}
		return c;
	}

	/** Sets the attribute at the path, creating the business objects on the way. */
	private static void set(EObject root, String path, String value) {
		String[] steps = path.split("/");
		EObject o = root;
		for (int s = 0; s < steps.length; s++) {
			String step = steps[s];
			int index = -1;
			int bracket = step.indexOf('[');
			if (bracket > 0 && step.endsWith("]")) {
				index = Integer.parseInt(step.substring(bracket + 1, step.length() - 1));
				step = step.substring(0, bracket);
			}
			EClass c = o.eClass();
			EStructuralFeature f = c.getEStructuralFeature(step);
			if (f == null) {
				throw new IllegalArgumentException(c.getName() + " has no property " + step);
			}
			if (f.isMany() && index < 1) {
				throw new IllegalArgumentException(step + " is a list: write " + step + "[n]");
			}
			boolean last = s == steps.length - 1;
			if (last != f instanceof EAttribute) {
				throw new IllegalArgumentException(step + (last ? " is not a simple property" : " is not a business object"));
			}
			Object v = last ? EcoreUtil.createFromString((EDataType) f.getEType(), value) : null;
			if (f.isMany()) {
				EList list = (EList) o.eGet(f);
				if (last) {
					if (index > list.size() + 1) {
						throw new IllegalArgumentException("set " + step + "[" + (list.size() + 1) + "] first");
					}
					if (list.size() < index) {
						list.add(v);
					} else {
						list.set(index - 1, v);
					}
				} else {
					while (list.size() < index) {
						list.add(EcoreUtil.create(((EReference) f).getEReferenceType()));
					}
					o = (EObject) list.get(index - 1);
				}
			} else if (last) {
				o.eSet(f, v);
			} else {
				EObject child = (EObject) o.eGet(f);
				if (child == null) {
					child = EcoreUtil.create(((EReference) f).getEReferenceType());
					o.eSet(f, child);
				}
				o = child;
			}
		}
	}
}
