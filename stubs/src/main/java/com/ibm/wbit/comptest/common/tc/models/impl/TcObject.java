/* Stand-in for the component-test runtime's model base: an EMF object whose accessors go through eGet/eSet. */
package com.ibm.wbit.comptest.common.tc.models.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public abstract class TcObject extends EObjectImpl {

	protected TcObject(EClass eClass) {
		eSetClass(eClass);
	}

	protected Object get(String feature) {
		return eGet(eClass().getEStructuralFeature(feature));
	}

	protected void set(String feature, Object value) {
		eSet(eClass().getEStructuralFeature(feature), value);
	}

	protected String str(String feature) {
		return (String) get(feature);
	}
}
