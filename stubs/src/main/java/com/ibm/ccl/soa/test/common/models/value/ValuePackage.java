/* Stand-in for the component-test runtime's value model package: the EMF meta-model of test values (ValueElement and its kinds). */
package com.ibm.ccl.soa.test.common.models.value;

import com.ibm.ccl.soa.test.common.models.value.impl.ValuePackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> of the value model. A ValueElement has a name, a type URI (see TypeURI) and a
 * type; a ValueField holds a simple value as text (null when the value is null), a ValueStructure
 * holds one child element per property of a business object, a ValueSequence holds the items of a
 * list.
 */
public interface ValuePackage extends EPackage {
	String eNAME = "value"; //$NON-NLS-1$

	String eNS_URI = "http:///com/ibm/ccl/soa/test/common/models/value.ecore"; //$NON-NLS-1$

	String eNS_PREFIX = "value"; //$NON-NLS-1$

	ValuePackage eINSTANCE = ValuePackageImpl.init();

	int VALUE_ELEMENT = 0;
	int VALUE_ELEMENT__NAME = 0;
	int VALUE_ELEMENT__TYPE_URI = 1;
	int VALUE_ELEMENT__TYPE = 2;
	int VALUE_ELEMENT_FEATURE_COUNT = 3;

	int VALUE_FIELD = 1;
	int VALUE_FIELD__NAME = VALUE_ELEMENT__NAME;
	int VALUE_FIELD__TYPE_URI = VALUE_ELEMENT__TYPE_URI;
	int VALUE_FIELD__TYPE = VALUE_ELEMENT__TYPE;
	int VALUE_FIELD__VALUE = VALUE_ELEMENT_FEATURE_COUNT + 0;
	int VALUE_FIELD_FEATURE_COUNT = VALUE_ELEMENT_FEATURE_COUNT + 1;

	int VALUE_STRUCTURE = 2;
	int VALUE_STRUCTURE__NAME = VALUE_ELEMENT__NAME;
	int VALUE_STRUCTURE__TYPE_URI = VALUE_ELEMENT__TYPE_URI;
	int VALUE_STRUCTURE__TYPE = VALUE_ELEMENT__TYPE;
	int VALUE_STRUCTURE__ELEMENTS = VALUE_ELEMENT_FEATURE_COUNT + 0;
	int VALUE_STRUCTURE_FEATURE_COUNT = VALUE_ELEMENT_FEATURE_COUNT + 1;

	int VALUE_SEQUENCE = 3;
	int VALUE_SEQUENCE__NAME = VALUE_ELEMENT__NAME;
	int VALUE_SEQUENCE__TYPE_URI = VALUE_ELEMENT__TYPE_URI;
	int VALUE_SEQUENCE__TYPE = VALUE_ELEMENT__TYPE;
	int VALUE_SEQUENCE__ELEMENTS = VALUE_ELEMENT_FEATURE_COUNT + 0;
	int VALUE_SEQUENCE_FEATURE_COUNT = VALUE_ELEMENT_FEATURE_COUNT + 1;

	EClass getValueElement();

	EAttribute getValueElement_Name();

	EAttribute getValueElement_TypeURI();

	EAttribute getValueElement_Type();

	EClass getValueField();

	EAttribute getValueField_Value();

	EClass getValueStructure();

	EReference getValueStructure_Elements();

	EClass getValueSequence();

	EReference getValueSequence_Elements();

	ValueFactory getValueFactory();

	interface Literals {
		EClass VALUE_ELEMENT = eINSTANCE.getValueElement();
		EAttribute VALUE_ELEMENT__NAME = eINSTANCE.getValueElement_Name();
		EAttribute VALUE_ELEMENT__TYPE_URI = eINSTANCE.getValueElement_TypeURI();
		EAttribute VALUE_ELEMENT__TYPE = eINSTANCE.getValueElement_Type();
		EClass VALUE_FIELD = eINSTANCE.getValueField();
		EAttribute VALUE_FIELD__VALUE = eINSTANCE.getValueField_Value();
		EClass VALUE_STRUCTURE = eINSTANCE.getValueStructure();
		EReference VALUE_STRUCTURE__ELEMENTS = eINSTANCE.getValueStructure_Elements();
		EClass VALUE_SEQUENCE = eINSTANCE.getValueSequence();
		EReference VALUE_SEQUENCE__ELEMENTS = eINSTANCE.getValueSequence_Elements();
	}
}
