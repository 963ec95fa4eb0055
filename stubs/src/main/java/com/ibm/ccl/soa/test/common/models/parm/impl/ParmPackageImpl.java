/* Stand-in for the component-test runtime's parameter model package implementation: builds the parameter meta-model. */
package com.ibm.ccl.soa.test.common.models.parm.impl;

import com.ibm.ccl.soa.test.common.models.parm.ParameterList;
import com.ibm.ccl.soa.test.common.models.parm.ParmFactory;
import com.ibm.ccl.soa.test.common.models.parm.ParmPackage;
import com.ibm.ccl.soa.test.common.models.value.ValuePackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class ParmPackageImpl extends EPackageImpl implements ParmPackage {
	private EClass parameterListEClass = null;

	private static boolean isInited = false;

	private boolean isCreated = false;

	private boolean isInitialized = false;

	private ParmPackageImpl() {
		super(eNS_URI, ParmFactory.eINSTANCE);
	}

	public static ParmPackage init() {
		if (isInited) return (ParmPackage)EPackage.Registry.INSTANCE.getEPackage(ParmPackage.eNS_URI);

		// Obtain or create and register package
		ParmPackageImpl theParmPackage = (ParmPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(eNS_URI) instanceof ParmPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(eNS_URI) : new ParmPackageImpl());

		isInited = true;

		// Initialize simple dependencies (the value package initializes itself completely)
		ValuePackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theParmPackage.createPackageContents();

		// Initialize created meta-data
		theParmPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theParmPackage.freeze();

		return theParmPackage;
	}

	public EClass getParameterList() {
		return parameterListEClass;
	}

	public EAttribute getParameterList_Id() {
		return (EAttribute)parameterListEClass.getEStructuralFeatures().get(0);
	}

	public EReference getParameterList_Parameters() {
		return (EReference)parameterListEClass.getEStructuralFeatures().get(1);
	}

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		parameterListEClass = createEClass(PARAMETER_LIST);
		createEAttribute(parameterListEClass, PARAMETER_LIST__ID);
		createEReference(parameterListEClass, PARAMETER_LIST__PARAMETERS);
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Obtain other dependent packages
		ValuePackage theValuePackage = (ValuePackage)EPackage.Registry.INSTANCE.getEPackage(ValuePackage.eNS_URI);

		// Initialize classes and features; add operations and parameters
		initEClass(parameterListEClass, ParameterList.class, "ParameterList", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getParameterList_Id(), ecorePackage.getEString(), "id", null, 0, 1, ParameterList.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getParameterList_Parameters(), theValuePackage.getValueElement(), null, "parameters", null, 0, -1, ParameterList.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		// Create resource
		createResource(eNS_URI);
	}
}
