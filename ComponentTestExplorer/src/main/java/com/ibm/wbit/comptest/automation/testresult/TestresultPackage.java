package com.ibm.wbit.comptest.automation.testresult;

import com.ibm.wbit.comptest.automation.testresult.impl.TestresultPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc -->
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * @see com.ibm.wbit.comptest.automation.testresult.TestresultFactory
 * @generated
 */
public interface TestresultPackage extends EPackage{
	/**
	 * The package name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNAME = "testresult";

	/**
	 * The package namespace URI.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_URI = "http://wbit.ibm.com/comptest/automation/testresult";

	/**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_PREFIX = "testresult";

	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	TestresultPackage eINSTANCE = TestresultPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.ibm.wbit.comptest.automation.testresult.impl.DocumentRootImpl <em>Document Root</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.wbit.comptest.automation.testresult.impl.DocumentRootImpl
	 * @see com.ibm.wbit.comptest.automation.testresult.impl.TestresultPackageImpl#getDocumentRoot()
	 * @generated
	 */
	int DOCUMENT_ROOT = 0;

	/**
	 * The feature id for the '<em><b>Mixed</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DOCUMENT_ROOT__MIXED = 0;

	/**
	 * The feature id for the '<em><b>XMLNS Prefix Map</b></em>' map.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DOCUMENT_ROOT__XMLNS_PREFIX_MAP = 1;

	/**
	 * The feature id for the '<em><b>XSI Schema Location</b></em>' map.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = 2;

	/**
	 * The feature id for the '<em><b>Resource</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DOCUMENT_ROOT__RESOURCE = 3;

	/**
	 * The number of structural features of the '<em>Document Root</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DOCUMENT_ROOT_FEATURE_COUNT = 4;

	/**
	 * The meta object id for the '{@link com.ibm.wbit.comptest.automation.testresult.impl.ResourceTypeImpl <em>Resource Type</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.wbit.comptest.automation.testresult.impl.ResourceTypeImpl
	 * @see com.ibm.wbit.comptest.automation.testresult.impl.TestresultPackageImpl#getResourceType()
	 * @generated
	 */
	int RESOURCE_TYPE = 1;

	/**
	 * The feature id for the '<em><b>Testsuite</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int RESOURCE_TYPE__TESTSUITE = 0;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int RESOURCE_TYPE__NAME = 1;

	/**
	 * The number of structural features of the '<em>Resource Type</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int RESOURCE_TYPE_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '{@link com.ibm.wbit.comptest.automation.testresult.impl.TestcaseTypeImpl <em>Testcase Type</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.wbit.comptest.automation.testresult.impl.TestcaseTypeImpl
	 * @see com.ibm.wbit.comptest.automation.testresult.impl.TestresultPackageImpl#getTestcaseType()
	 * @generated
	 */
	int TESTCASE_TYPE = 2;

	/**
	 * The feature id for the '<em><b>Variation</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TESTCASE_TYPE__VARIATION = 0;

	/**
	 * The feature id for the '<em><b>End</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TESTCASE_TYPE__END = 1;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TESTCASE_TYPE__NAME = 2;

	/**
	 * The feature id for the '<em><b>Result</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TESTCASE_TYPE__RESULT = 3;

	/**
	 * The feature id for the '<em><b>Start</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TESTCASE_TYPE__START = 4;

	/**
	 * The number of structural features of the '<em>Testcase Type</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TESTCASE_TYPE_FEATURE_COUNT = 5;

	/**
	 * The meta object id for the '{@link com.ibm.wbit.comptest.automation.testresult.impl.TestSuiteTypeImpl <em>Test Suite Type</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.wbit.comptest.automation.testresult.impl.TestSuiteTypeImpl
	 * @see com.ibm.wbit.comptest.automation.testresult.impl.TestresultPackageImpl#getTestSuiteType()
	 * @generated
	 */
	int TEST_SUITE_TYPE = 3;

	/**
	 * The feature id for the '<em><b>Testcase</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TEST_SUITE_TYPE__TESTCASE = 0;

	/**
	 * The feature id for the '<em><b>End</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TEST_SUITE_TYPE__END = 1;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TEST_SUITE_TYPE__NAME = 2;

	/**
	 * The feature id for the '<em><b>Start</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TEST_SUITE_TYPE__START = 3;

	/**
	 * The feature id for the '<em><b>Total Tests</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TEST_SUITE_TYPE__TOTAL_TESTS = 4;

	/**
	 * The number of structural features of the '<em>Test Suite Type</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TEST_SUITE_TYPE_FEATURE_COUNT = 5;

	/**
	 * The meta object id for the '{@link com.ibm.wbit.comptest.automation.testresult.impl.VariationTypeImpl <em>Variation Type</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.wbit.comptest.automation.testresult.impl.VariationTypeImpl
	 * @see com.ibm.wbit.comptest.automation.testresult.impl.TestresultPackageImpl#getVariationType()
	 * @generated
	 */
	int VARIATION_TYPE = 4;

	/**
	 * The feature id for the '<em><b>Severity</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int VARIATION_TYPE__SEVERITY = 0;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int VARIATION_TYPE__DESCRIPTION = 1;

	/**
	 * The feature id for the '<em><b>Resource</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int VARIATION_TYPE__RESOURCE = 2;

	/**
	 * The feature id for the '<em><b>End</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int VARIATION_TYPE__END = 3;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int VARIATION_TYPE__NAME = 4;

	/**
	 * The feature id for the '<em><b>Start</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int VARIATION_TYPE__START = 5;

	/**
	 * The number of structural features of the '<em>Variation Type</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int VARIATION_TYPE_FEATURE_COUNT = 6;

	/**
	 * The meta object id for the '{@link com.ibm.wbit.comptest.automation.testresult.SeverityType <em>Severity Type</em>}' enum.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.wbit.comptest.automation.testresult.SeverityType
	 * @see com.ibm.wbit.comptest.automation.testresult.impl.TestresultPackageImpl#getSeverityType()
	 * @generated
	 */
	int SEVERITY_TYPE = 5;

	/**
	 * The meta object id for the '<em>Description Type</em>' data type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see java.lang.String
	 * @see com.ibm.wbit.comptest.automation.testresult.impl.TestresultPackageImpl#getDescriptionType()
	 * @generated
	 */
	int DESCRIPTION_TYPE = 6;

	/**
	 * The meta object id for the '<em>Severity Type Object</em>' data type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.wbit.comptest.automation.testresult.SeverityType
	 * @see com.ibm.wbit.comptest.automation.testresult.impl.TestresultPackageImpl#getSeverityTypeObject()
	 * @generated
	 */
	int SEVERITY_TYPE_OBJECT = 7;

	/**
	 * The meta object id for the '<em>Sys Resource Type</em>' data type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see java.lang.String
	 * @see com.ibm.wbit.comptest.automation.testresult.impl.TestresultPackageImpl#getSysResourceType()
	 * @generated
	 */
	int SYS_RESOURCE_TYPE = 8;


	/**
	 * Returns the meta object for class '{@link com.ibm.wbit.comptest.automation.testresult.DocumentRoot <em>Document Root</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Document Root</em>'.
	 * @see com.ibm.wbit.comptest.automation.testresult.DocumentRoot
	 * @generated
	 */
	EClass getDocumentRoot();

	/**
	 * Returns the meta object for the attribute list '{@link com.ibm.wbit.comptest.automation.testresult.DocumentRoot#getMixed <em>Mixed</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute list '<em>Mixed</em>'.
	 * @see com.ibm.wbit.comptest.automation.testresult.DocumentRoot#getMixed()
	 * @see #getDocumentRoot()
	 * @generated
	 */
	EAttribute getDocumentRoot_Mixed();

	/**
	 * Returns the meta object for the map '{@link com.ibm.wbit.comptest.automation.testresult.DocumentRoot#getXMLNSPrefixMap <em>XMLNS Prefix Map</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the map '<em>XMLNS Prefix Map</em>'.
	 * @see com.ibm.wbit.comptest.automation.testresult.DocumentRoot#getXMLNSPrefixMap()
	 * @see #getDocumentRoot()
	 * @generated
	 */
	EReference getDocumentRoot_XMLNSPrefixMap();

	/**
	 * Returns the meta object for the map '{@link com.ibm.wbit.comptest.automation.testresult.DocumentRoot#getXSISchemaLocation <em>XSI Schema Location</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the map '<em>XSI Schema Location</em>'.
	 * @see com.ibm.wbit.comptest.automation.testresult.DocumentRoot#getXSISchemaLocation()
	 * @see #getDocumentRoot()
	 * @generated
	 */
	EReference getDocumentRoot_XSISchemaLocation();

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.wbit.comptest.automation.testresult.DocumentRoot#getResource <em>Resource</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Resource</em>'.
	 * @see com.ibm.wbit.comptest.automation.testresult.DocumentRoot#getResource()
	 * @see #getDocumentRoot()
	 * @generated
	 */
	EReference getDocumentRoot_Resource();

	/**
	 * Returns the meta object for class '{@link com.ibm.wbit.comptest.automation.testresult.ResourceType <em>Resource Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Resource Type</em>'.
	 * @see com.ibm.wbit.comptest.automation.testresult.ResourceType
	 * @generated
	 */
	EClass getResourceType();

	/**
	 * Returns the meta object for the containment reference list '{@link com.ibm.wbit.comptest.automation.testresult.ResourceType#getTestsuite <em>Testsuite</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Testsuite</em>'.
	 * @see com.ibm.wbit.comptest.automation.testresult.ResourceType#getTestsuite()
	 * @see #getResourceType()
	 * @generated
	 */
	EReference getResourceType_Testsuite();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.wbit.comptest.automation.testresult.ResourceType#getName <em>Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see com.ibm.wbit.comptest.automation.testresult.ResourceType#getName()
	 * @see #getResourceType()
	 * @generated
	 */
	EAttribute getResourceType_Name();

	/**
	 * Returns the meta object for class '{@link com.ibm.wbit.comptest.automation.testresult.TestcaseType <em>Testcase Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Testcase Type</em>'.
	 * @see com.ibm.wbit.comptest.automation.testresult.TestcaseType
	 * @generated
	 */
	EClass getTestcaseType();

	/**
	 * Returns the meta object for the containment reference list '{@link com.ibm.wbit.comptest.automation.testresult.TestcaseType#getVariation <em>Variation</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Variation</em>'.
	 * @see com.ibm.wbit.comptest.automation.testresult.TestcaseType#getVariation()
	 * @see #getTestcaseType()
	 * @generated
	 */
	EReference getTestcaseType_Variation();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.wbit.comptest.automation.testresult.TestcaseType#getEnd <em>End</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>End</em>'.
	 * @see com.ibm.wbit.comptest.automation.testresult.TestcaseType#getEnd()
	 * @see #getTestcaseType()
	 * @generated
	 */
	EAttribute getTestcaseType_End();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.wbit.comptest.automation.testresult.TestcaseType#getName <em>Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see com.ibm.wbit.comptest.automation.testresult.TestcaseType#getName()
	 * @see #getTestcaseType()
	 * @generated
	 */
	EAttribute getTestcaseType_Name();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.wbit.comptest.automation.testresult.TestcaseType#getResult <em>Result</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Result</em>'.
	 * @see com.ibm.wbit.comptest.automation.testresult.TestcaseType#getResult()
	 * @see #getTestcaseType()
	 * @generated
	 */
	EAttribute getTestcaseType_Result();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.wbit.comptest.automation.testresult.TestcaseType#getStart <em>Start</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Start</em>'.
	 * @see com.ibm.wbit.comptest.automation.testresult.TestcaseType#getStart()
	 * @see #getTestcaseType()
	 * @generated
	 */
	EAttribute getTestcaseType_Start();

	/**
	 * Returns the meta object for class '{@link com.ibm.wbit.comptest.automation.testresult.TestSuiteType <em>Test Suite Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Test Suite Type</em>'.
	 * @see com.ibm.wbit.comptest.automation.testresult.TestSuiteType
	 * @generated
	 */
	EClass getTestSuiteType();

	/**
	 * Returns the meta object for the containment reference list '{@link com.ibm.wbit.comptest.automation.testresult.TestSuiteType#getTestcase <em>Testcase</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Testcase</em>'.
	 * @see com.ibm.wbit.comptest.automation.testresult.TestSuiteType#getTestcase()
	 * @see #getTestSuiteType()
	 * @generated
	 */
	EReference getTestSuiteType_Testcase();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.wbit.comptest.automation.testresult.TestSuiteType#getEnd <em>End</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>End</em>'.
	 * @see com.ibm.wbit.comptest.automation.testresult.TestSuiteType#getEnd()
	 * @see #getTestSuiteType()
	 * @generated
	 */
	EAttribute getTestSuiteType_End();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.wbit.comptest.automation.testresult.TestSuiteType#getName <em>Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see com.ibm.wbit.comptest.automation.testresult.TestSuiteType#getName()
	 * @see #getTestSuiteType()
	 * @generated
	 */
	EAttribute getTestSuiteType_Name();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.wbit.comptest.automation.testresult.TestSuiteType#getStart <em>Start</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Start</em>'.
	 * @see com.ibm.wbit.comptest.automation.testresult.TestSuiteType#getStart()
	 * @see #getTestSuiteType()
	 * @generated
	 */
	EAttribute getTestSuiteType_Start();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.wbit.comptest.automation.testresult.TestSuiteType#getTotalTests <em>Total Tests</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Total Tests</em>'.
	 * @see com.ibm.wbit.comptest.automation.testresult.TestSuiteType#getTotalTests()
	 * @see #getTestSuiteType()
	 * @generated
	 */
	EAttribute getTestSuiteType_TotalTests();

	/**
	 * Returns the meta object for class '{@link com.ibm.wbit.comptest.automation.testresult.VariationType <em>Variation Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Variation Type</em>'.
	 * @see com.ibm.wbit.comptest.automation.testresult.VariationType
	 * @generated
	 */
	EClass getVariationType();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.wbit.comptest.automation.testresult.VariationType#getSeverity <em>Severity</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Severity</em>'.
	 * @see com.ibm.wbit.comptest.automation.testresult.VariationType#getSeverity()
	 * @see #getVariationType()
	 * @generated
	 */
	EAttribute getVariationType_Severity();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.wbit.comptest.automation.testresult.VariationType#getDescription <em>Description</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Description</em>'.
	 * @see com.ibm.wbit.comptest.automation.testresult.VariationType#getDescription()
	 * @see #getVariationType()
	 * @generated
	 */
	EAttribute getVariationType_Description();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.wbit.comptest.automation.testresult.VariationType#getResource <em>Resource</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Resource</em>'.
	 * @see com.ibm.wbit.comptest.automation.testresult.VariationType#getResource()
	 * @see #getVariationType()
	 * @generated
	 */
	EAttribute getVariationType_Resource();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.wbit.comptest.automation.testresult.VariationType#getEnd <em>End</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>End</em>'.
	 * @see com.ibm.wbit.comptest.automation.testresult.VariationType#getEnd()
	 * @see #getVariationType()
	 * @generated
	 */
	EAttribute getVariationType_End();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.wbit.comptest.automation.testresult.VariationType#getName <em>Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see com.ibm.wbit.comptest.automation.testresult.VariationType#getName()
	 * @see #getVariationType()
	 * @generated
	 */
	EAttribute getVariationType_Name();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.wbit.comptest.automation.testresult.VariationType#getStart <em>Start</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Start</em>'.
	 * @see com.ibm.wbit.comptest.automation.testresult.VariationType#getStart()
	 * @see #getVariationType()
	 * @generated
	 */
	EAttribute getVariationType_Start();

	/**
	 * Returns the meta object for enum '{@link com.ibm.wbit.comptest.automation.testresult.SeverityType <em>Severity Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Severity Type</em>'.
	 * @see com.ibm.wbit.comptest.automation.testresult.SeverityType
	 * @generated
	 */
	EEnum getSeverityType();

	/**
	 * Returns the meta object for data type '{@link java.lang.String <em>Description Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Description Type</em>'.
	 * @see java.lang.String
	 * @generated
	 */
	EDataType getDescriptionType();

	/**
	 * Returns the meta object for data type '{@link com.ibm.wbit.comptest.automation.testresult.SeverityType <em>Severity Type Object</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Severity Type Object</em>'.
	 * @see com.ibm.wbit.comptest.automation.testresult.SeverityType
	 * @generated
	 */
	EDataType getSeverityTypeObject();

	/**
	 * Returns the meta object for data type '{@link java.lang.String <em>Sys Resource Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Sys Resource Type</em>'.
	 * @see java.lang.String
	 * @generated
	 */
	EDataType getSysResourceType();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	TestresultFactory getTestresultFactory();

	/**
	 * <!-- begin-user-doc -->
	 * Defines literals for the meta objects that represent
	 * <ul>
	 *   <li>each class,</li>
	 *   <li>each feature of each class,</li>
	 *   <li>each enum,</li>
	 *   <li>and each data type</li>
	 * </ul>
	 * <!-- end-user-doc -->
	 * @generated
	 */
	interface Literals {
		/**
		 * The meta object literal for the '{@link com.ibm.wbit.comptest.automation.testresult.impl.DocumentRootImpl <em>Document Root</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.wbit.comptest.automation.testresult.impl.DocumentRootImpl
		 * @see com.ibm.wbit.comptest.automation.testresult.impl.TestresultPackageImpl#getDocumentRoot()
		 * @generated
		 */
		EClass DOCUMENT_ROOT = eINSTANCE.getDocumentRoot();

		/**
		 * The meta object literal for the '<em><b>Mixed</b></em>' attribute list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute DOCUMENT_ROOT__MIXED = eINSTANCE.getDocumentRoot_Mixed();

		/**
		 * The meta object literal for the '<em><b>XMLNS Prefix Map</b></em>' map feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference DOCUMENT_ROOT__XMLNS_PREFIX_MAP = eINSTANCE.getDocumentRoot_XMLNSPrefixMap();

		/**
		 * The meta object literal for the '<em><b>XSI Schema Location</b></em>' map feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = eINSTANCE.getDocumentRoot_XSISchemaLocation();

		/**
		 * The meta object literal for the '<em><b>Resource</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference DOCUMENT_ROOT__RESOURCE = eINSTANCE.getDocumentRoot_Resource();

		/**
		 * The meta object literal for the '{@link com.ibm.wbit.comptest.automation.testresult.impl.ResourceTypeImpl <em>Resource Type</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.wbit.comptest.automation.testresult.impl.ResourceTypeImpl
		 * @see com.ibm.wbit.comptest.automation.testresult.impl.TestresultPackageImpl#getResourceType()
		 * @generated
		 */
		EClass RESOURCE_TYPE = eINSTANCE.getResourceType();

		/**
		 * The meta object literal for the '<em><b>Testsuite</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference RESOURCE_TYPE__TESTSUITE = eINSTANCE.getResourceType_Testsuite();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute RESOURCE_TYPE__NAME = eINSTANCE.getResourceType_Name();

		/**
		 * The meta object literal for the '{@link com.ibm.wbit.comptest.automation.testresult.impl.TestcaseTypeImpl <em>Testcase Type</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.wbit.comptest.automation.testresult.impl.TestcaseTypeImpl
		 * @see com.ibm.wbit.comptest.automation.testresult.impl.TestresultPackageImpl#getTestcaseType()
		 * @generated
		 */
		EClass TESTCASE_TYPE = eINSTANCE.getTestcaseType();

		/**
		 * The meta object literal for the '<em><b>Variation</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference TESTCASE_TYPE__VARIATION = eINSTANCE.getTestcaseType_Variation();

		/**
		 * The meta object literal for the '<em><b>End</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute TESTCASE_TYPE__END = eINSTANCE.getTestcaseType_End();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute TESTCASE_TYPE__NAME = eINSTANCE.getTestcaseType_Name();

		/**
		 * The meta object literal for the '<em><b>Result</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute TESTCASE_TYPE__RESULT = eINSTANCE.getTestcaseType_Result();

		/**
		 * The meta object literal for the '<em><b>Start</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute TESTCASE_TYPE__START = eINSTANCE.getTestcaseType_Start();

		/**
		 * The meta object literal for the '{@link com.ibm.wbit.comptest.automation.testresult.impl.TestSuiteTypeImpl <em>Test Suite Type</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.wbit.comptest.automation.testresult.impl.TestSuiteTypeImpl
		 * @see com.ibm.wbit.comptest.automation.testresult.impl.TestresultPackageImpl#getTestSuiteType()
		 * @generated
		 */
		EClass TEST_SUITE_TYPE = eINSTANCE.getTestSuiteType();

		/**
		 * The meta object literal for the '<em><b>Testcase</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference TEST_SUITE_TYPE__TESTCASE = eINSTANCE.getTestSuiteType_Testcase();

		/**
		 * The meta object literal for the '<em><b>End</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute TEST_SUITE_TYPE__END = eINSTANCE.getTestSuiteType_End();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute TEST_SUITE_TYPE__NAME = eINSTANCE.getTestSuiteType_Name();

		/**
		 * The meta object literal for the '<em><b>Start</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute TEST_SUITE_TYPE__START = eINSTANCE.getTestSuiteType_Start();

		/**
		 * The meta object literal for the '<em><b>Total Tests</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute TEST_SUITE_TYPE__TOTAL_TESTS = eINSTANCE.getTestSuiteType_TotalTests();

		/**
		 * The meta object literal for the '{@link com.ibm.wbit.comptest.automation.testresult.impl.VariationTypeImpl <em>Variation Type</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.wbit.comptest.automation.testresult.impl.VariationTypeImpl
		 * @see com.ibm.wbit.comptest.automation.testresult.impl.TestresultPackageImpl#getVariationType()
		 * @generated
		 */
		EClass VARIATION_TYPE = eINSTANCE.getVariationType();

		/**
		 * The meta object literal for the '<em><b>Severity</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute VARIATION_TYPE__SEVERITY = eINSTANCE.getVariationType_Severity();

		/**
		 * The meta object literal for the '<em><b>Description</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute VARIATION_TYPE__DESCRIPTION = eINSTANCE.getVariationType_Description();

		/**
		 * The meta object literal for the '<em><b>Resource</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute VARIATION_TYPE__RESOURCE = eINSTANCE.getVariationType_Resource();

		/**
		 * The meta object literal for the '<em><b>End</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute VARIATION_TYPE__END = eINSTANCE.getVariationType_End();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute VARIATION_TYPE__NAME = eINSTANCE.getVariationType_Name();

		/**
		 * The meta object literal for the '<em><b>Start</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute VARIATION_TYPE__START = eINSTANCE.getVariationType_Start();

		/**
		 * The meta object literal for the '{@link com.ibm.wbit.comptest.automation.testresult.SeverityType <em>Severity Type</em>}' enum.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.wbit.comptest.automation.testresult.SeverityType
		 * @see com.ibm.wbit.comptest.automation.testresult.impl.TestresultPackageImpl#getSeverityType()
		 * @generated
		 */
		EEnum SEVERITY_TYPE = eINSTANCE.getSeverityType();

		/**
		 * The meta object literal for the '<em>Description Type</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see java.lang.String
		 * @see com.ibm.wbit.comptest.automation.testresult.impl.TestresultPackageImpl#getDescriptionType()
		 * @generated
		 */
		EDataType DESCRIPTION_TYPE = eINSTANCE.getDescriptionType();

		/**
		 * The meta object literal for the '<em>Severity Type Object</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.wbit.comptest.automation.testresult.SeverityType
		 * @see com.ibm.wbit.comptest.automation.testresult.impl.TestresultPackageImpl#getSeverityTypeObject()
		 * @generated
		 */
		EDataType SEVERITY_TYPE_OBJECT = eINSTANCE.getSeverityTypeObject();

		/**
		 * The meta object literal for the '<em>Sys Resource Type</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see java.lang.String
		 * @see com.ibm.wbit.comptest.automation.testresult.impl.TestresultPackageImpl#getSysResourceType()
		 * @generated
		 */
		EDataType SYS_RESOURCE_TYPE = eINSTANCE.getSysResourceType();

	}

} //TestresultPackage
