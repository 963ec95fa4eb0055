/* Stand-in for the component-test runtime's parameter model factory: creates parameter lists. */
package com.ibm.ccl.soa.test.common.models.parm;

import com.ibm.ccl.soa.test.common.models.parm.impl.ParmFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface ParmFactory extends EFactory {
	ParmFactory eINSTANCE = ParmFactoryImpl.init();

	ParameterList createParameterList();
}
