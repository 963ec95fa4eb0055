package com.ibm.wbit.comptest.automation.testresult.impl;

import com.ibm.wbit.comptest.automation.testresult.DocumentRoot;
import com.ibm.wbit.comptest.automation.testresult.ResourceType;
import com.ibm.wbit.comptest.automation.testresult.SeverityType;
import com.ibm.wbit.comptest.automation.testresult.TestSuiteType;
import com.ibm.wbit.comptest.automation.testresult.TestcaseType;
import com.ibm.wbit.comptest.automation.testresult.TestresultFactory;
import com.ibm.wbit.comptest.automation.testresult.TestresultPackage;
import com.ibm.wbit.comptest.automation.testresult.VariationType;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Package</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class TestresultPackageImpl extends EPackageImpl implements TestresultPackage {
	private EClass documentRootEClass = null;

	private EClass resourceTypeEClass = null;

	private EClass testcaseTypeEClass = null;

	private EClass testSuiteTypeEClass = null;

	private EClass variationTypeEClass = null;

	private EEnum severityTypeEEnum = null;

	private EDataType descriptionTypeEDataType = null;

	private EDataType severityTypeObjectEDataType = null;

	private EDataType sysResourceTypeEDataType = null;

	/**
	 * Creates the package with its namespace URI and factory; use {@link #init()} instead.
	 * @generated
	 */
	private TestresultPackageImpl() {
		super(eNS_URI, TestresultFactory.eINSTANCE);
	}

	private static boolean isInited = false;

	/**
	 * Creates, registers and initializes the package on the first call; later calls return the
	 * registered instance.
	 * @generated
	 */
	public static TestresultPackage init() {
		if (isInited) return (TestresultPackage)EPackage.Registry.INSTANCE.getEPackage(TestresultPackage.eNS_URI);

		// Obtain or create and register package
		TestresultPackageImpl theTestresultPackage = (TestresultPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(eNS_URI) instanceof TestresultPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(eNS_URI) : new TestresultPackageImpl());

		isInited = true;

		// Initialize simple dependencies
		XMLTypePackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theTestresultPackage.createPackageContents();

		// Initialize created meta-data
		theTestresultPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theTestresultPackage.freeze();

		return theTestresultPackage;
	}

	public EClass getDocumentRoot() {
		return documentRootEClass;
	}

	public EAttribute getDocumentRoot_Mixed() {
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDocumentRoot_XMLNSPrefixMap() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(1);
	}

	public EReference getDocumentRoot_XSISchemaLocation() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(2);
	}

	public EReference getDocumentRoot_Resource() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(3);
	}

	public EClass getResourceType() {
		return resourceTypeEClass;
	}

	public EReference getResourceType_Testsuite() {
		return (EReference)resourceTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getResourceType_Name() {
		return (EAttribute)resourceTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getTestcaseType() {
		return testcaseTypeEClass;
	}

	public EReference getTestcaseType_Variation() {
		return (EReference)testcaseTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getTestcaseType_End() {
		return (EAttribute)testcaseTypeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getTestcaseType_Name() {
		return (EAttribute)testcaseTypeEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getTestcaseType_Result() {
		return (EAttribute)testcaseTypeEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getTestcaseType_Start() {
		return (EAttribute)testcaseTypeEClass.getEStructuralFeatures().get(4);
	}

	public EClass getTestSuiteType() {
		return testSuiteTypeEClass;
	}

	public EReference getTestSuiteType_Testcase() {
		return (EReference)testSuiteTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getTestSuiteType_End() {
		return (EAttribute)testSuiteTypeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getTestSuiteType_Name() {
		return (EAttribute)testSuiteTypeEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getTestSuiteType_Start() {
		return (EAttribute)testSuiteTypeEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getTestSuiteType_TotalTests() {
		return (EAttribute)testSuiteTypeEClass.getEStructuralFeatures().get(4);
	}

	public EClass getVariationType() {
		return variationTypeEClass;
	}

	public EAttribute getVariationType_Severity() {
		return (EAttribute)variationTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getVariationType_Description() {
		return (EAttribute)variationTypeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getVariationType_Resource() {
		return (EAttribute)variationTypeEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getVariationType_End() {
		return (EAttribute)variationTypeEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getVariationType_Name() {
		return (EAttribute)variationTypeEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getVariationType_Start() {
		return (EAttribute)variationTypeEClass.getEStructuralFeatures().get(5);
	}

	public EEnum getSeverityType() {
		return severityTypeEEnum;
	}

	public EDataType getDescriptionType() {
		return descriptionTypeEDataType;
	}

	public EDataType getSeverityTypeObject() {
		return severityTypeObjectEDataType;
	}

	public EDataType getSysResourceType() {
		return sysResourceTypeEDataType;
	}

	public TestresultFactory getTestresultFactory() {
		return (TestresultFactory)getEFactoryInstance();
	}

	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 * @generated
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		documentRootEClass = createEClass(DOCUMENT_ROOT);
		createEAttribute(documentRootEClass, DOCUMENT_ROOT__MIXED);
		createEReference(documentRootEClass, DOCUMENT_ROOT__XMLNS_PREFIX_MAP);
		createEReference(documentRootEClass, DOCUMENT_ROOT__XSI_SCHEMA_LOCATION);
		createEReference(documentRootEClass, DOCUMENT_ROOT__RESOURCE);

		resourceTypeEClass = createEClass(RESOURCE_TYPE);
		createEReference(resourceTypeEClass, RESOURCE_TYPE__TESTSUITE);
		createEAttribute(resourceTypeEClass, RESOURCE_TYPE__NAME);

		testcaseTypeEClass = createEClass(TESTCASE_TYPE);
		createEReference(testcaseTypeEClass, TESTCASE_TYPE__VARIATION);
		createEAttribute(testcaseTypeEClass, TESTCASE_TYPE__END);
		createEAttribute(testcaseTypeEClass, TESTCASE_TYPE__NAME);
		createEAttribute(testcaseTypeEClass, TESTCASE_TYPE__RESULT);
		createEAttribute(testcaseTypeEClass, TESTCASE_TYPE__START);

		testSuiteTypeEClass = createEClass(TEST_SUITE_TYPE);
		createEReference(testSuiteTypeEClass, TEST_SUITE_TYPE__TESTCASE);
		createEAttribute(testSuiteTypeEClass, TEST_SUITE_TYPE__END);
		createEAttribute(testSuiteTypeEClass, TEST_SUITE_TYPE__NAME);
		createEAttribute(testSuiteTypeEClass, TEST_SUITE_TYPE__START);
		createEAttribute(testSuiteTypeEClass, TEST_SUITE_TYPE__TOTAL_TESTS);

		variationTypeEClass = createEClass(VARIATION_TYPE);
		createEAttribute(variationTypeEClass, VARIATION_TYPE__SEVERITY);
		createEAttribute(variationTypeEClass, VARIATION_TYPE__DESCRIPTION);
		createEAttribute(variationTypeEClass, VARIATION_TYPE__RESOURCE);
		createEAttribute(variationTypeEClass, VARIATION_TYPE__END);
		createEAttribute(variationTypeEClass, VARIATION_TYPE__NAME);
		createEAttribute(variationTypeEClass, VARIATION_TYPE__START);

		// Create enums
		severityTypeEEnum = createEEnum(SEVERITY_TYPE);

		// Create data types
		descriptionTypeEDataType = createEDataType(DESCRIPTION_TYPE);
		severityTypeObjectEDataType = createEDataType(SEVERITY_TYPE_OBJECT);
		sysResourceTypeEDataType = createEDataType(SYS_RESOURCE_TYPE);
	}

	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 * @generated
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Obtain other dependent packages
		XMLTypePackage theXMLTypePackage = (XMLTypePackage)EPackage.Registry.INSTANCE.getEPackage(XMLTypePackage.eNS_URI);

		// Initialize classes and features; add operations and parameters
		initEClass(documentRootEClass, DocumentRoot.class, "DocumentRoot", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDocumentRoot_Mixed(), ecorePackage.getEFeatureMapEntry(), "mixed", null, 0, -1, null, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_XMLNSPrefixMap(), ecorePackage.getEStringToStringMapEntry(), null, "xMLNSPrefixMap", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_XSISchemaLocation(), ecorePackage.getEStringToStringMapEntry(), null, "xSISchemaLocation", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_Resource(), this.getResourceType(), null, "resource", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);

		initEClass(resourceTypeEClass, ResourceType.class, "ResourceType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getResourceType_Testsuite(), this.getTestSuiteType(), null, "testsuite", null, 0, -1, ResourceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getResourceType_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, ResourceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(testcaseTypeEClass, TestcaseType.class, "TestcaseType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getTestcaseType_Variation(), this.getVariationType(), null, "variation", null, 0, -1, TestcaseType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTestcaseType_End(), theXMLTypePackage.getLong(), "end", null, 0, 1, TestcaseType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTestcaseType_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, TestcaseType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTestcaseType_Result(), this.getSeverityType(), "result", "pass", 0, 1, TestcaseType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTestcaseType_Start(), theXMLTypePackage.getLong(), "start", null, 0, 1, TestcaseType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(testSuiteTypeEClass, TestSuiteType.class, "TestSuiteType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getTestSuiteType_Testcase(), this.getTestcaseType(), null, "testcase", null, 0, -1, TestSuiteType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTestSuiteType_End(), theXMLTypePackage.getLong(), "end", null, 0, 1, TestSuiteType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTestSuiteType_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, TestSuiteType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTestSuiteType_Start(), theXMLTypePackage.getLong(), "start", null, 0, 1, TestSuiteType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTestSuiteType_TotalTests(), theXMLTypePackage.getInteger(), "totalTests", null, 0, 1, TestSuiteType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(variationTypeEClass, VariationType.class, "VariationType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getVariationType_Severity(), this.getSeverityType(), "severity", "pass", 0, 1, VariationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getVariationType_Description(), this.getDescriptionType(), "description", null, 0, 1, VariationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getVariationType_Resource(), this.getSysResourceType(), "resource", null, 0, 1, VariationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getVariationType_End(), theXMLTypePackage.getLong(), "end", null, 0, 1, VariationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getVariationType_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, VariationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getVariationType_Start(), theXMLTypePackage.getLong(), "start", null, 0, 1, VariationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(severityTypeEEnum, SeverityType.class, "SeverityType");
		addEEnumLiteral(severityTypeEEnum, SeverityType.PASS_LITERAL);
		addEEnumLiteral(severityTypeEEnum, SeverityType.FAIL_LITERAL);
		addEEnumLiteral(severityTypeEEnum, SeverityType.ERROR_LITERAL);
		addEEnumLiteral(severityTypeEEnum, SeverityType.WARNING_LITERAL);

		// Initialize data types
		initEDataType(descriptionTypeEDataType, String.class, "DescriptionType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(severityTypeObjectEDataType, SeverityType.class, "SeverityTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(sysResourceTypeEDataType, String.class, "SysResourceType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource(eNS_URI);

		// Create annotations
		// http:///org/eclipse/emf/ecore/util/ExtendedMetaData
		createExtendedMetaDataAnnotations();
	}

	/**
	 * Initializes the annotations for <b>http:///org/eclipse/emf/ecore/util/ExtendedMetaData</b>.
	 * The document is <code>&lt;resource name=".."&gt;</code> with testsuite, testcase and
	 * variation child elements and a description element per variation, all qualified by the
	 * package namespace; name, start, end, totalTests, result and severity are unqualified
	 * attributes.
	 * @generated
	 */
	protected void createExtendedMetaDataAnnotations() {
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
		addAnnotation(descriptionTypeEDataType, source, new String[] { "name", "description_._type", "baseType", "http://www.eclipse.org/emf/2003/XMLType#string" });
		addAnnotation(documentRootEClass, source, new String[] { "name", "", "kind", "mixed" });
		addAnnotation(getDocumentRoot_Mixed(), source, new String[] { "kind", "elementWildcard", "name", ":mixed" });
		addAnnotation(getDocumentRoot_XMLNSPrefixMap(), source, new String[] { "kind", "attribute", "name", "xmlns:prefix" });
		addAnnotation(getDocumentRoot_XSISchemaLocation(), source, new String[] { "kind", "attribute", "name", "xsi:schemaLocation" });
		addAnnotation(getDocumentRoot_Resource(), source, new String[] { "kind", "element", "name", "resource", "namespace", "##targetNamespace" });
		addAnnotation(resourceTypeEClass, source, new String[] { "name", "resource_._type", "kind", "elementOnly" });
		addAnnotation(getResourceType_Testsuite(), source, new String[] { "kind", "element", "name", "testsuite", "namespace", "##targetNamespace" });
		addAnnotation(getResourceType_Name(), source, new String[] { "kind", "attribute", "name", "name" });
		addAnnotation(severityTypeEEnum, source, new String[] { "name", "severityType" });
		addAnnotation(severityTypeObjectEDataType, source, new String[] { "name", "severityType:Object", "baseType", "severityType" });
		addAnnotation(sysResourceTypeEDataType, source, new String[] { "name", "sysResourceType", "baseType", "http://www.eclipse.org/emf/2003/XMLType#token" });
		addAnnotation(testcaseTypeEClass, source, new String[] { "name", "testcaseType", "kind", "elementOnly" });
		addAnnotation(getTestcaseType_Variation(), source, new String[] { "kind", "element", "name", "variation", "namespace", "##targetNamespace" });
		addAnnotation(getTestcaseType_End(), source, new String[] { "kind", "attribute", "name", "end" });
		addAnnotation(getTestcaseType_Name(), source, new String[] { "kind", "attribute", "name", "name" });
		addAnnotation(getTestcaseType_Result(), source, new String[] { "kind", "attribute", "name", "result" });
		addAnnotation(getTestcaseType_Start(), source, new String[] { "kind", "attribute", "name", "start" });
		addAnnotation(testSuiteTypeEClass, source, new String[] { "name", "testSuiteType", "kind", "elementOnly" });
		addAnnotation(getTestSuiteType_Testcase(), source, new String[] { "kind", "element", "name", "testcase", "namespace", "##targetNamespace" });
		addAnnotation(getTestSuiteType_End(), source, new String[] { "kind", "attribute", "name", "end" });
		addAnnotation(getTestSuiteType_Name(), source, new String[] { "kind", "attribute", "name", "name" });
		addAnnotation(getTestSuiteType_Start(), source, new String[] { "kind", "attribute", "name", "start" });
		addAnnotation(getTestSuiteType_TotalTests(), source, new String[] { "kind", "attribute", "name", "totalTests" });
		addAnnotation(variationTypeEClass, source, new String[] { "name", "variationType", "kind", "elementOnly" });
		addAnnotation(getVariationType_Severity(), source, new String[] { "kind", "attribute", "name", "severity" });
		addAnnotation(getVariationType_Description(), source, new String[] { "kind", "element", "name", "description", "namespace", "##targetNamespace" });
		addAnnotation(getVariationType_Resource(), source, new String[] { "kind", "element", "name", "resource", "namespace", "##targetNamespace" });
		addAnnotation(getVariationType_End(), source, new String[] { "kind", "attribute", "name", "end" });
		addAnnotation(getVariationType_Name(), source, new String[] { "kind", "attribute", "name", "name" });
		addAnnotation(getVariationType_Start(), source, new String[] { "kind", "attribute", "name", "start" });
	}

} //TestresultPackageImpl
