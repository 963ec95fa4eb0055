/* Stand-in for the component-test runtime's parameter model package: the EMF meta-model of parameter lists. */
package com.ibm.ccl.soa.test.common.models.parm;

import com.ibm.ccl.soa.test.common.models.parm.impl.ParmPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface ParmPackage extends EPackage {
	String eNAME = "parm"; //$NON-NLS-1$

	String eNS_URI = "http:///com/ibm/ccl/soa/test/common/models/parm.ecore"; //$NON-NLS-1$

	String eNS_PREFIX = "parm"; //$NON-NLS-1$

	ParmPackage eINSTANCE = ParmPackageImpl.init();

	int PARAMETER_LIST = 0;
	int PARAMETER_LIST__ID = 0;
	int PARAMETER_LIST__PARAMETERS = 1;

	EClass getParameterList();

	EAttribute getParameterList_Id();

	EReference getParameterList_Parameters();

	interface Literals {
		EClass PARAMETER_LIST = eINSTANCE.getParameterList();
	}
}
