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

/**
 * <!-- begin-user-doc --> An implementation of the model <b>Package</b>. <!-- end-user-doc -->
 * <p>
 * This class represents the Ecore package of the Workspace model.
 * </p>
 * 
 * @generated
 */
public class WorkspacePackageImpl extends EPackageImpl implements WorkspacePackage {
   private EClass documentRootEClass = null;

   private EClass projectEClass = null;

   private EClass suiteEClass = null;

   private EClass testcaseEClass = null;

   private EClass workspaceEClass = null;

   /**
    * Creates the package with its namespace URI and factory.
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * 
    * @generated
    */
   private WorkspacePackageImpl() {
      super(eNS_URI, WorkspaceFactory.eINSTANCE);
   }

   private static boolean isInited = false;

   /**
    * Returns the package, creating and initializing it on the first call.
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * 
    * @see #eNS_URI
    * @see #createPackageContents()
    * @see #initializePackageContents()
    * @generated
    */
   public static WorkspacePackage init() {
      if (isInited)
         return (WorkspacePackage) EPackage.Registry.INSTANCE.getEPackage(WorkspacePackage.eNS_URI);

      // Obtain or create package
      WorkspacePackageImpl theWorkspacePackage = (WorkspacePackageImpl) (EPackage.Registry.INSTANCE
            .getEPackage(WorkspacePackage.eNS_URI) instanceof WorkspacePackageImpl ? EPackage.Registry.INSTANCE
            .getEPackage(WorkspacePackage.eNS_URI)
            : new WorkspacePackageImpl());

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

   /**
    * Returns the '<em><b>Document Root</b></em>' class.
    * 
    * @generated
    */
   public EClass getDocumentRoot() {
      return documentRootEClass;
   }

   /**
    * Returns the Mixed.
    * 
    * @generated
    */
   public EAttribute getDocumentRoot_Mixed() {
      return (EAttribute) documentRootEClass.getEStructuralFeatures().get(0);
   }

   /**
    * Returns the XMLNSPrefixMap.
    * 
    * @generated
    */
   public EReference getDocumentRoot_XMLNSPrefixMap() {
      return (EReference) documentRootEClass.getEStructuralFeatures().get(1);
   }

   /**
    * Returns the XSISchemaLocation.
    * 
    * @generated
    */
   public EReference getDocumentRoot_XSISchemaLocation() {
      return (EReference) documentRootEClass.getEStructuralFeatures().get(2);
   }

   /**
    * Gets the Workspace.
    * 
    * @generated
    */
   public EReference getDocumentRoot_Workspace() {
      return (EReference) documentRootEClass.getEStructuralFeatures().get(3);
   }

   /**
    * Gets the '<em><b>Project</b></em>' class.
    * 
    * @generated
    */
   public EClass getProject() {
      return projectEClass;
   }

   /**
    * Returns the Suite.
    * 
    * @generated
    */
   public EReference getProject_Suite() {
      return (EReference) projectEClass.getEStructuralFeatures().get(0);
   }

   /**
    * Returns the Id.
    * 
    * @generated
    */
   public EAttribute getProject_Id() {
      return (EAttribute) projectEClass.getEStructuralFeatures().get(1);
   }

   /**
    * Returns the Name.
    * 
    * @generated
    */
   public EAttribute getProject_Name() {
      return (EAttribute) projectEClass.getEStructuralFeatures().get(2);
   }

   /**
    * Returns the '<em><b>Suite</b></em>' class.
    * 
    * @generated
    */
   public EClass getSuite() {
      return suiteEClass;
   }

   /**
    * Gets the Testcase.
    * 
    * @generated
    */
   public EReference getSuite_Testcase() {
      return (EReference) suiteEClass.getEStructuralFeatures().get(0);
   }

   /**
    * Gets the Id.
    * 
    * @generated
    */
   public EAttribute getSuite_Id() {
      return (EAttribute) suiteEClass.getEStructuralFeatures().get(1);
   }

   /**
    * Gets the Name.
    * 
    * @generated
    */
   public EAttribute getSuite_Name() {
      return (EAttribute) suiteEClass.getEStructuralFeatures().get(2);
   }

   /**
    * Returns the '<em><b>Testcase</b></em>' class.
    * 
    * @generated
    */
   public EClass getTestcase() {
      return testcaseEClass;
   }

   /**
    * Returns the Description.
    * 
    * @generated
    */
   public EAttribute getTestcase_Description() {
      return (EAttribute) testcaseEClass.getEStructuralFeatures().get(0);
   }

   /**
    * Returns the Id.
    * 
    * @generated
    */
   public EAttribute getTestcase_Id() {
      return (EAttribute) testcaseEClass.getEStructuralFeatures().get(1);
   }

   /**
    * Returns the Name.
    * 
    * @generated
    */
   public EAttribute getTestcase_Name() {
      return (EAttribute) testcaseEClass.getEStructuralFeatures().get(2);
   }

   /**
    * Returns the '<em><b>Workspace</b></em>' class.
    * 
    * @generated
    */
   public EClass getWorkspace() {
      return workspaceEClass;
   }

   /**
    * Returns the Project.
    * 
    * @generated
    */
   public EReference getWorkspace_Project() {
      return (EReference) workspaceEClass.getEStructuralFeatures().get(0);
   }

   /**
    * Returns the factory that creates the instances of the model.
    * 
    * @generated
    */
   public WorkspaceFactory getWorkspaceFactory() {
      return (WorkspaceFactory) getEFactoryInstance();
   }

   private boolean isCreated = false;

   /**
    * Creates the meta-model objects for the package. 
    * This method is guarded to have no affect on any invocation but its first.
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * 
    * @generated
    */
   public void createPackageContents() {
      if (isCreated)
         return;
      isCreated = true;

      // Create classes and their features
      documentRootEClass = createEClass(DOCUMENT_ROOT);
      createEAttribute(documentRootEClass, DOCUMENT_ROOT__MIXED);
      createEReference(documentRootEClass, DOCUMENT_ROOT__XMLNS_PREFIX_MAP);
      createEReference(documentRootEClass, DOCUMENT_ROOT__XSI_SCHEMA_LOCATION);
      createEReference(documentRootEClass, DOCUMENT_ROOT__WORKSPACE);

      projectEClass = createEClass(PROJECT);
      createEReference(projectEClass, PROJECT__SUITE);
      createEAttribute(projectEClass, PROJECT__ID);
      createEAttribute(projectEClass, PROJECT__NAME);

      suiteEClass = createEClass(SUITE);
      createEReference(suiteEClass, SUITE__TESTCASE);
      createEAttribute(suiteEClass, SUITE__ID);
      createEAttribute(suiteEClass, SUITE__NAME);

      testcaseEClass = createEClass(TESTCASE);
      createEAttribute(testcaseEClass, TESTCASE__DESCRIPTION);
      createEAttribute(testcaseEClass, TESTCASE__ID);
      createEAttribute(testcaseEClass, TESTCASE__NAME);

      workspaceEClass = createEClass(WORKSPACE);
      createEReference(workspaceEClass, WORKSPACE__PROJECT);
   }

   private boolean isInitialized = false;

   /**
    * Complete the initialization of the package and its meta-model. 
    * This method is guarded to have no affect on any invocation but its first.
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * 
    * @generated
    */
   public void initializePackageContents() {
      if (isInitialized)
         return;
      isInitialized = true;

      // Initialize package
      setName(eNAME);
      setNsPrefix(eNS_PREFIX);
      setNsURI(eNS_URI);

      // Obtain other dependent packages
      XMLTypePackage theXMLTypePackage = (XMLTypePackage) EPackage.Registry.INSTANCE
            .getEPackage(XMLTypePackage.eNS_URI);

      // Initialize classes and features; add operations and parameters
      initEClass(documentRootEClass, DocumentRoot.class, "DocumentRoot", false, false, true);
      initEAttribute(getDocumentRoot_Mixed(), ecorePackage.getEFeatureMapEntry(), "mixed", null, 0,
            -1, null, false, false, true, false, false, false, false, true);
      initEReference(getDocumentRoot_XMLNSPrefixMap(), ecorePackage.getEStringToStringMapEntry(),
            null, "xMLNSPrefixMap", null, 0, -1, null, true, false, true, true, false, false, true,
            false, true);
      initEReference(getDocumentRoot_XSISchemaLocation(), ecorePackage.getEStringToStringMapEntry(),
            null, "xSISchemaLocation", null, 0, -1, null, true, false, true, true, false, false,
            true, false, true);
      initEReference(getDocumentRoot_Workspace(), this.getWorkspace(), null, "workspace", null, 0,
            -2, null, true, true, true, true, false, false, true, true, true);

      initEClass(projectEClass, Project.class, "Project", false, false, true);
      initEReference(getProject_Suite(), this.getSuite(), null, "suite", null, 0, -1, Project.class,
            false, false, true, true, false, false, true, false, true);
      initEAttribute(getProject_Id(), theXMLTypePackage.getString(), "id", null, 0, 1,
            Project.class, false, false, true, false, false, false, false, true);
      initEAttribute(getProject_Name(), theXMLTypePackage.getString(), "name", null, 0, 1,
            Project.class, false, false, true, false, false, false, false, true);

      initEClass(suiteEClass, Suite.class, "Suite", false, false, true);
      initEReference(getSuite_Testcase(), this.getTestcase(), null, "testcase", null, 0, -1,
            Suite.class, false, false, true, true, false, false, true, false, true);
      initEAttribute(getSuite_Id(), theXMLTypePackage.getString(), "id", null, 0, 1, Suite.class,
            false, false, true, false, false, false, false, true);
      initEAttribute(getSuite_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, Suite.class,
            false, false, true, false, false, false, false, true);

      initEClass(testcaseEClass, Testcase.class, "Testcase", false, false, true);
      initEAttribute(getTestcase_Description(), theXMLTypePackage.getString(), "description", null,
            0, 1, Testcase.class, false, false, true, false, false, false, false, true);
      initEAttribute(getTestcase_Id(), theXMLTypePackage.getString(), "id", null, 0, 1,
            Testcase.class, false, false, true, false, false, false, false, true);
      initEAttribute(getTestcase_Name(), theXMLTypePackage.getString(), "name", null, 0, 1,
            Testcase.class, false, false, true, false, false, false, false, true);

      initEClass(workspaceEClass, Workspace.class, "Workspace", false, false, true);
      initEReference(getWorkspace_Project(), this.getProject(), null, "project", null, 0, -1,
            Workspace.class, false, false, true, true, false, false, true, false, true);

      // Create resource
      createResource(eNS_URI);

      // Create annotations
      // http:///org/eclipse/emf/ecore/util/ExtendedMetaData
      createExtendedMetaDataAnnotations();
   }

   /**
    * Initializes the annotations for <b>http:///org/eclipse/emf/ecore/util/ExtendedMetaData</b>.
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * 
    * @generated
    */
   protected void createExtendedMetaDataAnnotations() {
      String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
      addAnnotation(documentRootEClass, source, new String[] { "name", "", "kind", "mixed" });
      addAnnotation(getDocumentRoot_Mixed(), source, new String[] { "kind", "elementWildcard",
            "name", ":mixed" });
      addAnnotation(getDocumentRoot_XMLNSPrefixMap(), source, new String[] { "kind", "attribute",
            "name", "xmlns:prefix" });
      addAnnotation(getDocumentRoot_XSISchemaLocation(), source, new String[] { "kind",
            "attribute", "name", "xsi:schemaLocation" });
      addAnnotation(getDocumentRoot_Workspace(), source, new String[] { "kind", "element", "name",
            "workspace", "namespace", "##targetNamespace" });
      addAnnotation(projectEClass, source, new String[] { "name", "Project", "kind", "elementOnly" });
      addAnnotation(getProject_Suite(), source, new String[] { "kind", "element", "name", "suite" });
      addAnnotation(getProject_Id(), source, new String[] { "kind", "attribute", "name", "id" });
      addAnnotation(getProject_Name(), source, new String[] { "kind", "attribute", "name", "name" });
      addAnnotation(suiteEClass, source, new String[] { "name", "Suite", "kind", "elementOnly" });
      addAnnotation(getSuite_Testcase(), source, new String[] { "kind", "element", "name",
            "testcase" });
      addAnnotation(getSuite_Id(), source, new String[] { "kind", "attribute", "name", "id" });
      addAnnotation(getSuite_Name(), source, new String[] { "kind", "attribute", "name", "name" });
      addAnnotation(testcaseEClass, source, new String[] { "name", "Testcase", "kind", "empty" });
      addAnnotation(getTestcase_Description(), source, new String[] { "kind", "attribute", "name",
            "description" });
      addAnnotation(getTestcase_Id(), source, new String[] { "kind", "attribute", "name", "id" });
      addAnnotation(getTestcase_Name(), source, new String[] { "kind", "attribute", "name", "name" });
      addAnnotation(workspaceEClass, source, new String[] { "name", "Workspace", "kind",
            "elementOnly" });
      addAnnotation(getWorkspace_Project(), source, new String[] { "kind", "element", "name",
            "project" });
   }

} // WorkspacePackageImpl
