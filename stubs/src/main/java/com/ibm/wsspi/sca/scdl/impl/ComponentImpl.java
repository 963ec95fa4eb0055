/* Stand-in for the SCA runtime's component: a module component (java, process or task) or a bus component holding a module. */
package com.ibm.wsspi.sca.scdl.impl;

import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Implementation;
import com.ibm.wsspi.sca.scdl.process.ProcessImplementation;
import com.ibm.wsspi.sca.scdl.task.TaskImplementation;

public class ComponentImpl extends PartImpl implements Component {
	public static final String JAVA = "java";
	public static final String PROCESS = "process";
	public static final String TASK = "task";
	public static final String MODULE = "module";

	private final String kind;
	private final Implementation implementation;

	/** A module component of kind java, process or task. */
	public ComponentImpl(String name, String kind) {
		super(name);
		this.kind = kind;
		if (PROCESS.equals(kind)) {
			this.implementation = new ProcessImplementation() {
			};
		} else if (TASK.equals(kind)) {
			this.implementation = new TaskImplementation() {
			};
		} else if (JAVA.equals(kind)) {
			this.implementation = new Implementation() {
			};
		} else {
			throw new IllegalArgumentException("Unknown component kind " + kind);
		}
	}

	/** A bus component whose implementation is the module. */
	public ComponentImpl(ModuleImpl module) {
		super(module.getName());
		this.kind = MODULE;
		this.implementation = module;
	}

	/** "java", "process", "task" (module components) or "module" (bus components). */
	public String getKind() {
		return kind;
	}

	public Implementation getImplementation() {
		return implementation;
	}
}
