package com.ibm.wbit.comptest.automation.testresult;

import java.math.BigInteger;
import java.util.List;

/**
 * @generated
 */
public interface TestSuiteType
{

    /**
	 * Returns the value of the '<em><b>Testcase</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.wbit.comptest.automation.testresult.TestcaseType}.
	 * <!-- begin-model-doc -->
	 * TODO: test
	 * <!-- end-model-doc -->
	 * @return the value of the '<em>Testcase</em>' containment reference list.
	 * @generated
	 */
    List getTestcase();

    /**
	 * Returns the value of the '<em><b>End</b></em>' attribute.
	 * <!-- begin-model-doc -->
	 * TODO: test
	 * <!-- end-model-doc -->
	 * @return the value of the '<em>End</em>' attribute.
	 * @see #isSetEnd()
	 * @see #unsetEnd()
	 * @see #setEnd(long)
	 * @generated
	 */
    long getEnd();

    /**
	 * Sets the value of the '{@link com.ibm.wbit.comptest.automation.testresult.TestSuiteType#getEnd <em>End</em>}' attribute.
	 * @param value the new value of the '<em>End</em>' attribute.
	 * @see #isSetEnd()
	 * @see #unsetEnd()
	 * @see #getEnd()
	 * @generated
	 */
    void setEnd(long value);

    /**
	 * Unsets the value of the '{@link com.ibm.wbit.comptest.automation.testresult.TestSuiteType#getEnd <em>End</em>}' attribute.
	 * @see #isSetEnd()
	 * @see #getEnd()
	 * @see #setEnd(long)
	 * @generated
	 */
    void unsetEnd();

    /**
	 * Returns whether the value of the '{@link com.ibm.wbit.comptest.automation.testresult.TestSuiteType#getEnd <em>End</em>}' attribute is set.
	 * @return whether the value of the '<em>End</em>' attribute is set.
	 * @see #unsetEnd()
	 * @see #getEnd()
	 * @see #setEnd(long)
	 * @generated
	 */
    boolean isSetEnd();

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
	 * Sets the value of the '{@link com.ibm.wbit.comptest.automation.testresult.TestSuiteType#getName <em>Name</em>}' attribute.
	 * @param value the new value of the '<em>Name</em>' attribute.
	 * @see #getName()
	 * @generated
	 */
    void setName(String value);

    /**
	 * Returns the value of the '<em><b>Start</b></em>' attribute.
	 * <!-- begin-model-doc -->
	 * TODO: test
	 * <!-- end-model-doc -->
	 * @return the value of the '<em>Start</em>' attribute.
	 * @see #isSetStart()
	 * @see #unsetStart()
	 * @see #setStart(long)
	 * @generated
	 */
    long getStart();

    /**
	 * Sets the value of the '{@link com.ibm.wbit.comptest.automation.testresult.TestSuiteType#getStart <em>Start</em>}' attribute.
	 * @param value the new value of the '<em>Start</em>' attribute.
	 * @see #isSetStart()
	 * @see #unsetStart()
	 * @see #getStart()
	 * @generated
	 */
    void setStart(long value);

    /**
	 * Unsets the value of the '{@link com.ibm.wbit.comptest.automation.testresult.TestSuiteType#getStart <em>Start</em>}' attribute.
	 * @see #isSetStart()
	 * @see #getStart()
	 * @see #setStart(long)
	 * @generated
	 */
    void unsetStart();

    /**
	 * Returns whether the value of the '{@link com.ibm.wbit.comptest.automation.testresult.TestSuiteType#getStart <em>Start</em>}' attribute is set.
	 * @return whether the value of the '<em>Start</em>' attribute is set.
	 * @see #unsetStart()
	 * @see #getStart()
	 * @see #setStart(long)
	 * @generated
	 */
    boolean isSetStart();

    /**
	 * Returns the value of the '<em><b>Total Tests</b></em>' attribute.
	 * <!-- begin-model-doc -->
	 * TODO: test
	 * <!-- end-model-doc -->
	 * @return the value of the '<em>Total Tests</em>' attribute.
	 * @see #setTotalTests(BigInteger)
	 * @generated
	 */
    BigInteger getTotalTests();

    /**
	 * Sets the value of the '{@link com.ibm.wbit.comptest.automation.testresult.TestSuiteType#getTotalTests <em>Total Tests</em>}' attribute.
	 * @param value the new value of the '<em>Total Tests</em>' attribute.
	 * @see #getTotalTests()
	 * @generated
	 */
    void setTotalTests(BigInteger value);

}
