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
	int VALUE_FIELD__VALUE = VALUE_ELEMENT_FEATURE_COUNT + 0;

	int VALUE_STRUCTURE = 2;
	int VALUE_STRUCTURE__ELEMENTS = VALUE_ELEMENT_FEATURE_COUNT + 0;

	int VALUE_SEQUENCE = 3;
	int VALUE_SEQUENCE__ELEMENTS = VALUE_ELEMENT_FEATURE_COUNT + 0;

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

	interface Literals {
		EClass VALUE_ELEMENT = eINSTANCE.getValueElement();
		EClass VALUE_FIELD = eINSTANCE.getValueField();
		EClass VALUE_STRUCTURE = eINSTANCE.getValueStructure();
		EClass VALUE_SEQUENCE = eINSTANCE.getValueSequence();
	}
}
