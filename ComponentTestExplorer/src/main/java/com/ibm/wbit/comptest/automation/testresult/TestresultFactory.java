package com.ibm.wbit.comptest.automation.testresult;

import com.ibm.wbit.comptest.automation.testresult.impl.TestresultFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @see com.ibm.wbit.comptest.automation.testresult.TestresultPackage
 * @generated
 */
public interface TestresultFactory extends EFactory
{

    /**
	 * The singleton instance of the factory.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
    TestresultFactory eINSTANCE = TestresultFactoryImpl.init();

    /**
	 * Returns a new object of class '<em>Document Root</em>'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Document Root</em>'.
	 * @generated
	 */
    DocumentRoot createDocumentRoot();

    /**
	 * Returns a new object of class '<em>Resource Type</em>'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Resource Type</em>'.
	 * @generated
	 */
    ResourceType createResourceType();

    /**
	 * Returns a new object of class '<em>Testcase Type</em>'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Testcase Type</em>'.
	 * @generated
	 */
    TestcaseType createTestcaseType();

    /**
	 * Returns a new object of class '<em>Test Suite Type</em>'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Test Suite Type</em>'.
	 * @generated
	 */
    TestSuiteType createTestSuiteType();

    /**
	 * Returns a new object of class '<em>Variation Type</em>'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Variation Type</em>'.
	 * @generated
	 */
    VariationType createVariationType();

    /**
	 * Returns the package supported by this factory.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the package supported by this factory.
	 * @generated
	 */
    TestresultPackage getTestresultPackage();

}
