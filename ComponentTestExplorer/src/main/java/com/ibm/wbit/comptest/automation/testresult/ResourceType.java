package com.ibm.wbit.comptest.automation.testresult;

import java.util.List;

/**
 * @generated
 */
public interface ResourceType
{

    /**
	 * Returns the value of the '<em><b>Testsuite</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.wbit.comptest.automation.testresult.TestSuiteType}.
	 * <!-- begin-model-doc -->
	 * TODO: test
	 * <!-- end-model-doc -->
	 * @return the value of the '<em>Testsuite</em>' containment reference list.
	 * @generated
	 */
    List getTestsuite();

    /**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-model-doc -->
	 * TODO: test
	 * <!-- end-model-doc -->
	 * @return the value of the '<em>Name</em>' attribute.
	 * @see #setName(String)
	 * @generated
	 */
    String getName();

    /**
	 * Sets the value of the '{@link com.ibm.wbit.comptest.automation.testresult.ResourceType#getName <em>Name</em>}' attribute.
	 * @param value the new value of the '<em>Name</em>' attribute.
	 * @see #getName()
	 * @generated
	 */
    void setName(String value);

}
