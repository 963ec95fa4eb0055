package com.ibm.stf.sdo.workspace;

import java.util.List;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Workspace</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * The following features are supported:
 * <ul>
 * <li>{@link com.ibm.stf.sdo.workspace.Workspace#getProject <em>Project</em>}</li>
 * </ul>
 * </p>
 * 
 */
public interface Workspace {
	/**
	 * Returns the value of the '<em><b>Project</b></em>' containment reference list. The list
	 * contents are of type {@link com.ibm.stf.sdo.workspace.Project}. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the value of the '<em>Project</em>' containment reference list.
	 * @see com.ibm.stf.sdo.workspace.WorkspacePackage#getWorkspace_Project()
	 * @model type="com.ibm.stf.sdo.workspace.Project" containment="true"
	 * @generated
	 */
	List getProject();

} // Workspace
