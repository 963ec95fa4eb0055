package com.ibm.wbit.comptest.automation.testresult;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Variation Type</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.ibm.wbit.comptest.automation.testresult.VariationType#getSeverity <em>Severity</em>}</li>
 *   <li>{@link com.ibm.wbit.comptest.automation.testresult.VariationType#getDescription <em>Description</em>}</li>
 *   <li>{@link com.ibm.wbit.comptest.automation.testresult.VariationType#getResource <em>Resource</em>}</li>
 *   <li>{@link com.ibm.wbit.comptest.automation.testresult.VariationType#getEnd <em>End</em>}</li>
 *   <li>{@link com.ibm.wbit.comptest.automation.testresult.VariationType#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.wbit.comptest.automation.testresult.VariationType#getStart <em>Start</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.ibm.wbit.comptest.automation.testresult.TestresultPackage#getVariationType()
 * @generated
 */
public interface VariationType{
	/**
	 * Returns the value of the '<em><b>Severity</b></em>' attribute.
	 * The literals are from the enumeration {@link com.ibm.wbit.comptest.automation.testresult.SeverityType}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Severity</em>' attribute.
	 * @see com.ibm.wbit.comptest.automation.testresult.SeverityType
	 * @see #isSetSeverity()
	 * @see #unsetSeverity()
	 * @see #setSeverity(SeverityType)
	 * @see com.ibm.wbit.comptest.automation.testresult.TestresultPackage#getVariationType_Severity()
	 * @generated
	 */
	SeverityType getSeverity();

	/**
	 * Sets the value of the '{@link com.ibm.wbit.comptest.automation.testresult.VariationType#getSeverity <em>Severity</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Severity</em>' attribute.
	 * @see com.ibm.wbit.comptest.automation.testresult.SeverityType
	 * @see #isSetSeverity()
	 * @see #unsetSeverity()
	 * @see #getSeverity()
	 * @generated
	 */
	void setSeverity(SeverityType value);

	/**
	 * Unsets the value of the '{@link com.ibm.wbit.comptest.automation.testresult.VariationType#getSeverity <em>Severity</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetSeverity()
	 * @see #getSeverity()
	 * @see #setSeverity(SeverityType)
	 * @generated
	 */
	void unsetSeverity();

	/**
	 * Returns whether the value of the '{@link com.ibm.wbit.comptest.automation.testresult.VariationType#getSeverity <em>Severity</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Severity</em>' attribute is set.
	 * @see #unsetSeverity()
	 * @see #getSeverity()
	 * @see #setSeverity(SeverityType)
	 * @generated
	 */
	boolean isSetSeverity();

	/**
	 * Returns the value of the '<em><b>Description</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Description</em>' attribute.
	 * @see #setDescription(String)
	 * @see com.ibm.wbit.comptest.automation.testresult.TestresultPackage#getVariationType_Description()
	 * @generated
	 */
	String getDescription();

	/**
	 * Sets the value of the '{@link com.ibm.wbit.comptest.automation.testresult.VariationType#getDescription <em>Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Description</em>' attribute.
	 * @see #getDescription()
	 * @generated
	 */
	void setDescription(String value);

	/**
	 * Returns the value of the '<em><b>Resource</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Resource</em>' attribute.
	 * @see #setResource(String)
	 * @see com.ibm.wbit.comptest.automation.testresult.TestresultPackage#getVariationType_Resource()
	 * @generated
	 */
	String getResource();

	/**
	 * Sets the value of the '{@link com.ibm.wbit.comptest.automation.testresult.VariationType#getResource <em>Resource</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Resource</em>' attribute.
	 * @see #getResource()
	 * @generated
	 */
	void setResource(String value);

	/**
	 * Returns the value of the '<em><b>End</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>End</em>' attribute.
	 * @see #isSetEnd()
	 * @see #unsetEnd()
	 * @see #setEnd(long)
	 * @see com.ibm.wbit.comptest.automation.testresult.TestresultPackage#getVariationType_End()
	 * @generated
	 */
	long getEnd();

	/**
	 * Sets the value of the '{@link com.ibm.wbit.comptest.automation.testresult.VariationType#getEnd <em>End</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>End</em>' attribute.
	 * @see #isSetEnd()
	 * @see #unsetEnd()
	 * @see #getEnd()
	 * @generated
	 */
	void setEnd(long value);

	/**
	 * Unsets the value of the '{@link com.ibm.wbit.comptest.automation.testresult.VariationType#getEnd <em>End</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetEnd()
	 * @see #getEnd()
	 * @see #setEnd(long)
	 * @generated
	 */
	void unsetEnd();

	/**
	 * Returns whether the value of the '{@link com.ibm.wbit.comptest.automation.testresult.VariationType#getEnd <em>End</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>End</em>' attribute is set.
	 * @see #unsetEnd()
	 * @see #getEnd()
	 * @see #setEnd(long)
	 * @generated
	 */
	boolean isSetEnd();

	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Name</em>' attribute.
	 * @see #setName(String)
	 * @see com.ibm.wbit.comptest.automation.testresult.TestresultPackage#getVariationType_Name()
	 * @generated
	 */
	String getName();

	/**
	 * Sets the value of the '{@link com.ibm.wbit.comptest.automation.testresult.VariationType#getName <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Name</em>' attribute.
	 * @see #getName()
	 * @generated
	 */
	void setName(String value);

	/**
	 * Returns the value of the '<em><b>Start</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Start</em>' attribute.
	 * @see #isSetStart()
	 * @see #unsetStart()
	 * @see #setStart(long)
	 * @see com.ibm.wbit.comptest.automation.testresult.TestresultPackage#getVariationType_Start()
	 * @generated
	 */
	long getStart();

	/**
	 * Sets the value of the '{@link com.ibm.wbit.comptest.automation.testresult.VariationType#getStart <em>Start</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Start</em>' attribute.
	 * @see #isSetStart()
	 * @see #unsetStart()
	 * @see #getStart()
	 * @generated
	 */
	void setStart(long value);

	/**
	 * Unsets the value of the '{@link com.ibm.wbit.comptest.automation.testresult.VariationType#getStart <em>Start</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetStart()
	 * @see #getStart()
	 * @see #setStart(long)
	 * @generated
	 */
	void unsetStart();

	/**
	 * Returns whether the value of the '{@link com.ibm.wbit.comptest.automation.testresult.VariationType#getStart <em>Start</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Start</em>' attribute is set.
	 * @see #unsetStart()
	 * @see #getStart()
	 * @see #setStart(long)
	 * @generated
	 */
	boolean isSetStart();

} // VariationType
