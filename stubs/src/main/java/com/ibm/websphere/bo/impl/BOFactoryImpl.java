/* Stand-in for the business-object service BOFactory: creates EDataObjectImpl instances of the types' EClasses. */
package com.ibm.websphere.bo.impl;

import com.ibm.websphere.bo.BOFactory;

import commonj.sdo.DataObject;
import commonj.sdo.Type;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.sdo.EType;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

public class BOFactoryImpl implements BOFactory {
	public static final BOFactoryImpl INSTANCE = new BOFactoryImpl();

	public DataObject createByType(Type type) {
		EClassifier classifier = ((EType) type).getEClassifier();
		if (!(classifier instanceof EClass)) {
			throw new IllegalArgumentException("Not a business-object type: " + type);
		}
		return EDataObjectImpl.create((EClass) classifier);
	}
}
