package com.ibm.wbit.comptest.automation.testresult.impl;

import com.ibm.wbit.comptest.automation.testresult.TestSuiteType;
import com.ibm.wbit.comptest.automation.testresult.TestcaseType;
import com.ibm.wbit.comptest.automation.testresult.TestresultPackage;

import java.math.BigInteger;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Test Suite Type</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.wbit.comptest.automation.testresult.impl.TestSuiteTypeImpl#getTestcase <em>Testcase</em>}</li>
 *   <li>{@link com.ibm.wbit.comptest.automation.testresult.impl.TestSuiteTypeImpl#getEnd <em>End</em>}</li>
 *   <li>{@link com.ibm.wbit.comptest.automation.testresult.impl.TestSuiteTypeImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.wbit.comptest.automation.testresult.impl.TestSuiteTypeImpl#getStart <em>Start</em>}</li>
 *   <li>{@link com.ibm.wbit.comptest.automation.testresult.impl.TestSuiteTypeImpl#getTotalTests <em>Total Tests</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class TestSuiteTypeImpl extends EDataObjectImpl implements TestSuiteType{
	/**
	 * The serialVersionUID.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	private static final long serialVersionUID = 1L;


	/**
	 * The cached value of the '{@link #getTestcase() <em>Testcase</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTestcase()
	 * @generated
	 * @ordered
	 */
	protected EList testcase = null;

	/**
	 * The default value of the '{@link #getEnd() <em>End</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEnd()
	 * @generated
	 * @ordered
	 */
	protected static final long END_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getEnd() <em>End</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEnd()
	 * @generated
	 * @ordered
	 */
	protected long end = END_EDEFAULT;

	/**
	 * This is true if the End attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean endESet = false;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getStart() <em>Start</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStart()
	 * @generated
	 * @ordered
	 */
	protected static final long START_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getStart() <em>Start</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStart()
	 * @generated
	 * @ordered
	 */
	protected long start = START_EDEFAULT;

	/**
	 * This is true if the Start attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean startESet = false;

	/**
	 * The default value of the '{@link #getTotalTests() <em>Total Tests</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTotalTests()
	 * @generated
	 * @ordered
	 */
	protected static final BigInteger TOTAL_TESTS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTotalTests() <em>Total Tests</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTotalTests()
	 * @generated
	 * @ordered
	 */
	protected BigInteger totalTests = TOTAL_TESTS_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected TestSuiteTypeImpl(){
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EClass eStaticClass(){
		return TestresultPackage.Literals.TEST_SUITE_TYPE;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public List getTestcase(){
		if (testcase == null) {
			testcase = new EObjectContainmentEList(TestcaseType.class, this, TestresultPackage.TEST_SUITE_TYPE__TESTCASE);
		}
		return testcase;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public long getEnd(){
		return end;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setEnd(long newEnd){
		long oldEnd = end;
		end = newEnd;
		boolean oldEndESet = endESet;
		endESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TestresultPackage.TEST_SUITE_TYPE__END, oldEnd, end, !oldEndESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetEnd(){
		long oldEnd = end;
		boolean oldEndESet = endESet;
		end = END_EDEFAULT;
		endESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, TestresultPackage.TEST_SUITE_TYPE__END, oldEnd, END_EDEFAULT, oldEndESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetEnd(){
		return endESet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getName(){
		return name;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setName(String newName){
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TestresultPackage.TEST_SUITE_TYPE__NAME, oldName, name));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public long getStart(){
		return start;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setStart(long newStart){
		long oldStart = start;
		start = newStart;
		boolean oldStartESet = startESet;
		startESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TestresultPackage.TEST_SUITE_TYPE__START, oldStart, start, !oldStartESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetStart(){
		long oldStart = start;
		boolean oldStartESet = startESet;
		start = START_EDEFAULT;
		startESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, TestresultPackage.TEST_SUITE_TYPE__START, oldStart, START_EDEFAULT, oldStartESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetStart(){
		return startESet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public BigInteger getTotalTests(){
		return totalTests;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setTotalTests(BigInteger newTotalTests){
		BigInteger oldTotalTests = totalTests;
		totalTests = newTotalTests;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TestresultPackage.TEST_SUITE_TYPE__TOTAL_TESTS, oldTotalTests, totalTests));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs){
		switch (featureID) {
			case TestresultPackage.TEST_SUITE_TYPE__TESTCASE:
				return ((InternalEList) getTestcase()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType){
		switch (featureID) {
			case TestresultPackage.TEST_SUITE_TYPE__TESTCASE:
				return getTestcase();
			case TestresultPackage.TEST_SUITE_TYPE__END:
				return new Long(getEnd());
			case TestresultPackage.TEST_SUITE_TYPE__NAME:
				return getName();
			case TestresultPackage.TEST_SUITE_TYPE__START:
				return new Long(getStart());
			case TestresultPackage.TEST_SUITE_TYPE__TOTAL_TESTS:
				return getTotalTests();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void eSet(int featureID, Object newValue){
		switch (featureID) {
			case TestresultPackage.TEST_SUITE_TYPE__TESTCASE:
				getTestcase().clear();
				getTestcase().addAll((Collection)newValue);
				return;
			case TestresultPackage.TEST_SUITE_TYPE__END:
				setEnd(((Long)newValue).longValue());
				return;
			case TestresultPackage.TEST_SUITE_TYPE__NAME:
				setName((String)newValue);
				return;
			case TestresultPackage.TEST_SUITE_TYPE__START:
				setStart(((Long)newValue).longValue());
				return;
			case TestresultPackage.TEST_SUITE_TYPE__TOTAL_TESTS:
				setTotalTests((BigInteger)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void eUnset(int featureID){
		switch (featureID) {
			case TestresultPackage.TEST_SUITE_TYPE__TESTCASE:
				getTestcase().clear();
				return;
			case TestresultPackage.TEST_SUITE_TYPE__END:
				unsetEnd();
				return;
			case TestresultPackage.TEST_SUITE_TYPE__NAME:
				setName(NAME_EDEFAULT);
				return;
			case TestresultPackage.TEST_SUITE_TYPE__START:
				unsetStart();
				return;
			case TestresultPackage.TEST_SUITE_TYPE__TOTAL_TESTS:
				setTotalTests(TOTAL_TESTS_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean eIsSet(int featureID){
		switch (featureID) {
			case TestresultPackage.TEST_SUITE_TYPE__TESTCASE:
				return testcase != null && !testcase.isEmpty();
			case TestresultPackage.TEST_SUITE_TYPE__END:
				return isSetEnd();
			case TestresultPackage.TEST_SUITE_TYPE__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case TestresultPackage.TEST_SUITE_TYPE__START:
				return isSetStart();
			case TestresultPackage.TEST_SUITE_TYPE__TOTAL_TESTS:
				return TOTAL_TESTS_EDEFAULT == null ? totalTests != null : !TOTAL_TESTS_EDEFAULT.equals(totalTests);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String toString(){
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (end: "); //$NON-NLS-1$
		if (endESet) result.append(end); else result.append("<unset>"); //$NON-NLS-1$
		result.append(", name: "); //$NON-NLS-1$
		result.append(name);
		result.append(", start: "); //$NON-NLS-1$
		if (startESet) result.append(start); else result.append("<unset>"); //$NON-NLS-1$
		result.append(", totalTests: "); //$NON-NLS-1$
		result.append(totalTests);
		result.append(')');
		return result.toString();
	}

} //TestSuiteTypeImpl
