package com.ibm.stf.sdo.workspace;

import java.util.List;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Project</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * The following features are supported:
 * <ul>
 * <li>{@link com.ibm.stf.sdo.workspace.Project#getSuite <em>Suite</em>}</li>
 * <li>{@link com.ibm.stf.sdo.workspace.Project#getId <em>Id</em>}</li>
 * <li>{@link com.ibm.stf.sdo.workspace.Project#getName <em>Name</em>}</li>
 * </ul>
 * </p>
 * 
 */
public interface Project {
	/**
	 * Returns the value of the '<em><b>Suite</b></em>' containment reference list. The list contents
	 * are of type {@link com.ibm.stf.sdo.workspace.Suite}. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @return the value of the '<em>Suite</em>' containment reference list.
	 * @see com.ibm.stf.sdo.workspace.WorkspacePackage#getProject_Suite()
	 * @model type="com.ibm.stf.sdo.workspace.Suite" containment="true"
	 * @generated
	 */
	List getSuite();

	/**
	 * Returns the value of the '<em><b>Id</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the value of the '<em>Id</em>' attribute.
	 * @see #setId(String)
	 * @see com.ibm.stf.sdo.workspace.WorkspacePackage#getProject_Id()
	 * @model dataType="org.eclipse.emf.ecore.xml.type.ID" required="true"
	 * @generated
	 */
	String getId();

	/**
	 * Sets the value of the '{@link com.ibm.stf.sdo.workspace.Project#getId <em>Id</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value the new value of the '<em>Id</em>' attribute.
	 * @see #getId()
	 * @generated
	 */
	void setId(String value);

	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the value of the '<em>Name</em>' attribute.
	 * @see #setName(String)
	 * @see com.ibm.stf.sdo.workspace.WorkspacePackage#getProject_Name()
	 * @model
	 * @generated
	 */
	String getName();

	/**
	 * Sets the value of the '{@link com.ibm.stf.sdo.workspace.Project#getName <em>Name</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value the new value of the '<em>Name</em>' attribute.
	 * @see #getName()
	 * @generated
	 */
	void setName(String value);

} // Project
