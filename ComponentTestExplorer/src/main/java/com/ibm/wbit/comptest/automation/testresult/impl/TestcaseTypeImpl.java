package com.ibm.wbit.comptest.automation.testresult.impl;

import com.ibm.wbit.comptest.automation.testresult.SeverityType;
import com.ibm.wbit.comptest.automation.testresult.TestcaseType;
import com.ibm.wbit.comptest.automation.testresult.TestresultPackage;
import com.ibm.wbit.comptest.automation.testresult.VariationType;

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
 * An implementation of the model object '<em><b>Testcase Type</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.wbit.comptest.automation.testresult.impl.TestcaseTypeImpl#getVariation <em>Variation</em>}</li>
 *   <li>{@link com.ibm.wbit.comptest.automation.testresult.impl.TestcaseTypeImpl#getEnd <em>End</em>}</li>
 *   <li>{@link com.ibm.wbit.comptest.automation.testresult.impl.TestcaseTypeImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.wbit.comptest.automation.testresult.impl.TestcaseTypeImpl#getResult <em>Result</em>}</li>
 *   <li>{@link com.ibm.wbit.comptest.automation.testresult.impl.TestcaseTypeImpl#getStart <em>Start</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class TestcaseTypeImpl extends EDataObjectImpl implements TestcaseType {
	private static final long serialVersionUID = 1L;

	protected EList variation = null;

	protected static final long END_EDEFAULT = 0L;

	protected long end = END_EDEFAULT;

	protected boolean endESet = false;

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected static final SeverityType RESULT_EDEFAULT = SeverityType.PASS_LITERAL;

	protected SeverityType result = RESULT_EDEFAULT;

	protected boolean resultESet = false;

	protected static final long START_EDEFAULT = 0L;

	protected long start = START_EDEFAULT;

	protected boolean startESet = false;

	protected TestcaseTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return TestresultPackage.Literals.TESTCASE_TYPE;
	}

	public List getVariation() {
		if (variation == null) {
			variation = new EObjectContainmentEList(VariationType.class, this, TestresultPackage.TESTCASE_TYPE__VARIATION);
		}
		return variation;
	}

	public long getEnd() {
		return end;
	}

	public void setEnd(long newEnd) {
		long oldEnd = end;
		end = newEnd;
		boolean oldEndESet = endESet;
		endESet = true;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, TestresultPackage.TESTCASE_TYPE__END, oldEnd, end, !oldEndESet));
	}

	public void unsetEnd() {
		long oldEnd = end;
		boolean oldEndESet = endESet;
		end = END_EDEFAULT;
		endESet = false;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, TestresultPackage.TESTCASE_TYPE__END, oldEnd, END_EDEFAULT, oldEndESet));
	}

	public boolean isSetEnd() {
		return endESet;
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, TestresultPackage.TESTCASE_TYPE__NAME, oldName, name));
	}

	public SeverityType getResult() {
		return result;
	}

	public void setResult(SeverityType newResult) {
		SeverityType oldResult = result;
		result = newResult == null ? RESULT_EDEFAULT : newResult;
		boolean oldResultESet = resultESet;
		resultESet = true;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, TestresultPackage.TESTCASE_TYPE__RESULT, oldResult, result, !oldResultESet));
	}

	public void unsetResult() {
		SeverityType oldResult = result;
		boolean oldResultESet = resultESet;
		result = RESULT_EDEFAULT;
		resultESet = false;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, TestresultPackage.TESTCASE_TYPE__RESULT, oldResult, RESULT_EDEFAULT, oldResultESet));
	}

	public boolean isSetResult() {
		return resultESet;
	}

	public long getStart() {
		return start;
	}

	public void setStart(long newStart) {
		long oldStart = start;
		start = newStart;
		boolean oldStartESet = startESet;
		startESet = true;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, TestresultPackage.TESTCASE_TYPE__START, oldStart, start, !oldStartESet));
	}

	public void unsetStart() {
		long oldStart = start;
		boolean oldStartESet = startESet;
		start = START_EDEFAULT;
		startESet = false;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, TestresultPackage.TESTCASE_TYPE__START, oldStart, START_EDEFAULT, oldStartESet));
	}

	public boolean isSetStart() {
		return startESet;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case TestresultPackage.TESTCASE_TYPE__VARIATION:
				return ((InternalEList)getVariation()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case TestresultPackage.TESTCASE_TYPE__VARIATION:
				return getVariation();
			case TestresultPackage.TESTCASE_TYPE__END:
				return new Long(getEnd());
			case TestresultPackage.TESTCASE_TYPE__NAME:
				return getName();
			case TestresultPackage.TESTCASE_TYPE__RESULT:
				return getResult();
			case TestresultPackage.TESTCASE_TYPE__START:
				return new Long(getStart());
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case TestresultPackage.TESTCASE_TYPE__VARIATION:
				getVariation().clear();
				getVariation().addAll((Collection)newValue);
				return;
			case TestresultPackage.TESTCASE_TYPE__END:
				setEnd(((Long)newValue).longValue());
				return;
			case TestresultPackage.TESTCASE_TYPE__NAME:
				setName((String)newValue);
				return;
			case TestresultPackage.TESTCASE_TYPE__RESULT:
				setResult((SeverityType)newValue);
				return;
			case TestresultPackage.TESTCASE_TYPE__START:
				setStart(((Long)newValue).longValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case TestresultPackage.TESTCASE_TYPE__VARIATION:
				getVariation().clear();
				return;
			case TestresultPackage.TESTCASE_TYPE__END:
				unsetEnd();
				return;
			case TestresultPackage.TESTCASE_TYPE__NAME:
				setName(NAME_EDEFAULT);
				return;
			case TestresultPackage.TESTCASE_TYPE__RESULT:
				unsetResult();
				return;
			case TestresultPackage.TESTCASE_TYPE__START:
				unsetStart();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case TestresultPackage.TESTCASE_TYPE__VARIATION:
				return variation != null && !variation.isEmpty();
			case TestresultPackage.TESTCASE_TYPE__END:
				return isSetEnd();
			case TestresultPackage.TESTCASE_TYPE__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case TestresultPackage.TESTCASE_TYPE__RESULT:
				return isSetResult();
			case TestresultPackage.TESTCASE_TYPE__START:
				return isSetStart();
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (end: ");
		if (endESet) result.append(end); else result.append("<unset>");
		result.append(", name: ");
		result.append(name);
		result.append(", result: ");
		if (resultESet) result.append(result); else result.append("<unset>");
		result.append(", start: ");
		if (startESet) result.append(start); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //TestcaseTypeImpl
