package com.ibm.stf.sdo.workspace;

import com.ibm.stf.sdo.workspace.impl.WorkspacePackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc --> The <b>Package</b> for the model. It contains accessors for the meta
 * objects to represent <ul> <li>each class,</li> <li>each feature of each class,</li> <li>each
 * enum,</li> <li>and each data type</li> </ul> <!-- end-user-doc -->
 * 
 * @see com.ibm.stf.sdo.workspace.WorkspaceFactory
 * 
 */
public interface WorkspacePackage extends EPackage {
	/**
	 * The package name. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	String eNAME = "workspace";

	/**
	 * The package namespace URI. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	String eNS_URI = "http://workspace.sdo.stf.ibm.com/";

	/**
	 * The package namespace name. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	String eNS_PREFIX = "workspace";

	/**
	 * The singleton instance of the package. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	WorkspacePackage eINSTANCE = WorkspacePackageImpl.init();

	/**
	 * The meta object id for the '{@link com.ibm.stf.sdo.workspace.impl.DocumentRootImpl
	 * <em>Document Root</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see com.ibm.stf.sdo.workspace.impl.DocumentRootImpl
	 * @see com.ibm.stf.sdo.workspace.impl.WorkspacePackageImpl#getDocumentRoot()
	 * @generated
	 */
	int DOCUMENT_ROOT = 0;

	/**
	 * The feature id for the '<em><b>Mixed</b></em>' attribute list. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	int DOCUMENT_ROOT__MIXED = 0;

	/**
	 * The feature id for the '<em><b>XMLNS Prefix Map</b></em>' map. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	int DOCUMENT_ROOT__XMLNS_PREFIX_MAP = 1;

	/**
	 * The feature id for the '<em><b>XSI Schema Location</b></em>' map. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	int DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = 2;

	/**
	 * The feature id for the '<em><b>Workspace</b></em>' containment reference. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	int DOCUMENT_ROOT__WORKSPACE = 3;

	/**
	 * The number of structural features of the '<em>Document Root</em>' class. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	int DOCUMENT_ROOT_FEATURE_COUNT = 4;

	/**
	 * The meta object id for the '{@link com.ibm.stf.sdo.workspace.impl.ProjectImpl <em>Project</em>}
	 * ' class. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see com.ibm.stf.sdo.workspace.impl.ProjectImpl
	 * @see com.ibm.stf.sdo.workspace.impl.WorkspacePackageImpl#getProject()
	 * @generated
	 */
	int PROJECT = 1;

	/**
	 * The feature id for the '<em><b>Suite</b></em>' containment reference list. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	int PROJECT__SUITE = 0;

	/**
	 * The feature id for the '<em><b>Id</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	int PROJECT__ID = 1;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	int PROJECT__NAME = 2;

	/**
	 * The number of structural features of the '<em>Project</em>' class. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	int PROJECT_FEATURE_COUNT = 3;

	/**
	 * The meta object id for the '{@link com.ibm.stf.sdo.workspace.impl.SuiteImpl <em>Suite</em>}'
	 * class. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see com.ibm.stf.sdo.workspace.impl.SuiteImpl
	 * @see com.ibm.stf.sdo.workspace.impl.WorkspacePackageImpl#getSuite()
	 * @generated
	 */
	int SUITE = 2;

	/**
	 * The feature id for the '<em><b>Testcase</b></em>' containment reference list. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	int SUITE__TESTCASE = 0;

	/**
	 * The feature id for the '<em><b>Id</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	int SUITE__ID = 1;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	int SUITE__NAME = 2;

	/**
	 * The number of structural features of the '<em>Suite</em>' class. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	int SUITE_FEATURE_COUNT = 3;

	/**
	 * The meta object id for the '{@link com.ibm.stf.sdo.workspace.impl.TestcaseImpl
	 * <em>Testcase</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see com.ibm.stf.sdo.workspace.impl.TestcaseImpl
	 * @see com.ibm.stf.sdo.workspace.impl.WorkspacePackageImpl#getTestcase()
	 * @generated
	 */
	int TESTCASE = 3;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	int TESTCASE__DESCRIPTION = 0;

	/**
	 * The feature id for the '<em><b>Id</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	int TESTCASE__ID = 1;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	int TESTCASE__NAME = 2;

	/**
	 * The number of structural features of the '<em>Testcase</em>' class. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	int TESTCASE_FEATURE_COUNT = 3;

	/**
	 * The meta object id for the '{@link com.ibm.stf.sdo.workspace.impl.WorkspaceImpl
	 * <em>Workspace</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see com.ibm.stf.sdo.workspace.impl.WorkspaceImpl
	 * @see com.ibm.stf.sdo.workspace.impl.WorkspacePackageImpl#getWorkspace()
	 * @generated
	 */
	int WORKSPACE = 4;

	/**
	 * The feature id for the '<em><b>Project</b></em>' containment reference list. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	int WORKSPACE__PROJECT = 0;

	/**
	 * The number of structural features of the '<em>Workspace</em>' class. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	int WORKSPACE_FEATURE_COUNT = 1;

	/**
	 * Returns the meta object for class '{@link com.ibm.stf.sdo.workspace.DocumentRoot <em>Document
	 * Root</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for class '<em>Document Root</em>'.
	 * @see com.ibm.stf.sdo.workspace.DocumentRoot
	 * @generated
	 */
	EClass getDocumentRoot();

	/**
	 * Returns the meta object for the attribute list '{@link com.ibm.stf.sdo.workspace.DocumentRoot#getMixed
	 * <em>Mixed</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute list '<em>Mixed</em>'.
	 * @see com.ibm.stf.sdo.workspace.DocumentRoot#getMixed()
	 * @see #getDocumentRoot()
	 * @generated
	 */
	EAttribute getDocumentRoot_Mixed();

	/**
	 * Returns the meta object for the map '{@link com.ibm.stf.sdo.workspace.DocumentRoot#getXMLNSPrefixMap
	 * <em>XMLNS Prefix Map</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the map '<em>XMLNS Prefix Map</em>'.
	 * @see com.ibm.stf.sdo.workspace.DocumentRoot#getXMLNSPrefixMap()
	 * @see #getDocumentRoot()
	 * @generated
	 */
	EReference getDocumentRoot_XMLNSPrefixMap();

	/**
	 * Returns the meta object for the map '{@link com.ibm.stf.sdo.workspace.DocumentRoot#getXSISchemaLocation
	 * <em>XSI Schema Location</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the map '<em>XSI Schema Location</em>'.
	 * @see com.ibm.stf.sdo.workspace.DocumentRoot#getXSISchemaLocation()
	 * @see #getDocumentRoot()
	 * @generated
	 */
	EReference getDocumentRoot_XSISchemaLocation();

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.stf.sdo.workspace.DocumentRoot#getWorkspace
	 * <em>Workspace</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the containment reference '<em>Workspace</em>'.
	 * @see com.ibm.stf.sdo.workspace.DocumentRoot#getWorkspace()
	 * @see #getDocumentRoot()
	 * @generated
	 */
	EReference getDocumentRoot_Workspace();

	/**
	 * Returns the meta object for class '{@link com.ibm.stf.sdo.workspace.Project <em>Project</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for class '<em>Project</em>'.
	 * @see com.ibm.stf.sdo.workspace.Project
	 * @generated
	 */
	EClass getProject();

	/**
	 * Returns the meta object for the containment reference list '{@link com.ibm.stf.sdo.workspace.Project#getSuite
	 * <em>Suite</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the containment reference list '<em>Suite</em>'.
	 * @see com.ibm.stf.sdo.workspace.Project#getSuite()
	 * @see #getProject()
	 * @generated
	 */
	EReference getProject_Suite();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.stf.sdo.workspace.Project#getId
	 * <em>Id</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Id</em>'.
	 * @see com.ibm.stf.sdo.workspace.Project#getId()
	 * @see #getProject()
	 * @generated
	 */
	EAttribute getProject_Id();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.stf.sdo.workspace.Project#getName
	 * <em>Name</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see com.ibm.stf.sdo.workspace.Project#getName()
	 * @see #getProject()
	 * @generated
	 */
	EAttribute getProject_Name();

	/**
	 * Returns the meta object for class '{@link com.ibm.stf.sdo.workspace.Suite <em>Suite</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for class '<em>Suite</em>'.
	 * @see com.ibm.stf.sdo.workspace.Suite
	 * @generated
	 */
	EClass getSuite();

	/**
	 * Returns the meta object for the containment reference list '{@link com.ibm.stf.sdo.workspace.Suite#getTestcase
	 * <em>Testcase</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the containment reference list '<em>Testcase</em>'.
	 * @see com.ibm.stf.sdo.workspace.Suite#getTestcase()
	 * @see #getSuite()
	 * @generated
	 */
	EReference getSuite_Testcase();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.stf.sdo.workspace.Suite#getId
	 * <em>Id</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Id</em>'.
	 * @see com.ibm.stf.sdo.workspace.Suite#getId()
	 * @see #getSuite()
	 * @generated
	 */
	EAttribute getSuite_Id();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.stf.sdo.workspace.Suite#getName
	 * <em>Name</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see com.ibm.stf.sdo.workspace.Suite#getName()
	 * @see #getSuite()
	 * @generated
	 */
	EAttribute getSuite_Name();

	/**
	 * Returns the meta object for class '{@link com.ibm.stf.sdo.workspace.Testcase <em>Testcase</em>}
	 * '. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for class '<em>Testcase</em>'.
	 * @see com.ibm.stf.sdo.workspace.Testcase
	 * @generated
	 */
	EClass getTestcase();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.stf.sdo.workspace.Testcase#getDescription
	 * <em>Description</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Description</em>'.
	 * @see com.ibm.stf.sdo.workspace.Testcase#getDescription()
	 * @see #getTestcase()
	 * @generated
	 */
	EAttribute getTestcase_Description();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.stf.sdo.workspace.Testcase#getId
	 * <em>Id</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Id</em>'.
	 * @see com.ibm.stf.sdo.workspace.Testcase#getId()
	 * @see #getTestcase()
	 * @generated
	 */
	EAttribute getTestcase_Id();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.stf.sdo.workspace.Testcase#getName
	 * <em>Name</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see com.ibm.stf.sdo.workspace.Testcase#getName()
	 * @see #getTestcase()
	 * @generated
	 */
	EAttribute getTestcase_Name();

	/**
	 * Returns the meta object for class '{@link com.ibm.stf.sdo.workspace.Workspace <em>Workspace</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for class '<em>Workspace</em>'.
	 * @see com.ibm.stf.sdo.workspace.Workspace
	 * @generated
	 */
	EClass getWorkspace();

	/**
	 * Returns the meta object for the containment reference list '{@link com.ibm.stf.sdo.workspace.Workspace#getProject
	 * <em>Project</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the containment reference list '<em>Project</em>'.
	 * @see com.ibm.stf.sdo.workspace.Workspace#getProject()
	 * @see #getWorkspace()
	 * @generated
	 */
	EReference getWorkspace_Project();

	/**
	 * Returns the factory that creates the instances of the model. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	WorkspaceFactory getWorkspaceFactory();

	/**
	 * <!-- begin-user-doc --> Defines literals for the meta objects that represent <ul> <li>each
	 * class,</li> <li>each feature of each class,</li> <li>each enum,</li> <li>and each data type</li>
	 * </ul> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	interface Literals {
		/**
		 * The meta object literal for the '{@link com.ibm.stf.sdo.workspace.impl.DocumentRootImpl
		 * <em>Document Root</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @see com.ibm.stf.sdo.workspace.impl.DocumentRootImpl
		 * @see com.ibm.stf.sdo.workspace.impl.WorkspacePackageImpl#getDocumentRoot()
		 * @generated
		 */
		EClass DOCUMENT_ROOT = WorkspacePackage.eINSTANCE.getDocumentRoot();

		/**
		 * The meta object literal for the '<em><b>Mixed</b></em>' attribute list feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute DOCUMENT_ROOT__MIXED = WorkspacePackage.eINSTANCE.getDocumentRoot_Mixed();

		/**
		 * The meta object literal for the '<em><b>XMLNS Prefix Map</b></em>' map feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EReference DOCUMENT_ROOT__XMLNS_PREFIX_MAP = WorkspacePackage.eINSTANCE.getDocumentRoot_XMLNSPrefixMap();

		/**
		 * The meta object literal for the '<em><b>XSI Schema Location</b></em>' map feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EReference DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = WorkspacePackage.eINSTANCE.getDocumentRoot_XSISchemaLocation();

		/**
		 * The meta object literal for the '<em><b>Workspace</b></em>' containment reference feature.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EReference DOCUMENT_ROOT__WORKSPACE = WorkspacePackage.eINSTANCE.getDocumentRoot_Workspace();

		/**
		 * The meta object literal for the '{@link com.ibm.stf.sdo.workspace.impl.ProjectImpl <em>Project</em>}
		 * ' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @see com.ibm.stf.sdo.workspace.impl.ProjectImpl
		 * @see com.ibm.stf.sdo.workspace.impl.WorkspacePackageImpl#getProject()
		 * @generated
		 */
		EClass PROJECT = WorkspacePackage.eINSTANCE.getProject();

		/**
		 * The meta object literal for the '<em><b>Suite</b></em>' containment reference list feature.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EReference PROJECT__SUITE = WorkspacePackage.eINSTANCE.getProject_Suite();

		/**
		 * The meta object literal for the '<em><b>Id</b></em>' attribute feature. <!-- begin-user-doc
		 * --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute PROJECT__ID = WorkspacePackage.eINSTANCE.getProject_Id();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature. <!-- begin-user-doc
		 * --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute PROJECT__NAME = WorkspacePackage.eINSTANCE.getProject_Name();

		/**
		 * The meta object literal for the '{@link com.ibm.stf.sdo.workspace.impl.SuiteImpl <em>Suite</em>}'
		 * class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @see com.ibm.stf.sdo.workspace.impl.SuiteImpl
		 * @see com.ibm.stf.sdo.workspace.impl.WorkspacePackageImpl#getSuite()
		 * @generated
		 */
		EClass SUITE = WorkspacePackage.eINSTANCE.getSuite();

		/**
		 * The meta object literal for the '<em><b>Testcase</b></em>' containment reference list
		 * feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EReference SUITE__TESTCASE = WorkspacePackage.eINSTANCE.getSuite_Testcase();

		/**
		 * The meta object literal for the '<em><b>Id</b></em>' attribute feature. <!-- begin-user-doc
		 * --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute SUITE__ID = WorkspacePackage.eINSTANCE.getSuite_Id();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature. <!-- begin-user-doc
		 * --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute SUITE__NAME = WorkspacePackage.eINSTANCE.getSuite_Name();

		/**
		 * The meta object literal for the '{@link com.ibm.stf.sdo.workspace.impl.TestcaseImpl
		 * <em>Testcase</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @see com.ibm.stf.sdo.workspace.impl.TestcaseImpl
		 * @see com.ibm.stf.sdo.workspace.impl.WorkspacePackageImpl#getTestcase()
		 * @generated
		 */
		EClass TESTCASE = WorkspacePackage.eINSTANCE.getTestcase();

		/**
		 * The meta object literal for the '<em><b>Description</b></em>' attribute feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute TESTCASE__DESCRIPTION = WorkspacePackage.eINSTANCE.getTestcase_Description();

		/**
		 * The meta object literal for the '<em><b>Id</b></em>' attribute feature. <!-- begin-user-doc
		 * --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute TESTCASE__ID = WorkspacePackage.eINSTANCE.getTestcase_Id();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature. <!-- begin-user-doc
		 * --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute TESTCASE__NAME = WorkspacePackage.eINSTANCE.getTestcase_Name();

		/**
		 * The meta object literal for the '{@link com.ibm.stf.sdo.workspace.impl.WorkspaceImpl
		 * <em>Workspace</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @see com.ibm.stf.sdo.workspace.impl.WorkspaceImpl
		 * @see com.ibm.stf.sdo.workspace.impl.WorkspacePackageImpl#getWorkspace()
		 * @generated
		 */
		EClass WORKSPACE = WorkspacePackage.eINSTANCE.getWorkspace();

		/**
		 * The meta object literal for the '<em><b>Project</b></em>' containment reference list
		 * feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EReference WORKSPACE__PROJECT = WorkspacePackage.eINSTANCE.getWorkspace_Project();

	}

} // WorkspacePackage
