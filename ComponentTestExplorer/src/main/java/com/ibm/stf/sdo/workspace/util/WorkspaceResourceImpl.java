package com.ibm.stf.sdo.workspace.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

/**
 * <!-- begin-user-doc --> The <b>Resource </b> associated with the package. <!--
 * end-user-doc -->
 * @see com.ibm.stf.sdo.workspace.util.WorkspaceResourceFactoryImpl
 * @generated
 */
public class WorkspaceResourceImpl extends XMLResourceImpl {
	/**
	 * Creates an instance of the resource. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @param uri
	 *            the URI of the new resource.
	 * @generated
	 */
	public WorkspaceResourceImpl(URI uri) {
		super(uri);
	}
	

}
