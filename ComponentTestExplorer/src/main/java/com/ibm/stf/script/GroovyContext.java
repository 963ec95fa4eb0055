package com.ibm.stf.script;

import groovy.lang.GroovyClassLoader;
import groovy.lang.GroovyShell;

import org.codehaus.groovy.control.CompilationFailedException;

/**
 * GroovyContext wraps a GroovyShell for setting variables and evaluating
 * groovy scripts.
 */

public class GroovyContext {

	private GroovyShell shell = null;

	public GroovyContext() {
		// Each context owns its own shell, so variables set here are not shared with other
		// contexts.
		shell = new GroovyShell();
	}

	public Object get(String argName) {
		return shell.getVariable(argName);
	}

	/**
	 * Set an argument in the context
	 * 
	 * @param argName
	 * @param value
	 */
	public void set(String argName, Object value) {
		shell.setVariable(argName, value);
	}

	/**
	 * Execute a script
	 * 
	 * @param script
	 */
	public void execute(String script) {
		shell.evaluate(script);
	}

	/**
	 * Evaluate the given script and return a boolean.
	 * 
	 * If the script does not return a Boolean object, false is returned.
	 * 
	 * @param script
	 * @return
	 */
	public boolean evaluate(String script) {
		// A non-Boolean result, including null, is read as false rather than raising an error.
		Object obj = shell.evaluate(script);
		if (obj instanceof Boolean) {
			return (Boolean) obj;
		} else {
			return false;
		}
	}

	/**
	 * Validate the groovy code and return null if it compiles or the error
	 * message if it doesn't.
	 * 
	 * @param code
	 * @return
	 */
	public static String validateSyntax(String code) {
		GroovyClassLoader classLoader = new GroovyClassLoader();
		try {
			classLoader.parseClass(code);
		} catch (CompilationFailedException ce) {
			String message = ce.getMessage();
			// The compiler message is prefixed with the script source name and line 1; dropping up
			// to that marker leaves only the error text. The 12 is the length of ".groovy: 1: ".
			int index = message.indexOf(".groovy: 1: ");
			if (index != -1) {
				message = message.substring(index + 12);
			}
			return message;
		} catch (Exception e) {
			// catch everything else and just return null
		}
		return null;
	}

	/**
	 * Release resources; currently there is nothing to release.
	 */
	public void clean() {
	}
}
