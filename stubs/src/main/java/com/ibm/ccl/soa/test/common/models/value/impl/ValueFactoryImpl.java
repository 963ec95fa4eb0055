/* Stand-in for the component-test runtime's value model factory implementation: creates value elements by class. */
package com.ibm.ccl.soa.test.common.models.value.impl;

import com.ibm.ccl.soa.test.common.models.value.ValueFactory;
import com.ibm.ccl.soa.test.common.models.value.ValueField;
import com.ibm.ccl.soa.test.common.models.value.ValuePackage;
import com.ibm.ccl.soa.test.common.models.value.ValueSequence;
import com.ibm.ccl.soa.test.common.models.value.ValueStructure;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class ValueFactoryImpl extends EFactoryImpl implements ValueFactory {
	public static ValueFactory init() {
		try {
			ValueFactory theValueFactory = (ValueFactory)EPackage.Registry.INSTANCE.getEFactory(ValuePackage.eNS_URI);
			if (theValueFactory != null) {
				return theValueFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ValueFactoryImpl();
	}

	public ValueFactoryImpl() {
		super();
	}

	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case ValuePackage.VALUE_FIELD: return (EObject)createValueField();
			case ValuePackage.VALUE_STRUCTURE: return (EObject)createValueStructure();
			case ValuePackage.VALUE_SEQUENCE: return (EObject)createValueSequence();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	public ValueField createValueField() {
		return new ValueFieldImpl();
	}

	public ValueStructure createValueStructure() {
		return new ValueStructureImpl();
	}

	public ValueSequence createValueSequence() {
		return new ValueSequenceImpl();
	}
}
