package com.ibm.wbit.comptest.automation.testresult.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

/**
 * <!-- begin-user-doc --> The <b>Resource </b> associated with the package. <!--
 * end-user-doc -->
 * @see com.ibm.wbit.comptest.automation.testresult.util.TestresultResourceFactoryImpl
 * @generated
 */
public class TestresultResourceImpl extends XMLResourceImpl {
	/**
	 * Creates an instance of the resource. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @param uri
	 *            the URI of the new resource.
	 * @generated
	 */
	public TestresultResourceImpl(URI uri) {
		super(uri);
	}

}
