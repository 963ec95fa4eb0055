/* Stand-in for the component-test runtime's deployed test projects: reads them from the host folder. */
package com.ibm.wbit.comptest.controller.impl;

import com.ibm.wsspi.sca.scdl.impl.HostModules;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the test projects of the host folder: the directory in system property {@code stf.host}
 * (default {@code stubs/host}), sub-folder {@code testprojects/}. Every {@code *.testproject} file
 * there is one test project; the files are read again at every call.
 *
 * <h3>Format</h3>
 * One statement per line: a keyword, then its words; indentation is free, blank lines and lines
 * starting with {@code #} are ignored.
 * <pre>
 * project  &lt;Name&gt;                          (optional, first; default: the file name without .testproject)
 * suite    &lt;SuiteName&gt;                     (starts a suite)
 * case     &lt;CaseName&gt;                      (starts a test case of the last suite)
 * invoke   &lt;module&gt; &lt;component&gt; &lt;interface&gt; &lt;operation&gt;   (what the case calls; one per case)
 * in       &lt;path&gt; = &lt;value&gt;                (an input value, repeatable)
 * out      &lt;path&gt; = &lt;value&gt;                (an expected output value, repeatable)
 * variable &lt;name&gt; [&lt;name&gt; ...]             (variables of the case)
 * </pre>
 * A path is an input or output part name of the operation (see the modules of the host folder),
 * or {@code part/field[/field...]} for a field of a business-object part. A value is the text
 * after the first {@code =}, trimmed; a list part takes its items separated by {@code ,}.
 * Input parts without a value are sent empty (default value / empty business object).
 * The project is deployed as application {@code <Name>App} with its test servlet at
 * {@code /<Name>Web/TestServlet}.
 * <p>
 * A variable is the path of an input: a run that sends a parameter of that name replaces (or adds)
 * the input value at that path. Names of suites, cases and variables must not contain blanks or
 * any of {@code , ; ( ) { } & = #}.
 */
public final class TestProjects {

	public static final String FOLDER = "testprojects";

	public static final String SUFFIX = ".testproject";

	private TestProjects() {
	}

	public static class Project {
		public final String name;
		public final Map<String, Suite> suites = new LinkedHashMap<String, Suite>();

		Project(String name) {
			this.name = name;
		}
	}

	public static class Suite {
		public final String name;
		public final Map<String, Case> cases = new LinkedHashMap<String, Case>();

		Suite(String name) {
			this.name = name;
		}
	}

	public static class Case {
		public final String name;
		public String module, component, interfaceName, operation;
		/** path -> value text, in file order. */
		public final Map<String, String> inputs = new LinkedHashMap<String, String>();
		public final Map<String, String> outputs = new LinkedHashMap<String, String>();
		public final List<String> variables = new ArrayList<String>();

		Case(String name) {
			this.name = name;
		}
	}

	public static File getFolder() {
		return new File(HostModules.getHostFolder(), FOLDER);
	}

	/** The test projects of the host folder, in file name order. */
	public static List<Project> getProjects() throws IOException {
		List<Project> result = new ArrayList<Project>();
		File[] files = getFolder().listFiles();
		if (files == null) {
			return result;
		}
		Arrays.sort(files);
		for (File f : files) {
			if (f.isFile() && f.getName().endsWith(SUFFIX)) {
				result.add(read(f));
			}
		}
		return result;
	}

	/** The project of that name, or null. */
	public static Project getProject(String name) throws IOException {
		for (Project p : getProjects()) {
			if (p.name.equals(name)) {
				return p;
			}
		}
		return null;
	}

	private static Project read(File file) throws IOException {
		String fileName = file.getName();
		Project project = null;
		Suite suite = null;
		Case tc = null;
		BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
		try {
			int lineNo = 0;
			for (String line; (line = in.readLine()) != null;) {
				lineNo++;
				line = line.trim();
				if (line.length() == 0 || line.startsWith("#")) {
					continue;
				}
				String where = fileName + ":" + lineNo + ": ";
				String[] w = line.split("\\s+");
				String key = w[0];
				if (key.equals("project")) {
					if (project != null) {
						throw new IOException(where + "project must be the first statement");
					}
					project = new Project(name(w, where));
					continue;
				}
				if (project == null) {
					project = new Project(fileName.substring(0, fileName.length() - SUFFIX.length()));
				}
				if (key.equals("suite")) {
					suite = new Suite(name(w, where));
					project.suites.put(suite.name, suite);
					tc = null;
				} else if (key.equals("case")) {
					if (suite == null) {
						throw new IOException(where + "case outside a suite");
					}
					tc = new Case(name(w, where));
					suite.cases.put(tc.name, tc);
				} else if (tc == null) {
					throw new IOException(where + key + " outside a case");
				} else if (key.equals("invoke")) {
					if (w.length != 5) {
						throw new IOException(where + "invoke needs module, component, interface and operation");
					}
					tc.module = w[1];
					tc.component = w[2];
					tc.interfaceName = w[3];
					tc.operation = w[4];
				} else if (key.equals("in") || key.equals("out")) {
					String rest = line.substring(key.length()).trim();
					int eq = rest.indexOf('=');
					if (eq <= 0) {
						throw new IOException(where + key + " needs <path> = <value>");
					}
					(key.equals("in") ? tc.inputs : tc.outputs).put(rest.substring(0, eq).trim(),
							rest.substring(eq + 1).trim());
				} else if (key.equals("variable")) {
					for (int i = 1; i < w.length; i++) {
						tc.variables.add(checked(w[i], where));
					}
				} else {
					throw new IOException(where + "unknown statement " + key);
				}
			}
		} finally {
			in.close();
		}
		if (project == null) {
			project = new Project(fileName.substring(0, fileName.length() - SUFFIX.length()));
		}
		for (Suite s : project.suites.values()) {
			for (Case c : s.cases.values()) {
				if (c.operation == null) {
					throw new IOException(fileName + ": case " + c.name + " has no invoke statement");
				}
			}
		}
		return project;
	}

	private static String name(String[] w, String where) throws IOException {
		if (w.length != 2) {
			throw new IOException(where + w[0] + " needs one name");
		}
		return checked(w[1], where);
	}

	private static String checked(String name, String where) throws IOException {
		for (int i = 0; i < name.length(); i++) {
			if (",;(){}&=#".indexOf(name.charAt(i)) >= 0) {
				throw new IOException(where + "name " + name + " contains '" + name.charAt(i) + "'");
			}
		}
		return name;
	}
}
