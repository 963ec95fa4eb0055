package com.ibm.stf.sdo.workspace.impl;

import com.ibm.stf.sdo.workspace.DocumentRoot;
import com.ibm.stf.sdo.workspace.Project;
import com.ibm.stf.sdo.workspace.Suite;
import com.ibm.stf.sdo.workspace.Testcase;
import com.ibm.stf.sdo.workspace.Workspace;
import com.ibm.stf.sdo.workspace.WorkspaceFactory;
import com.ibm.stf.sdo.workspace.WorkspacePackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**  * <!-- begin-user-doc -->  * An implementation of the model <b>Package</b>.  * <!-- end-user-doc -->  * @generated  */
public class WorkspacePackageImpl extends EPackageImpl implements WorkspacePackage {
	/**  * @generated  */
	private EClass documentRootEClass = null;

	/**  * @generated  */
	private EClass projectEClass = null;

	/**  * @generated  */
	private EClass suiteEClass = null;

	/**  * @generated  */
	private EClass testcaseEClass = null;

	/**  * @generated  */
	private EClass workspaceEClass = null;

	/**  * <!-- begin-user-doc --> <!-- end-user-doc -->  * @generated  */
	private WorkspacePackageImpl() {
		super("http://workspace.sdo.stf.ibm.com/", WorkspaceFactory.eINSTANCE);
	}

	/**  * @generated  */
	private static boolean isInited = false;

	/**  * <!-- begin-user-doc --> This method is used to initialize <code>WorkspacePackage.eINSTANCE</code> when that field is accessed.  Clients should not invoke it directly. Instead, they should simply access that field to obtain the package.    * <!-- end-user-doc -->  * @see com.ibm.stf.sdo.workspace.WorkspacePackage#eNS_URI  * @see #init()  * @generated */
	public static WorkspacePackage init() {
		if (isInited) return (WorkspacePackage)EPackage.Registry.INSTANCE.getEPackage("http://workspace.sdo.stf.ibm.com/");

		// Obtain or create and register package
		WorkspacePackageImpl theWorkspacePackage = (WorkspacePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://workspace.sdo.stf.ibm.com/") instanceof WorkspacePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://workspace.sdo.stf.ibm.com/") : new WorkspacePackageImpl());
		
		isInited = true;

		// Initialize simple dependencies
		XMLTypePackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theWorkspacePackage.createPackageContents();

		// Initialize created meta-data
		theWorkspacePackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theWorkspacePackage.freeze();

		return theWorkspacePackage;
	}

	/**  * @return EClass  * @generated  */
	public EClass getDocumentRoot() {
		return documentRootEClass;
	}

	/**  * Get document root mixed  * @return EAttribute  * @generated  */
	public EAttribute getDocumentRoot_Mixed() {
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(0);
	}

	/**  * document root xMLNS prefix map  * @return EReference  * @generated  */
	public EReference getDocumentRoot_XMLNSPrefixMap() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(1);
	}

	/**  * document root xSI schema location  * @return EReference  * @generated  */
	public EReference getDocumentRoot_XSISchemaLocation() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(2);
	}

	/**  * document root workspace  * @return EReference  * @generated  */
	public EReference getDocumentRoot_Workspace() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(3);
	}

	/**  * @return EClass  * @generated  */
	public EClass getProject() {
		return projectEClass;
	}

	/**  * project suite  * @return EReference  * @generated  */
	public EReference getProject_Suite() {
		return (EReference)projectEClass.getEStructuralFeatures().get(0);
	}

	/**  * project id  * @return EAttribute  * @generated  */
	public EAttribute getProject_Id() {
		return (EAttribute)projectEClass.getEStructuralFeatures().get(1);
	}

	/**  * project name  * @return EAttribute  * @generated  */
	public EAttribute getProject_Name() {
		return (EAttribute)projectEClass.getEStructuralFeatures().get(2);
	}

	/**  * @return EClass  * @generated  */
	public EClass getSuite() {
		return suiteEClass;
	}

	/**  * suite testcase  * @return EReference  * @generated  */
	public EReference getSuite_Testcase() {
		return (EReference)suiteEClass.getEStructuralFeatures().get(0);
	}

	/**  * suite id  * @return EAttribute  * @generated  */
	public EAttribute getSuite_Id() {
		return (EAttribute)suiteEClass.getEStructuralFeatures().get(1);
	}

	/**  * suite name  * @return EAttribute  * @generated  */
	public EAttribute getSuite_Name() {
		return (EAttribute)suiteEClass.getEStructuralFeatures().get(2);
	}

	/**  * @return EClass  * @generated  */
	public EClass getTestcase() {
		return testcaseEClass;
	}

	/**  * testcase description  * @return EAttribute  * @generated  */
	public EAttribute getTestcase_Description() {
		return (EAttribute)testcaseEClass.getEStructuralFeatures().get(0);
	}

	/**  * testcase id  * @return EAttribute  * @generated  */
	public EAttribute getTestcase_Id() {
		return (EAttribute)testcaseEClass.getEStructuralFeatures().get(1);
	}

	/**  * testcase name  * @return EAttribute  * @generated  */
	public EAttribute getTestcase_Name() {
		return (EAttribute)testcaseEClass.getEStructuralFeatures().get(2);
	}

	/**  * @return EClass  * @generated  */
	public EClass getWorkspace() {
		return workspaceEClass;
	}

	/**  * workspace project  * @return EReference  * @generated  */
	public EReference getWorkspace_Project() {
		return (EReference)workspaceEClass.getEStructuralFeatures().get(0);
	}

	/**  * <!-- begin-user-doc --> <!-- end-user-doc -->  * @generated  */
	public WorkspaceFactory getWorkspaceFactory() {
		return (WorkspaceFactory)getEFactoryInstance();
	}

	/**  * <!-- begin-user-doc --> <!-- end-user-doc -->  * @generated  */
	private boolean isCreated = false;

	/**  * <!-- begin-user-doc --> Create the meta-model objects for the package.  This method is guarded to have no affect on any invocation but its first. <!-- end-user-doc -->  * @generated  */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		documentRootEClass = createEClass(0);
		createEAttribute(documentRootEClass, 0);
		createEReference(documentRootEClass, 1);
		createEReference(documentRootEClass, 2);
		createEReference(documentRootEClass, 3);

		projectEClass = createEClass(1);
		createEReference(projectEClass, 0);
		createEAttribute(projectEClass, 1);
		createEAttribute(projectEClass, 2);

		suiteEClass = createEClass(2);
		createEReference(suiteEClass, 0);
		createEAttribute(suiteEClass, 1);
		createEAttribute(suiteEClass, 2);

		testcaseEClass = createEClass(3);
		createEAttribute(testcaseEClass, 0);
		createEAttribute(testcaseEClass, 1);
		createEAttribute(testcaseEClass, 2);

		workspaceEClass = createEClass(4);
		createEReference(workspaceEClass, 0);
	}

	/**  * @generated  */
	private boolean isInitialized = false;

	/**  * <!-- begin-user-doc --> Complete the initialization of the package and its meta-model.  This method is guarded to have no affect on any invocation but its first. <!-- end-user-doc -->  * @generated  */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("workspace");
		setNsPrefix("workspace");
		setNsURI("http://workspace.sdo.stf.ibm.com/");

		// Obtain other dependent packages
		XMLTypePackage theXMLTypePackage = (XMLTypePackage)EPackage.Registry.INSTANCE.getEPackage(XMLTypePackage.eNS_URI);

		// Initialize classes and features; add operations and parameters
		initEClass(documentRootEClass, DocumentRoot.class, "DocumentRoot", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDocumentRoot_Mixed(), ecorePackage.getEFeatureMapEntry(), "mixed", null, 0, -1, null, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_XMLNSPrefixMap(), ecorePackage.getEStringToStringMapEntry(), null, "xMLNSPrefixMap", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_XSISchemaLocation(), ecorePackage.getEStringToStringMapEntry(), null, "xSISchemaLocation", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_Workspace(), this.getWorkspace(), null, "workspace", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);

		initEClass(projectEClass, Project.class, "Project", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getProject_Suite(), this.getSuite(), null, "suite", null, 0, -1, Project.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getProject_Id(), theXMLTypePackage.getString(), "id", null, 0, 1, Project.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getProject_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, Project.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(suiteEClass, Suite.class, "Suite", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getSuite_Testcase(), this.getTestcase(), null, "testcase", null, 0, -1, Suite.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSuite_Id(), theXMLTypePackage.getString(), "id", null, 0, 1, Suite.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSuite_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, Suite.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(testcaseEClass, Testcase.class, "Testcase", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getTestcase_Description(), theXMLTypePackage.getString(), "description", null, 0, 1, Testcase.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTestcase_Id(), theXMLTypePackage.getString(), "id", null, 0, 1, Testcase.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTestcase_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, Testcase.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(workspaceEClass, Workspace.class, "Workspace", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getWorkspace_Project(), this.getProject(), null, "project", null, 0, -1, Workspace.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Create resource
		createResource("http://workspace.sdo.stf.ibm.com/");

		// Create annotations
		// http:///org/eclipse/emf/ecore/util/ExtendedMetaData
		createExtendedMetaDataAnnotations();
	}

	/**  * Initializes the annotations <b>http:///org/eclipse/emf/ecore/util/ExtendedMetaData</b>  * <!-- begin-user-doc --> <!-- end-user-doc -->  * @generated  */
	protected void createExtendedMetaDataAnnotations() {
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";			
		addAnnotation
		  (documentRootEClass, 
		   source, 
		   new String[] {
			 "name", "",
			 "kind", "mixed"
		   });			
		addAnnotation
		  (getDocumentRoot_Mixed(), 
		   source, 
		   new String[] {
			 "kind", "elementWildcard",
			 "name", ":mixed"
		   });			
		addAnnotation
		  (getDocumentRoot_XMLNSPrefixMap(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "xmlns:prefix"
		   });			
		addAnnotation
		  (getDocumentRoot_XSISchemaLocation(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "xsi:schemaLocation"
		   });			
		addAnnotation
		  (getDocumentRoot_Workspace(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "workspace",
			 "namespace", "##targetNamespace"
		   });			
		addAnnotation
		  (projectEClass, 
		   source, 
		   new String[] {
			 "name", "Project",
			 "kind", "elementOnly"
		   });			
		addAnnotation
		  (getProject_Suite(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "suite"
		   });			
		addAnnotation
		  (getProject_Id(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "id"
		   });			
		addAnnotation
		  (getProject_Name(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "name"
		   });			
		addAnnotation
		  (suiteEClass, 
		   source, 
		   new String[] {
			 "name", "Suite",
			 "kind", "elementOnly"
		   });			
		addAnnotation
		  (getSuite_Testcase(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "testcase"
		   });			
		addAnnotation
		  (getSuite_Id(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "id"
		   });			
		addAnnotation
		  (getSuite_Name(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "name"
		   });			
		addAnnotation
		  (testcaseEClass, 
		   source, 
		   new String[] {
			 "name", "Testcase",
			 "kind", "empty"
		   });			
		addAnnotation
		  (getTestcase_Description(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "description"
		   });			
		addAnnotation
		  (getTestcase_Id(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "id"
		   });			
		addAnnotation
		  (getTestcase_Name(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "name"
		   });			
		addAnnotation
		  (workspaceEClass, 
		   source, 
		   new String[] {
			 "name", "Workspace",
			 "kind", "elementOnly"
		   });			
		addAnnotation
		  (getWorkspace_Project(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "project"
		   });
	}

}
