/* Stand-in for the component-test runtime's test runner: runs test cases through the test controller and writes the test-result document. */
package com.ibm.wbit.comptest.controller.impl;

import com.ibm.ccl.soa.test.common.models.parm.ParameterList;
import com.ibm.ccl.soa.test.common.models.parm.ParmFactory;
import com.ibm.ccl.soa.test.common.models.value.ValueElement;
import com.ibm.ccl.soa.test.common.models.value.ValueField;
import com.ibm.ccl.soa.test.common.models.value.ValueSequence;
import com.ibm.ccl.soa.test.common.models.value.ValueStructure;
import com.ibm.wbit.comptest.controller.impl.TestProjects.Case;
import com.ibm.wbit.comptest.controller.impl.TestProjects.Suite;
import com.ibm.wbit.comptest.controller.util.GeneralUtils;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.InterfaceType;
import com.ibm.wsspi.sca.scdl.Module;
import com.ibm.wsspi.sca.scdl.OperationType;
import com.ibm.wsspi.sca.scdl.impl.HostModules;

import commonj.sdo.Type;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.sdo.EType;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Runs test cases: each case calls its operation with its input values through the test
 * controller; the case passes when every expected output value matches the answer, fails when one
 * does not, and is in error when the call fails (e.g. the component has no implementation).
 * <p>
 * The result document (namespace-free; ResultManager adds the testresult namespace):
 * <pre>
 * &lt;resource name="Project"&gt;
 *   &lt;testsuite name="S" start="ms" end="ms" totalTests="n"&gt;
 *     &lt;testcase name="C" start="ms" end="ms" result="pass|fail|error"&gt;
 *       &lt;variation name="C" start="ms" end="ms" severity="pass|fail|error"&gt;
 *         &lt;description&gt;text&lt;/description&gt;
 *       &lt;/variation&gt;
 *     &lt;/testcase&gt;
 *   &lt;/testsuite&gt;
 * &lt;/resource&gt;
 * </pre>
 */
public class TestRunner {

	/** Milliseconds a case waits for the stubbing client: system property stf.test.timeout, default 30000. */
	public static long timeout() {
		return Long.getLong("stf.test.timeout", 30000L).longValue();
	}

	/** Outcome of one case. */
	public static class Outcome {
		public String result;
		public String description;
		public long start, end;
	}

	/**
	 * Runs the cases (null: all) of the suites, replacing input values by the variables, and
	 * returns the result document.
	 */
	public static String run(String project, List<Suite> suites, List<String> cases, Map<String, String> variables) {
		StringBuilder xml = new StringBuilder();
		xml.append("<resource name=\"").append(esc(project)).append("\">\n");
		for (Suite suite : suites) {
			StringBuilder body = new StringBuilder();
			int total = 0;
			long start = System.currentTimeMillis();
			for (Case tc : suite.cases.values()) {
				if (cases != null && !cases.contains(tc.name)) {
					continue;
				}
				total++;
				Outcome o = runCase(tc, variables);
				body.append("    <testcase name=\"").append(esc(tc.name)).append("\" start=\"").append(o.start)
						.append("\" end=\"").append(o.end).append("\" result=\"").append(o.result).append("\">\n");
				body.append("      <variation name=\"").append(esc(tc.name)).append("\" start=\"").append(o.start)
						.append("\" end=\"").append(o.end).append("\" severity=\"").append(o.result).append("\">\n");
				body.append("        <description>").append(esc(o.description)).append("</description>\n");
				body.append("      </variation>\n    </testcase>\n");
			}
			xml.append("  <testsuite name=\"").append(esc(suite.name)).append("\" start=\"").append(start)
					.append("\" end=\"").append(System.currentTimeMillis()).append("\" totalTests=\"").append(total)
					.append("\">\n").append(body).append("  </testsuite>\n");
		}
		return xml.append("</resource>\n").toString();
	}

	public static Outcome runCase(Case tc, Map<String, String> variables) {
		Outcome o = new Outcome();
		o.start = System.currentTimeMillis();
		String call = tc.module + "/" + tc.component + " " + tc.interfaceName + "." + tc.operation;
		try {
			Map<String, String> inputs = new LinkedHashMap<String, String>(tc.inputs);
			for (Map.Entry<String, String> v : variables.entrySet()) {
				if (tc.variables.contains(v.getKey()) || inputs.containsKey(v.getKey())) {
					inputs.put(v.getKey(), v.getValue());
				}
			}
			OperationType op = operation(tc);
			ParameterList request = request(op.getInputType(), inputs);
			ParameterList response = TestControllerFactory.getTestController().invoke(tc.module, tc.component,
					tc.interfaceName, tc.operation, request, timeout());
			Map<String, String> actual = flatten(op.getOutputType(), response);
			StringBuilder mismatches = new StringBuilder();
			for (Map.Entry<String, String> e : tc.outputs.entrySet()) {
				String got = actual.get(e.getKey());
				if (!matches(e.getValue(), got)) {
					mismatches.append(mismatches.length() == 0 ? "" : "; ").append(e.getKey()).append(": expected '")
							.append(e.getValue()).append("' but was ")
							.append(actual.containsKey(e.getKey()) ? "'" + got + "'" : "missing");
				}
			}
			if (mismatches.length() == 0) {
				o.result = "pass";
				o.description = call + ": " + tc.outputs.size() + " expected value(s) matched " + actual;
			} else {
				o.result = "fail";
				o.description = call + ": " + mismatches;
			}
		} catch (Throwable e) {
			o.result = "error";
			o.description = call + ": " + (e.getMessage() != null ? e.getMessage() : e.toString());
		}
		o.end = System.currentTimeMillis();
		return o;
	}

	private static OperationType operation(Case tc) {
		Module module = HostModules.getModule(tc.module);
		if (module == null) {
			throw new IllegalArgumentException("module " + tc.module + " is not deployed");
		}
		Component component = module.getComponent(tc.component);
		if (component == null) {
			throw new IllegalArgumentException("module " + tc.module + " has no component " + tc.component);
		}
		for (Iterator it = component.getInterfaceSet().getInterfaces().iterator(); it.hasNext();) {
			InterfaceType type = ((Interface) it.next()).getInterfaceType();
			if (type.getName().equals(tc.interfaceName)) {
				OperationType op = type.getOperationType_(tc.operation);
				if (op == null) {
					throw new IllegalArgumentException("interface " + tc.interfaceName + " has no operation "
							+ tc.operation);
				}
				return op;
			}
		}
		throw new IllegalArgumentException("component " + tc.component + " has no interface " + tc.interfaceName);
	}

	/** One value element per input part (named after it), from the input values. */
	private static ParameterList request(Type inputType, Map<String, String> inputs) throws Exception {
		EClass wrapper = (EClass) ((EType) inputType).getEClassifier();
		EObject root = EcoreUtil.create(wrapper);
		for (Map.Entry<String, String> e : inputs.entrySet()) {
			setPath(root, e.getKey(), e.getValue());
		}
		ParameterList list = ParmFactory.eINSTANCE.createParameterList();
		list.setId(UUID.randomUUID().toString());
		for (Iterator it = wrapper.getEAllStructuralFeatures().iterator(); it.hasNext();) {
			EStructuralFeature f = (EStructuralFeature) it.next();
			Object value = root.eGet(f);
			if (value == null && f instanceof EReference) {
				value = EcoreUtil.create((EClass) f.getEType());
			}
			ValueElement ve = GeneralUtils.createValueElement(value);
			ve.setName(f.getName());
			list.getParameters().add(ve);
		}
		return list;
	}

	private static void setPath(EObject root, String path, String text) {
		String[] steps = path.split("/");
		EObject at = root;
		for (int i = 0; i < steps.length; i++) {
			EStructuralFeature f = at.eClass().getEStructuralFeature(steps[i]);
			if (f == null) {
				throw new IllegalArgumentException("input " + path + ": " + at.eClass().getName() + " has no field "
						+ steps[i]);
			}
			boolean last = i == steps.length - 1;
			if (f instanceof EAttribute && last) {
				EDataType type = (EDataType) f.getEType();
				if (f.isMany()) {
					List values = (List) at.eGet(f);
					values.clear();
					for (String item : text.split(",")) {
						values.add(EcoreUtil.createFromString(type, item.trim()));
					}
				} else {
					at.eSet(f, EcoreUtil.createFromString(type, text));
				}
			} else if (f instanceof EReference && !last && !f.isMany()) {
				EObject child = (EObject) at.eGet(f);
				if (child == null) {
					child = EcoreUtil.create((EClass) f.getEType());
					at.eSet(f, child);
				}
				at = child;
			} else {
				throw new IllegalArgumentException("input " + path + ": " + steps[i]
						+ (last ? " is a business object: give values of its fields" : " is not a single business object"));
			}
		}
	}

	/** path -> text of the answer: part names of the output type, with /field and [n] steps below them. */
	private static Map<String, String> flatten(Type outputType, ParameterList response) {
		Map<String, String> map = new LinkedHashMap<String, String>();
		if (response == null) {
			return map;
		}
		List features = outputType == null ? null
				: ((EClass) ((EType) outputType).getEClassifier()).getEAllStructuralFeatures();
		List params = response.getParameters();
		for (int i = 0; i < params.size(); i++) {
			ValueElement ve = (ValueElement) params.get(i);
			String name = features != null && i < features.size() ? ((EStructuralFeature) features.get(i)).getName()
					: ve.getName();
			flatten(name, ve, map);
		}
		return map;
	}

	private static void flatten(String path, ValueElement ve, Map<String, String> map) {
		if (ve instanceof ValueField) {
			map.put(path, ((ValueField) ve).getValue());
		} else if (ve instanceof ValueStructure) {
			for (Object c : ((ValueStructure) ve).getElements()) {
				flatten(path + "/" + ((ValueElement) c).getName(), (ValueElement) c, map);
			}
		} else if (ve instanceof ValueSequence) {
			List items = ((ValueSequence) ve).getElements();
			StringBuilder joined = new StringBuilder();
			for (int k = 0; k < items.size(); k++) {
				ValueElement item = (ValueElement) items.get(k);
				flatten(path + "[" + (k + 1) + "]", item, map);
				if (item instanceof ValueField) {
					joined.append(k == 0 ? "" : ",").append(((ValueField) item).getValue());
				}
			}
			map.put(path, joined.toString());
		}
	}

	/** Equal text, equal numbers, equal booleans, or "null" for no value. */
	static boolean matches(String expected, String actual) {
		if (actual == null) {
			return expected.equals("null");
		}
		if (expected.equals(actual.trim())) {
			return true;
		}
		try {
			return new BigDecimal(expected).compareTo(new BigDecimal(actual.trim())) == 0;
		} catch (NumberFormatException e) {
			return (expected.equalsIgnoreCase("true") || expected.equalsIgnoreCase("false"))
					&& expected.equalsIgnoreCase(actual.trim());
		}
	}

	/** XML text escaping; characters beyond ASCII become character references. */
	static String esc(String s) {
		if (s == null) {
			return "";
		}
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < s.length(); i += Character.charCount(s.codePointAt(i))) {
			int c = s.codePointAt(i);
			if (c == '<') b.append("&lt;");
			else if (c == '>') b.append("&gt;");
			else if (c == '&') b.append("&amp;");
			else if (c == '"') b.append("&quot;");
			else if (c > 126) b.append("&#").append(c).append(';');
			else if (c < 32 && c != '\n' && c != '\t') b.append(' ');
			else b.append((char) c);
		}
		return b.toString();
	}
}
