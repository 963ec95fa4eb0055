/* Stand-in for the component-test runtime's parameter model factory implementation: creates parameter lists. */
package com.ibm.ccl.soa.test.common.models.parm.impl;

import com.ibm.ccl.soa.test.common.models.parm.ParameterList;
import com.ibm.ccl.soa.test.common.models.parm.ParmFactory;
import com.ibm.ccl.soa.test.common.models.parm.ParmPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class ParmFactoryImpl extends EFactoryImpl implements ParmFactory {
	public static ParmFactory init() {
		try {
			ParmFactory theParmFactory = (ParmFactory)EPackage.Registry.INSTANCE.getEFactory(ParmPackage.eNS_URI);
			if (theParmFactory != null) {
				return theParmFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ParmFactoryImpl();
	}

	public ParmFactoryImpl() {
		super();
	}

	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case ParmPackage.PARAMETER_LIST: return (EObject)createParameterList();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	public ParameterList createParameterList() {
		return new ParameterListImpl();
	}
}
