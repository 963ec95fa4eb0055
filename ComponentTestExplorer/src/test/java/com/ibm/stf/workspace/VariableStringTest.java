package com.ibm.stf.workspace;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * Variables are stored as one "name=value,..." string: values with separators must come back.
 */
public class VariableStringTest {

	@Test
	public void variablesSurviveTheirStoredForm() {
		List<Variable> vars = new ArrayList<Variable>();
		vars.add(new Variable("a,b", "x=1,y=2"));
		vars.add(new Variable("empty"));
		vars.add(new Variable("xml", "<v> & \"q\""));
		String stored = VariableManager.INSTANCE.convertToVariableString(vars);
		List back = VariableManager.INSTANCE.convertToVariables(stored);
		assertEquals(3, back.size());
		for (int i = 0; i < 3; i++) {
			assertEquals(vars.get(i).getName(), ((Variable) back.get(i)).getName());
			assertEquals(vars.get(i).getValue(), ((Variable) back.get(i)).getValue());
		}
		assertEquals(0, VariableManager.INSTANCE.convertToVariables("").size());
	}
}
