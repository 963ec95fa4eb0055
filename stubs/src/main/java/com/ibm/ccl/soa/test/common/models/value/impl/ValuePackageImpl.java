/* Stand-in for the component-test runtime's value model package implementation: builds the value meta-model. */
package com.ibm.ccl.soa.test.common.models.value.impl;

import com.ibm.ccl.soa.test.common.models.value.ValueElement;
import com.ibm.ccl.soa.test.common.models.value.ValueFactory;
import com.ibm.ccl.soa.test.common.models.value.ValueField;
import com.ibm.ccl.soa.test.common.models.value.ValuePackage;
import com.ibm.ccl.soa.test.common.models.value.ValueSequence;
import com.ibm.ccl.soa.test.common.models.value.ValueStructure;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * createPackageContents and initializePackageContents are public and run once only, so a package
 * that depends on this one (the metadata package) may call them again from its own init.
 */
public class ValuePackageImpl extends EPackageImpl implements ValuePackage {
	private EClass valueElementEClass = null;

	private EClass valueFieldEClass = null;

	private EClass valueStructureEClass = null;

	private EClass valueSequenceEClass = null;

	private static boolean isInited = false;

	private boolean isCreated = false;

	private boolean isInitialized = false;

	private ValuePackageImpl() {
		super(eNS_URI, ValueFactory.eINSTANCE);
	}

	public static ValuePackage init() {
		if (isInited) return (ValuePackage)EPackage.Registry.INSTANCE.getEPackage(ValuePackage.eNS_URI);

		// Obtain or create and register package
		ValuePackageImpl theValuePackage = (ValuePackageImpl)(EPackage.Registry.INSTANCE.getEPackage(eNS_URI) instanceof ValuePackageImpl ? EPackage.Registry.INSTANCE.getEPackage(eNS_URI) : new ValuePackageImpl());

		isInited = true;

		// Create package meta-data objects
		theValuePackage.createPackageContents();

		// Initialize created meta-data
		theValuePackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theValuePackage.freeze();

		return theValuePackage;
	}

	public EClass getValueElement() {
		return valueElementEClass;
	}

	public EAttribute getValueElement_Name() {
		return (EAttribute)valueElementEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getValueElement_TypeURI() {
		return (EAttribute)valueElementEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getValueElement_Type() {
		return (EAttribute)valueElementEClass.getEStructuralFeatures().get(2);
	}

	public EClass getValueField() {
		return valueFieldEClass;
	}

	public EAttribute getValueField_Value() {
		return (EAttribute)valueFieldEClass.getEStructuralFeatures().get(0);
	}

	public EClass getValueStructure() {
		return valueStructureEClass;
	}

	public EReference getValueStructure_Elements() {
		return (EReference)valueStructureEClass.getEStructuralFeatures().get(0);
	}

	public EClass getValueSequence() {
		return valueSequenceEClass;
	}

	public EReference getValueSequence_Elements() {
		return (EReference)valueSequenceEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Creates the meta-model objects for the package. This method is guarded to have no affect on
	 * any invocation but its first.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		valueElementEClass = createEClass(VALUE_ELEMENT);
		createEAttribute(valueElementEClass, VALUE_ELEMENT__NAME);
		createEAttribute(valueElementEClass, VALUE_ELEMENT__TYPE_URI);
		createEAttribute(valueElementEClass, VALUE_ELEMENT__TYPE);

		valueFieldEClass = createEClass(VALUE_FIELD);
		createEAttribute(valueFieldEClass, VALUE_FIELD__VALUE);

		valueStructureEClass = createEClass(VALUE_STRUCTURE);
		createEReference(valueStructureEClass, VALUE_STRUCTURE__ELEMENTS);

		valueSequenceEClass = createEClass(VALUE_SEQUENCE);
		createEReference(valueSequenceEClass, VALUE_SEQUENCE__ELEMENTS);
	}

	/**
	 * Complete the initialization of the package and its meta-model. This method is guarded to
	 * have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Add supertypes to classes
		valueFieldEClass.getESuperTypes().add(this.getValueElement());
		valueStructureEClass.getESuperTypes().add(this.getValueElement());
		valueSequenceEClass.getESuperTypes().add(this.getValueElement());

		// Initialize classes and features; add operations and parameters
		initEClass(valueElementEClass, ValueElement.class, "ValueElement", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getValueElement_Name(), ecorePackage.getEString(), "name", null, 0, 1, ValueElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getValueElement_TypeURI(), ecorePackage.getEString(), "typeURI", null, 0, 1, ValueElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getValueElement_Type(), ecorePackage.getEString(), "type", null, 0, 1, ValueElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(valueFieldEClass, ValueField.class, "ValueField", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getValueField_Value(), ecorePackage.getEString(), "value", null, 0, 1, ValueField.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(valueStructureEClass, ValueStructure.class, "ValueStructure", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEReference(getValueStructure_Elements(), this.getValueElement(), null, "elements", null, 0, -1, ValueStructure.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(valueSequenceEClass, ValueSequence.class, "ValueSequence", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEReference(getValueSequence_Elements(), this.getValueElement(), null, "elements", null, 0, -1, ValueSequence.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		// Create resource
		createResource(eNS_URI);
	}
}
