/* Stand-in for the component-test runtime's deployed test projects: one application MBean per project and the TestServlet of each at /<Project>Web/TestServlet. */
package com.ibm.wbit.comptest.controller.impl;

import com.ibm.wbit.comptest.controller.impl.TestProjects.Case;
import com.ibm.wbit.comptest.controller.impl.TestProjects.Project;
import com.ibm.wbit.comptest.controller.impl.TestProjects.Suite;

import java.io.IOException;
import java.lang.management.ManagementFactory;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Serves every test project of the host folder (see TestProjects) at
 * {@code /<Project>Web/TestServlet} of its context (mapped at "/*"):
 * <ul>
 * <li>{@code action=getSuites}: {@code S1,S2}</li>
 * <li>{@code action=getTestcases&suite=S}: {@code S{c1,c2}}</li>
 * <li>{@code action=getVariables[&suite=S]}: {@code c1(a;b),c2(c)}</li>
 * <li>no action: runs the project, or {@code suite=S}, or its {@code testcases=c1[,c2]}; every
 * parameter other than action, suite, testcases, username and password is a variable value;
 * answers the test-result document (see TestRunner).</li>
 * </ul>
 * Unknown projects, suites or cases answer 404; a project file that cannot be read answers 500.
 * init() registers the MBean {@code WebSphere:type=Application,name=<Project>App} (attribute
 * {@code name}) of every project in the platform MBean server.
 */
public class TestProjectsServlet extends HttpServlet {

	private static final List<String> RESERVED = Arrays.asList("action", "suite", "testcases", "username",
			"password");

	private final List<ObjectName> registered = new ArrayList<ObjectName>();

	public void init() throws ServletException {
		try {
			for (Project p : TestProjects.getProjects()) {
				registered.add(ApplicationMBean.register(p.name + "App"));
			}
		} catch (Exception e) {
			throw new ServletException("Cannot deploy the test projects of " + TestProjects.getFolder(), e);
		}
	}

	public void destroy() {
		MBeanServer server = ManagementFactory.getPlatformMBeanServer();
		for (ObjectName name : registered) {
			try {
				server.unregisterMBean(name);
			} catch (Exception e) {
				// already gone
			}
		}
		registered.clear();
	}

	protected void doPost(HttpServletRequest req, HttpServletResponse res) throws ServletException, IOException {
		doGet(req, res);
	}

	protected void doGet(HttpServletRequest req, HttpServletResponse res) throws ServletException, IOException {
		String path = req.getRequestURI().substring(req.getContextPath().length());
		String[] steps = path.split("/");
		if (steps.length != 3 || !steps[1].endsWith("Web") || !steps[2].equals("TestServlet")) {
			res.sendError(HttpServletResponse.SC_NOT_FOUND, path);
			return;
		}
		String projectName = steps[1].substring(0, steps[1].length() - "Web".length());
		Project project;
		try {
			project = TestProjects.getProject(projectName);
		} catch (IOException e) {
			res.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, e.getMessage());
			return;
		}
		if (project == null) {
			res.sendError(HttpServletResponse.SC_NOT_FOUND, "no test project " + projectName);
			return;
		}
		String action = req.getParameter("action");
		String suiteName = req.getParameter("suite");
		Suite suite = suiteName == null ? null : project.suites.get(suiteName);
		if (suiteName != null && suite == null) {
			res.sendError(HttpServletResponse.SC_NOT_FOUND, "no suite " + suiteName + " in " + projectName);
			return;
		}
		StringBuilder out = new StringBuilder();
		if ("getSuites".equals(action)) {
			for (String s : project.suites.keySet()) {
				out.append(out.length() == 0 ? "" : ",").append(s);
			}
		} else if ("getTestcases".equals(action)) {
			if (suite == null) {
				res.sendError(HttpServletResponse.SC_BAD_REQUEST, "getTestcases needs a suite");
				return;
			}
			out.append(suite.name).append('{');
			int n = 0;
			for (String c : suite.cases.keySet()) {
				out.append(n++ == 0 ? "" : ",").append(c);
			}
			out.append('}');
		} else if ("getVariables".equals(action)) {
			for (Suite s : suite != null ? Arrays.asList(suite) : new ArrayList<Suite>(project.suites.values())) {
				for (Case c : s.cases.values()) {
					out.append(out.length() == 0 ? "" : ",").append(c.name).append('(');
					for (int i = 0; i < c.variables.size(); i++) {
						out.append(i == 0 ? "" : ";").append(c.variables.get(i));
					}
					out.append(')');
				}
			}
		} else if (action == null) {
			List<Suite> suites = suite != null ? Arrays.asList(suite) : new ArrayList<Suite>(project.suites.values());
			List<String> cases = null;
			String testcases = req.getParameter("testcases");
			if (testcases != null) {
				cases = Arrays.asList(testcases.split(","));
				for (String c : cases) {
					boolean known = false;
					for (Suite s : suites) {
						known |= s.cases.containsKey(c);
					}
					if (!known) {
						res.sendError(HttpServletResponse.SC_NOT_FOUND, "no test case " + c);
						return;
					}
				}
			}
			Map<String, String> variables = new LinkedHashMap<String, String>();
			for (Enumeration e = req.getParameterNames(); e.hasMoreElements();) {
				String name = (String) e.nextElement();
				if (!RESERVED.contains(name)) {
					variables.put(name, req.getParameter(name));
				}
			}
			out.append(TestRunner.run(project.name, suites, cases, variables));
		} else {
			res.sendError(HttpServletResponse.SC_BAD_REQUEST, "unknown action " + action);
			return;
		}
		res.setContentType(action == null ? "text/xml; charset=UTF-8" : "text/plain; charset=UTF-8");
		byte[] bytes = out.toString().getBytes("UTF-8");
		res.setContentLength(bytes.length);
		res.getOutputStream().write(bytes);
	}
}
